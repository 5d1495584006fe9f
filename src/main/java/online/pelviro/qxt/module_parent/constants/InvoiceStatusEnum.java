/*
 * Three invoice states, each declared with a Chinese label and the codes 1 to 3.
 */
package online.pelviro.qxt.module_parent.constants;

public enum InvoiceStatusEnum {
    NotGenerated("发票申请中",1),
    Generated("发票已开",2),
    ReGenerated("发票已发送",3);
    InvoiceStatusEnum(String label, int code) {
    }
}
