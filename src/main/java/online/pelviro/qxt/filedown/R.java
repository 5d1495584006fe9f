package online.pelviro.qxt.filedown;

/**
 * 资源
 */
public final class R {
}
