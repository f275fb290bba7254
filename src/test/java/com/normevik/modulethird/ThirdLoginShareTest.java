/*
 * Makes the WeChat SDK see an installed client by registering a package under WeChat's package
 * name, signed with the signature string the SDK compares against. It then shares a bitmap card as
 * a web page through ThirdLoginShare. The share must end as an activity start aimed at that
 * package, with extras that carry the page URL.
 */
package com.normevik.modulethird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.callatro.gallavio.pro.testutil.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An invitation card goes to WeChat as a web-page message. WeChat itself is a stand-in: a
 * package of that name signed the way the SDK expects, which receives the SDK's launch intent.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginShareTest {

    private static void installWeChat(Application app) throws ReflectiveOperationException {
        // The expected signature is read by reflection from the SDK's own class, so the fake
        // package keeps matching whatever value this SDK build checks.
        java.lang.reflect.Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) sig.get(null))};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        // The SDK inspects this metadata on the installed package, so the bundle must exist before
        // the key is put into it.
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    @Test
    public void theCardIsHandedToWeChat() throws Exception {
        Application app = TestBackend.app();
        installWeChat(app);
        Bitmap card = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        ThirdLoginShare.getInstance().wxWebShare(card, "https://h5.example/?code=1", "Ann", "join me", 0);

        // The intent is read at once, with no waiting, so wxWebShare must start the activity
        // synchronously.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertTrue(String.valueOf(sent.getExtras()).contains("https://h5.example/?code=1"));
    }
}
