/*
 * Wraps the WeChat OpenSDK behind one app-wide instance for login, image sharing and web-page
 * sharing. init(Application) must run first, because getInstance returns null until then. initWx
 * must run next, because it creates the shared mWxApi that every wx* method and isWXAppInstalled
 * dereference. The Facebook entry points and the listener sit beside the WeChat path. Login and
 * share requests are handed to the SDK and return nothing here.
 */
package com.normevik.modulethird;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.Fragment;

import com.normevik.modulethird.listener.PlatformActionListener;
import com.normevik.modulethird.utils.ImageUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class ThirdLoginShare {
    private static String TAG = ThirdLoginShare.class.getName();
    public static String mFBAppKey;
    public static String mFBappSecret;
    /**
     * Static, so the most recent initWx call decides the value seen by every caller.
     */
    public static String mWXAppId;
    public static String mWXappSecret;
    /**
     * Null until initWx runs; the wx* methods and isWXAppInstalled throw NullPointerException
     * before that.
     */
    public IWXAPI mWxApi;
    private Application mContext;
    private PlatformActionListener mListener;


    private static ThirdLoginShare instance;

    /**
     * Returns null until init has been called; callers must not cache a null result.
     */
    public static ThirdLoginShare getInstance() {
        return instance;
    }



    /**
     * Double-checked creation: only the first call builds the instance, and later calls ignore
     * whatever Application they pass.
     */
    public static void init(Application application) {
        if (instance == null) {
            synchronized (ThirdLoginShare.class) {
                if (instance == null) {
                    instance = new ThirdLoginShare(application);
                }
            }
        }
    }



    /**
     * The Application stored here is the context that initWx later hands to WXAPIFactory.
     */
    private ThirdLoginShare(Application context) {
        mContext = context;
    }

    public void initWx(String appId,String appSecret) {
        mWXAppId=appId;
        mWXappSecret=appSecret;
        // The true argument asks the SDK to check app signatures; registerApp then registers this
        // app id with WeChat so later sendReq calls are accepted.
        mWxApi = WXAPIFactory.createWXAPI(mContext, appId, true);
        mWxApi.registerApp(appId);
    }

    public void initFacebook(String appKey) {}

    /**
     * The Context argument is unused; the answer comes from the SDK instance made in initWx.
     */
    public boolean isWXAppInstalled(Context activity) {
        return mWxApi.isWXAppInstalled();
    }


    public boolean isFacebookInstalled(Context activity) {
        return isInstallApp(activity, "com.facebook.katana");
    }

    /**
     * Scans every installed package linearly for an exact name match, and returns false when the
     * list is null or nothing matches.
     */
    private boolean isInstallApp(Context activity, String packageName) {
        List<PackageInfo> packageInfos = activity.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                if (packName.equals(packageName))
                    return true;
            }
        }
        return false;
    }

    public void wxLogin() {
        // Scope snsapi_userinfo requests user-info authorization; WeChat echoes the state value
        // back in its auth response so the reply can be matched to this request.
        SendAuth.Req requet = new SendAuth.Req();
        requet.scope = "snsapi_userinfo";
        requet.state = "elink_wx_login";
        mWxApi.sendReq(requet);
    }

    /**
     * The caller's bitmap is recycled right after the 50x50 thumbnail is made from it, so the
     * caller must not use it after this call.
     */
    public void wxBitmapShare(Bitmap bitmap,int scene) {
        WXImageObject imgObj=new WXImageObject(bitmap);
        WXMediaMessage msg=new WXMediaMessage();
        msg.mediaObject=imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        bitmap.recycle();
        msg.thumbData=ImageUtil.bmpToByteArray(thumbBmp,true);
        SendMessageToWX.Req req=new SendMessageToWX.Req();
        // The current time in milliseconds is the transaction id, so two shares in the same
        // millisecond get the same id.
        req.transaction=String.valueOf(System.currentTimeMillis());
        req.message=msg;
        // The caller picks the scene, for example chat or timeline, using the SDK's scene
        // constants.
        req.scene=scene;
        mWxApi.sendReq(req);
    }



    /**
     * The full image is passed by path and decoded only for the 50x50 thumbnail. For an unreadable
     * path decodeFile returns null and the message is sent without a thumbnail.
     */
    public void wxBitmapShare(String absPath,int scene) {
        WXImageObject imgObj=new WXImageObject();
        imgObj.setImagePath(absPath);
        WXMediaMessage msg=new WXMediaMessage();
        msg.mediaObject=imgObj;
        Bitmap bitmap = BitmapFactory.decodeFile(absPath);
        if (bitmap != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
            bitmap.recycle();
            msg.thumbData=ImageUtil.bmpToByteArray(thumbBmp,true);
        }
        SendMessageToWX.Req req=new SendMessageToWX.Req();
        req.transaction=String.valueOf(System.currentTimeMillis());
        req.message=msg;
        req.scene=scene;
        mWxApi.sendReq(req);
    }

    /**
     * The bitmap only supplies the 50x50 thumbnail and is recycled, so the caller must not reuse
     * it; the page itself is sent by URL.
     */
    public void wxWebShare(Bitmap bitmap, String webPageUrl, String title, String description,int scene) {
        WXMediaMessage msg=new WXMediaMessage();
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        bitmap.recycle();
        msg.mediaObject=new WXWebpageObject(webPageUrl);
        msg.title=title;
        msg.description=description;
        msg.thumbData=ImageUtil.bmpToByteArray(thumbBmp,true);
        SendMessageToWX.Req req=new SendMessageToWX.Req();
        req.transaction=String.valueOf(System.currentTimeMillis());
        req.message=msg;
        req.scene=scene;
        mWxApi.sendReq(req);
    }

    public void facebookLogin(Activity activity) {

    }

    public void fbBitmapShare(Bitmap bitmap, Activity activity) {

    }

    public void fbBitmapShare(Bitmap bitmap, Fragment fragment) {


    }




    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public PlatformActionListener getListener() {
        return mListener;
    }

    /**
     * Stores the listener; in this class only getListener reads it back.
     */
    public void setListener(PlatformActionListener listener) {
        mListener = listener;
    }

}
