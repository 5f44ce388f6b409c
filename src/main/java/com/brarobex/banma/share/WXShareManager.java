/*
 * Shares content to WeChat through the Tencent open SDK, and to Weibo by packing SDK message
 * objects into an Intent for WeiboAuthActivity. For a threaded WeChat image share, WXShareThread
 * checks the content and the installation, builds a WXImageObject and a thumbnail from a file path
 * or from raw bytes, then calls the synchronous sharePictureToWX overload. URL shares are sent at
 * once. The wbShare and wbSharePage overloads wrap their arguments with the get*Object helpers and
 * pass null for unused slots to startShareWeibo. The context and the Weibo result listener are
 * static, so every instance shares them.
 */
package com.brarobex.banma.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.Toast;

import com.brarobex.banma.Global;
import com.brarobex.banma.R;
import com.brarobex.banma.utils.BitmapUtils;
import com.brarobex.banma.weibo.WeiboAuthActivity;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MultiImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoSourceObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.UUID;

public class WXShareManager {
    private static final String APP_ID = Global.wechatAppId;
    /**
     * These are the values for the dataType argument of the threaded sharePictureToWX. "0" means
     * content is a file path String, and "1" means it is a byte[] of encoded image data.
     */
    private static final String SHARE_IMAGE_PATH = "0";
    private static final String SHARE_IMAGE_DATA = "1";
    public IWXAPI api;

    // static: WeiboAuthActivity reports through getInstance(itself), a new manager, not the one that shared
    public static SocialCenterCallback _socialCenterCallback;

    private static WXShareManager manager;
    /**
     * This field is static and every constructor call overwrites it, so creating any
     * WXShareManager changes the context used by all existing instances, including the cached one.
     */
    private static Context appcontext;

    /**
     * The true argument turns on the SDK's app signature check.
     */
    public WXShareManager(Context context) {
        appcontext = context;
        api = WXAPIFactory.createWXAPI(appcontext,APP_ID,true);
    }

    /**
     * The cached manager is returned while the same context (compared with equals) is passed
     * again. The first call, or a different context, builds a fresh manager, so alternating
     * between two contexts creates a new IWXAPI each time.
     */
    public static WXShareManager getInstance(Context context){
        if(appcontext==null || !appcontext.equals(context) || manager==null){
            appcontext = context;
            manager = new WXShareManager(context);
        }
        return manager;
    }

    /**
     * Checks, in order, that content is non-null and that WeChat is installed, and toasts the
     * matching string resource for the first check that fails. A Looper is prepared because this
     * runs on WXShareThread, and Toast needs one there; the caller abandons the share when this
     * gives true.
     */
    private boolean hasPreHandleException(Object content){
        if(content==null){
            Looper.prepare();
            Toast.makeText(appcontext, R.string.wx_err_no_content,Toast.LENGTH_SHORT).show();
            Looper.loop();
            return true;
        }

        if(!api.isWXAppInstalled()){
            Looper.prepare();
            Toast.makeText(appcontext, R.string.wx_err_no_install,Toast.LENGTH_SHORT).show();
            Looper.loop();
            return true;
        }
        return false;
    }


    /**
     * Returns at once; the decoding and sending happen on a new WXShareThread for each call.
     */
    public void sharePictureToWX(Object content,String dataType,boolean isTimeLine){
        new WXShareThread(content,dataType,isTimeLine).start();
    }

