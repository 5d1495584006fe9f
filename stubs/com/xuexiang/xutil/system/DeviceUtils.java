/* Stand-in for XUtil's DeviceUtils (library not served by any registry): only the members this app calls. */
package com.xuexiang.xutil.system;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** MAC address of wlan0 (or else the first interface that has one) as "aa:bb:cc:dd:ee:ff"; null when none is readable. */
    public static String a() {
        try {
            String found = null;
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b));
                }
                if ("wlan0".equalsIgnoreCase(ni.getName())) {
                    return sb.toString();
                }
                if (found == null) {
                    found = sb.toString();
                }
            }
            return found;
        } catch (SocketException | NullPointerException e) {
            return null;
        }
    }
}
