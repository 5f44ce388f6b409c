/*
 * Carries a numeric room id and a channel code as plain fields with getters and setters.
 */
package com.brarobex.banma.socket.bodies;

public class JoinClassromBody {
    private int roomId;
    /**
     * The default of 0 is the first Channel constant in SocketEnums.
     */
    private int _channel = 0;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setChannel(int  value) {
        this._channel = value;
    }

    public int getChannel() {
        return this._channel;
    }
}
