/*
 * Tells the socket library how to frame incoming packets. The header is 5 bytes long, and bytes 1
 * to 4 of it hold the body length.
 */
package online.pelviro.qxt.common_base.push.utils;

import com.xuhao.android.common.interfacies.IReaderProtocol;

import java.nio.ByteOrder;
import java.util.Arrays;

public class MyIReaderProtocol implements IReaderProtocol {
    @Override
    public int getBodyLength(byte[] data, ByteOrder byteOrder) {
        byte[] tempByte = Arrays.copyOfRange(data, 1, 5);
        int length = 0;
        if (tempByte != null && tempByte.length >= 4) {
            for (int i = 0; i < 4; i++) {
                int shift = i * 8;
                // Bytes are read little-endian whatever byteOrder says; for example header bytes 1
                // to 4 of 0x10, 0x00, 0x00, 0x00 give 16.
                length += (tempByte[i] & 255) << shift;
            }
        }
        // One byte is added to the stated length, so a header holding 16 makes the library read 17
        // body bytes.
        return length + 1;
    }

    @Override
    public int getHeaderLength() {
        return 5;
    }
}
