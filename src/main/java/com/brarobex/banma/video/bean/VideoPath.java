/*
 * Plain holder that pairs a video file path with the path of its cover image; both start null and
 * are set and read through the accessors.
 */
package com.brarobex.banma.video.bean;

public class VideoPath {

    // 视频路径
    private String videoPath;
    // 视频封面路径
    private String videoPosterPath;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPosterPath() {
        return videoPosterPath;
    }

    public void setVideoPosterPath(String videoPosterPath) {
        this.videoPosterPath = videoPosterPath;
    }
}
