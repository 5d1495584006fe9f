/*
 * Builds the heartbeat packet: an IMessage with header KEEPALIVE and an empty body, encoded by
 * generateMessage.
 */
package online.pelviro.qxt.common_base.push.utils;

import com.xuhao.android.libsocket.sdk.client.bean.IPulseSendable;

import online.pelviro.qxt.common_base.entity.IMessage;

/**
 * 发送给服务器的心跳包数据
 *
 */
public class MyPulseData implements IPulseSendable {

	@Override
	public byte[] parse() {
		IMessage message = new IMessage();
		message.Header = "KEEPALIVE";
		message.Body = "";
		return message.generateMessage();
	}
}
