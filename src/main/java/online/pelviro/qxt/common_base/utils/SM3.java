/*
 * Holds the SM3 starting value, the per-round constants and the 32-bit word helpers that SM3Digest
 * uses. Words are big-endian: bytesToInt and intToBytes each go through reverseBytes, rotateLeft
 * is built on those two, and bytesToIntArray splits a block into words.
 */
package online.pelviro.qxt.common_base.utils;

/**
 * SM3 Java 实现算法
 */
public class SM3 {
    /**
     * 常数，初始值IV。
     */
    public static final byte[] iv = new byte[]{
            0x73, (byte) 0x80, 0x16, 0x6F,
            0x49, 0x14, (byte) 0xB2, (byte) 0xB9,
            0x17, 0x24, 0x42, (byte) 0xD7,
            (byte) 0xDA, (byte) 0x8A, 0x06, 0x00,
            (byte) 0xA9, 0x6F, 0x30, (byte) 0xBC,
            0x16, 0x31, 0x38, (byte) 0xAA,
            (byte) 0xE3, (byte) 0x8D, (byte) 0xEE, 0x4D,
            (byte) 0xB0, (byte) 0xFB, 0x0E, 0x4E
    };

    /**
     * 常量Tj，即每一轮压缩函数中使用的常数。
     */
    public static int[] roundConstants = new int[64];

    static {
        // Rounds 0 to 15 use the first constant and rounds 16 to 63 the second; SM3Digest rotates
        // each one by its round index.
        for (int i = 0; i < 16; i++) {
            roundConstants[i] = 0x79cc4519;
        }
        for (int i = 16; i < 64; i++) {
            roundConstants[i] = 0x7a879d8a;
        }
    }

    /**
     * 交换字节数组字节位置
     *
     * @param b 字节数组
     * @return 返回反向的字节数组
     */
    public static byte[] reverseBytes(byte[] b) {
        // Returns a new array and leaves the input untouched, e.g. {1,2,3} gives {3,2,1}.
        int length = b.length;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = b[length - i - 1];
        }
        return result;
    }

    /**
     * 四个字节转整型，大端模式
     *
     * @param b 字节数组
     * @return 整型结果
     */
    public static int bytesToInt(byte[] b) {
        // Reversing first lets the shifts below treat tmp[0] as the lowest byte, so the first
        // input byte ends up most significant: {0x12,0x34,0x56,0x78} gives 0x12345678. The input
        // must hold at least four bytes, and exactly four for this meaning.
        byte[] tmp = reverseBytes(b);
        return tmp[0] & 0xFF
                | ((tmp[1] & 0xFF) << 8)
                | ((tmp[2] & 0xFF) << 16)
                | ((tmp[3] & 0xFF) << 24);
    }

    /**
     * 整型转字节数组，大端模式
     *
     * @param i 整型
     * @return 字节数组
     */
    public static byte[] intToBytes(int i) {
        // The word is written low byte first and then reversed, so 0x12345678 comes back as
        // {0x12,0x34,0x56,0x78}, the inverse of bytesToInt.
        byte[] result = new byte[4];
        // 由低位到高位
        result[0] = (byte) (i & 0xFF);

        result[1] = (byte) ((i >> 8) & 0xFF);
        result[2] = (byte) ((i >> 16) & 0xFF);
        result[3] = (byte) ((i >> 24) & 0xFF);

        return reverseBytes(result);
    }

    /**
     * 循环左移算法的封装
     *
     * @param n   需要移位的数
     * @param bit 移动的位数
     * @return 移位后的数
     */
    public static int rotateLeft(int n, int bit) {
        // A rotation by 32 or more wraps around, so 40 rotates by 8 and 32 returns n unchanged.
        bit = bit % 32;

        byte[] tmp = intToBytes(n);

        // 移动的byte位数
        int byteTransfer = bit / 8;
        // 移动的bit位数
        int bitTransfer = bit % 8;

        // Whole-byte rotation moves the bytes left by byteTransfer places and wraps the leading
        // ones to the end: with 1, {A,B,C,D} becomes {B,C,D,A}.
        if (byteTransfer > 0) {
            byte[] tmp1 = new byte[tmp.length];
            // 数组拷贝
            System.arraycopy(tmp, byteTransfer, tmp1, 0, tmp.length - byteTransfer);
            System.arraycopy(tmp, 0, tmp1, tmp.length - byteTransfer, byteTransfer);
            tmp = tmp1;
        }

        // Each byte shifts left and takes its low bits from the next byte's high bits, and the
        // last byte borrows from the first, e.g. 0x80000001 rotated by 1 gives 0x00000003.
        if (bitTransfer > 0) {

            byte[] tmp1 = new byte[tmp.length];
            for (int i = 0; i < tmp.length; i++) {
                // 逐个byte进行移位，低位由下一个字节的高位补齐（循环）
                tmp1[i] = (byte) ((((tmp[i] & 0xFF) << bitTransfer)) | (((tmp[(i + 1) % tmp.length] & 0xFF) >> (8 - bitTransfer))));
            }
            tmp = tmp1;
        }

        return bytesToInt(tmp);
    }

    /**
     * 字节数组转换为int数组
     *
     * @param b 字节数组
     * @return int数组
     */
    public static int[] bytesToIntArray(byte[] b) {
        // The input length must be a multiple of four: with 5 bytes the result has one slot and
        // the copy at offset 4 throws ArrayIndexOutOfBoundsException.
        int[] result = new int[b.length / 4];
        byte[] tmp = new byte[4];
        for (int i = 0; i < b.length; i = i + 4) {
            System.arraycopy(b, i, tmp, 0, 4);
            result[i / 4] = bytesToInt(tmp);
        }

        return result;
    }
}
