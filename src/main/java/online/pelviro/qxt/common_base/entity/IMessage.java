/*
 * Turns a Header and Body pair into one framed message, either as bytes or as text. Each frame
 * wraps the JSON of the whole object, with Header ordered before Body, between a newline and a
 * carriage return.
 */
package online.pelviro.qxt.common_base.entity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class IMessage {
    @JSONField(name = "Header",ordinal = 0)
    public String Header;
    @JSONField(name = "Body",ordinal = 1)
    public String Body;

    public byte[] generateMessage() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String body = JSON.toJSONString(this);
        byte[] bodyBytes = body.getBytes();
        int length = bodyBytes.length;
        // little-endian length prefix
        byte[] b = new byte[4];
        // For a 300-byte body, b = {0x2C, 0x01, 0x00, 0x00}.
        b[3] = (byte) (length >> 24 & 0xff);
        b[2] = (byte) (length >> 16 & 0xff);
        b[1] = (byte) (length >> 8 & 0xff);
        b[0] = (byte) (length & 0xff);
        try {
            out.write(10);
            out.write(b);
            out.write(bodyBytes);
            out.write(13);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    public String generateMessages() {
        String body = JSON.toJSONString(this);
        // Unlike the byte form, the length here is written as decimal text of the char count, not
        // of the encoded bytes.
        return CommonUtils.newStringBuilder("\n").append(body.length()).append(body).append("\r").toString();
    }
}
