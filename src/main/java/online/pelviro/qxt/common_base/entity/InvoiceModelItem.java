/*
 * Holds one invoice model with its id and name, the customer name and code, the creating user's
 * id, the receiver's email and phone, and two flags, each behind a plain getter and setter.
 */
package online.pelviro.qxt.common_base.entity;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so changing fields changes the default one and
 * older serialized copies no longer read back.
 */
public class InvoiceModelItem implements Serializable {

    /**
     * CreateUserId is a bare id string, not a nested user object.
     */
    private String CreateUserId;
    private String CustomerCode;
    private String CustomerName;
    /**
     * IsCustomer and IsDetail are read through getIsCustomer and getIsDetail, and read false when
     * never set.
     */
    private boolean IsCustomer;
    private boolean IsDetail;
    private String ModelId;
    private String ModelName;
    /**
     * Receiver email and phone are stored as given, with no format check.
     */
    private String ReceiverMail;
    private String ReceiverPhone;

    public String getCreateUserId() {
        return CreateUserId;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public boolean getIsCustomer() {
        return IsCustomer;
    }

    public boolean getIsDetail() {
        return IsDetail;
    }

    public String getModelId() {
        return ModelId;
    }

    public String getModelName() {
        return ModelName;
    }

    public String getReceiverMail() {
        return ReceiverMail;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public void setCreateUserId(String CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public void setCustomerCode(String CustomerCode) {
        this.CustomerCode = CustomerCode;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public void setIsCustomer(boolean IsCustomer) {
        this.IsCustomer = IsCustomer;
    }

    public void setIsDetail(boolean IsDetail) {
        this.IsDetail = IsDetail;
    }

    public void setModelId(String ModelId) {
        this.ModelId = ModelId;
    }

    public void setModelName(String ModelName) {
        this.ModelName = ModelName;
    }

    public void setReceiverMail(String ReceiverMail) {
        this.ReceiverMail = ReceiverMail;
    }

    public void setReceiverPhone(String ReceiverPhone) {
        this.ReceiverPhone = ReceiverPhone;
    }
}
