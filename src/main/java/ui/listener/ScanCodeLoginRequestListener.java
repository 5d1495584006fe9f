/*
 * Click handler that confirms a QR code login by building and running a GET request by hand with
 * the Kalle library. It collects the scanned cache key and account values into Params and puts
 * them on the request URL. It wraps the activity callback in NetUtils.ParamsRequestCallback, then
 * stores the request's Work in the manager under the request before handing it to the manager's
 * executor.
 */
package ui.listener;

import android.view.View;

import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.RequestManager;
import com.yanzhenjie.kalle.simple.RequestManager$1;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.simple.UrlWorker;
import com.yanzhenjie.kalle.simple.Work;

import java.util.Objects;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_main.activity.ScanCodeLoginActivity;
import online.pelviro.qxt.module_main.http.HttpMainUtils;

/**
 * 扫码登录请求监听
 */
public final class ScanCodeLoginRequestListener implements View.OnClickListener {
    public final ScanCodeLoginActivity activity;

    /**
     * Confirms a QR code login by sending the scanned cacheKey with the current department ID,
     * user ID and token to Login_ByQRCode. The result goes to ScanCodeLoginActivity.QrCodeLoginCallback.
     */
    @Override
    public final void onClick(View view) {
        ScanCodeLoginActivity context = this.activity;
        // This only checks that the HttpMainUtils instance exists; the request itself is built
        // here, not through it.
        Objects.requireNonNull(HttpMainUtils.getInstance());
        String cacheKey = context.cacheKey;
        ScanCodeLoginActivity.QrCodeLoginCallback loginCallback = new ScanCodeLoginActivity.QrCodeLoginCallback(context);

        // 二维码登录所需参数
        Params.Builder builder = Params.c();
        builder.b("cacheKey", cacheKey);
        // Department, user and token are read from the account singleton at click time, so each
        // tap sends the values current at that moment.
        builder.b("deptID", AccountUtils.getInstance().getDefaultUserDeptId());
        builder.b("userId", AccountUtils.getInstance().getUserId());
        builder.b("token", AccountUtils.getInstance().getUserToken());
        NetUtils netUtils = NetUtils.getInstance();
        Params params = builder.c();

        // 以 GET 方式发送，参数拼接在地址上
        String urlString = NetUtils.host("https://server.example") + "/Platform/Login/Login_ByQRCode";
        Url url = Url.d(urlString).a();
        RequestMethod method = RequestMethod.GET;
        SimpleUrlRequest.Api api = new SimpleUrlRequest.Api(url, method, null);
        Url.Builder urlBuilder = api.h;
        // Assigning params.a() to the URL builder's e field puts the parameters on the URL to suit
        // the GET method.
        urlBuilder.e = params.a();
        // The wrapper receives the endpoint name, full URL and params together with
        // QrCodeLoginCallback and the activity.
        Callback callback = new NetUtils.ParamsRequestCallback(netUtils, loginCallback, context, "Login_ByQRCode", urlString, params);

        RequestManager manager = RequestManager.a();
        SimpleUrlRequest request = new SimpleUrlRequest(api, null);
        // The Work pairs a UrlWorker built from the callback's b() and a() values with a
        // RequestManager$1 made from the manager, callback and request.
        Work work = new Work<>(new UrlWorker<>(request, callback.b(), callback.a()),
                new RequestManager$1(manager, callback, request));
        // The work is stored under its request before execution starts, so the entry already
        // exists when the work runs.
        manager.b.a.put(request, work);
        manager.a.execute(work);
    }

    /**
     * 扫码登录请求监听
     */
    public ScanCodeLoginRequestListener(ScanCodeLoginActivity activity) {
        this.activity = activity;
    }
}
