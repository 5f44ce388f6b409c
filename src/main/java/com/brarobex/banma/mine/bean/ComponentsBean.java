/*
 * Pairs a fixed identifier with the name shown in the menu.
 */
package com.brarobex.banma.mine.bean;

/**
 * An entry of the mine tab's menu (identify: course, teacher, students, 00001, 00002).
 */
public class ComponentsBean {
    /**
     * Stored as text, so codes like 00001 keep the leading zeros an int would drop.
     */
    private String identify;
    private String name;

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
