/*
 * Groups an open class, identified by ID, class name and product name, with its list of
 * LessonsItem entries.
 */
package online.pelviro.qxt.module_teacher.entity;

import java.util.List;

public class MyOpenClassAndLessons {
    private String ActiveClassName;
    /**
     * Null until set. Each LessonsItem also carries its own OpenClassID, which this class does not
     * compare against its own.
     */
    private List<LessonsItem> LessonsItems;
    private String OpenClassID;
    private String ProductName;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public List<LessonsItem> getLessonsItems() {
        return LessonsItems;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setActiveClassName(String _ActiveClassName) {
        this.ActiveClassName = _ActiveClassName;
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public void setLessonsItems(List<LessonsItem> _LessonsItems) {
        this.LessonsItems = _LessonsItems;
    }

    public void setOpenClassID(String _OpenClassID) {
        this.OpenClassID = _OpenClassID;
    }

    public void setProductName(String _ProductName) {
        this.ProductName = _ProductName;
    }
}
