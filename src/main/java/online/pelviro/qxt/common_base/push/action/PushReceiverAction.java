package online.pelviro.qxt.common_base.push.action;

/**
 * 推送广播接收器的跳转类型
 *
 */
public class PushReceiverAction {

}
