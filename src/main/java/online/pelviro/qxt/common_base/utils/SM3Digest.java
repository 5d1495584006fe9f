/*
 * Runs the SM3 compression on 64-byte blocks, chaining the result through the 32-byte state that
 * starts as a copy of SM3.iv. processBlock expands a block into 68 and 64 words, runs 64 rounds,
 * XORs the result with the previous state, writes it back into state and counts the block.
 * processBuffer compresses whatever is in xBuf and resets xBufOff, so the buffer must hold a full
 * 64 bytes first.
 */
package online.pelviro.qxt.common_base.utils;

/**
 * 用 Java 实现的 SM3 算法
 */
public class SM3Digest {

    /**
     * Holds the bytes of one 64-byte block until processBuffer compresses them.
     */
    public final byte[] xBuf = new byte[64];
    /**
     * Cloned so that updating state never changes the shared SM3.iv array.
     */
    public byte[] state = (byte[]) SM3.iv.clone();
    /**
     * Counts compressed blocks, one per processBlock call.
     */
    public int blockCount = 0;
    /**
     * Write position inside xBuf; processBuffer sets it back to 0.
     */
    public int xBufOff;

    /**
     * 处理分组
     *
     * @param biBlock 输入分组，字节数组
     */
    public final void processBlock(byte[] biBlock) {

        // 压缩函数V的字节数组，用于存放生产消息摘要，也就是压缩函数V的初始值。
        byte[] tmpByteResult = state.clone();

        // 将初始值待压缩字节数组转为int数组
        int[] V = SM3.bytesToIntArray(tmpByteResult);

        // 将消息块分组按照512位分组，转为每16个字为1组
        int[] BBlock = SM3.bytesToIntArray(biBlock);

        // a to h start from the previous chaining value and are updated through the 64 rounds.
        int a = V[0];
        int b = V[1];
        int c = V[2];
        int d = V[3];
        int e = V[4];
        int f = V[5];
        int g = V[6];
        int h = V[7];
        int ss1;
        int ss2;
        int tt1;
        int tt2;

        /*
        A、扩展
        (1) 消息扩展
         */
        int[] w = new int[68];
        int[] w1 = new int[64];

        // The block must be 64 bytes, which gives 16 words for w[0..15]; the loop below derives
        // w[16..67] from them.
        System.arraycopy(BBlock, 0, w, 0, BBlock.length);
        // Each new word depends on words 3, 6, 9, 13 and 16 places back, so the words must be
        // computed in increasing order.
        for (int j = 16; j < 68; j++) {
            // P1(X) = X ^ (X <<< 15) ^ (X <<< 23)
            int x = w[j - 16] ^ w[j - 9] ^ SM3.rotateLeft(w[j - 3], 15);
            w[j] = x ^ SM3.rotateLeft(x, 15) ^ SM3.rotateLeft(x, 23) ^ SM3.rotateLeft(w[j - 13], 7) ^ w[j - 6];

        }
        // w1[j] pairs w[j] with w[j + 4], which is why w needs 68 entries for 64 rounds.
        for (int j = 0; j < 64; j++) {
            w1[j] = w[j] ^ w[j + 4];
        }

        for (int j = 0; j < 64; j++) {
            // rotateLeft reduces the round index modulo 32, so round 40 rotates its constant by 8.
            ss1 = SM3.rotateLeft((SM3.rotateLeft(a, 12) + e + SM3.rotateLeft(SM3.roundConstants[j], j)), 7);
            ss2 = ss1 ^ SM3.rotateLeft(a, 12);
            // Rounds 0 to 15 use plain XOR mixing; later rounds use majority on a, b, c and
            // bitwise select on e, f, g.
            if (j >= 0 && j <= 15) {
                tt1 = (a ^ b ^ c) + d + ss2 + w1[j];
                tt2 = (e ^ f ^ g) + h + ss1 + w[j];
            } else {
                tt1 = (a & b | a & c | b & c) + d + ss2 + w1[j];
                tt2 = (f & e | (~e) & g) + h + ss1 + w[j];

            }

            // Each line reads a register before it is overwritten (d takes the old c before c
            // changes, b takes the old a before a becomes tt1), so this order cannot be
            // rearranged.
            d = c;
            c = SM3.rotateLeft(b, 9);
            b = a;
            a = tt1;
            h = g;
            g = SM3.rotateLeft(f, 19);
            f = e;
            // P0(ttj2) = ttj2 ^ (ttj2 <<< 9) ^ (ttj2 <<< 17)
            e = tt2 ^ SM3.rotateLeft(tt2, 9) ^ SM3.rotateLeft(tt2, 17);
        }

        // 与初始值异或 32 位
        V = new int[]{a ^ V[0], b ^ V[1], c ^ V[2], d ^ V[3], e ^ V[4], f ^ V[5], g ^ V[6], h ^ V[7]};

        //  V[] 转换为字节数组
        byte[] tmpByteResult2 = new byte[32];
        byte[] tmpResult;
        // Each word becomes four big-endian bytes at offset i*4, filling all 32 bytes of the new
        // state.
        for (int i = 0; i < 8; i++) {
            tmpResult = SM3.intToBytes(V[i]);
            System.arraycopy(tmpResult, 0, tmpByteResult2, i * 4, tmpResult.length);
        }

        // 保存结果
        System.arraycopy(tmpByteResult2, 0, state, 0, state.length);

        // 处理分组数量加1
        blockCount++;
    }

    /**
     * 处理缓存
     */
    public final void processBuffer() {
        // The loop runs once, compressing exactly the 64 bytes of xBuf.
        byte[] tmpBlock = new byte[64];
        for (int i = 0; i < 64; i += 64) {
            System.arraycopy(xBuf, i, tmpBlock, 0, 64);
            processBlock(tmpBlock);
        }
        // 重置索引
        xBufOff = 0;
    }

}
