package online.pelviro.qxt.common_base.custom.round_layout;

/**
 * 提供四个角的圆角处理
 */
public interface IRoundView {
}
