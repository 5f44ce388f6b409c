/*
 * One holder for everything the profile reply carries: identity fields, address parts, the bound
 * account, lists of lessons, abilities and menu entries, and three nested summaries. Every field
 * is private with a matching getter and setter and no logic, so values are exactly as parsed:
 * missing numbers are 0, and missing strings, objects and lists are null.
 */
package com.brarobex.banma.login.bean;

import com.brarobex.banma.mine.bean.ComponentsBean;
import com.brarobex.banma.mine.bean.CoursesBean;
import com.brarobex.banma.mine.bean.HomeworkBasisBean;
import com.brarobex.banma.mine.bean.StatisticBean;
import com.brarobex.banma.mine.bean.ToDayTaskBean;

import java.util.List;

/**
 * The user's profile (data of GET user/profile; also of wechat_login for a registered user, then with
 * token). role: 1 = teacher, 0 = student; gender: 0 = male.
 */
public class UserInfoBean {
    private int id;
    /**
     * uid is text while id is an int; they are separate values, and neither is derived from the
     * other.
     */
    private String uid;
    /**
     * Stays null for a reply that does not include a token.
     */
    private String token;
    /**
     * An int, so a reply without role reads as 0, the student value.
     */
    private int role;
    private String realname;
    private String number;
    private String avatar;
    /**
     * Likewise, a missing gender reads as 0, which is male.
     */
    private int gender;
    /**
     * Kept as the received text; nothing here parses it.
     */
    private String birthday;
    /**
     * province, city and area are three separate names, one per level, with no check that they fit
     * together.
     */
    private String province;
    private String city;
    private String area;
    private String description;
    private String telephone;
    /**
     * Null when no account is bound, so check before calling getUnionid.
     */
    private Wechat wechat;
    /**
     * Null rather than empty when the reply lacks the key, so callers should check before
     * iterating; the same holds for ability and components.
     */
    private List<CoursesBean> courses;
    private List<AbilityBean> ability;
    private List<ComponentsBean> components;
    /**
     * These three summaries are each null when absent.
     */
    private ToDayTaskBean toDayTask;
    private StatisticBean statistic;
    private HomeworkBasisBean homeworkBasis;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public Wechat getWechat() {
        return wechat;
    }

    public void setWechat(Wechat wechat) {
        this.wechat = wechat;
    }

    public List<CoursesBean> getCourses() {
        return courses;
    }

    public void setCourses(List<CoursesBean> courses) {
        this.courses = courses;
    }

    public List<AbilityBean> getAbility() {
        return ability;
    }

    public void setAbility(List<AbilityBean> ability) {
        this.ability = ability;
    }

    public List<ComponentsBean> getComponents() {
        return components;
    }

    public void setComponents(List<ComponentsBean> components) {
        this.components = components;
    }

    public ToDayTaskBean getToDayTask() {
        return toDayTask;
    }

    public void setToDayTask(ToDayTaskBean toDayTask) {
        this.toDayTask = toDayTask;
    }

    public StatisticBean getStatistic() {
        return statistic;
    }

    public void setStatistic(StatisticBean statistic) {
        this.statistic = statistic;
    }

    public HomeworkBasisBean getHomeworkBasis() {
        return homeworkBasis;
    }

    public void setHomeworkBasis(HomeworkBasisBean homeworkBasis) {
        this.homeworkBasis = homeworkBasis;
    }

    public static class AbilityBean {
        private String abilityName;
        /**
         * A String, so a numeric score has to be parsed by whoever reads it.
         */
        private String value;

        public String getAbilityName() {
            return abilityName;
        }

        public void setAbilityName(String abilityName) {
            this.abilityName = abilityName;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
