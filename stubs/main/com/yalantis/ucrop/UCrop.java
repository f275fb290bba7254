// Stand-in for uCrop (com.yalantis.ucrop, served only by JitPack): the result Uri of a crop and the
// edge-to-edge inset handlers of its screen that the app reuses for its own views.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
