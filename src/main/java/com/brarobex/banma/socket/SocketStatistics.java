/*
 * Public fields that record socket connection health: delay samples and their average, a
 * disconnect count, connecting and connected timestamps, and an int assessment. Quality constants
 * rank from unkonw at 0 up to best at 5.
 */
package com.brarobex.banma.socket;

import java.util.ArrayList;
import java.util.List;

/**
 * 监视Socket连接情况
 */
public class SocketStatistics {


    public List<Long> delays = new ArrayList<>();
    public int assessment;
    public int disconnectTimes = 0;
    public double averageDelay;
    public long connectingTimestamp;
    public long connectedTimestamp;
    public long lastDisconnectTimestamp = 0;


    public class Quality {
        public static final int unkonw = 0;
        public static final int horrible = 1;
        public static final int bad = 2;
        public static final int normal = 3;
        public static final int good = 4;
        public static final int best = 5;
    }

}
