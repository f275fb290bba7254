/*
 * Writes a small file to the app cache and uploads it with AppUtils.uploadUserAvatar for account
 * 42. The URL returned at once must equal the one the callback reports. The server must hold the
 * same bytes under the bucket path built from the account id.
 */
package com.callatro.gallavio.pro.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.testutil.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** J-42: a picture uploaded through AppUtils' object-storage client lands in the stand-in's storage. */
@RunWith(RobolectricTestRunner.class)
public class OssUploadTest {

    @Test
    public void avatarUploadIsStoredUnderTheAccountsKeyAndReported() throws Exception {
        BaseApplication app = TestBackend.app();
        File pic = new File(app.getCacheDir(), "avatar.jpg");
        byte[] bytes = "jpeg bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(pic.toPath(), bytes);
        // An array, because the lambda can capture only effectively final locals; slot 0 staying
        // null means the callback has not run yet.
        String[] result = new String[2];

        String url = AppUtils.uploadUserAvatar(42L, "Anna", pic.getPath(), (success, u) -> {
            result[0] = String.valueOf(success);
            result[1] = u;
        });

        TestBackend.waitFor(() -> result[0] != null);
        assertEquals("true", result[0]);
        assertEquals(url, result[1]);
        assertArrayEquals(bytes, TestBackend.server().file("/example-bucket/userAvatar_19/42.jpg"));
    }
}
