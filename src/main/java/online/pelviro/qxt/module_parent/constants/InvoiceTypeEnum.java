/*
 * Three invoice types, each stored with a Chinese label and a numeric code. The codes 1 to 3
 * follow declaration order.
 */
package online.pelviro.qxt.module_parent.constants;

/**
 * 发票类型枚举
 */
public enum InvoiceTypeEnum {

    PaperInvoice("增值税普通发票(纸质)",1),
    ElectronicInvoice("增值税普通发票(电子)",2),
    SpecialInvoice("增值税专用发票(纸质)",3);

    /**
     * Both fields are public and non-final, so callers read them directly and could change them.
     */
    public String label;
    public int code;

    InvoiceTypeEnum(String label, int code) {
        this.label = label;
        this.code = code;
    }
}
