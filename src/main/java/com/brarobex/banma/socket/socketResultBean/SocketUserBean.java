/*
 * Models a joined room as a Serializable tree: the room id at the top, then a RoomInfoBean holding
 * the teacher, the student, the current route name with the list of available routes, the current
 * whiteboard id and the course. Teacher and student share one person shape, StudentBean.InfoBean,
 * with uid, realname and avatar. Each nested type is a static class, so a parser can create it
 * without an outer instance.
 */
package com.brarobex.banma.socket.socketResultBean;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The room a user joined: its id and who is in it.
 */
public class SocketUserBean implements Serializable {
    /**
     * roomId is a primitive int, so an absent value reads as 0.
     */
    private int roomId;
    private RoomInfoBean roomInfo;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public RoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * Every nested class implements Serializable as well, because Java serialization of a
     * SocketUserBean fails with NotSerializableException if any reachable field's type is not
     * serializable.
     */
    public static class RoomInfoBean implements Serializable {
        private TeacherBean teacher;
        private StudentBean student;
        private String routeName;
        /**
         * routes starts as an empty list, so getRoutes returns a non-null list unless setRoutes is
         * handed null; the other fields start null.
         */
        private List<RoutesBean> routes = new ArrayList<>();
        private String currentWhiteboardId;
        private CourseInfoBean courseInfo;

        public TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public StudentBean getStudent() {
            return student;
        }

        public void setStudent(StudentBean student) {
            this.student = student;
        }

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public List<RoutesBean> getRoutes() {
            return routes;
        }

        public void setRoutes(List<RoutesBean> routes) {
            this.routes = routes;
        }

        public String getCurrentWhiteboardId() {
            return currentWhiteboardId;
        }

        public void setCurrentWhiteboardId(String currentWhiteboardId) {
            this.currentWhiteboardId = currentWhiteboardId;
        }

        public CourseInfoBean getCourseInfo() {
            return courseInfo;
        }

        public void setCourseInfo(CourseInfoBean courseInfo) {
            this.courseInfo = courseInfo;
        }

        public static class TeacherBean implements Serializable {
            /**
             * The teacher reuses StudentBean.InfoBean rather than a type of its own, so any change
             * to InfoBean changes the teacher's fields too.
             */
            private StudentBean.InfoBean info;

            public StudentBean.InfoBean getInfo() {
                return info;
            }

            public void setInfo(StudentBean.InfoBean info) {
                this.info = info;
            }
        }

        public static class StudentBean implements Serializable {
            private InfoBean info;

            public InfoBean getInfo() {
                return info;
            }

            public void setInfo(InfoBean info) {
                this.info = info;
            }

            public static class InfoBean implements Serializable {
                private String uid;
                private String realname;
                private String avatar;

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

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
        }

        public static class RoutesBean implements Serializable {
            private String name;
            private String label;
            /**
             * default is a Java keyword and cannot name a field, so fastjson maps the JSON key
             * "default" onto defaultX through this annotation; the field name can change as long
             * as the annotation stays.
             */
            @JSONField(name = "default")
            private boolean defaultX;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public boolean isDefaultX() {
                return defaultX;
            }

            public void setDefaultX(boolean defaultX) {
                this.defaultX = defaultX;
            }
        }

        public static class CourseInfoBean implements Serializable {
            /**
             * The course id is an int here, while the whiteboard id above is a String.
             */
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
