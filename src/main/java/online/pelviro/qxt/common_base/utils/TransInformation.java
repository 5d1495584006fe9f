/*
 * Shows lowercase ASCII letters in an input field as uppercase without changing the stored text:
 * ReplacementTransformationMethod shows each character of getOriginal as the character at the same
 * index in getReplacement.
 */
package online.pelviro.qxt.common_base.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * 输入框把小写字母显示成大写，用于身份证号、税号（如 "x" 显示为 "X"）
 */
public class TransInformation extends ReplacementTransformationMethod {
    /**
     * The two arrays must keep the same length and order, since LOWER[i] is shown as UPPER[i];
     * characters outside a–z are shown unchanged.
     */
    public static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    public static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
