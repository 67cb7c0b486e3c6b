/*
 * Builds WeChat share requests for three kinds of content and sends them through one IWXAPI
 * registered with the app id. Callers get the process-wide instance from getInstance, wrap what
 * they share with a getShareContent* factory, and pass it to shareByWebchat. shareByWebchat picks
 * the WeChat message object by the content's runtime class, adds a square thumbnail for pictures
 * and pages, and sends it to the chosen scene.
 */
package com.garvario.study.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garvario.study.http.Config;
import com.garvario.study.utils.ShareWXUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares text, a picture or a web page to WeChat. The scene passed to shareByWebchat is
 * SendMessageToWX.Req's: 0 a chat, 1 Moments.
 */
public class WechatShareManager {

    /**
     * Width and height in pixels of the square thumbnail; the source image is stretched to this
     * size whatever its aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    private static WechatShareManager instance;

    private final Context context;
    private final IWXAPI api;

    private WechatShareManager(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, Config.WX_APPID, true);
        api.registerApp(Config.WX_APPID);
    }

    public static WechatShareManager getInstance(Context context) {
        if (instance == null) {
            // The singleton keeps the application context, which outlives every activity, so the
            // static field holds no finished screen in memory.
            instance = new WechatShareManager(context.getApplicationContext());
        }
        return instance;
    }

    public ShareContent getShareContentText(String content) {
        return new ShareContentText(content);
    }

    public ShareContent getShareContentPicture(int pictureResource) {
        return new ShareContentPicture(pictureResource);
    }

    public ShareContent getShareContentWebpag(String title, String content, String url, int pictureResource) {
        return new ShareContentWebpage(title, content, url, pictureResource);
    }

    public void shareByWebchat(ShareContent shareContent, int scene) {
        WXMediaMessage msg;
        // Anything that is neither text nor a picture is cast to a web page; the subclasses'
        // package-private constructors make the getShareContent* methods the way outside code
        // builds them.
        if (shareContent instanceof ShareContentText) {
            String text = ((ShareContentText) shareContent).content;
            msg = new WXMediaMessage(new WXTextObject(text));
            msg.description = text;
        } else if (shareContent instanceof ShareContentPicture) {
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), ((ShareContentPicture) shareContent).pictureResource);
            msg = new WXMediaMessage(new WXImageObject(bmp));
            // The full decoded bitmap goes into the image object, and a scaled copy becomes the
            // thumbnail.
            msg.thumbData = thumb(bmp);
        } else {
            ShareContentWebpage page = (ShareContentWebpage) shareContent;
            msg = new WXMediaMessage(new WXWebpageObject(page.url));
            msg.title = page.title;
            msg.description = page.content;
            msg.thumbData = thumb(BitmapFactory.decodeResource(context.getResources(), page.pictureResource));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp gives each request its own transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    private static byte[] thumb(Bitmap bmp) {
        // createScaledBitmap makes the 150 by 150 bitmap, and passing true recycles that scaled
        // bitmap once its PNG bytes are taken.
        return ShareWXUtils.bmpToByteArray(Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true), true);
    }

    /**
     * What a share carries; made by the getShareContent* methods.
     */
    public abstract static class ShareContent {
    }

    public static class ShareContentText extends ShareContent {
        private final String content;

        ShareContentText(String content) {
            this.content = content;
        }
    }

    public static class ShareContentPicture extends ShareContent {
        private final int pictureResource;

        ShareContentPicture(int pictureResource) {
            this.pictureResource = pictureResource;
        }
    }

    public static class ShareContentWebpage extends ShareContent {
        private final String title;
        private final String content;
        private final String url;
        private final int pictureResource;

        ShareContentWebpage(String title, String content, String url, int pictureResource) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResource = pictureResource;
        }
    }
}
