package online.pelviro.qxt.module_main.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;

/**
 * The result of the read-status update is ignored; success and failure both do nothing.
 */
public class ShowMyMessageActivity$1 extends HttpCallBack {
	
	public ShowMyMessageActivity$1(ShowMyMessageActivity activity) {
	}
	
	@Override
	public void onFailure(int errCode, String message) {
	}
	
	@Override
	public void onSuccess(HttpEntity entity, String result) {
	}
}
