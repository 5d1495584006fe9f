package online.pelviro.qxt.common_base.net;

import online.pelviro.qxt.common_base.entity.HttpEntity;

/**
 * onStart and onFinish do nothing unless a subclass overrides them.
 */
public abstract class HttpCallBack {
    public void onStart(){

    }
    public void onFinish(){

    }
    public abstract void onSuccess(HttpEntity httpEntity, String response);
    public abstract void onFailure(int errorCode, String errorMsg);
}
