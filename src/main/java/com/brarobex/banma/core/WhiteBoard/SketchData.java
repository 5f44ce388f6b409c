/*
 * A mutable holder that whiteboard code reads and writes directly. strokes and undoneStrokes are
 * final lists, so callers change them in place and never replace them. Only imgUrl goes through a
 * getter and setter.
 */
package com.brarobex.banma.core.WhiteBoard;

import com.brarobex.banma.socket.bodies.DrawLineBody;

import java.util.ArrayList;
import java.util.List;

/**
 * One whiteboard page: its id, its background image, whether it is the current page, and the
 * strokes drawn on it (with the undone ones kept for redo).
 */
public class SketchData {
    public boolean isSelect;
    public String currentWhiteboardId;
    private String imgUrl;
    public final List<DrawLineBody> strokes = new ArrayList<>();
    public final List<DrawLineBody> undoneStrokes = new ArrayList<>();

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
