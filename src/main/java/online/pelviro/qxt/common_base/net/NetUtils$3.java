package online.pelviro.qxt.common_base.net;

import android.content.Context;

import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.NetworkError;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;
import com.yanzhenjie.kalle.exception.WriteException;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * Same flow as the callback in postRequest, for requests carrying Params. methodName is kept for
 * logging, and params.toString() is passed as the content argument.
 */
public class NetUtils$3 extends Callback<String, String> {
    public final NetUtils netUtils;
    public final HttpCallBack callback;
    public final Context context;
    public final String methodName;
    public final String url;
    public final Params params;

    public NetUtils$3(NetUtils netUtils, HttpCallBack callback, Context context, String methodName, String url, Params params) {
        this.netUtils = netUtils;
        this.callback = callback;
        this.context = context;
        this.methodName = methodName;
        this.url = url;
        this.params = params;
    }

    @Override
    public void c() {
        // 无需处理
    }

    @Override
    public void d() {
        callback.onFinish();
    }

    @Override
    public void e(Exception e) {
        String message = e instanceof NetworkError ? "网络不可用，请检查网络"
                : e instanceof URLError ? "Url格式错误啦"
                : e instanceof HostError ? "没有找到Url指定的服务器"
                : e instanceof ConnectTimeoutError ? "连接服务器超时"
                : e instanceof WriteException ? "发送数据失败"
                : e instanceof ReadTimeoutError ? "读取数据超时"
                : "发生未知异常";

        SimpleResponse.Builder builder = SimpleResponse.b();
        builder.a = e.hashCode();
        builder.d = message;
        // Routes the failure through f, so it shares the branches used for server replies.
        f(builder.a());
    }

    @Override
    public void f(SimpleResponse<String, String> response) {
        if (response.a()) {
            // Only "" fails here; a null body still goes on to handleResponse.
            if ("".equals(response.b)) {
                callback.onFailure(response.a, "数据请求异常！");
            } else {

                NetUtils.handleResponse(netUtils, context,methodName,url, response.b, params.toString(), callback);
            }
        } else {
            callback.onFailure(response.a, response.c);
        }
    }

    @Override
    public void g() {
        callback.onStart();
    }
}
