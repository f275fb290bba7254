/*
 * Applies birthday, point-type and target-weight choices from dialogs on the personal information
 * screen, and also receives picked avatar images. Each handler stores the value on the activity,
 * reads the user's detail id from the repository and sends that one field. Birthday and point type
 * go through postUserDetail, and target weight goes through HttpMainThreadPoster, each with an
 * update callback that holds this instance. onCallback resolves a picked Uri to a path and starts
 * the avatar upload. PersonInfoPickerCallback creates a mode 0 instance for album picks.
 */
package gallavio.me.callbacks;

import android.net.Uri;

import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpMainThreadPoster;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.http.util.RequestParams;
import com.callatro.gallavio.pro.ui.activity.me.MePersonInformationActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.callatro.gallavio.pro.util.PictureSelectUtil;

import freemarker.ext.beans.Repositories;

// mode: 1 edits the birthday, 2 the point type; modes other than 1 and 2 edit the target weight.
public final class PersonInfoSelectCallback implements PictureSelectUtil.OnCallback, DialogUtil.DialogListener {
    /**
     * Fixed at construction. onInteger, onDate and onFloat each act only for their own mode and
     * ignore the others.
     */
    public final int mode;
    public final MePersonInformationActivity activity;

    public PersonInfoSelectCallback(MePersonInformationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void resetStepA() {

    }

    private final void resetStepB() {

    }

    private final void resetStepC() {

    }

    private final void resetStepD() {

    }

    private final void resetStepE() {

    }

    private final void resetStepF() {

    }

    private final void onDateStepG(int y, int m, int d) {

    }

    private final void onDateStepH(int y, int m, int d) {

    }

    private final void resetStepJ() {

    }

    private final void resetStepL() {

    }

    private final void resetStepN() {

    }

    private final void onRatioStepP(float ratio) {

    }

    private final void onRatioStepR(float ratio) {

    }

    private final void onIndexStepS(int value) {

    }

    private final void onIndexStepT(int value) {

    }

    private final void onTextStepV(String text) {

    }

    private final void onTextStepW(String text) {

    }

    private final void onTextStepX(String text) {

    }

    /**
     * Only mode 2 reacts. The picked value becomes the activity's targetType and is sent under the
     * key pointType. All other modes do nothing.
     */
    @Override
    public void onInteger(int value) {
        switch (this.mode) {
            case 1:
                break;

            case 2:
                MePersonInformationActivity activity = this.activity;
                activity.targetType = value;
                long detailId = Repositories.userDetailRepository.getUser().getDetailId();
                int targetType = activity.targetType;
                GoalUpdateCallback callback = new GoalUpdateCallback(this);
                RequestParams params;
                params = new RequestParams();
                params.put("id", detailId);
                params.put("pointType", targetType);

                HttpRequestBase.enqueue(callback, HttpUserDetailBean.class, ApiClient.getService().postUserDetail(params));
        }

    }

    /**
     * Mode 1 builds a zero-padded date string: 1990, 3, 7 gives 1990-03-07, and 1990, 11, 25 gives
     * 1990-11-25. The month is used exactly as received, with no adjustment.
     */
    @Override
    public void onDate(int year, int month, int day) {
        switch (this.mode) {
            case 1:
                MePersonInformationActivity activity = this.activity;
                activity.birthYear = year;
                activity.birthMonth = month;
                activity.birthDay = day;

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(activity.birthYear);
                stringBuilder.append("-");
                // Month and day are padded the same way by different means: a "0" is added only
                // when the value is below 10.
                stringBuilder.append(activity.birthMonth < 10 ? "0" : "").append(activity.birthMonth);
                stringBuilder.append("-");
                stringBuilder.append(activity.birthDay < 10 ? "0" + activity.birthDay : activity.birthDay);
                String birthday = stringBuilder.toString();
                long detailId = Repositories.userDetailRepository.getUser().getDetailId();
                // The same string is passed to the callback for its log line and is sent as the
                // birthday parameter.
                BirthdayUpdateCallback callback = new BirthdayUpdateCallback(this, birthday);
                RequestParams params;
                params = new RequestParams();
                params.put("id", detailId);
                params.put("birthday", birthday);

                HttpRequestBase.enqueue(callback, HttpUserDetailBean.class, ApiClient.getService().postUserDetail(params));
            default:
        }
    }

    @Override
    public void onString(String content) {

    }

    /**
     * Modes 1 and 2 ignore the float. Every other mode, mode 0 included, treats it as the target
     * weight.
     */
    @Override
    public void onFloat(float ratio) {
        switch (this.mode) {
            case 1:
            case 2:
                break;

            default:
                MePersonInformationActivity activity = this.activity;
                // The weight is stored unscaled on the activity; only the value sent is
                // multiplied.
                activity.targetWeight = ratio;
                long detailId = Repositories.userDetailRepository.getUser().getDetailId();
                // Sent scaled by 1000 and rounded to int, e.g. 62.5 gives 62500.
                HttpMainThreadPoster.postTargetWeight(Math.round(activity.targetWeight * 1E3F), detailId, new WeightUpdateCallback(this));
        }

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss() {

    }

    /**
     * The resolved path replaces the activity's avatarPath, and the static upload then runs for
     * that activity.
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
