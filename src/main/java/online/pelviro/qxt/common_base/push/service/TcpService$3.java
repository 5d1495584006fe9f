package online.pelviro.qxt.common_base.push.service;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;

/**
 * Both outcomes call connect; failure passes an empty array, success passes 1000. An expired
 * login (-10000, -10001) does not reconnect.
 */
public class TcpService$3 extends HttpCallBack {

    public final TcpService tcpService;

    public TcpService$3(TcpService tcpService) {
        this.tcpService = tcpService;
    }

    @Override
    public void onFailure(int code, String message) {
        if (code == -10000 || code == -10001) {
            return;
        }
        TcpService.connect(this.tcpService, new int[0]);
    }

    @Override
    public void onSuccess(HttpEntity entity, String message) {
        TcpService.connect(this.tcpService, new int[]{1000});
    }
}
