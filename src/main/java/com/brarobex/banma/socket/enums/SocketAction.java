/*
 * Groups integer action codes for video, drawing and metronome commands as nested constant
 * classes, alongside a string NONE.
 */
package com.brarobex.banma.socket.enums;

public class SocketAction {

    public static final String NONE = "none";

    public class VideoAction {
        public static final int NONE = 0;
        public static final int PLAY = 1;
        public static final int FORWARD = 2;
        public static final int BACKWARD = 3;
        public static final int PAUSE = 4;
        public static final int CLOSE = 5;
    }

    public class DrawAction {
        public static final int NONE = 0;
        public static final int UNDO = 1;
        public static final int REDO = 2;
        public static final int CLEAR = 3;
        public static final int DELETE = 4;

    }

    /**
     * Starts at 1 and has no NONE constant, so a default of 0 matches no metronome action.
     */
    public class MetronomeAction {
        public static final int PLAY = 1;
        public static final int STOP = 2;
    }
}
