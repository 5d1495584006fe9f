/*
 * Pairs a name with a list of DictEntity values. getValue returns the stored list itself, which
 * stays null until setValue is called.
 */
package online.pelviro.qxt.module_parent.entity;

import java.util.List;

import online.pelviro.qxt.common_base.entity.DictEntity;

public class PairList {
    private String Name;
    private List<DictEntity> Value;


    public String getName() {
        return Name;
    }

    public List<DictEntity> getValue() {
        return Value;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setValue(List<DictEntity> value) {
        Value = value;
    }
}
