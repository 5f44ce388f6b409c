/*
 * One static call fills the TRTC parameters, enters the room in the video-call scene and then
 * starts the microphone. Audio capture is therefore requested right after the enter request is
 * issued.
 */
package com.brarobex.banma.core.livehelp;

import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.socket.socketResultBean.LiveSignBean;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

/**
 * Enters the TRTC room of a class with the certificate the classroom server handed out, and starts
 * the local microphone; the video views are bound later, when the camera layout is switched.
 */
public class TxSdk {

    public static void initTxRoom(TRTCCloud trtcCloud, String userId, int roomId, LiveSignBean sign) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        // A null sign, or one whose sdkAppId is 0, falls back to ConstantValue.SDKAPPID. For
        // example, a sign that carries sdkAppId 0 still joins with the constant.
        params.sdkAppId = sign != null && sign.getSdkAppId() != 0 ? sign.getSdkAppId() : ConstantValue.SDKAPPID;
        params.userId = userId;
        // Without a sign, userSig is passed on as null.
        params.userSig = sign == null ? null : sign.getUserSig();
        params.roomId = roomId;
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        trtcCloud.startLocalAudio();
    }
}
