/*
 * Opens a single-picture selector on MePersonInformationActivity once permission is granted. Type
 * 0 opens a plain selector whose result goes to a new PersonInfoPickerCallback. Any other type
 * opens a cropping selector whose result goes to a new PersonInfoSelectCallback.
 */
package gallavio.me.callbacks;

import com.callatro.gallavio.pro.permission.OnPermissionListener;
import com.callatro.gallavio.pro.ui.activity.me.MePersonInformationActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.PictureSelectUtil;

// 获得权限后打开图片选择页面
final public class PhotoPermissionListener implements OnPermissionListener {

    /**
     * Used only to reach its activity; each selector gets a new callback rather than this one.
     */
    public final PersonInfoPickerCallback callback;
    public final int type;

    public PhotoPermissionListener(PersonInfoPickerCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onPermissionDenied() {
        switch (this.type) {
        }
    }

    @Override
    public final void onPermissionGranted(String[] strArr) {
        switch (this.type) {
            case 0:
                PersonInfoPickerCallback picker = this.callback;
                MePersonInformationActivity me = picker.activity;
                PictureSelectUtil.PictureSelectFragment fragment = AppUtils
                        .createPictureSelectFragment(me);
                // Both limits are set to 1, so the selector asks for exactly one picture.
                fragment.maxCount = 1;
                fragment.minCount = 1;
                // The new callback is built with 0 no matter what this listener's type is.
                fragment.callback = new PersonInfoPickerCallback(me, 0);
                fragment.show();
                return;
            default:
                PersonInfoPickerCallback personInfoPickerCallback = this.callback;
                MePersonInformationActivity me_activity = personInfoPickerCallback.activity;
                PictureSelectUtil.PictureSelectFragment cropFragment = AppUtils
                        .createPictureSelectFragment(me_activity);
                // Cropping is turned on only in this branch.
                cropFragment.crop = true;
                cropFragment.maxCount = 1;
                cropFragment.minCount = 1;
                // The result goes to PersonInfoSelectCallback, the class through which the goal
                // and target weight updates reach the activity.
                cropFragment.callback = new PersonInfoSelectCallback(me_activity, 0);
                cropFragment.show();
                return;
        }
    }
}
