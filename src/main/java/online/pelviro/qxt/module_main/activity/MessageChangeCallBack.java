/*
 * Handles the response to a message-state request: on success it posts two EventBus events so
 * subscribers can react to the change, and on failure it shows the returned message in a toast.
 */
package online.pelviro.qxt.module_main.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.MessageEntity;
import online.pelviro.qxt.common_base.event.MessageChangeEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MessageChangeCallBack extends HttpCallBack {

    public MessageChangeCallBack(MyMessageActivity activity) {

    }

    @Override
    public void onSuccess(HttpEntity entity, String message) {
        // The response entity is never read; only the two events are posted, a MessageEntity first
        // and then a MessageChangeEvent.
        EventBus.getDefault().post(new MessageEntity());
        EventBus.getDefault().post(new MessageChangeEvent());
    }

    @Override
    public void onFailure(int code, String message) {
        XToastUtils.show2(message);
    }
}
