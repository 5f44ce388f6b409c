/*
 * A one-field socket payload holding the ai string, which is null until set.
 */
package com.brarobex.banma.socket.bodies;

public class AiBody {
    private String ai;

    public String getAi() {
        return ai;
    }

    public void setAi(String ai) {
        this.ai = ai;
    }
}