    /** 
     *  分享图片或者图文到微信
     * @param img 分享的图片影
     * @param thumb 会话列表的缩略图
     * @param isTimeLine 是否是朋友圈[false:会话,true:朋友圈]
     */ 
    public void sharePictureToWX(WXImageObject img,Bitmap thumb,boolean isTimeLine){
        WXMediaMessage msg = new WXMediaMessage();
        // A null image sends nothing. The thumbnail is optional and, when given, travels as bytes
        // in thumbData.
        if(img!=null){
            msg.mediaObject = img;
            if(thumb!=null){
                msg.thumbData = BitmapUtils.toByteArray(thumb);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is the type prefix followed by the current time in milliseconds;
            // a null type gives the bare timestamp.
            req.transaction = buildTransaction("imgshareappdata");
            req.message = msg;
            req.scene = isTimeLine? SendMessageToWX.Req.WXSceneTimeline:SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }
    }

    private String buildTransaction(String type){
        return (type==null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     *  分享网页网页到微信
     * @param isTimeLine 是否是朋友圈[false:会话,true:朋友圈]
     * @param url 分享的链接
     * @param bmp 链接缩略影
     * @param title  标题
     * @param descript 描述
     */
    public void shareUrlToWX(boolean isTimeLine,String url, Bitmap bmp,
                             String title, String descript){

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = descript;
        msg.setThumbImage(bmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Unlike the image share, the transaction here is the bare timestamp with no type prefix.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message=msg;
        req.scene=isTimeLine?SendMessageToWX.Req.WXSceneTimeline
                :SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Carries the share arguments off the caller's thread. Each instance serves one share and uses
     * the outer manager's api and appcontext.
     */
    private class WXShareThread extends Thread{
        private Object content;
        private String dataType;
        private boolean isTimeLine;

        public WXShareThread(Object content, String type,boolean isTimeLine){
            this.content = content;
            this.dataType = type;
            this.isTimeLine = isTimeLine;
        }

        @Override
        public void run() {
            super.run();
            if(hasPreHandleException(content)){
                return;
            }
            WXImageObject wxImageObject = null;
            Bitmap thumb = null;
            final BitmapFactory.Options sizeOptions = new BitmapFactory.Options();
            // Decodes the file at a quarter of its width and height, so a 4000x3000 photo becomes
            // 1000x750 before it is scaled to a 150x150 thumbnail. Only the path branch uses these
            // options.
            sizeOptions.inSampleSize = 4;
            switch (dataType){
                // The image itself goes by its path; the decoded bitmap only feeds the thumbnail,
                // which is skipped when the file cannot be decoded.
                case SHARE_IMAGE_PATH:
                    //从本地文件的路径读取图片
                    wxImageObject = new WXImageObject();
                    wxImageObject.setImagePath((String)content);
                    Bitmap decoded = BitmapFactory.decodeFile((String)content,sizeOptions);
                    if(decoded!=null){
                        thumb = Bitmap.createScaledBitmap(decoded,
                                150,150,true);
                    }
                    break;
                case SHARE_IMAGE_DATA:
                    //将图片转成bitmap
                    wxImageObject = new WXImageObject();
                    byte[] data  = (byte[])content;
                    wxImageObject.imageData = data;
                    // Here the full bytes travel in imageData and are decoded at full size to make
                    // a 100x100 thumbnail, smaller than the 150x150 one of the path branch.
                    thumb = Bitmap.createScaledBitmap(BitmapFactory.decodeByteArray(data, 0, wxImageObject.imageData.length), 100, 100, true);
                    break;
            }
            // Any dataType other than "0" or "1" leaves wxImageObject null, so this call sends
            // nothing.
            sharePictureToWX(wxImageObject, thumb,isTimeLine);
        }
    }


    //-----------------weibo ----------------
    public void wbShare(String text){
        // Each overload fills only the slots it names. The other slots stay null, so
        // startShareWeibo leaves their extras out.
        startShareWeibo(getTextObject(text),null,null,null,null);
    }
    public void wbShare(Bitmap bitmap){
        startShareWeibo(null,getImageObject(bitmap),null,null,null);
    }
    public void wbShare(String text, Bitmap bitmap){
        startShareWeibo(getTextObject(text),getImageObject(bitmap),null,null,null);
    }

    /**
     * Without text only the web page object is sent; the four-argument form adds a text object.
     */
    public void wbSharePage(String title,String description,Bitmap bitmap){
        startShareWeibo(null,null,getWebpageObject(title,description,bitmap),null,null);
    }

    public void wbSharePage(String share_txt,String title,String description,Bitmap bitmap){
        startShareWeibo(getTextObject(share_txt),null,getWebpageObject(title,description,bitmap),null,null);
    }

    public void wbShare(Uri uri){
        startShareWeibo(null,null,null,getVideoObject(uri),null);
    }

    public void wbShare(String text,Uri uri){
        startShareWeibo(getTextObject(text),null,null,getVideoObject(uri),null);
    }
    public void wbShare(String text, Bitmap bitmap, Uri uri){
        startShareWeibo(getTextObject(text),getImageObject(bitmap),null,getVideoObject(uri),null);
    }

    public void wbShare(ArrayList<Uri> uris){
        startShareWeibo(null,null,null,null,getMultiImageObject(uris));
    }
    public void wbShare(String text,ArrayList<Uri> uris){
        startShareWeibo(getTextObject(text),null,null,null,getMultiImageObject(uris));
    }
    public void wbShare(String text,ArrayList<Uri> uris,Uri uri){
        startShareWeibo(getTextObject(text),null,null,getVideoObject(uri),getMultiImageObject(uris));
    }


    private TextObject getTextObject(String text){
        TextObject textObject = new TextObject();
        textObject.text = text;
        return textObject;
    }
    private ImageObject getImageObject(Bitmap bitmap){
        ImageObject obj = new ImageObject();
        obj.setImageObject(bitmap);
        return obj;
    }
    private WebpageObject getWebpageObject(String title,String description,Bitmap bitmap){
        WebpageObject mediaObject = new WebpageObject();
        // A random UUID gives every page object a distinct identify value.
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = title;
        mediaObject.description = description;
        mediaObject.setThumbImage(bitmap);
        return mediaObject;
    }
    private MultiImageObject getMultiImageObject(ArrayList<Uri> uris){
        MultiImageObject imageObject = new MultiImageObject();
        imageObject.setImageList(uris);
        return imageObject;
    }
    private VideoSourceObject getVideoObject(Uri uri){
        VideoSourceObject object = new VideoSourceObject();
        object.videoPath = uri;
        return object;
    }

    /**
     * 分享
     * @param textObject 分享的文字模板。
     * @param imageObject 分享的图片模板。
     * @param mediaObject 分享的网页模板。
     * @param videoSourceObject 本地视频源模板。
     * @param multiImageObject 多图模版
     */
    private void startShareWeibo(TextObject textObject,ImageObject imageObject,
                                 WebpageObject mediaObject,
                                 VideoSourceObject videoSourceObject,
                                 MultiImageObject multiImageObject){
        // If the Weibo app is missing, or a multi-image share meets a client without multi-image
        // support, failure is reported through the static listener (when one is set) and nothing
        // is started.
        if(!WbSdk.isWbInstall(appcontext)){
            if(_socialCenterCallback!=null){
                _socialCenterCallback.onWeiboShareFailed();
            }
            return;
        }
        if(!WbSdk.supportMultiImage(appcontext) && multiImageObject!=null){
            if(_socialCenterCallback!=null){
                _socialCenterCallback.onWeiboShareFailed();
            }
            return;
        }

        // Only non-null objects become extras, under the keys "text", "image", "page", "video" and
        // "images"; WeiboAuthActivity receives them.
        Intent intent = new Intent(appcontext, WeiboAuthActivity.class);
        if(textObject!=null) {
            intent.putExtra("text", textObject);
        }
        if(imageObject!=null) {
            intent.putExtra("image", imageObject);
        }
        if(mediaObject!=null) {
            intent.putExtra("page", mediaObject);
        }
        if(videoSourceObject!=null) {
            intent.putExtra("video",videoSourceObject);
        }
        if(multiImageObject!=null) {
            intent.putExtra("images",multiImageObject);
        }
        appcontext.startActivity(intent);
    }


    /**
     * These three methods forward a Weibo outcome to the static listener and do nothing when none
     * is set.
     */
    public void onWeiboShareSuccess(){
        if(_socialCenterCallback!=null){
            _socialCenterCallback.onWeiboShareSuccess();
        }
    };

    public void onWeiboShareCancel(){
        if(_socialCenterCallback!=null){
            _socialCenterCallback.onWeiboShareCancel();
        }
    }

    public void onWeiboShareFailed(){
        if(_socialCenterCallback!=null){
            _socialCenterCallback.onWeiboShareFailed();
        }
    }
}
