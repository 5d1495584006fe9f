package online.pelviro.qxt.common_base.custom;

/**
 * 隐私政策对话框。只作为 PrivacyDialogPositiveListener、PrivacyDialogNegativeListener 的所属类型出现，
 * 没有页面显示它（启动页的隐私提示用 module_main 的 RequestPermissionDialog）。
 */
public class DialogPrivacy {
}
