/*
 * Carries a string id plus integer type and channel codes, each read and written through plain
 * getters and setters.
 */
package com.brarobex.banma.socket.bodies;

public class CreateClassroomBody {
    private String _id;
    /**
     * Type and channel both default to 0, which is ClassroomType.ONLINE and the first Channel
     * constant in SocketEnums; the id stays null until it is set.
     */
    private int _type = 0;
    private int _channel = 0;

    public String getId() {
        return _id;
    }
    public void setId(String value) {
        this._id = value;
    }

    public int getType() {
        return _type;
    }
    public void setType(int value) {
        this._type = value;
    }

    public void setChannel(int  value) {
        this._channel = value;
    }

    public int getChannel() {
        return this._channel;
    }

}
