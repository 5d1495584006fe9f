/*
 * Empty utility class that declares no fields or methods.
 */
package online.pelviro.qxt.common_base.utils;

public class DataCleanManager {
}
