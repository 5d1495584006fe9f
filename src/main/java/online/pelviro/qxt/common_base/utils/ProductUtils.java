/*
 * Builds a display name from an optional shop name and an optional product name.
 */
package online.pelviro.qxt.common_base.utils;

import android.text.TextUtils;

/**
 * 商品相关辅助工具类
 */
public class ProductUtils {

    /**
     * 规范化店铺商品名称
     *
     * @param shopName    店铺名称
     * @param productName 商品名称
     */
    public static String joinProductName(String shopName, String productName) {
        // ("Shop", "Tea") gives "Shop Tea", (null, "Tea") gives "Tea", and ("Shop", null) gives
        // "Shop " with its trailing space.
        return String.format("%s%s", TextUtils.isEmpty(shopName) ? "" : shopName + " ",
                TextUtils.isEmpty(productName) ? "" : productName);
    }
}
