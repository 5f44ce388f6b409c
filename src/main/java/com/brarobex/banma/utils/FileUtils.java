/*
 * Static file-system helpers. They define fixed folders under the external storage root and ask
 * the media scanner to index a saved image or video. They also check, create, delete, read, write
 * and append files, and wrap the Environment and Context directory getters. cleanCache, the one
 * instance method, empties four of those folders. Static fields are set in the order they are
 * declared, which the folder paths rely on.
 */
package com.brarobex.banma.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.facebook.stetho.common.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * SDPATH ends with "/" and the fields below add File.separator after it, so their paths hold a
     * doubled separator, which File collapses when it parses them.
     */
    public static String SDPATH = android.os.Environment.getExternalStorageDirectory() + "/";
    /**
     * These fields call getSDPATH, which reads SDPATH, so SDPATH must stay declared above them.
     */
    public static String apkPath = getSDPATH() + File.separator + "apks"+File.separator;
    public static String imagePath = getSDPATH() + File.separator + "images"+File.separator;
    public static String tempImagePath = getSDPATH() + File.separator + "tempImages"+File.separator;
    public static String videoPath = getSDPATH() + File.separator + "video"+File.separator;
    public static String audioPath = getSDPATH() + File.separator + "audio"+File.separator;

    public static void saveImageToAlbum(Context context, String path){

        // The scan is queued and runs once the scanner service has connected.
        // The MIME type is built from the extension, e.g. "a.png" gives "image/png".
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/" + getExtension(path)}, null);
    }

    public static void saveVideoToAlbum(Context context, String path){

        // Same as saveImageToAlbum, but the MIME type starts with "video/".
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"video/" + getExtension(path)}, null);
    }

    /**
     * 获取SDCART根目录路径
     */
    public static String getSDPATH() {
        return SDPATH;
    }

    /**
     * 获取某个文件的扩展名
     */
    public static String getExtension(String url) {
        return MimeTypeMap.getFileExtensionFromUrl(url);
    }

    /**
     * 判断文件是否真实存在
     */
    public static boolean isFile(String filePath) {
        return new File(filePath).isFile();
    }

    /**
     * Deletes a directory's children recursively before the directory itself, because File.delete
     * does not remove a non-empty directory. A missing path is only logged.
     */
    public static void deleteFile(File file) {
        LogUtil.i("delete file path: "+file.getAbsolutePath());
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        } else {
            LogUtil.e("delete\u00a0file\u00a0no\u00a0exists\u00a0" + file.getAbsolutePath());
        }
    }

    /**
     * 删除文件
     *
     * @param path
     *            文件的完整路径
     */
    public static boolean deleteFile(String path) {
        // A single delete, which returns false for a missing file or a non-empty directory.
        File file = new File(path);
        return file.delete();
    }

    /**
     * 判断指定路径是否是一个存在的文件夹
     */
    public static boolean isDirectory(String dirPath) {
        return new File(dirPath).isDirectory();
    }

    /**
     * 判断文件或文件夹是否存在
     *
     * @param path
     *            文件或文件夹的完整路径
     */
    public static boolean isExist(String path) {
        // Returns whether the path exists; an exception is logged and gives false.
        boolean flag = false;
        try {
            File file = new File(path);
            flag = file.exists();
            if (!flag) {
                return false;
            }
            flag = true;
        } catch (Exception ex) {
            LogUtil.i(ex.getLocalizedMessage());
            ex.printStackTrace();
        }
        return flag;
    }

    /**
     * 创建文件,返回是否创建成功。
     */
    public static boolean createFile(String fullPath) {
        // Returns true if something already exists at the path, even a directory; an IOException
        // gives false.
        try {
            File file = new File(fullPath);
            if (!file.exists()) {
                return file.createNewFile();
            } else {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 新建目录，返回是否创建成功。
     */
    public static boolean mkDirs(String dirPath) {
        // mkdirs also creates missing parent folders; an existing path counts as success.
        File file = new File(dirPath);
        if (!file.exists()) {
            return file.mkdirs();
        } else {
            return true;
        }
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks. A path that is not a regular file, or
     * a read error, gives null. try-with-resources closes the input stream.
     */
    public static byte[] readFile(File file) {
        byte[] byteArray = null;
        if (file.isFile()) {
            try (FileInputStream inputSteam = new FileInputStream(file)) {

                byte b[] = new byte[1024];
                int n;
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                while ((n = inputSteam.read(b)) != -1) {
                    outputStream.write(b, 0, n);
                }
                byteArray = outputStream.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            System.out.println("it's not file");
            return null;
        }
        return byteArray;
    }

    public static void writeFile(File file, byte[] byteArrays) {
        try {
            // Replaces any existing content. Errors are only printed, so the caller cannot tell
            // that the write failed.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(byteArrays);
            fos.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    public static void appendFile(File file, byte[] byteArrays) {
        try {
            // The true flag opens the file in append mode, so bytes go after the existing content.
            FileOutputStream fos = new FileOutputStream(file, true);
            fos.write(byteArrays);
            fos.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }

    }

    public static File[] filesOfDirectory(String path) {
        File f = new File(path);
        // File.listFiles returns null if the path is not a directory or cannot be read.
        return f.listFiles();
    }

    /**
     * 获取应该存储路径
     */
    public static File getDataDirectory() {
        return Environment.getDataDirectory();
    }

    /**
     * 获取下载缓存路径
     */
    public static File getDownloadCacheDirectory() {
        return Environment.getDownloadCacheDirectory();
    }

    /**
     * 获取SD卡路径
     */
    public static File getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * 获取手机存储路径
     */
    public static File getRootDirectory() {
        return Environment.getRootDirectory();
    }

    /**
     * 获取SD卡公共的alarm路径
     */
    public static File getExternalStoragePublicDirectoryAlarm() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS);
    }

    /**
     * 获取SD卡公共的DCIM路径
     */
    public static File getExternalStoragePublicDirectoryDCIM() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    /**
     * 获取SD卡公共的download路径
     */
    public static File getExternalStoragePublicDirectoryDownload() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * 获取SD卡公共的movies路径
     */
    public static File getExternalStoragePublicDirectoryMovies() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    }

    /**
     * 获取SD卡公共的music路径
     */
    public static File getExternalStoragePublicDirectoryMusic() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
    }

    /**
     * 获取SD卡公共的notifications路径
     */
    public static File getExternalStoragePublicDirectoryNotification() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
    }

    /**
     * 获取SD卡公共的photo路径
     */
    public static File getExternalStoragePublicDirectoryPictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    /**
     * 获取SD卡公共的podcasts路径
     */
    public static File getExternalStoragePublicDirectoryPodcasts() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS);
    }

    /**
     * 获取SD卡公共的ringtones路径
     */
    public static File getExternalStoragePublicDirectoryRingtones() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
    }

    /**
     * 获取手机指定文件夹的路径
     */
    public static File getExternalFilesDir(Context mContext) {
        // With an empty type this is the app's own external files root.
        return mContext.getExternalFilesDir("");
    }

    /**
     * 获取以包名命名的应用外部文件夹路径
     */
    public static File getExternalAppDir(Context mContext) {
        // A subfolder of the app's external files directory, named after the package.
        return mContext.getExternalFilesDir(mContext.getPackageName());
    }

    public static File getExternalCacheDir(Context mContext) {
        return mContext.getExternalCacheDir();
    }

    /***
     * 清除缓存
     */
    public void cleanCache() {
        // Deletes only the direct entries of the apk, temp image, image and audio folders;
        // videoPath is not touched, and a non-empty subfolder stays. A missing folder lists as
        // null and is skipped, and any exception is swallowed.
        try {
            File appDIr = new File(apkPath);
            File[] apks = appDIr.listFiles();
            for (int i = 0; apks != null && i < apks.length; i++) {
                apks[i].delete();
            }

            File imgDir = new File(tempImagePath);
            File[] imgs = imgDir.listFiles();
            for (int i = 0; imgs != null && i < imgs.length; i++) {
                imgs[i].delete();
            }

            File photoAppDIr = new File(imagePath);
            File[] photos = photoAppDIr.listFiles();
            for (int i = 0; photos != null && i < photos.length; i++) {
                photos[i].delete();
            }

            File audioDir = new File(audioPath);
            File[] audios = audioDir.listFiles();
            for (int i = 0; audios != null && i < audios.length; i++) {
                audios[i].delete();
            }


        } catch (Exception e) {

        }
    }

}
