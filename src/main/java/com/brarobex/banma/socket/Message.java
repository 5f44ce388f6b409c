/*
 * A mutable holder for one socket message: a command string, an id, a type, and a body of any
 * class.
 */
package com.brarobex.banma.socket;

public class Message {
    private String command;

    private String _id;
    private String _type;
    private Object body; // 具体数据体

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getId() {
        return _id;
    }

    public void setId(String _id) {
        this._id = _id;
    }

    public String getType() {
        return _type;
    }

    public void setType(String _type) {
        this._type = _type;
    }

    /**
     * The body is stored as a plain Object, so readers must cast it to the type they expect.
     */
    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
