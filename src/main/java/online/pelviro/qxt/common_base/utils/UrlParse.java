/*
 * Utility class that declares no fields, methods or constructors.
 */
package online.pelviro.qxt.common_base.utils;

public class UrlParse {
}
