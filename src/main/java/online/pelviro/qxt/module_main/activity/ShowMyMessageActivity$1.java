package online.pelviro.qxt.module_main.activity;

import org.greenrobot.eventbus.EventBus;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.event.MessageChangeEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;

/**
 * Once the read-status update is answered, the change is announced so that the unread badge is
 * counted after it; a failure does nothing.
 */
public class ShowMyMessageActivity$1 extends HttpCallBack {
	
	public ShowMyMessageActivity$1(ShowMyMessageActivity activity) {
	}
	
	@Override
	public void onFailure(int errCode, String message) {
	}
	
	@Override
	public void onSuccess(HttpEntity entity, String result) {
		//通知消息状态已变化
		EventBus.getDefault().post(new MessageChangeEvent());
	}
}
