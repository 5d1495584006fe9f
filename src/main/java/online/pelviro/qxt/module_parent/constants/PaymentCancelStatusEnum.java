/*
 * Stages of a refund request, each declared with a Chinese name and a numeric code from 10 to 80.
 * StudentRefundOrderAdapter compares its raw status against the codes 30, 70 and 80.
 */
package online.pelviro.qxt.module_parent.constants;

public enum PaymentCancelStatusEnum {

    StudentStart("学生发起", 10),
    AgencyStart("机构发起", 15),
    SchoolConfirm("学校审核", 20),
    SchoolRejected("学校驳回", 30),
    AgentConfigm("机构审核", 40),
    AgentRejected("机构驳回", 50),
    PlatformPay("平台确认", 60),
    PaymentFailed("退款失败", 70),
    PaymentSuccess("退款成功", 80);

    /**
     * The codes are spaced and not consecutive, for example 10 and 15 and then 20, so a status has
     * to be looked up by code rather than by ordinal.
     */
    public int code;

    PaymentCancelStatusEnum(String name, int code) {
        this.code = code;
    }
}
