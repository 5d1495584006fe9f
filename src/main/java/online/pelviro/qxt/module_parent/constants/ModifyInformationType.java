/*
 * A class with no fields or methods, so nothing beyond the type itself can be referenced.
 */
package online.pelviro.qxt.module_parent.constants;

public class ModifyInformationType {
}
