/*
 * Validates the edit screen's input, publishes it over EventBus as a ModifyInformationEvent tagged
 * with the activity's tvId, then closes the screen. Type 1 screens send a flag plus text from
 * etMultiLine, and type 2 screens send only text from etMulti. Missing required text shows a toast
 * and leaves the screen open, so nothing is posted.
 */
package app.ui.clicklisteners;

import android.text.TextUtils;
import android.view.View;

import online.pelviro.qxt.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.activity.ModifyStudentInformationActivity;
import online.pelviro.qxt.module_class_teacher.databinding.ActivityModifyStudentInformationBinding;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public final class ModifyStudentInfoSaveListener implements View.OnClickListener {
    private final ModifyStudentInformationActivity activity;

    public ModifyStudentInfoSaveListener(ModifyStudentInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Type 1 is the yes/no mode. Choosing "no" posts flag false with an empty message, and
        // choosing otherwise requires non-empty text.
        if (this.activity.type == 1) {
            ModifyInformationEvent modifyInformationEvent = new ModifyInformationEvent(this.activity.tvId);
            if (((ActivityModifyStudentInformationBinding) this.activity.binding).rbChooseNo.isChecked()) {
                modifyInformationEvent.flag = false;
                modifyInformationEvent.message = "";
            } else {
                // Null and empty text both fail this check. The toast appends the activity's title
                // to a fixed prefix, naming the field that is missing.
                if(((ActivityModifyStudentInformationBinding)activity.binding).etMultiLine.getContentText() == null || TextUtils.isEmpty(((ActivityModifyStudentInformationBinding)activity.binding).etMultiLine.getContentText())) {
                    XToastUtils.show2(CommonUtils.newStringBuilder("\u8bf7\u586b\u5199").append(this.activity.title).toString());
                    return;
                }
                modifyInformationEvent.flag = true;
                modifyInformationEvent.message = ((ActivityModifyStudentInformationBinding) this.activity.binding).etMultiLine.getContentText();
            }
            // The event is posted before finish. The type 2 block below is still evaluated
            // afterwards, but it is skipped because type is 1.
            EventBus.getDefault().post(modifyInformationEvent);
            this.activity.finish();
        }
        // This is a separate if, not an else. A type other than 1 or 2 makes the click do nothing.
        if (this.activity.type == 2) {
            // TextUtils.isEmpty checks length only, so whitespace-only text passes and is posted
            // as-is.
            if(((ActivityModifyStudentInformationBinding)activity.binding).etMulti.getContentText() != null && !TextUtils.isEmpty(((ActivityModifyStudentInformationBinding)activity.binding).etMulti.getContentText())) {
                EventBus.getDefault().post(new ModifyInformationEvent(this.activity.tvId, ((ActivityModifyStudentInformationBinding) this.activity.binding).etMulti.getContentText()));
                this.activity.finish();
                return;
            }
            // Reached only when the type 2 text is null or empty, and the screen stays open.
            XToastUtils.show2("\u8bf7\u586b\u5199\u5176\u4ed6\u4fe1\u606f");
        }
    }
}
