/*
 * Computes SM3 hashes: hashToHex encodes a string as UTF-8, runs digest and writes the 32-byte
 * result as lowercase hex. digest works directly on a fresh SM3Digest's fields xBuf, xBufOff,
 * blockCount and state. It fills the 64-byte buffer, pads the tail itself and feeds each padded
 * 64-byte block to processBlock.
 */
package online.pelviro.qxt.common_base.utils;

import java.io.UnsupportedEncodingException;

//计算SM3摘要
public class Sm3Utils {
    private static final int BYTE_LENGTH = 32;

    public static String hashToHex(String str) {
        try {
            byte[] preImageData = digest(str.getBytes("UTF-8"));
            StringBuilder hashBuilder = new StringBuilder();
            if (preImageData.length <= 0) {
                return null;
            } else {
                for (byte b : preImageData) {
                    // Masking with 255 maps a negative byte to 0–255, so -1 gives "ff". The check
                    // below pads one-digit values, so 0x0A gives "0a", and 32 bytes give 64
                    // characters.
                    String hex = Integer.toHexString(b & 255);
                    if (hex.length() < 2) {
                        hashBuilder.append(0);
                    }
                    hashBuilder.append(hex);
                }

                return hashBuilder.toString();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static byte[] digest(byte[] srcData) {
        SM3Digest sm3Digest = new SM3Digest();
        int length = srcData.length;
        int bufferOffset = sm3Digest.xBufOff;
        int remaining = 64 - bufferOffset;
        int inputOffset;
        if (remaining < length) {
            System.arraycopy(srcData, 0, sm3Digest.xBuf, bufferOffset, remaining);
            length -= remaining;
            inputOffset = remaining;
            sm3Digest.processBuffer();
            // The loop stops once 64 or fewer bytes remain, so the tail copied below can fill a
            // whole buffer.
            while (length > 64) {
                System.arraycopy(srcData, inputOffset, sm3Digest.xBuf, 0, 64);
                length -= 64;
                inputOffset += 64;
                sm3Digest.processBuffer();
            }
        } else {
            inputOffset = 0;
        }
        System.arraycopy(srcData, inputOffset, sm3Digest.xBuf, sm3Digest.xBufOff, length);
        int bufferLength = sm3Digest.xBufOff + length;
        sm3Digest.xBufOff = bufferLength;
        byte[] result = new byte[BYTE_LENGTH];
        byte[] block = new byte[64];
        byte[] tail = new byte[bufferLength];
        System.arraycopy(sm3Digest.xBuf, 0, tail, 0, bufferLength);
        int blockCount = sm3Digest.blockCount;
        byte[] iv = SM3.iv;
        // 填充：追加1位，再补0至长度模512余448
        int bitLength = bufferLength * 8;
        // padBits counts the 1 bit plus the zeros that bring the tail to 448 mod 512 bits.
        // Example: 3 bytes are 24 bits, mod 25, 448-25 = 423, plus one = 424 bits = 53 bytes, for
        // a total of 3+53+8 = 64. For 56 bytes, mod is 449, so 960-449 = 511, plus one = 512 bits,
        // for a total of 128.
        int mod = (bitLength + 1) % 512;
        int padBits = 448 - mod;
        if (padBits < 0) {
            padBits = 960 - mod;
        }
        padBits++;
        int padBytes = padBits / 8;
        byte[] padding = new byte[padBytes];
        // -128 is 0x80: the leading 1 bit, then zeros.
        padding[0] = -128;
        long totalBits = blockCount * 512 + bitLength;
        int paddedLength = bufferLength + padBytes + 8;
        byte[] padded = new byte[paddedLength];
        System.arraycopy(tail, 0, padded, 0, bufferLength);
        int offset = bufferLength;
        System.arraycopy(padding, 0, padded, offset, padBytes);
        offset += padBytes;
        // 消息总位数，按大端序写入最后8字节
        byte[] lengthBytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            lengthBytes[i] = (byte) (totalBits >> i * 8 & 0xffL);
        }
        byte[] bigEndianLength = SM3.reverseBytes(lengthBytes);
        System.arraycopy(bigEndianLength, 0, padded, offset, bigEndianLength.length);
        for (int i = 0; i < paddedLength; i += 64) {
            System.arraycopy(padded, i, block, 0, 64);
            sm3Digest.processBlock(block);
        }
        byte[] hashValue = sm3Digest.state;
        System.arraycopy(hashValue, 0, result, 0, hashValue.length);
        return result;
    }
}
