/*
 * Holds one device video's file path, thumbnail path, duration and size in bytes, as filled from
 * media store rows.
 */
package com.brarobex.banma.video.bean;

/**
 * A video of the device's media store; duration in milliseconds.
 */
public class LocalVideoBean {
    private String path;
    /**
     * When the local video list fills it and no thumbnail exists, thumbPath is an empty string,
     * not null.
     */
    private String thumbPath;
    private long duration;
    private long size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
