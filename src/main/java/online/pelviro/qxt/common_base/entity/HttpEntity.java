/*
 * Wraps a response envelope: a Data string plus the error code, type, message and stack trace,
 * with plain accessors.
 */
package online.pelviro.qxt.common_base.entity;

/**
 * @describe 请求返回的json
 */

public class HttpEntity {

    /**
     * The payload stays a String, so any structured data inside it has to be parsed from this text
     * in a second step.
     */
    private String Data;
    /**
     * Reads 0 when the field is absent.
     */
    private int ErrCode;
    private String ErrType;
    private String Message;
    private String StackTrace;

    public String getData() {
        return Data;
    }

    public int getErrCode() {
        return ErrCode;
    }

    public String getErrType() {
        return ErrType;
    }

    public String getMessage() {
        return Message;
    }

    public String getStackTrace() {
        return StackTrace;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public void setErrCode(int ErrCode) {
        this.ErrCode = ErrCode;
    }

    public void setErrType(String ErrType) {
        this.ErrType = ErrType;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStackTrace(String StackTrace) {
        this.StackTrace = StackTrace;
    }
}
