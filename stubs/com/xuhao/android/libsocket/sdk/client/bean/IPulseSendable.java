/* Stand-in for OkSocket's IPulseSendable (library not served by any registry): only the members this app calls. */
package com.xuhao.android.libsocket.sdk.client.bean;

import com.xuhao.android.common.interfacies.client.msg.ISendable;

/** The heartbeat frame sent to keep the connection alive. */
public interface IPulseSendable extends ISendable {
}
