/*
 * Stores a melody's images as untyped objects and converts them on demand. getImageArray
 * serialises the list back to JSON and parses it as ImagesBean, building new objects on every
 * call.
 */
package com.brarobex.banma.work_content.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.brarobex.banma.my_student.bean.OperationBean;
import com.brarobex.banma.study.bean.ImagesBean;
import java.io.Serializable;
import java.util.List;

/**
 * A melody (music score); images holds the raw {src} objects, getImageArray() the parsed ones.
 */
public class MelodyBean extends OperationBean implements Serializable {
    private int id;
    private String title;
    /**
     * Kept as Object so any JSON shape parses; the typed view comes only from getImageArray.
     */
    private List<Object> images;
    private int number;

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

    public List<Object> getImages() {
        return images;
    }

    public void setImages(List<Object> images) {
        this.images = images;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * serialize = false stops fastjson from writing an imageArray property when this bean is
     * turned into JSON. A null list gives an empty array, never null, so callers can check length
     * directly. Two images give a new two-element array on each call.
     */
    @JSONField(serialize = false)
    public ImagesBean[] getImageArray() {
        if (images == null) {
            return new ImagesBean[0];
        }
        return JSON.parseArray(JSON.toJSONString(images), ImagesBean.class).toArray(new ImagesBean[0]);
    }
}
