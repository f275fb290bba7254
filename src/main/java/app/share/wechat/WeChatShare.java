/*
 * Shares images and web links to a WeChat chat through the WeChat open SDK. init must run first:
 * it builds the IWXAPI client for the static appId, registers the app and publishes the object in
 * the static instance field. Each share method scales the given bitmap to a 50x50 thumbnail,
 * recycles the original, wraps the content in a WXMediaMessage and sends it as a chat-scene
 * request through api.
 */
package app.share.wechat;

import android.graphics.Bitmap;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.normevik.modulethird.listener.PlatformActionListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.normevik.modulethird.utils.ImageUtil;

public final class WeChatShare {
    public BaseApplication application;
    public PlatformActionListener listener;
    /**
     * Must be assigned before init, because init passes it to both createWXAPI and registerApp.
     */
    public static String appId;
    public static String appSecret;
    public static WeChatShare instance;
    public IWXAPI api;

    /**
     * Creates the instance at start-up and registers the app with WeChat.
     */
    public static void init(BaseApplication application) {
        WeChatShare share = new WeChatShare();
        share.application = application;
        share.api = WXAPIFactory.createWXAPI(application, appId, true);
        share.api.registerApp(appId);
        // The instance is published only after the app has been registered with WeChat.
        instance = share;
    }

    public final void shareImage(Bitmap bitmap ) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // The thumbnail is created before recycle, because a recycled bitmap can no longer be
        // read.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        bitmap.recycle();
        byte[] thumbData = ImageUtil.bmpToByteArray(thumbBmp, true);
        msg.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds becomes the transaction id, so two shares made in the
        // same millisecond get the same id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession targets a chat conversation, not Moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Follows the same steps as shareImage, but the message carries a WXWebpageObject for url
     * together with title and description, and the bitmap is used only to make the thumbnail.
     */
    public final void shareWebpage(Bitmap bitmap,String url,String title,String description ) {
        WXMediaMessage msg = new WXMediaMessage();
        // Scaling happens before recycle, because the recycled source cannot be read afterwards.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        bitmap.recycle();
        WXWebpageObject webpage = new WXWebpageObject(url);
        msg.mediaObject = webpage;
        msg.title = title;
        msg.description = description;
        msg.thumbData = ImageUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
