package com.callatro.gallavio.pro.ui.activity.main;

import androidx.recyclerview.widget.I_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.u_2;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachAddCaseActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistAddCaseActivity;
import com.callatro.gallavio.pro.ui.activity.me.feedback.MeFeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Drag-to-reorder handler shared by four screens. Mode 0 is AddDynamicActivity, 1 is
 * CoachAddCaseActivity, 2 is NutritionistAddCaseActivity, and any other value is
 * MeFeedbackActivity. The activity passed in must match its mode, or the cast in g fails.
 */
public final class ReorderCallback extends u_2 {
    public final int mode;
    public final BaseActivity activity;

    public ReorderCallback(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
        this.a = -1;
    }

    private final void clearViewEnd(f0_2 viewHolder) {
    }

    private final void clearViewStart(f0_2 viewHolder) {
    }

    private final void onChildDrawOver(f0_2 viewHolder) {
    }

    /**
     * Returns the same constant for every mode. Only mode 0 checks its arguments first.
     */
    @Override
    public final int d(RecyclerView recyclerView, f0_2 viewHolder) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                break;
        }
        return 983055;
    }

    /**
     * Moves the dragged image one step at a time with adjacent swaps, so the images in between
     * each shift by one place. Example: [A,B,C,D] moving from 0 to 2 swaps (0,1) and then (1,2),
     * giving [B,C,A,D].
     */
    @Override
    public final void g(RecyclerView recyclerView, f0_2 viewHolder, f0_2 target) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                int fromPos = viewHolder.c();
                int toPos = target.c();
                AddDynamicActivity addDynamicActivity = (AddDynamicActivity) this.activity;
                ArrayList arrayList = addDynamicActivity.imgList;
                Intrinsics.checkNotNull(arrayList);
                // A position equal to the list size is the slot past the last image. Drags from it
                // or onto it leave the list untouched, so that slot always stays last.
                if (fromPos != arrayList.size()) {
                    ArrayList arrayList2 = addDynamicActivity.imgList;
                    Intrinsics.checkNotNull(arrayList2);
                    if (toPos != arrayList2.size()) {
                        if (fromPos < toPos) {
                            for (int j = fromPos; j < toPos; j++) {
                                Collections.swap(addDynamicActivity.imgList, j, j + 1);
                            }
                        } else {
                            for (int j = fromPos; j > toPos; j--) {
                                Collections.swap(addDynamicActivity.imgList, j, j - 1);
                            }
                        }
                        // The adapter is given both positions only after the list has been
                        // reordered.
                        I_2 adapter = addDynamicActivity.uploadImgAdapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.a.c(fromPos, toPos);
                    }
                }
                break;
            }
            // Same rule as mode 0, but without the argument checks and with no null check on
            // imgList or imgAdapter.
            case 1: {
                int fromPos = viewHolder.c();
                int toPos = target.c();
                CoachAddCaseActivity coachAddCaseActivity = (CoachAddCaseActivity) this.activity;
                if (fromPos != coachAddCaseActivity.imgList.size() && toPos != coachAddCaseActivity.imgList.size()) {
                    if (fromPos < toPos) {
                        for (int j = fromPos; j < toPos; j++) {
                            Collections.swap(coachAddCaseActivity.imgList, j, j + 1);
                        }
                    } else {
                        for (int j = fromPos; j > toPos; j--) {
                            Collections.swap(coachAddCaseActivity.imgList, j, j - 1);
                        }
                    }
                    coachAddCaseActivity.imgAdapter.a.c(fromPos, toPos);
                }
                break;
            }
            case 2: {
                int fromPos = viewHolder.c();
                int toPos = target.c();
                NutritionistAddCaseActivity nutritionistAddCaseActivity = (NutritionistAddCaseActivity) this.activity;
                if (fromPos != nutritionistAddCaseActivity.imgList.size() && toPos != nutritionistAddCaseActivity.imgList.size()) {
                    if (fromPos < toPos) {
                        for (int j = fromPos; j < toPos; j++) {
                            Collections.swap(nutritionistAddCaseActivity.imgList, j, j + 1);
                        }
                    } else {
                        for (int j = fromPos; j > toPos; j--) {
                            Collections.swap(nutritionistAddCaseActivity.imgList, j, j - 1);
                        }
                    }
                    nutritionistAddCaseActivity.imgAdapter.a.c(fromPos, toPos);
                }
                break;
            }
            default: {
                int fromPos = viewHolder.c();
                int toPos = target.c();
                MeFeedbackActivity meFeedbackActivity = (MeFeedbackActivity) this.activity;
                if (fromPos != meFeedbackActivity.imgList.size() && toPos != meFeedbackActivity.imgList.size()) {
                    if (fromPos < toPos) {
                        for (int j = fromPos; j < toPos; j++) {
                            Collections.swap(meFeedbackActivity.imgList, j, j + 1);
                        }
                    } else {
                        for (int j = fromPos; j > toPos; j--) {
                            Collections.swap(meFeedbackActivity.imgList, j, j - 1);
                        }
                    }
                    meFeedbackActivity.imgAdapter.a.c(fromPos, toPos);
                }
                break;
            }
        }
    }

    /**
     * Only mode 0 checks its argument. No mode acts on the view holder.
     */
    @Override
    public final void h(f0_2 viewHolder) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                break;
            default:
                break;
        }
    }
}
