/*
 * Extends ImageBody with a playback action code and a float position, both plain fields.
 */
package com.brarobex.banma.socket.bodies;

public class VideoBody extends ImageBody{
    /**
     * The default of 0 equals SocketAction.VideoAction.NONE.
     */
    private int _action = 0;
    private float _position;

    public int getAction() {
        return _action;
    }
    public void setAction(int value) {
        this._action = value;
    }

    public float getPosition() {
        return _position;
    }
    public void setPosition(float value) {
        this._position = value;
    }
}
