/*
 * Dialog button handler that dismisses the dialog, then asks NetUtils to cancel the account for
 * the TcpService that owns the given AccountOfflineRunnable. The response is handled by a
 * TcpService.CancelAccountCallback bound to that same service.
 */
package app.dialog;

import android.content.DialogInterface;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.push.service.TcpService;

public final class TcpServiceClickListener implements DialogInterface.OnClickListener {

    public final TcpService.AccountOfflineRunnable tcpCallback;

    public TcpServiceClickListener(TcpService.AccountOfflineRunnable tcpCallback) {
        this.tcpCallback = tcpCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        TcpService service = tcpCallback.this$0;
        NetUtils.getInstance().cancelAccount(service, new TcpService.CancelAccountCallback(service));
    }
}
