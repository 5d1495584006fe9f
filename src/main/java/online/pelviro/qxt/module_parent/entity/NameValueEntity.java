/*
 * Tree node pairing a Name with an int Value and optional Children. Ordering compares Value alone,
 * ascending, ignoring Name and Children.
 */
package online.pelviro.qxt.module_parent.entity;

import java.util.List;

public class NameValueEntity implements Comparable<NameValueEntity> {
    private String Name;
    private int Value;
    private List<NameValueEntity> Children;

    public List<NameValueEntity> getChildren() {
        return Children;
    }

    public void setChildren(List<NameValueEntity> children) {
        Children = children;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }

    @Override
    public int compareTo(NameValueEntity o) {
        // Integer.compare avoids overflow: 5 minus Integer.MIN_VALUE would wrap negative. A null
        // argument throws NullPointerException.
        return Integer.compare(getValue(), o.getValue());
    }
}
