/*
 * Holds a response's data list as DimensionBean entries, each with an id, a name and a float
 * value. There is no logic, only getters and setters for JSON binding.
 */
package com.brarobex.banma.work_content.bean;

import java.util.List;

public class DimenBean {
    private List<DimensionBean> data;

    public List<DimensionBean> getData() {
        return data;
    }

    public void setData(List<DimensionBean> data) {
        this.data = data;
    }

    public static class DimensionBean {
        private int id;
        private String name;
        /**
         * Stored as a float, so fractional values survive parsing; a missing value reads as 0.
         */
        private float value;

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

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }
}
