/*
 * Holds the data for checking mainland resident ID numbers: seventeen weights for the first
 * seventeen digits, and the set of valid two-digit region prefixes that isValidProvinceCode tests
 * against.
 */
package online.pelviro.qxt.common_base.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 居民身份证号码（GB 11643）校验用的数据
 */
public class IdCardUtil {

    /** 18 位号码前 17 位的加权因子 */
    public static final int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /** 省、自治区、直辖市代码（号码前两位） */
    public static final Set<String> provinceCodes = new HashSet<>(Arrays.asList(
            "11", "12", "13", "14", "15",
            "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46",
            "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65",
            "71", "81", "82", "91"));

    /**
     * @param code 号码前两位，如 "11"
     */
    public static boolean isValidProvinceCode(String code) {
        // Matching is exact string equality, so "11" passes while "110" or " 11" fail; a null code
        // returns false because HashSet.contains accepts null.
        return provinceCodes.contains(code);
    }
}
