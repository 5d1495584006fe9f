/*
 * Save handler for the single-text edit screen. It hands the new text back through EventBus and
 * closes the screen, or rejects empty input with a toast and stays open.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.xuexiang.xutil.system.KeyboardUtils;

import java.util.Objects;

import online.pelviro.qxt.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.activity.ModifyInformationTextActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityModifyInformationTextBinding;

import org.greenrobot.eventbus.EventBus;

public final class ModifyTextSaveListener implements View.OnClickListener {
    private final ModifyInformationTextActivity activity;

    public ModifyTextSaveListener(ModifyInformationTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String data = Objects.requireNonNull(((ActivityModifyInformationTextBinding) activity.binding)
                .etNewInformation.getText()).toString();
        // TextUtils.isEmpty only tests for null or zero length, so whitespace-only text such as "
        // " is accepted and posted.
        if (!TextUtils.isEmpty(data)) {
            if (KeyboardUtils.b(activity))
                KeyboardUtils.c();
            // The event pairs the activity's tvId with the text. It is posted before finish, so it
            // goes out even though the screen then closes.
            EventBus.getDefault().post(new ModifyInformationEvent(activity.tvId, data));
            activity.finish();
        } else {
            XToastUtils.show2("填写的数据不能为空");
        }
    }
}
