package online.pelviro.qxt.common_base.push.service;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;

/**
 * Both outcomes call connect; failure passes an empty array, success passes 1000.
 */
public class TcpService$3 extends HttpCallBack {

    public final TcpService tcpService;

    public TcpService$3(TcpService tcpService) {
        this.tcpService = tcpService;
    }

    @Override
    public void onFailure(int code, String message) {
        TcpService.connect(this.tcpService, new int[0]);
    }

    @Override
    public void onSuccess(HttpEntity entity, String message) {
        TcpService.connect(this.tcpService, new int[]{1000});
    }
}
