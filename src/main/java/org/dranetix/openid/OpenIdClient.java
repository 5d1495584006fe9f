/*
 * Asks a bound system OpenID service for this app's identifier over a raw Binder transaction.
 * getOpenId first caches the package name and a lowercase hex SHA-1 of the first signing
 * certificate. It then writes the interface token, package name, signature and app key into a
 * Parcel and reads a string back. OpenIdServiceConnection fills the service field and notifies
 * lock when binding completes, and getOpenId needs service to be set before it is called.
 */
package org.dranetix.openid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.dranetix.ids.vendor.openid.IOpenIdService;

/**
 * openid的客户端。获取OpenId的工具类。{@link #getOpenId(Context, String)}
 */
public class OpenIdClient {

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded; class initialization runs only once, so
         * every caller gets the same client.
         */
        public static final OpenIdClient instance = new OpenIdClient();
    }

    public IOpenIdService service = null;
    //本地的包信息
    public String packageName = null;
    //本地的包签名
    public String packageSignature = null;

    /**
     * Built with this client as its owner, so binding with it writes back into service and signals
     * lock.
     */
    public ServiceConnection connection = new OpenIdServiceConnection(this);
    //等待的锁
    public final Object lock = new Object();

    public final String getOpenId(Context context, String openIdAppKey) {
        //先获取本地的签名和我的包名。
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }

        if (TextUtils.isEmpty(packageSignature)) {
            Signature[] signatures = null;
            try {
                @SuppressLint("PackageManagerGetSignatures")
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                signatures = packageInfo.signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            String strSignatures = null;
            // Only the first signature is hashed. If the lookup failed, packageSignature stays
            // null, and the next call tries again because the empty check also matches null.
            if (signatures != null && signatures.length > 0) {
                byte[] signatureBytes = signatures[0].toByteArray();
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest != null) {
                        byte[] bytes = messageDigest.digest(signatureBytes);
                        StringBuilder stringBuilder = new StringBuilder();
                        byte[] digestBytes = bytes;
                        int nCondition = digestBytes.length;
                        for (int nConditionInt = 0; nConditionInt < nCondition; nConditionInt++) {
                            // OR-ing with 0x100 always gives a three-digit hex string, and
                            // substring(1, 3) drops the leading 1, so byte 0x0A becomes "10a" and
                            // then "0a".
                            stringBuilder.append(Integer.toHexString((digestBytes[nConditionInt] & 0xFF) | 0x100).substring(1, 3));
                        }
                        strSignatures = stringBuilder.toString();
                    }
                } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                    noSuchAlgorithmException.printStackTrace();
                }
            }
            packageSignature = strSignatures;

        }
        String result;
        // The cast requires service to hold the Binder proxy rather than a same-process
        // implementation.
        IOpenIdService.ServiceCodes.Proxy proxy = (IOpenIdService.ServiceCodes.Proxy) service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(packageSignature);
            data.writeString(openIdAppKey);
            proxy.remote.transact(1, data, reply, 0);
            // readException rethrows any exception that the service wrote into the reply, before
            // the string is read.
            reply.readException();
            result = reply.readString();
        } catch (RemoteException e) {
            // sneakyThrow rethrows the RemoteException unchecked, since getOpenId declares no
            // throws clause; it never returns normally, and the throw keyword only ends this
            // branch.
            throw sneakyThrow(e);
        } finally {
            // Both parcels are recycled even when the transaction throws.
            reply.recycle();
            data.recycle();
        }

        // A null or empty reply becomes "", so callers never receive null.
        if (TextUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
