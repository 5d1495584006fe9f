package online.pelviro.qxt.common_base.fingerprint;

/**
 * Description: 指纹常量
 */
public class FingerPrintConstants {
}
