/*
 * One class serves all three levels, nesting itself through children. It implements the picker's
 * IPickerViewData so the same objects can fill each wheel.
 */
package com.brarobex.banma.mine.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.ArrayList;
import java.util.List;

/**
 * A province, city or district of data/area.json with its children.
 */
public class City implements IPickerViewData {
    private int id;
    private String name;
    /**
     * Starts as an empty list, so a leaf reads as empty rather than null unless setChildren is
     * given null.
     */
    private List<City> children = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getChildren() {
        return children;
    }

    public void setChildren(List<City> children) {
        this.children = children;
    }

    /**
     * The picker shows the name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
