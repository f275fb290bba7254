/*
 * Reacts to dialog picks and picture-selector results on the personal information screen. For the
 * avatar choice, onInteger closes the dialog and then either opens a square picture selector or
 * asks for permission first. The picked Uri returns through onCallback, which turns it into a file
 * path and starts the avatar upload. For nickname, sex and height, the new value is stored on the
 * activity and then posted alone, with the user's detail id, through postUserDetail. An update
 * callback that keeps this instance handles the response.
 */
package gallavio.me.callbacks;

import android.net.Uri;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.http.util.RequestParams;
import com.callatro.gallavio.pro.permission.PermissionChecker;
import com.callatro.gallavio.pro.permission.PermissionRequest;
import com.callatro.gallavio.pro.ui.activity.me.MePersonInformationActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.PictureSelectUtil;

import freemarker.ext.beans.Repositories;

// mode: 1 edits the nickname, 2 the sex, 3 the height; any other mode handles the avatar source choice.
public final class PersonInfoPickerCallback implements PictureSelectUtil.OnCallback, DialogUtil.DialogListener {
    /**
     * Fixed at construction. onInteger and onString branch on it, so each instance serves exactly
     * one field.
     */
    public final int mode;
    /**
     * The screen that receives each new value before the request is sent. The update callbacks
     * reach it again through this reference.
     */
    public final MePersonInformationActivity activity;

