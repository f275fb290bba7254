/*
 * Static wrappers around platform calls that exist from API level 30. They delete a content URI
 * with a null extras Bundle, make the decor fit system windows, and set or clear the light
 * appearance of the status and navigation bars.
 */
package gallavio.me.callbacks;

import android.content.ContentResolver;
import android.net.Uri;
import android.view.Window;
import android.view.WindowInsetsController;

public abstract class WindowInsetsUtil {

    public static void deleteUri(ContentResolver contentResolver, Uri uri) {
        contentResolver.delete(uri, null);
    }

    public static void setFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    public static void setLightStatusBar(WindowInsetsController controller) {
        // 8 is APPEARANCE_LIGHT_STATUS_BARS. A value and mask of 8 turn it on, and value 0 with
        // mask 8 turns off only that bit.
        controller.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBar(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBar(WindowInsetsController controller) {
        // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS, which is set and cleared the same way.
        controller.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBar(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 16);
    }
}
