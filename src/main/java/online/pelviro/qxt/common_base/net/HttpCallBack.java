package online.pelviro.qxt.common_base.net;

import online.pelviro.qxt.common_base.entity.HttpEntity;

/**
 * onStart and onFinish do nothing unless a subclass overrides them. NetUtils calls onFinish when a
 * request is sent and onStart once it has ended (after onSuccess or onFailure): the callbacks show
 * the loading dialog in onFinish and close it in onStart.
 */
public abstract class HttpCallBack {
    public void onStart(){

    }
    public void onFinish(){

    }
    public abstract void onSuccess(HttpEntity httpEntity, String response);
    public abstract void onFailure(int errorCode, String errorMsg);
}
