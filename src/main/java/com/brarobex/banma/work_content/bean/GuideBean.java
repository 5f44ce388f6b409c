/*
 * Serializable holder for a guide: an id and labels, a select flag, a nested guide and its
 * contents. It has only getters and setters.
 */
package com.brarobex.banma.work_content.bean;

import com.brarobex.banma.study.bean.ContentsBean;
import java.io.Serializable;
import java.util.List;

/**
 * A guide of a melody, also a step's guide with its contents.
 */
public class GuideBean implements Serializable {
    private int id;
    private String title;
    private String name;
    /**
     * A plain flag with no logic here. It is false until something sets it.
     */
    private boolean select;
    /**
     * The same type nested one level down, so a guide can carry another guide. It stays null
     * unless the data sets it.
     */
    private GuideBean guide;
    private List<ContentsBean> contents;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public GuideBean getGuide() {
        return guide;
    }

    public void setGuide(GuideBean guide) {
        this.guide = guide;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }
}
