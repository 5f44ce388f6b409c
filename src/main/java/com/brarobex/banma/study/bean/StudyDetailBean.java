/*
 * Holds a submission's ordered list of StepsBean entries together with the submitting user's
 * avatar and real name.
 */
package com.brarobex.banma.study.bean;

import com.brarobex.banma.work_content.bean.StepsBean;
import java.util.List;

/**
 * A submission of homework/huike/submit_detail: its steps and the student.
 */
public class StudyDetailBean {
    /**
     * steps stays null until set, so callers must check it before iterating.
     */
    private List<StepsBean> steps;
    private UserBean user;

    public List<StepsBean> getSteps() {
        return steps;
    }

    public void setSteps(List<StepsBean> steps) {
        this.steps = steps;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * UserBean is its own static class with only avatar and realname, separate from the InfoBean
     * used by the socket beans.
     */
    public static class UserBean {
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
