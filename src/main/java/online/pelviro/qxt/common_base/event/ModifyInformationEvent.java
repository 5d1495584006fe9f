/*
 * Event object carrying an int code and, optionally, a message. Value and flag are public fields
 * that no constructor sets, so senders assign them directly after creating the event.
 */
package online.pelviro.qxt.common_base.event;

/**
 * @Title: ModifyInformationEvent
 * @Description: 修改个人信息的事件
 */
public class ModifyInformationEvent {
    public int code;
    public String value;
    public String message;
    public boolean flag;

    public ModifyInformationEvent() {
    }
    public ModifyInformationEvent(int code) {
        this.code = code;
    }

    public ModifyInformationEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
