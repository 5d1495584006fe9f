/* Stand-in for OkSocket's ISendable (library not served by any registry): only the members this app calls. */
package com.xuhao.android.common.interfacies.client.msg;

/** Data to send over the socket. */
public interface ISendable {
    /** The bytes to send. */
    byte[] parse();
}
