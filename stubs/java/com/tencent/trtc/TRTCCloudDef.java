// Stand-in for Tencent TRTC (LiteAVSDK_TRTC). The SDK is served, but only with native libraries that
// do not load on a JVM, so this plain stand-in takes its place. It has only the members the app calls.
package com.tencent.trtc;

public class TRTCCloudDef {

    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
    }

    public static class TRTCSpeedTestResult {
        public int quality;
    }
}
