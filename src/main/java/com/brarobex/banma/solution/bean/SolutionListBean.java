/*
 * Holds one solution entry: an int id, a video typed as CaseBean.VideoBean, a MelodyBean and a
 * free-text remark.
 */
package com.brarobex.banma.solution.bean;

import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.work_content.bean.MelodyBean;

/**
 * A student's solution video of problem/user_videos.
 */
public class SolutionListBean {
    private int id;
    /**
     * The video reuses CaseBean's nested VideoBean type, so its fields follow that class rather
     * than one in this package.
     */
    private CaseBean.VideoBean video;
    private MelodyBean melody;
    /**
     * remark stays null when no remark is set.
     */
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CaseBean.VideoBean getVideo() {
        return video;
    }

    public void setVideo(CaseBean.VideoBean video) {
        this.video = video;
    }

    public MelodyBean getMelody() {
        return melody;
    }

    public void setMelody(MelodyBean melody) {
        this.melody = melody;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
