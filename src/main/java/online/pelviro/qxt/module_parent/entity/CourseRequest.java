/*
 * Holds a list of product ids and a product type, which start as an empty list and an empty string
 * rather than null.
 */
package online.pelviro.qxt.module_parent.entity;

import java.util.ArrayList;
import java.util.List;

public class CourseRequest {
    public List<String> productIds = new ArrayList<>();
    public String productType = "";
}
