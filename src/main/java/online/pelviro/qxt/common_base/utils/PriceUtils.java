/*
 * Formats an amount as a yuan string with a "¥ " prefix.
 */
package online.pelviro.qxt.common_base.utils;

import java.text.DecimalFormat;

/**
 * 价格相关工具类
 *
 */
public class PriceUtils {

    // 定义格式化
    public static String formatPrice(float priceFloat) {
        String priceString = "¥ ";
        // Zero or negative amounts give "¥ 0.0" with one decimal, while 1234.5 gives "¥ 1,234.50";
        // the separators follow the default locale.
        if (priceFloat <= 0) {
            priceString += "0.0";
            return priceString;
        }
        DecimalFormat df = new DecimalFormat("#,##0.00");
        priceString += df.format(priceFloat);
        return priceString;
    }

}
