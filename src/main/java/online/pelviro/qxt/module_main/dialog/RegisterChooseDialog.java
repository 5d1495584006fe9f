/*
 * Dialog offering a confirm-or-cancel choice, plus a builder carrying the context and the
 * OnChooseListener that receives either outcome.
 */
package online.pelviro.qxt.module_main.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class RegisterChooseDialog extends Dialog {
	public RegisterChooseDialog(@NonNull Context context) {
		super(context);
	}

	public RegisterChooseDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
	}

	public interface OnChooseListener {
		void onConfirm();

		void onCancel();
	}

	public static class Builder {
		public Context context;
		public OnChooseListener listener;

		/**
		 * The listener is taken up front, so no separate assignment is needed before use.
		 */
		public Builder(Context context, OnChooseListener listener) {
			this.context = context;
			this.listener = listener;
		}

	}
}
