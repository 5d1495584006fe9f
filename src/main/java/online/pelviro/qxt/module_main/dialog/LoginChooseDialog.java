/*
 * Dialog for picking one UserDeptsItemEx from a list, with a builder that holds the context, the
 * entries and the listener that receives the choice.
 */
package online.pelviro.qxt.module_main.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import online.pelviro.qxt.common_base.entity.UserDeptsItemEx;

public class LoginChooseDialog extends Dialog {
	public LoginChooseDialog(@NonNull Context context) {
		super(context);
	}

	public LoginChooseDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
	}


	public interface OnChooseListener {
		void onChoose(UserDeptsItemEx item);
	}

	public static class Builder {
		public Context context;
		public List<UserDeptsItemEx> depts;
		/**
		 * Not set by the constructor, so it stays null until assigned directly.
		 */
		public OnChooseListener listener;

		public Builder(Context context, List<UserDeptsItemEx> depts) {
			this.context = context;
			this.depts = depts;
		}

	}
}
