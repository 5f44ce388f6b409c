/*
 * Holds one step of a homework as plain mutable data: the step's ids, status and creation text,
 * plus nested holders for the subject, the video, the replies and the review history. Every class
 * here, nested ones included, implements Serializable and has only getters and setters. A whole
 * step, lists included, can therefore go into an Intent extra, as long as the referenced GuideBean
 * and BoardsBean are serializable too. Nothing validates or defaults a value: unset ints read 0,
 * and unset objects and lists read null.
 */
package com.brarobex.banma.work_content.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A homework step, with the student's video, the replies and the review history.
 */
public class StepsBean implements Serializable {
    /**
     * Reads 0 when never set, so a zero id cannot be told apart from a missing one.
     */
    private int id;
    private int guide_id;
    private int lc_subject_id;
    /**
     * Raw status code; this class attaches no meaning to its values.
     */
    private int status;
    /**
     * Kept as the text it arrived as; nothing here parses it or checks its format.
     */
    private String created_at;
    /**
     * This guide and lcsubject, and the pair inside hw_step, are separate fields; setting one pair
     * leaves the other unchanged.
     */
    private GuideBean guide;
    private LcsubjectBean lcsubject;
    private HwStepBean hw_step;
    /**
     * Each reply carries only is_judge. The list is null, not empty, when never set;
     * CollectionUtil.isEmpty treats both the same way.
     */
    private List<RepliesBean> replies;
    /**
     * Review entries, each with the reviewing teacher and its own created_at text, in whatever
     * order the list was set.
     */
    private List<HistoryBean> history;
    private VideoBean video;
    private List<BoardsBean> boards;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGuide_id() {
        return guide_id;
    }

    public void setGuide_id(int guide_id) {
        this.guide_id = guide_id;
    }

    public int getLc_subject_id() {
        return lc_subject_id;
    }

    public void setLc_subject_id(int lc_subject_id) {
        this.lc_subject_id = lc_subject_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public GuideBean getGuide() {
        return guide;
    }

    public void setGuide(GuideBean guide) {
        this.guide = guide;
    }

    public LcsubjectBean getLcsubject() {
        return lcsubject;
    }

    public void setLcsubject(LcsubjectBean lcsubject) {
        this.lcsubject = lcsubject;
    }

    public HwStepBean getHw_step() {
        return hw_step;
    }

    public void setHw_step(HwStepBean hw_step) {
        this.hw_step = hw_step;
    }

    public List<RepliesBean> getReplies() {
        return replies;
    }

    public void setReplies(List<RepliesBean> replies) {
        this.replies = replies;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public List<BoardsBean> getBoards() {
        return boards;
    }

    public void setBoards(List<BoardsBean> boards) {
        this.boards = boards;
    }

    /**
     * Subject shape used by both StepsBean.lcsubject and HwStepBean.lcsubject; all three strings
     * are stored unchecked.
     */
    public static class LcsubjectBean implements Serializable {
        private String name;
        private String title;
        private String img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Holds only a guide and a subject, of the same types as the step's own fields with those
     * names.
     */
    public static class HwStepBean implements Serializable {
        private GuideBean guide;
        private LcsubjectBean lcsubject;

        public GuideBean getGuide() {
            return guide;
        }

        public void setGuide(GuideBean guide) {
            this.guide = guide;
        }

        public LcsubjectBean getLcsubject() {
            return lcsubject;
        }

        public void setLcsubject(LcsubjectBean lcsubject) {
            this.lcsubject = lcsubject;
        }
    }

    public static class RepliesBean implements Serializable {
        private int is_judge;

        public int getIs_judge() {
            return is_judge;
        }

        public void setIs_judge(int is_judge) {
            this.is_judge = is_judge;
        }
    }

    /**
     * cover and src are stored as given, and the step's video field itself may be null.
     */
    public static class VideoBean implements Serializable {
        private String cover;
        private String src;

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

    /**
     * One review record: the teacher who reviewed, and created_at kept as text.
     */
    public static class HistoryBean implements Serializable {
        private TeacherBean teacher;
        private String created_at;

        public TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Only the avatar and realname strings of the teacher, stored as given.
         */
        public static class TeacherBean implements Serializable {
            private String avatar;
            private String realname;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }
        }
    }
}
