/*
 * Checks the value edited on ModifyInformationMultipleActivity and sends it back by posting a
 * ModifyInformationEvent with tvId on the default EventBus, then finishes the screen. Types 2 and
 * 3 map the chosen text to a dictionary entry, 4 sends the date held in tempValue, 7 sends a
 * yes/no flag with text, and 8 sends free text. A missing value shows a toast and keeps the screen
 * open, and any other type does nothing.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.entity.DictEntity;
import online.pelviro.qxt.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.activity.ModifyInformationMultipleActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityModifyInformationMultipleBinding;

import org.greenrobot.eventbus.EventBus;

public final /* synthetic */ class ModifyInformationSubmitListener implements View.OnClickListener {
    public final /* synthetic */ ModifyInformationMultipleActivity activity;

    public /* synthetic */ ModifyInformationSubmitListener(ModifyInformationMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The checks are separate ifs, but a type matches only one of them, so a click posts at
        // most one event.
        ModifyInformationMultipleActivity activity = this.activity;
        // 性别
        if (activity.type == 2) {
            // activity.sex is set by GenderSpinnerListener; the first dictEntities entry with an
            // equal dictText is used.
            if (!TextUtils.isEmpty(activity.sex)) {
                // The event carries the chosen text and, in value, the matching dictionary ID.
                for (DictEntity dictEntity : activity.dictEntities) {
                    if (dictEntity.getDictText().equals(activity.sex)) {
                        ModifyInformationEvent event = new ModifyInformationEvent(activity.tvId, activity.sex);
                        event.value = dictEntity.getDictID();
                        // finish follows the post, and return stops the loop at the first match.
                        EventBus.getDefault().post(event);
                        activity.finish();
                        return;
                    }
                }

            } else {
                XToastUtils.show2("请选择性别");
            }
        }

        // 民族
        if (activity.type == 3) {
            // activity.folk must equal a dictText exactly, since equals compares case and spaces.
            if (!TextUtils.isEmpty(activity.folk)) {
                for (DictEntity dictEntity : activity.dictEntities) {
                    if (dictEntity.getDictText().equals(activity.folk)) {
                        ModifyInformationEvent event = new ModifyInformationEvent(activity.tvId, activity.folk);
                        // As with sex, the dictionary ID goes in value. An unmatched text posts
                        // nothing and leaves the screen open.
                        event.value = dictEntity.getDictID();
                        EventBus.getDefault().post(event);
                        activity.finish();
                        return;
                    }
                }

            } else {
                XToastUtils.show2("请选择民族");
            }
        }

        // 出生日期
        if (activity.type == 4) {
            // TextUtils.isEmpty treats null and empty alike, so an unset tempValue shows the
            // prompt instead of posting.
            if (!TextUtils.isEmpty(activity.tempValue)) {
                EventBus.getDefault().post(new ModifyInformationEvent(activity.tvId, activity.tempValue));
                activity.finish();
            } else {
                XToastUtils.show2("请选择出生日期");
            }
        }

        // Choosing "no" sends flag false with empty text. Otherwise text is required, and the prompt
        // names pageTitle.
        if (activity.type == 7) {
            ModifyInformationEvent event = new ModifyInformationEvent(activity.tvId);
            if (((ActivityModifyInformationMultipleBinding) activity.binding).rbChooseNo.isChecked()) {
                event.flag = false;
                event.message = "";
            } else {
                // Empty text returns before anything is posted, so the screen stays open.
                if (((ActivityModifyInformationMultipleBinding) activity.binding).etMultiLine.getContentText() == null || TextUtils.isEmpty(((ActivityModifyInformationMultipleBinding) activity.binding).etMultiLine.getContentText())) {
                    XToastUtils.show2(CommonUtils.newStringBuilder("请填写").append(activity.pageTitle).toString());
                    return;
                }
                event.flag = true;
                // Example: with yes checked and the text abc, the event has flag true and message
                // abc.
                event.message = ((ActivityModifyInformationMultipleBinding) activity.binding).etMultiLine.getContentText();
            }
            EventBus.getDefault().post(event);
            activity.finish();
        }

        // 其他信息
        if (activity.type == 8) {
            // Type 8 reads etMulti, a different box from the etMultiLine used by type 7; its text
            // is sent as the event value.
            if (((ActivityModifyInformationMultipleBinding) activity.binding).etMulti.getContentText() != null && !TextUtils.isEmpty(((ActivityModifyInformationMultipleBinding) activity.binding).etMulti.getContentText())) {
                EventBus.getDefault().post(new ModifyInformationEvent(activity.tvId, ((ActivityModifyInformationMultipleBinding) activity.binding).etMulti.getContentText()));
                activity.finish();
            } else {
                XToastUtils.show2("请填写其他信息");
            }
        }
    }
}
