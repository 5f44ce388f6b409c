/*
 * Holds the string names of events as static fields: network state, reconnection steps, course
 * actions, pen color and width, statistics, room-entry failure, being kicked out, mic state and
 * panel display. Nested classes group related values, and every value is distinct, so a received
 * string maps to at most one name.
 */
package com.brarobex.banma.common.utils;

public class LiveEvent {

    /**
     * Fields are plain static Strings, so callers compare by value; only KICKED_OUT uses an
     * upper-case value.
     */
    public static class Type {
        // 连接网络状态
        public static String NETWORK_INFO = "network_info";
        /** 网络恢复 */
        public static class Reconnection {
            public static String DONE = "done";//终端设备上已恢复
            public static String CALL = "call";//发命令恢复
            public static String DO = "do";//开启恢复
        }
        // 课程通知
        public static String EXIT = "exit"; // 退出动作
        public static String CAMERA = "camera"; // 摄像头
        public static String PENCEIL = "pencil"; // 签字笔
        public static String CREATE_DRAWBORD = "create_drawboard"; // 初始化白板
        /**
         * Pen settings: the keys "color" and "width".
         */
        public static class Line {
            public static String COLOR = "color"; // 画笔颜色
            public static String WIDTH = "width"; // 画笔粗细
        }
        public static String STATISTICS = "statistics"; // 统计
        // 课程确认
        public static String ENTER_ROOM_FAILED = "enter_room_failed"; // 课程确认失败
        // 课程中操作
        public static String KICKED_OUT = "KICKED_OUT"; // 被踢
        /**
         * Mic state values "enabled" and "disabled".
         */
        public static class Mic {
            public static String ENABLED = "enabled";
            public static String DISABLED = "disabled";
        }

        public static String SHOW_DEMO_VIDEOS = "show_demo_videos"; // 客户端 展开示范视频
        public static String SHOW_MELODIES = "show_melodies"; // 客户端 展开口令
        public static String SHOW_VIDEO = "show_video"; // 客户端 展开视频
    }
}
