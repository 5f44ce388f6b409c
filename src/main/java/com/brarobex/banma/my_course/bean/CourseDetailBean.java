/*
 * Plain holder with a getter and setter per field and no logic; ids, times and status are all
 * strings, so callers parse or compare them as text.
 */
package com.brarobex.banma.my_course.bean;

/**
 * One lesson in detail (GET course/detail); status as in {@link CourseListBean}.
 */
public class CourseDetailBean {
    private String classtable_id;
    private String classtable_name;
    /**
     * start and end are kept as raw strings; no date format is checked here.
     */
    private String start;
    private String end;
    /**
     * Reuses CourseListBean's RoomNameBean, so the room name is read as
     * getRoom_name().getRoom_name().
     */
    private CourseListBean.RoomNameBean room_name;
    /**
     * Held as text, so the CourseListBean status codes must be compared as strings such as "4",
     * not as ints.
     */
    private String status;
    /**
     * Nothing here sets it; it stays null until setUser_class_package is called, so readers check
     * it first.
     */
    private UserClassPackageBean user_class_package;

    public String getClasstable_id() {
        return classtable_id;
    }

    public void setClasstable_id(String classtable_id) {
        this.classtable_id = classtable_id;
    }

    public String getClasstable_name() {
        return classtable_name;
    }

    public void setClasstable_name(String classtable_name) {
        this.classtable_name = classtable_name;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public CourseListBean.RoomNameBean getRoom_name() {
        return room_name;
    }

    public void setRoom_name(CourseListBean.RoomNameBean room_name) {
        this.room_name = room_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UserClassPackageBean getUser_class_package() {
        return user_class_package;
    }

    public void setUser_class_package(UserClassPackageBean user_class_package) {
        this.user_class_package = user_class_package;
    }

    /**
     * Package of the lesson: its item name and description, both plain strings.
     */
    public static class UserClassPackageBean {
        private String items_name;
        private String description;

        public String getItems_name() {
            return items_name;
        }

        public void setItems_name(String items_name) {
            this.items_name = items_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
