/*
 * Plain holder for one schedule entry with nested teacher, course type and room objects, each with
 * its own getters and setters and no logic; RoomNameBean is also used by CourseDetailBean.
 */
package com.brarobex.banma.my_course.bean;

/**
 * One lesson of the course schedule (GET course/schedule). status: 0 to come, 1 held, 2 irregular, 3 leave asked
 * for, 4 cancelled, 5 to be charged, 6 charged.
 */
public class CourseListBean {
    /**
     * The id is a String, so compare it with equals rather than as a number.
     */
    private String classtable_id;
    /**
     * Nested objects stay null until set, so readers check them before reading their fields.
     */
    private TeacherBean teacher;
    private String start;
    private String end;
    private CourseTypeBean course_type;
    private RoomNameBean room_name;
    /**
     * The status codes of the class comment are held as strings, such as "1", and must be compared
     * as text.
     */
    private String status;

    public String getClasstable_id() {
        return classtable_id;
    }

    public void setClasstable_id(String classtable_id) {
        this.classtable_id = classtable_id;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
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

    public CourseTypeBean getCourse_type() {
        return course_type;
    }

    public void setCourse_type(CourseTypeBean course_type) {
        this.course_type = course_type;
    }

    public RoomNameBean getRoom_name() {
        return room_name;
    }

    public void setRoom_name(RoomNameBean room_name) {
        this.room_name = room_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Teacher's first name and profile_image, both plain strings with no format check.
     */
    public static class TeacherBean {
        private String firstname;
        private String profile_image;

        public String getFirstname() {
            return firstname;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public void setProfile_image(String profile_image) {
            this.profile_image = profile_image;
        }
    }

    /**
     * Holds only the course type name string.
     */
    public static class CourseTypeBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Reading a room name takes two calls: getRoom_name() on the lesson, then again on this
     * object.
     */
    public static class RoomNameBean {
        private String room_name;

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }
    }
}
