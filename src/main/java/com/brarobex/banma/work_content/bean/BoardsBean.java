/*
 * Carries one board image URL and its list of tag marks. Because it extends SimpleBannerInfo and
 * returns src from getXBannerUrl, it can be given directly to an XBanner as a slide. Both classes
 * are Serializable, so a board and its tags can travel together in an Intent extra.
 */
package com.brarobex.banma.work_content.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;
import java.io.Serializable;
import java.util.List;

/**
 * A reviewed board image with its tag marks.
 */
public class BoardsBean extends SimpleBannerInfo implements Serializable {
    private String src;
    private List<TagsBean> tags;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * The banner reads its image address from here, so it always matches getSrc.
     */
    @Override
    public String getXBannerUrl() {
        return src;
    }

    /**
     * One mark on the board: an int id, its tag text, and x, y, layerWidth, layerHeight and
     * time_point as doubles. There is no logic, and missing numbers parse as 0.
     */
    public static class TagsBean implements Serializable {
        private int id;
        private String tag;
        private double x;
        private double y;
        private double layerWidth;
        private double layerHeight;
        private double time_point;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public double getX() {
            return x;
        }

        public void setX(double x) {
            this.x = x;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }

        public double getLayerWidth() {
            return layerWidth;
        }

        public void setLayerWidth(double layerWidth) {
            this.layerWidth = layerWidth;
        }

        public double getLayerHeight() {
            return layerHeight;
        }

        public void setLayerHeight(double layerHeight) {
            this.layerHeight = layerHeight;
        }

        public double getTime_point() {
            return time_point;
        }

        public void setTime_point(double time_point) {
            this.time_point = time_point;
        }
    }
}
