/*
 * Declares a class with no fields or methods.
 */
package online.pelviro.qxt.module_tour_teacher.utils;

public class TourTeacherSpUtils {
}
