/*
 * Applies picker, text-entry and picture results from AuthInitActivity's dialogs to that
 * activity's profile state. Each handled callback writes a public field on the activity, sets the
 * text of one mTabListBeans entry, and calls mAdapter.notifyDataSetChanged so the list shows the
 * new value. The mode given at construction decides which callback acts: mode 2 takes index picks
 * as gender, mode 1 takes typed text as the nickname, and every mode except 1 and 2 takes float
 * values as weight. The picture callback ignores mode.
 */
package app.auth;

import android.net.Uri;

import com.callatro.gallavio.pro.ui.activity.auth.AuthInitActivity;
import com.callatro.gallavio.pro.ui.bean.main.TabViewBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.PictureSelectUtil;

/**
 * Picker, dialog and picture callbacks for {@code AuthInitActivity}.
 * The {@code mode} field selects which profile field a callback updates.
 */
public final class AuthInitListener implements
        PictureSelectUtil.OnCallback,
        DialogUtil.DialogListener {

    /**
     * Fixed for the listener's life. onInteger, onString and onFloat switch on it, so each profile
     * field needs its own instance.
     */
    public final int mode;
    /**
     * Updated in place: its fields, tab list and adapter are written directly. Its tab list must
     * hold at least six entries, because weight goes to index 5.
     */
    public final AuthInitActivity activity;

    public AuthInitListener(AuthInitActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    private final void weightCancelled() {}

    private final void weightDismissed() {}

    private final void weightConfirmed() {}

    private final void nameCancelled() {}

    private final void nameDismissed() {}

    private final void nameConfirmed() {}

    private final void weightDateSelected(int year, int month, int day) {}

    private final void nameDateSelected(int year, int month, int day) {}

    private final void sexDateSelected(int year, int month, int day) {}

    private final void sexCancelled() {}

    private final void sexDismissed() {}

    private final void sexConfirmed() {}

    private final void nameValueSelected(float value) {}

    private final void sexValueSelected(float value) {}

    private final void weightIndexSelected(int index) {}

    private final void nameIndexSelected(int index) {}

    private final void weightTextEntered(String text) {}

    private final void sexTextEntered(String text) {}

    @Override
    public void onInteger(int index) {
        // Only mode 2 handles an index pick. The index is stored as activity.gender, and tab 2 shows
        // the text from AppUtils.getGenderText. Every other mode ignores index picks.
        switch (mode) {
            case 2:
                activity.gender = index;
                activity.mTabListBeans.get(2).setText(AppUtils.getGenderText(activity.gender));
                activity.mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDate(int year, int month, int day) {
        int mode = this.mode;
    }

    @Override
    public void onString(String inputText) {
        switch (mode) {
            case 1:
                // Whitespace-only input, such as three spaces, trims to empty. In that case only a
                // toast with a string resource appears and the nickname stays as it was. inputText
                // must not be null, because trim is called on it.
                if (inputText.trim().isEmpty()) {
                    AppUtils.showToastShort(
                        activity.getResources().getString(2131755493));
                } else {
                    // The field holds what decodeIfEncoded returns. Tab 0 shows that stored value
                    // after a further decodeUnicodeString pass.
                    activity.nickName = AppUtils.decodeIfEncoded(inputText);
                    activity.mTabListBeans.get(0).setText(
                        AppUtils.decodeUnicodeString(activity.nickName));
                    activity.mAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFloat(float value) {
        // Modes 1 and 2 fall through to break and ignore floats. Any other mode acts: with mode 0
        // and value 62.5, weight becomes 62.5 and tab 5 shows formatWeightWithUnit(62.5, 1).
        switch (mode) {
            case 1:
            case 2:
                break;
            default:
                activity.weight = value;
                activity.mTabListBeans.get(5).setText(
                    AppUtils.formatWeightWithUnit(activity.weight, 1));
                activity.mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onCancel() {
        int mode = this.mode;
    }

    @Override
    public void onDismiss() {
        int mode = this.mode;
    }

    @Override
    public void onCallback(Uri uri) {
        int state = AuthInitActivity.DEFAULT_VALUE;
        // The resolved path is stored on the activity first. loadAvatarFromFile then receives the
        // whole activity rather than the path.
        activity.mHeadPath = AppUtils.getPathFromUri(
            activity.contextActivity, uri);
        AuthInitActivity.loadAvatarFromFile(activity);
    }

    @Override
    public void onConfirm() {
        int mode = this.mode;
    }
}
