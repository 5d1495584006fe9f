/*
 * Reads resultStatus and memo from the raw result map once at construction; a null map leaves both
 * fields null.
 */
package online.pelviro.qxt.common_base.pay;

import java.util.Map;

/**
 * 支付宝 payV2 返回的结果：resultStatus 9000 成功、6001 取消，memo 为说明文字
 */
public class PayResult {
    public final String resultStatus;
    public final String resultMessage;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        resultMessage = rawResult == null ? null : rawResult.get("memo");
    }
}
