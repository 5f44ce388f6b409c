/*
 * Holds one progress pair plus two labels; no method checks that current stays within total.
 */
package com.brarobex.banma.mine.bean;

/**
 * One to-do of today: current of total; type and typeName are set by the list.
 */
public class CommonTodayBean {
    /**
     * Both are ints defaulting to 0. For example, current 2 and total 5 mean two of five done,
     * while total 0 leaves nothing to divide by.
     */
    private int current;
    private int total;
    private String type;
    private String typeName;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
