/*
 * draw renders the decor view at its laid-out size into an ARGB bitmap; save writes that bitmap as
 * a PNG, and distinctColors samples it.
 */
package com.brarobex.banma;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/** Draws an activity's window into a PNG under -Dscreenshot.dir (default target/screenshots); needs @GraphicsMode(NATIVE). */
public final class Screenshots {
    private Screenshots() {
    }

    private static Bitmap draw(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The window must already be laid out, since createBitmap throws for a width or height of
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static File save(Activity activity, String name) throws IOException {
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            // The quality argument has no effect on lossless PNG.
            draw(activity).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    /** Number of distinct colours in the window's drawing; 1 means blank. */
    public static int distinctColors(Activity activity) {
        Bitmap bitmap = draw(activity);
        Set<Integer> colors = new HashSet<>();
        // Samples every second pixel in both directions, a quarter of them: a 720 by 1280 window
        // gives 360 by 640 samples.
        for (int y = 0; y < bitmap.getHeight(); y += 2)
            for (int x = 0; x < bitmap.getWidth(); x += 2) colors.add(bitmap.getPixel(x, y));
        return colors.size();
    }
}
