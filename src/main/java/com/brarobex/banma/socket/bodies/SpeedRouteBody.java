/*
 * Holds a route name and a tccloud string as two independent fields that start null and are set
 * and read only through plain accessors.
 */
package com.brarobex.banma.socket.bodies;

public class SpeedRouteBody {
    private String routeName;
    private String tccloud;

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getTccloud() {
        return tccloud;
    }

    public void setTccloud(String tccloud) {
        this.tccloud = tccloud;
    }
}
