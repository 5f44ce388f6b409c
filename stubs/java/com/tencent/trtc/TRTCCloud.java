// Stand-in for Tencent TRTC (LiteAVSDK_TRTC). The SDK is served, but only with native libraries that
// do not load on a JVM, so this plain stand-in takes its place. It has only the members the app calls.
// Behaviour: callbacks are posted to the main looper and go to the listener set at that moment.
// enterRoom reports onEnterRoom with a positive elapsed time (ms); exitRoom, in a room, reports
// onExitRoom(0). No media flows: previews and remote views only name a plain TXCloudVideoView, and
// the speed test reaches no test server, so it reports no result. A remote user can't join here,
// so announceRemoteUser (for tests) reports one joining the room with the camera on.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.function.Consumer;

public class TRTCCloud {

    private static TRTCCloud instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private boolean inRoom;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.listener = null;
            instance.inRoom = false;
            instance = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        inRoom = true;
        // Always reports success here, whereas the SDK reports a negative error code through
        // onEnterRoom when entry fails.
        report(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void exitRoom() {
        if (inRoom) {
            inRoom = false;
            report(l -> l.onExitRoom(0));
        }
    }

    /** For tests: a remote user joins the room the app is in, with the camera on. */
    public void announceRemoteUser(String userId) {
        if (inRoom) {
            report(l -> {
                l.onRemoteUserEnterRoom(userId);
                l.onUserVideoAvailable(userId, true);
            });
        }
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    public void stopLocalPreview() {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId) {
    }

    public void startLocalAudio() {
    }

    public void stopLocalAudio() {
    }

    public void startSpeedTest(int sdkAppId, String userId, String userSig) {
    }

    public void stopSpeedTest() {
    }

    private void report(Consumer<TRTCCloudListener> event) {
        mainHandler.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                event.accept(l);
            }
        });
    }
}
