/*
 * Shows one routed message: during setup the title bar receives the injected title, and once the
 * window is attached the message's header, body, publish date and sender fill the view. An unread
 * message is flagged as read locally and sent to the server through the "Update_MessageStatus"
 * request. MessageStatusCallback then posts a MessageChangeEvent on the default EventBus.
 */
package online.pelviro.qxt.module_main.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.MessageEntity;
import online.pelviro.qxt.common_base.event.MessageChangeEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivityShowMyMessageBinding;
import ui.listener.MessageCloseListener;
import online.pelviro.qxt.module_main.http.HttpMainUtils;

import org.greenrobot.eventbus.EventBus;


/**
 * 显示消息的具体内容
 */
@Route(path = "/main/show_my_message")
public class ShowMyMessageActivity extends BaseViewBindingActivity<ActivityShowMyMessageBinding> {
	
	@Autowired(name = "title")
	public String title;
	
	@Autowired(name = "message")
	public MessageEntity message;
	
	@Override
	public void initView() {
		// Must run before setTitle below, because setTitle reads the injected title.
		ARouter.getInstance().inject(this);
		titleBar.setTitle(title);
		titleBar.setLeftClickListener(new MessageCloseListener(this));
	}
	
	@Override
	public void onWindowAttached() {
		// With no message extra, the screen shows only its title and sends no status update.
		if (this.message == null) {
			return;
		}
		binding.tvNoticeTitle.setText(this.message.getHeader());
		binding.tvNoticeMessage.setText(this.message.getBody());
		binding.tvNoticeTime.setText(this.message.getPublishDate());
		binding.tvSenderName.setText(this.message.getPublisherName());
		
		//如果为未读消息则标记为已读
		if (!this.message.getIsReaded()) {
			//更新消息的未读状态
			this.message.setIsReaded(true);
			HttpMainUtils.getInstance();
			// Passing true makes fastjson keep insertion order, so the JSON text lists item before
			// token.
			JSONObject params = new JSONObject(true);
			// The flag is set to read before serialization, so the item sent already carries the
			// read value true. It stays true locally even if the request fails.
			params.put("item", JSON.toJSON(this.message));
			params.put("token", AccountUtils.getInstance().getUserToken());
			// The change event is posted by the callback once the update has succeeded.
			NetUtils.getInstance().request(this, "Update_MessageStatus", params.toJSONString(), new MessageStatusCallback(this));
		}
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_show_my_message;
	}
	
	@Override
	public void initData() {
		
	}

	/**
	 * Once the read-status update is answered, the change is announced so that the unread badge is
	 * counted after it; a failure does nothing.
	 */
	public static class MessageStatusCallback extends HttpCallBack {
		
		public MessageStatusCallback(ShowMyMessageActivity activity) {
		}
		
		@Override
		public void onFailure(int errCode, String message) {
		}
		
		/**
		 * The event is posted on every onSuccess call, without checking the entity's error code.
		 */
		@Override
		public void onSuccess(HttpEntity entity, String result) {
			//通知消息状态已变化
			EventBus.getDefault().post(new MessageChangeEvent());
		}
	}
}
