package online.pelviro.qxt.common_base.event;

/**
 * @Title: MessageChangeEvent
 * @Description: 消息修改事件
 */
public class MessageChangeEvent {
    /**
     * Carries no data; the event type alone is the signal.
     */
    public MessageChangeEvent() {
    }
}
