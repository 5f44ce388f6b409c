/*
 * Holds the three values returned for entering a room: an int sdkAppId and the userSig and
 * privateMapKey strings.
 */
package com.brarobex.banma.socket.socketResultBean;

/**
 * What TRTC needs to enter the room.
 */
public class LiveSignBean {
    /**
     * sdkAppId is a primitive int, so a missing value reads as 0 rather than null.
     */
    private int sdkAppId;
    private String userSig;
    private String privateMapKey;

    public int getSdkAppId() {
        return sdkAppId;
    }

    public void setSdkAppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getPrivateMapKey() {
        return privateMapKey;
    }

    public void setPrivateMapKey(String privateMapKey) {
        this.privateMapKey = privateMapKey;
    }
}
