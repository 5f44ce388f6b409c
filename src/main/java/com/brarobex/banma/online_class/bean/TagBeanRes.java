/*
 * Models a two-level tag tree. Each top-level tag holds its own fields plus a list of ChildBean
 * entries. Those entries repeat the same fields but have no child list, so the nesting stops at
 * two levels. Both classes implement Serializable and hold only Strings, ints and a list that
 * starts as an ArrayList, so a TagBeanRes can go whole into a Bundle or Intent. Replacing child
 * with a list that is not serializable would break that.
 */
package com.brarobex.banma.online_class.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A tag of tags/list with its second-level tags.
 */
public class TagBeanRes implements Serializable {
    private int id;
    private String name;
    /**
     * parent_id and also_hw are plain ints and read as 0 when never set; the class checks neither
     * one.
     */
    private int parent_id;
    private int also_hw;
    /**
     * The three timestamps are kept as raw strings and never parsed here. Each stays null until
     * set.
     */
    private String created_at;
    private String deleted_at;
    private String updated_at;
    /**
     * Starts empty, so a tag without children iterates safely; setChild(null) removes that
     * guarantee.
     */
    private List<ChildBean> child = new ArrayList<>();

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

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getAlso_hw() {
        return also_hw;
    }

    public void setAlso_hw(int also_hw) {
        this.also_hw = also_hw;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    /**
     * ChildBean has to implement Serializable too, because serializing the outer list also
     * serializes its elements. Without it, serializing a TagBeanRes that has children throws
     * NotSerializableException.
     */
    public static class ChildBean implements Serializable {
        private int id;
        private String name;
        private int parent_id;
        private int also_hw;
        private String created_at;
        private String deleted_at;
        private String updated_at;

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

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public int getAlso_hw() {
            return also_hw;
        }

        public void setAlso_hw(int also_hw) {
            this.also_hw = also_hw;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(String deleted_at) {
            this.deleted_at = deleted_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
