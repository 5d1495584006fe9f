/*
 * Receives WeChat payment results. The activity creates an IWXAPI and hands its launch intent to
 * handleIntent with itself as handler, and onResp maps the result code to a PayListenerUtils
 * callback before closing. onNewIntent repeats the dispatch for intents delivered to an existing
 * instance.
 */
package online.pelviro.qxt.common_base.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.pay.PayListenerUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;

/**
 * 微信支付的回调
 *
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public String tag = WXPayEntryActivity.class.getSimpleName();
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wx_pay);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is dispatched.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseRes) {
        LogUtils.logInfoWithTag(tag, "WX code:------>" + baseRes.errCode);
        // Codes other than ERR_OK, ERR_USER_CANCEL and ERR_COMM reach no listener and are only
        // logged.
        switch (baseRes.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //支付成功
                PayListenerUtils.getInstance(this).onPaySuccess(String.valueOf(baseRes.errCode));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消支付
                PayListenerUtils.getInstance(this).onPayCancel(String.valueOf(baseRes.errCode));
                break;
            case BaseResp.ErrCode.ERR_COMM:
                //支付失败
                PayListenerUtils.getInstance(this).onPayFailed(baseRes.errStr, String.valueOf(baseRes.errCode));
                break;
        }
        // finish runs after every response, whichever branch was taken, so the screen closes once
        // a result arrives.
        finish();
    }

}
