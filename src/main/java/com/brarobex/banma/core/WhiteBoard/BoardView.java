/*
 * Each page owns a SketchData that holds the drawn strokes and a redo stack, and the board shows
 * whichever one was set last. A touch gesture builds one DrawLineBody from DOWN to UP; it is added
 * to strokes at DOWN so it draws live, and it is sent once at UP. Remote strokes, undo, redo and
 * erase act on the same two lists. All sending goes through GlobalManager.socket and is skipped
 * while it is null.
 */
package com.brarobex.banma.core.WhiteBoard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.core.GlobalManager;
import com.brarobex.banma.online_class.call.OnLineClassCallback;
import com.brarobex.banma.socket.bodies.DrawLineBody;

import java.util.UUID;

/**
 * A transparent drawing layer over a whiteboard page. While touch is enabled, finger strokes are
 * drawn, stored in the page's SketchData and sent to the room with the local user's uid; strokes
 * from the room arrive through paintPicture. Points are kept as fractions of the view size, so a
 * stroke lands in the same place on any screen. undo/redo/erase(true) also tell the room.
 */
public class BoardView extends View {
    /**
     * Stored in each stroke's type; when drawing, only STROKE_TYPE_ERASER is treated specially,
     * and any other value draws in color.
     */
    public static final int STROKE_TYPE_ERASER = 1;
    public static final int STROKE_TYPE_DRAW = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SketchData sketchData = new SketchData();
    private OnLineClassCallback callback;
    private String studentUid;
    private String teacherUid;
    private boolean touchEnable;
    private int strokeType = STROKE_TYPE_DRAW;
    private int strokeColor = Color.RED;
    private int penSize = 3;
    private int eraserSize = 20;
    /**
     * The stroke in progress between ACTION_DOWN and ACTION_UP or CANCEL, null otherwise; a MOVE
     * without a preceding DOWN is ignored.
     */
    private DrawLineBody current;

    public BoardView(Context context) {
        this(context, null);
    }

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // A software layer gives the view its own bitmap, so the eraser's CLEAR mode cuts holes in
        // this layer only and the page underneath shows through.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setStudentUid(String studentUid) {
        this.studentUid = studentUid;
    }

    public void setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
    }

    public void setCallback(OnLineClassCallback callback) {
        this.callback = callback;
    }

    public void setOnTouchListenerEnable(boolean enable) {
        this.touchEnable = enable;
    }

    public void setSketchData(SketchData sketchData) {
        // Swapping the object also swaps the redo stack, so undo and redo stay per page.
        this.sketchData = sketchData == null ? new SketchData() : sketchData;
        invalidate();
    }

    public void setStrokeType(int strokeType) {
        this.strokeType = strokeType;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }

    /** penMode 2 sets the pen size, 1 the eraser size. */
    public void setSize(int size, int penMode) {
        // Any value other than STROKE_TYPE_ERASER sets the pen size.
        if (penMode == STROKE_TYPE_ERASER) {
            eraserSize = size;
        } else {
            penSize = size;
        }
    }

    public void paintPicture(DrawLineBody body) {
        // A stroke from the room clears the redo stack just as a local one does, and it is not
        // sent again.
        sketchData.strokes.add(body);
        sketchData.undoneStrokes.clear();
        invalidate();
    }

    public void undo(boolean send) {
        if (sketchData.strokes.isEmpty()) {
            return;
        }
        // Takes the newest stroke whoever drew it; only its lineId is sent.
        DrawLineBody last = sketchData.strokes.remove(sketchData.strokes.size() - 1);
        sketchData.undoneStrokes.add(last);
        invalidate();
        if (send && GlobalManager.socket != null) {
            GlobalManager.socket.drawUndo(last.getLineId());
        }
    }

    public void redo(boolean send) {
        if (sketchData.undoneStrokes.isEmpty()) {
            return;
        }
        DrawLineBody body = sketchData.undoneStrokes.remove(sketchData.undoneStrokes.size() - 1);
        sketchData.strokes.add(body);
        invalidate();
        if (send && GlobalManager.socket != null) {
            GlobalManager.socket.drawRedo(body.getLineId());
        }
    }

    public void erase(boolean send) {
        sketchData.strokes.clear();
        sketchData.undoneStrokes.clear();
        invalidate();
        if (send && GlobalManager.socket != null) {
            GlobalManager.socket.drawClear();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled lets the touch pass through; a zero-sized view would turn
        // the fractions into infinities.
        if (!touchEnable || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // Example: a touch at (540, 300) on a 1080x600 view is stored as (0.5, 0.5) and drawn at
        // (360, 200) on a 720x400 board.
        DrawLineBody.PointBean point = new DrawLineBody.PointBean(event.getX() / getWidth(), event.getY() / getHeight());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (callback != null) {
                    // The callback is told to stop taking input for the length of the stroke and
                    // is switched back on at UP or CANCEL.
                    callback.setPageUserInputEnabled(false);
                }
                current = new DrawLineBody();
                // Role 1 signs the stroke with teacherUid; any other role, or no user info, uses
                // studentUid.
                current.setId(BrarobexUtils.USER_INFO_BEAN != null && BrarobexUtils.USER_INFO_BEAN.getRole() == 1 ? teacherUid : studentUid);
                current.setLineId(UUID.randomUUID().toString());
                current.setType(strokeType);
                // Color.RED (0xFFFF0000) is written as "#FFFF0000", alpha first, which parseColor
                // reads back.
                current.setColor(String.format("#%08X", strokeColor));
                current.setSize(strokeType == STROKE_TYPE_ERASER ? eraserSize : penSize);
                current.getPoints().add(point);
                sketchData.strokes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.getPoints().add(point);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.getPoints().add(point);
                    // A finished stroke drops the redo history, and the socket receives the stroke
                    // with all its points at once.
                    sketchData.undoneStrokes.clear();
                    if (GlobalManager.socket != null) {
                        GlobalManager.socket.draw(current);
                    }
                    current = null;
                }
                if (callback != null) {
                    callback.setPageUserInputEnabled(true);
                }
                break;
            default:
                break;
        }
        invalidate();
        // Consuming ACTION_DOWN is what makes the later MOVE and UP events arrive here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        for (DrawLineBody body : sketchData.strokes) {
            // Null or empty point lists are skipped, so moveTo always has a first point.
            if (body.getPoints() == null || body.getPoints().isEmpty()) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < body.getPoints().size(); i++) {
                DrawLineBody.PointBean p = body.getPoints().get(i);
                float x = (float) p.getX() * getWidth();
                float y = (float) p.getY() * getHeight();
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            boolean eraser = body.getType() == STROKE_TYPE_ERASER;
            paint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
            paint.setColor(parseColor(body.getColor()));
            // Size is in dp with a floor of 1: e.g. at density 2, size 3 draws 6 px and size 0
            // draws 2 px.
            paint.setStrokeWidth(Math.max(1, body.getSize()) * density);
            canvas.drawPath(path, paint);
        }
        paint.setXfermode(null);
    }

    private int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            // A color that Color.parseColor rejects is drawn in the current pen color instead.
            return strokeColor;
        }
    }
}
