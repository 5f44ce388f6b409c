/*
 * Describes a whole stroke: who drew it, its line id, an int type, a colour string, a size, and an
 * ordered list of points. Because the points are fractions, a stroke scales to any board. For
 * example, x 0.25 on a board 800 pixels wide lands at 200.
 */
package com.brarobex.banma.socket.bodies;

import java.util.ArrayList;
import java.util.List;

/**
 * One finished stroke on a whiteboard. id is the drawer's uid; points are fractions 0..1 of the board size.
 */
public class DrawLineBody {
    private String id;
    private String lineId;
    private int type;
    private String color;
    private int size;
    /**
     * Starts empty, so a stroke can be built through getPoints().add without a null check.
     */
    private List<PointBean> points = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<PointBean> getPoints() {
        return points;
    }

    public void setPoints(List<PointBean> points) {
        this.points = points;
    }

    public static class PointBean {
        private double x;
        private double y;

        public double getX() {
            return x;
        }

        public void setX(double x) {
            this.x = x;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }

        /**
         * Without this, the two-argument constructor would leave the class with no default
         * constructor, which bean-style deserializers need.
         */
        public PointBean() {
        }

        public PointBean(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }
}