    public PersonInfoPickerCallback(MePersonInformationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void onSlotNameChanged(String name) {

    }

    private final void resetSlotA() {

    }

    private final void resetSlotB() {

    }

    private final void resetSlotC() {

    }

    private final void resetSlotD() {

    }

    private final void resetSlotE() {

    }

    private final void resetSlotF() {

    }

    private final void resetSlotG() {

    }

    private final void resetSlotH() {

    }

    private final void onSlotIndexChanged(int value) {

    }

    private final void onSlotTextChanged(String text) {

    }

    private final void onDateSlotJ(int y, int m, int d) {

    }

    private final void onSlotPathChanged(String path) {

    }

    private final void onDateSlotL(int y, int m, int d) {

    }

    private final void onDateSlotN(int y, int m, int d) {

    }

    private final void onDateSlotP(int y, int m, int d) {

    }

    private final void clearSlotR() {

    }

    private final void clearSlotS() {

    }

    private final void clearSlotT() {

    }

    private final void clearSlotV() {

    }

    private final void onRatioSlotW(float ratio) {

    }

    private final void onRatioSlotX(float ratio) {

    }

    private final void onRatioSlotY(float ratio) {

    }

    private final void onRatioSlotZ(float ratio) {

    }

    /**
     * In avatar mode the value is the source choice. 0 opens the selector without the album flag,
     * 1 sets fromAlbum, and any other value only closes the dialog. Mode 1 ignores integers
     * because the nickname arrives through onString.
     */
    @Override
    public void onInteger(int value) {
        MePersonInformationActivity activity = this.activity;
        switch (this.mode) {
            default:
                // Dismissed first for every value, before any permission prompt or selector
                // appears.
                CommonDialogs.dismissDialog();

                switch (value) {
                    case 0:
                        int defaultIndex = MePersonInformationActivity.DEFAULT_INDEX;

                        // Choice 0 checks access through PermissionChecker, while choice 1 checks
                        // REQUIRED_PERMISSIONS through PermissionRequest.
                        boolean permissionGranted = PermissionChecker.isGranted(activity.contextActivity);
                        if (permissionGranted) {
                            PictureSelectUtil.PictureSelectFragment listener = AppUtils.createPictureSelectFragment(activity);
                            listener.aspectX = 1;
                            listener.aspectY = 1;
                            // A fresh instance in mode 0 receives the picked Uri. Its onCallback
                            // does not look at mode.
                            listener.callback = new PersonInfoPickerCallback(activity, 0);
                            listener.show();
                        } else {
                            PermissionChecker checker = new PermissionChecker(activity);
                            // The 0 passed here matches this branch; the album branch below passes
                            // 1.
                            PhotoPermissionListener grantedCallback = new PhotoPermissionListener(this, 0);
                            checker.request(grantedCallback);
                        }
                        break;
                    case 1:
                        defaultIndex = MePersonInformationActivity.DEFAULT_INDEX;

                        permissionGranted = PermissionRequest.isGranted(activity.contextActivity, PermissionRequest.REQUIRED_PERMISSIONS);
                        if (permissionGranted) {
                            PictureSelectUtil.PictureSelectFragment listener = AppUtils.createPictureSelectFragment(activity);
                            listener.fromAlbum = true;
                            listener.aspectX = 1;
                            listener.aspectY = 1;
                            // Album picks go to a PersonInfoSelectCallback in mode 0. Its
                            // onCallback resolves the path and uploads in the same way as this
                            // class.
                            listener.callback = new PersonInfoSelectCallback(activity, 0);
                            listener.show();
                        } else {
                            PermissionRequest request = new PermissionRequest(activity);
                            PhotoPermissionListener grantedCallback = new PhotoPermissionListener(this, 1);

                            // When instance is null, nothing is requested. Any exception from the
                            // request is printed and not rethrown.
                            try {
                                PermissionRequest delegate = request.instance;
                                if (delegate != null) {
                                    delegate.request(grantedCallback);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    default:
                        return;
                }

                return;
            // The nickname mode has no integer input.
            case 1:
                break;
            case 2:
                // The value is stored on the activity first, and the request parameters then read
                // it back from there.
                activity.sex = value;
                long detailId = Repositories.userDetailRepository.getUser().getDetailId();
                int sex = activity.sex;
                SexUpdateCallback sexCallback = new SexUpdateCallback(this);

                RequestParams sexParams;
                sexParams = new RequestParams();
                sexParams.put("id", detailId);
                sexParams.put("sex", sex);

                HttpRequestBase.enqueue(sexCallback, HttpUserDetailBean.class, ApiClient.getService().postUserDetail(sexParams));
                break;
            case 3:
                activity.height = value;
                detailId = Repositories.userDetailRepository.getUser().getDetailId();
                // The height is sent as an int, so a picked 172 goes out as 172.
                int h = (int) activity.height;
                HeightUpdateCallback heightCallback = new HeightUpdateCallback(this);
                RequestParams heightParams = new RequestParams();
                heightParams.put("id", detailId);
                heightParams.put("height", h);
                HttpRequestBase.enqueue(heightCallback, HttpUserDetailBean.class, ApiClient.getService().postUserDetail(heightParams));
                break;
        }

    }

    @Override
    public void onDate(int year, int month, int day) {

    }

    /**
     * Only mode 1 uses text. Blank input shows a toast and sends nothing. Any other input is
     * decoded if encoded, stored as the activity's nickname, and posted with the detail id.
     */
    @Override
    public void onString(String content) {
        switch (this.mode) {
            case 1:
                // Because of trim(), input made only of spaces counts as empty. content must not
                // be null here.
                if (content.trim().isEmpty()) {
                    AppUtils.showToastShort(activity.getResources().getString(R.string.message_setname));
                } else {
                    // The decoded form is what gets stored and sent, and NicknameUpdateCallback
                    // later logs it from the activity.
                    activity.nickname = AppUtils.decodeIfEncoded(content);
                    long detailId = Repositories.userDetailRepository.getUser().getDetailId();
                    String nickname = activity.nickname;
                    NicknameUpdateCallback callback = new NicknameUpdateCallback(this);
                    RequestParams params = new RequestParams();
                    params.put("id", detailId);
                    params.put("nickName", nickname);
                    HttpRequestBase.enqueue(callback, HttpUserDetailBean.class, ApiClient.getService().postUserDetail(params));
                }
            default:
        }
    }

    @Override
    public void onFloat(float ratio) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss() {

    }

    /**
     * Sets the activity's avatarPath from the picked Uri before the static uploadAvatar call,
     * which receives that same activity.
     */
    @Override
    public void onCallback(Uri uri) {
        int defaultIndex = MePersonInformationActivity.DEFAULT_INDEX;
        activity.avatarPath = AppUtils.getPathFromUri(activity.contextActivity, uri);
        MePersonInformationActivity.uploadAvatar(activity);
    }

    @Override
    public void onConfirm() {

    }
}
