/*
 * Declares StudentPictureUtils, a public class with no fields or methods.
 */
package online.pelviro.qxt.module_parent.utils;

public class StudentPictureUtils {
}
