/*
 * Holds just three String identifiers, each passed through a plain getter and setter. Unlike
 * InvoiceItem it is not Serializable, so it cannot go through Java object serialization.
 */
package online.pelviro.qxt.module_parent.entity;

public class InvoiceSaveItem {
    private String ModelId;
    private String OrderId;
    private String ApplyUserId;

    public String getApplyUserId() {
        return ApplyUserId;
    }

    public String getModelId() {
        return ModelId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setApplyUserId(String applyUserId) {
        ApplyUserId = applyUserId;
    }

    public void setModelId(String modelId) {
        ModelId = modelId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }
}
