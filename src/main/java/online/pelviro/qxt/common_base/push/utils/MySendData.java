/*
 * Encodes an outgoing socket message whose header and body are chosen by the type passed to the
 * constructor.
 */
package online.pelviro.qxt.common_base.push.utils;

import com.xuhao.android.common.interfacies.client.msg.ISendable;

import online.pelviro.qxt.common_base.entity.IMessage;
import online.pelviro.qxt.common_base.utils.AccountUtils;

public class MySendData implements ISendable {

	public int type;

	public MySendData(int type) {
		this.type = type;
	}

	@Override
	public byte[] parse() {
		IMessage msg = new IMessage();
		// Type 1 carries the default teacher id for authentication and type 2 a terminate request;
		// any other type falls through and encodes an IMessage with the Header and Body it starts
		// with.
		switch (type) {
			/* 安全身份认证 */
			case 1:
				msg.Header = "SECURITY IDENTITY AUTHENTICATION";
				msg.Body = AccountUtils.getInstance().getDefaultTeacherId();
				break;

			/* 终止连接 */
			case 2:
				msg.Header = "TERMINATE";
				msg.Body = "";
				break;
		}
		return msg.generateMessage();
	}
}
