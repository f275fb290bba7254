package gallavio.me.callbacks;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.activity.me.feedback.FeedbackImageListener;
import com.callatro.gallavio.pro.ui.activity.me.feedback.MeFeedbackActivity;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;

/**
 * Confirm button of a yes/no dialog; kind picks the owner and what the confirm does.
 * 15: feedback picture at position is removed. 9 / 13: a longer coach / nutritionist plan is reloaded.
 */
public final class ConfirmClickListener implements DialogUtil.DialogListener {
    public final Object owner;
    public final int position;
    public final int kind;

    public ConfirmClickListener(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 15: {
                MeFeedbackActivity activity = (MeFeedbackActivity) ((FeedbackImageListener) owner).activity;
                CommonDialogs.dismissDialog();
                activity.imgList.remove(position);
                activity.imgAdapter.notifyDataSetChanged();
                activity.imgCountText.setText(activity.getResources().getString(R.string.text_26)
                        + "（" + activity.imgList.size() + "/4）");
                return;
            }
            case 7:
            case 8: {
                // Removes an image of CoachAddCaseActivity: 7 a cover image, 8 another image.
                com.callatro.gallavio.pro.ui.activity.manage_coach.CoachAddCaseActivity activity
                        = ((com.callatro.gallavio.pro.ui.activity.manage_coach.CoachImgSelectListener) owner).activity;
                CommonDialogs.dismissDialog();
                if (kind == 7) {
                    activity.firstImgList.remove(position);
                    activity.imgAdapter.notifyDataSetChanged();
                } else {
                    activity.secondImgList.remove(position);
                    activity.otherImgAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 11:
            case 12: {
                // Removes an image of NutritionistAddCaseActivity: 11 a case image, 12 another image.
                com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistAddCaseActivity activity
                        = ((com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistCaseImageListener) owner).activity;
                CommonDialogs.dismissDialog();
                if (kind == 11) {
                    activity.firstImgList.remove(position);
                    activity.imgAdapter.notifyDataSetChanged();
                    // Release needs a case image
                    com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistAddCaseActivity.onInputChanged(activity);
                } else {
                    activity.secondImgList.remove(position);
                    activity.otherAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 9: {
                // A longer coach plan was confirmed: its days are loaded again.
                CommonDialogs.dismissDialog();
                ((com.callatro.gallavio.pro.ui.activity.manage_coach.PlanDaysCallback) owner).parent.activity.loadPlanDetail(-1);
                return;
            }
            case 13: {
                // A longer nutritionist plan was confirmed: its days are loaded again.
                CommonDialogs.dismissDialog();
                ((com.callatro.gallavio.pro.ui.activity.manage_nutritionist.PlanDaysUpdateCallback) owner).parent.activity.loadPlanDetail(-1);
                return;
            }
            case 14: {
                // A student's post of NutritionistStudyDynamicActivity: deleted on the server and from the list.
                com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistStudyDynamicActivity activity
                        = (com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistStudyDynamicActivity)
                        ((com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistDialogListener) owner).owner;
                CommonDialogs.dismissDialog();
                com.callatro.gallavio.pro.http.util.HttpApiRequests.deleteDynamic(activity.dynamicList.get(position).getId(), new com.bumptech.glide.load.engine.TaggedResponseListener(25));
                activity.dynamicList.remove(position);
                activity.dynamicAdapter.notifyDataSetChanged();
                return;
            }
            default:
        }
    }
}
