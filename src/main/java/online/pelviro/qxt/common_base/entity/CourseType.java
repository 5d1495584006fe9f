/*
 * Serializable holder for one course type: the category id, its display text and the id of the
 * product it belongs to, with plain accessors.
 */
package online.pelviro.qxt.common_base.entity;

import java.io.Serializable;

/**
 * ### 课程类型
 */

public class CourseType implements Serializable {

    /**
     * No serialVersionUID is declared, so adding or renaming fields changes the default one and
     * breaks reading older serialized copies.
     */
    private String ProductCategoriesID;
    private String ProductCategoriesText;
    private String ProductID;

    public String getProductCategoriesID() {
        return ProductCategoriesID;
    }

    public String getProductCategoriesText() {
        return ProductCategoriesText;
    }

    public String getProductID() {
        return ProductID;
    }

    public void setProductCategoriesID(String productCategoriesID) {
        ProductCategoriesID = productCategoriesID;
    }

    public void setProductCategoriesText(String productCategoriesText) {
        ProductCategoriesText = productCategoriesText;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }
}
