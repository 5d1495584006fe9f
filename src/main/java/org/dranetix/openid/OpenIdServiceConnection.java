/*
 * Receives bind callbacks for the OpenID service and publishes the resulting interface to its
 * OpenIdClient owner, then wakes one thread waiting on the owner's lock once connected.
 */
package org.dranetix.openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import org.dranetix.ids.vendor.openid.IOpenIdService;

public class OpenIdServiceConnection implements ServiceConnection {

    public final OpenIdClient owner;

    public OpenIdServiceConnection(OpenIdClient owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // 读取该字段，确保Stub类已加载
        int marker = IOpenIdService.ServiceCodes.marker;
        IOpenIdService service;
        if (iBinder == null) {
            service = null;
        } else {
            // 同进程时直接使用本地接口，否则通过代理调用
            IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            // The instanceof test also rejects null, so any binder without a matching local
            // interface is wrapped in a ServiceCodes.Proxy.
            service = localInterface != null && localInterface instanceof IOpenIdService
                    ? (IOpenIdService) localInterface
                    : new IOpenIdService.ServiceCodes.Proxy(iBinder);
        }
        // service is assigned before notify, so a thread woken on lock already sees it set.
        owner.service = service;
        synchronized (owner.lock) {
            owner.lock.notify();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Only service is cleared here, and no waiting thread is notified.
        owner.service = null;
    }
}
