/* Stand-in for OkSocket's IReaderProtocol (library not served by any registry): only the members this app calls. */
package com.xuhao.android.common.interfacies;

import java.nio.ByteOrder;

/** How a received frame is cut: a fixed-length header, then a body whose length the header gives. */
public interface IReaderProtocol {
    int getHeaderLength();

    int getBodyLength(byte[] header, ByteOrder byteOrder);
}
