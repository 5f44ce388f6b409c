/*
 * Static helpers for images and media files. They downscale a picture and re-encode it as JPEG,
 * delete a file, make random file names in the FileUtils media folders, and format the current
 * time. They also turn a Uri into a file path and center-crop a bitmap to a target size. The
 * methods share no state, and the path helpers read FileUtils's static directory strings.
 */
package com.brarobex.banma.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import com.jalsarex.rootlibs.crypto.Crypto;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.UUID;

public class BitmapUtil {

    public static void compressPicture(String originpath, String outputPath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first decode reads only the image size, so no pixels are loaded.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(originpath, opts);
        opts.inJustDecodeBounds = false;

        int w = opts.outWidth;
        int h = opts.outHeight;

        // The factor is the longer side divided by 1024. For 3000x2000 it is about 2.93;
        // inSampleSize takes its integer part, 2, so decoding gives 1500x1000, and the scale step
        // below then produces 1024x682. A square image keeps the factor 1.
        float scaleFactor = 1f;
        if (w > h && w > 1024) {
            scaleFactor = (float) w / (float) 1024;
        } else if (w < h && h > 1024) {
            scaleFactor = (float) h / (float) 1024;
        }

        scaleFactor = scaleFactor <= 0 ? 1 : scaleFactor;
        opts.inSampleSize = (int)scaleFactor;

        Bitmap bitmap = BitmapFactory.decodeFile(originpath, opts);

        if (bitmap != null) {
            // The target size comes from the original dimensions, not from the subsampled ones.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int)((float)w/scaleFactor), (int)((float)h/scaleFactor), true);
        }

        try {
            // Opening the stream creates the output file even when decoding failed; only a decoded
            // bitmap is written, as JPEG at quality 72.
            FileOutputStream fos = new FileOutputStream(outputPath);
            if (bitmap != null){
                bitmap.compress(Bitmap.CompressFormat.JPEG, 72, fos);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void delImage(String path) {
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * mkdir creates only the last folder level. The name is the SHA-1 of a random UUID, so each
     * call returns a new path.
     */
    public static String getVideoFile() {
        File file = new File(FileUtils.videoPath);
        if (!file.exists()) {
            file.mkdir();
        }
        String _hash = Crypto.sha1(UUID.randomUUID().toString());
        return file.getAbsolutePath() + File.separator + _hash + ".mp4";
    }

    public static String getImageFile() {
        File file = new File(FileUtils.imagePath);
        if (!file.exists()) {
            file.mkdir();
        }
        String _hash = Crypto.sha1(UUID.randomUUID().toString());
        return file.getAbsolutePath() + File.separator + _hash + ".jpg";
    }

    public static String getAudioFile() {
        File file = new File(FileUtils.audioPath);
        if (!file.exists()) {
            file.mkdir();
        }
        String _hash = Crypto.sha1(UUID.randomUUID().toString());
        return file.getAbsolutePath() + File.separator + _hash + ".mp3";
    }

    public static String getDate() {
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the +1. Each field below is padded to two digits,
        // giving the form yyyyMMdd_HHmmss.
        int month = ca.get(Calendar.MONTH) + 1;
        int day = ca.get(Calendar.DAY_OF_MONTH);
        int hour = ca.get(Calendar.HOUR_OF_DAY);
        int minute = ca.get(Calendar.MINUTE);
        int second = ca.get(Calendar.SECOND);
        return year + (month < 10 ? "0" + month : "" + month) + (day < 10 ? "0" + day : "" + day) + "_" + (hour < 10 ? "0" + hour : "" + hour) + (minute < 10 ? "0" + minute : "" + minute)
                + (second < 10 ? "0" + second : "" + second);
    }

    /**
     * A null Uri gives null. A Uri with no scheme or a file scheme gives its path. A content Uri
     * gives its DATA column from the first row. Any other scheme, or an empty result, gives null.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 将bitmap压缩成规定大小
     */

    public static Bitmap zoomBitmap(final Bitmap bitmap, final float w, final float h) {
        // Scales so the bitmap covers w by h, then crops the overflow evenly from both sides.
        // Example: 400x200 to 100x100 gives a scale of 0.5 and translateX of 100 in source pixels,
        // so a 200x200 region starting at x=100 is cut out and scaled to 100x100.
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scale;
        float translateX = 0;
        float translateY = 0;

        if ((width / height) <= (w / h)) {// 宽高比不大于目标时按宽度缩放，裁剪高度
            scale = w / width;
            translateY = (height * scale - h) / 2 / scale;
        } else {
            scale = h / height;
            translateX = (width * scale - w) / 2 / scale;
        }
        // The same factor is used for both axes, so the aspect ratio is kept.
        float temp = scale / 1;
        matrix.postScale(temp, temp);
        float newWidth = width - 2 * translateX;
        float newHeight = height - 2 * translateY;
        // A crop size that is zero or negative gives null.
        if (newWidth > 0 && newHeight > 0) {
            if (bitmap != null) {
                try {
                    return Bitmap.createBitmap(bitmap, (int) Math.abs(translateX), (int) Math.abs(translateY),
                            (int)Math.abs(newWidth), (int)Math.abs(newHeight), matrix, false);
                }catch (Exception e){
                    e.printStackTrace();
                    // If cropping throws, the uncropped input is returned.
                    return bitmap;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

}
