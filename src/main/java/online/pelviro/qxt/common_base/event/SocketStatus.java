package online.pelviro.qxt.common_base.event;

/**
 * @Title: SocketStatus
 * @Description: Socket 连接状态事件
 */
public class SocketStatus {

    /**
     * true when connected. The field is public, so it can change after construction.
     */
    public boolean connected;

    public SocketStatus(boolean connected) {
        this.connected = connected;
    }
}
