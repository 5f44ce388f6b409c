/*
 * Carries the chosen option ids as a list of strings. The list constructor stores the caller's
 * list reference rather than copying it, while the empty constructor leaves option null.
 */
package com.brarobex.banma.socket.bodies;

import java.util.List;

/**
 * The chosen option ids of the current question.
 */
public class SelectOptionBody {
    private List<String> option;

    public List<String> getOption() {
        return option;
    }

    public void setOption(List<String> option) {
        this.option = option;
    }

    public SelectOptionBody() {
    }

    public SelectOptionBody(List<String> option) {
        this.option = option;
    }
}
