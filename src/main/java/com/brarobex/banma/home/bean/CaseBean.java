/*
 * Fields map onto the item's JSON keys through the getters and setters. The case, its nested user
 * and its video all implement Serializable, because Java serialization of the outer object needs
 * every non-transient field it reaches to be serializable as well.
 */
package com.brarobex.banma.home.bean;

import java.io.Serializable;

/**
 * A case (work) video from case/list. select is a client-side flag for pick lists.
 */
public class CaseBean implements Serializable {
    private int id;
    private String title;
    /**
     * Null when the reply has no such object, so check before reading the author's name or avatar.
     */
    private UserBean user;
    private VideoBean video;
    /**
     * Defaults to false and is serialized along with the other fields.
     */
    private boolean select;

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

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class UserBean implements Serializable {
        private String realname;
        private String avatar;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * A missing duration reads as 0.
     */
    public static class VideoBean implements Serializable {
        private int duration;
        private String cover;
        private String src;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}
