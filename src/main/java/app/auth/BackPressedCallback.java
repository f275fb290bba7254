/*
 * Handles the system back press for many screens with one OnBackPressedCallback subclass, where
 * kind picks both the type target is cast to and the behaviour. Some kinds hand the press to the
 * screen's own logic, such as a save, a dialog or a back button's click handler, and keep it.
 * Others disable this callback, sometimes after setting a result or releasing the scale, and call
 * the dispatcher's onBackPressed again. The press then passes to the next enabled callback or to
 * the activity's default handling. Kind 4 wraps a FragmentManager instead of an activity.
 */
package app.auth;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.ui.activity.auth.AuthPwdActivity;
import com.callatro.gallavio.pro.ui.activity.cert.CertRegionActivity;
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityDynamicActivity;
import com.callatro.gallavio.pro.ui.activity.friend.FriendChangeActivity;
import com.callatro.gallavio.pro.ui.activity.main.AddDynamicActivity;
import com.callatro.gallavio.pro.ui.activity.main.ImgListActivity;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachAddProgramDetailActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistAddProgramDetailActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeUnitChangeActivity;
import com.callatro.gallavio.pro.ui.activity.me.account_safe.MeAccountSafeDeleteDateActivity;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorScaleWeighingActivity;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachCaseDetailActivity;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyNutritionistCaseDetailActivity;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import java.util.ArrayList;

public final class BackPressedCallback extends OnBackPressedCallback {

    /**
     * Must agree with target's runtime type, or the cast throws ClassCastException on the first
     * back press. Any value outside 0 to 13 takes the MainActivity branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Starts disabled, so this callback handles no press until setEnabled(true) is called on it.
     */
    public BackPressedCallback(int kind, Object target) {
        super(false);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                AuthPwdActivity activity = (AuthPwdActivity) this.target;
                // The literal comes first, so a null from falls to the other branch. For "set" the
                // caller gets result 1 with skip set to true, and the screen finishes directly.
                // Otherwise result 2 is set and the press is handed on.
                if ("set".equals(activity.from)) {
                    Intent intent = new Intent();
                    intent.putExtra("from", activity.from);
                    intent.putExtra("skip", true);
                    activity.setResult(1, intent);
                    activity.finish();
                    return;
                }
                activity.setResult(2);
                // Disabling before re-dispatching matters. The dispatcher calls the most recently
                // added enabled callback, so without this step the same callback would run again
                // instead of the default back handling.
                this.setEnabled(false);
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                FriendCommunityDynamicActivity dynamicActivity = (FriendCommunityDynamicActivity) this.target;
                dynamicActivity.onBackPressed();
                return;
            case 2:
                MeUnitChangeActivity unitChangeActivity = (MeUnitChangeActivity) this.target;
                int unitIndex = MeUnitChangeActivity.DEFAULT_INDEX;
                unitChangeActivity.saveUnitAndExit();
                return;
            case 3:
                // Back does not finish this screen. It starts a BroadcastIntent with code 1006 and an
                // empty list instead.
                BaseActivity deleteDateActivity = (MeAccountSafeDeleteDateActivity) this.target;
                int deleteIndex = MeAccountSafeDeleteDateActivity.defaultIndex;
                deleteDateActivity.startIntent(new BroadcastIntent(1006, new ArrayList<>()));
                return;
            case 4:
                FragmentManager manager = (FragmentManager) this.target;
                // Pending commits run first so that the count includes them. A fragment just
                // committed with addToBackStack is counted and popped by this press.
                manager.executePendingTransactions();
                if (manager.getBackStackEntryCount() > 0) {
                    manager.popBackStackImmediate();
                    return;
                } else {
                    // With an empty back stack the callback only disables itself. This press then
                    // has no further effect, and the next one reaches the next handler.
                    this.setEnabled(false);
                    return;
                }
            case 5:
                ((CertRegionActivity) this.target).iv_back.callOnClick();
                return;
            case 6:
                FriendChangeActivity friendChangeActivity = (FriendChangeActivity) this.target;
                // The change is saved first when the page is modified and the action is "change".
                // TextWatcherAdapter kind 13 marks the page modified on any text change.
                if (friendChangeActivity.mNeedSaveChange && "change".equals(friendChangeActivity.mFrom)) {
                    friendChangeActivity.changeFriend();
                    return;
                } else {
                    this.setEnabled(false);
                    friendChangeActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 7:
                AddDynamicActivity addDynamicActivity = (AddDynamicActivity) this.target;
                // Unsaved edits get a discard dialog instead of closing the page.
                if (addDynamicActivity.edited) {
                    addDynamicActivity.showDiscardDialog();
                    return;
                } else {
                    addDynamicActivity.closePage();
                    return;
                }
            case 8:
                ImgListActivity imgListActivity = (ImgListActivity) this.target;
                int imgIndex = ImgListActivity.INITIAL_INDEX;
                imgListActivity.finish();
                // The fade transition is applied right after finish, which is where
                // overridePendingTransition must be called to take effect.
                imgListActivity.contextActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            case 9:
                ((CoachAddProgramDetailActivity) this.target).backButton.callOnClick();
                return;
            case 10:
                ((NutritionistAddProgramDetailActivity) this.target).backButton.callOnClick();
                return;
            case 11:
                SynonorScaleWeighingActivity weighingActivity = (SynonorScaleWeighingActivity) this.target;
                int weighingState = SynonorScaleWeighingActivity.defaultIndex;
                // The scale is released before the press is handed on, so this happens even though
                // the screen leaves through the default back handling.
                weighingActivity.releaseScale();
                this.setEnabled(false);
                weighingActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 12:
                StudyCoachCaseDetailActivity studyCoachCaseDetailActivity = (StudyCoachCaseDetailActivity) this.target;
                // Result 2 is set before the screen leaves, as on the non-"set" path of kind 0.
                studyCoachCaseDetailActivity.setResult(2);
                this.setEnabled(false);
                studyCoachCaseDetailActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 13:
                StudyNutritionistCaseDetailActivity studyNutritionistCaseDetailActivity = (StudyNutritionistCaseDetailActivity) this.target;
                studyNutritionistCaseDetailActivity.setResult(2);
                this.setEnabled(false);
                studyNutritionistCaseDetailActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                int mainState = MainActivity.DEFAULT_STATE;
                mainActivity.handleBackPressed();
                return;
        }
    }

    /**
     * Unlike the other constructor, this one takes the activity first, and the callback starts
     * enabled.
     */
    public BackPressedCallback(AppCompatActivity appCompatActivity, int i) {
        super(true);
        this.kind = i;
        this.target = appCompatActivity;
    }
}
