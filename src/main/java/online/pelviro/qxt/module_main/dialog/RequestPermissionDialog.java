/*
 * Dialog for a permission request, with a builder that carries the context and two DialogInterface
 * click listeners for the positive and negative buttons.
 */
package online.pelviro.qxt.module_main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

public class RequestPermissionDialog extends Dialog {
	public RequestPermissionDialog(@NonNull Context context) {
		super(context);
	}

	public RequestPermissionDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
	}


	public static class Builder {
		public Context context;
		public DialogInterface.OnClickListener positiveListener;
		public DialogInterface.OnClickListener negativeListener;

		/**
		 * Only the context is set here; both listeners stay null until assigned.
		 */
		public Builder(Context context) {
			this.context = context;
		}

	}

}
