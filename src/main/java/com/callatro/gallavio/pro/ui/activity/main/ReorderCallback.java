/*
 * Lets users reorder image thumbnails by dragging in a RecyclerView on one of four screens, chosen
 * by mode: 0 for AddDynamicActivity, 1 for CoachAddCaseActivity, 2 for NutritionistAddCaseActivity
 * and any other value for MeFeedbackActivity. onMove casts the stored activity to that class,
 * moves the item inside its image list by repeated adjacent swaps, then tells the adapter of the
 * move. The mode and activity passed in must match, or the cast throws ClassCastException. Swiping
 * changes nothing.
 */
package com.callatro.gallavio.pro.ui.activity.main;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachAddCaseActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistAddCaseActivity;
import com.callatro.gallavio.pro.ui.activity.me.feedback.MeFeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;

public final class ReorderCallback extends ItemTouchHelper.Callback {
    /**
     * Selects the activity class that onMove casts to and, in mode 0, adds extra null checks.
     */
    public final int mode;
    public final BaseActivity activity;

    public ReorderCallback(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    private final void clearViewEnd(RecyclerView.ViewHolder viewHolder) {
    }

    private final void clearViewStart(RecyclerView.ViewHolder viewHolder) {
    }

    private final void onChildDrawOver(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Every mode returns the same constant flags, so no screen differs in drag or swipe
        // directions; only mode 0 also checks its arguments for null.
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

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                // Layout positions are used directly as list indices, so the adapter's rows must
                // line up one-to-one with the image list from index 0.
                int fromPos = viewHolder.getLayoutPosition();
                int toPos = target.getLayoutPosition();
                AddDynamicActivity addDynamicActivity = (AddDynamicActivity) this.activity;
                ArrayList arrayList = addDynamicActivity.getMUploadImgStrList();
                Intrinsics.checkNotNull(arrayList);
                // An index equal to the list size is the slot past the last image; a drag starting
                // or ending there is ignored, e.g. with 4 images a move to 4 changes nothing.
                if (fromPos != arrayList.size()) {
                    ArrayList arrayList2 = addDynamicActivity.getMUploadImgStrList();
                    Intrinsics.checkNotNull(arrayList2);
                    if (toPos != arrayList2.size()) {
                        // Moving by adjacent swaps shifts every item between the two positions by
                        // one: with [A,B,C,D] and 0 to 2, the swaps give [B,A,C,D] then [B,C,A,D],
                        // matching what notifyItemMoved(0, 2) shows.
                        if (fromPos < toPos) {
                            for (int j = fromPos; j < toPos; j++) {
                                Collections.swap(addDynamicActivity.getMUploadImgStrList(), j, j + 1);
                            }
                        } else {
                            // Moving backwards swaps downward instead: [A,B,C,D] from 3 to 1 gives
                            // [A,B,D,C] then [A,D,B,C].
                            for (int j = fromPos; j > toPos; j--) {
                                Collections.swap(addDynamicActivity.getMUploadImgStrList(), j, j - 1);
                            }
                        }
                        RecyclerView.Adapter adapter = addDynamicActivity.getMUploadImgVerticalAdapter();
                        Intrinsics.checkNotNull(adapter);
                        // Notifying after the swaps keeps the adapter's displayed order in step
                        // with the list.
                        adapter.notifyItemMoved(fromPos, toPos);
                    }
                }
                break;
            }
            case 1: {
                int fromPos = viewHolder.getLayoutPosition();
                int toPos = target.getLayoutPosition();
                CoachAddCaseActivity coachAddCaseActivity = (CoachAddCaseActivity) this.activity;
                // Same rule as mode 0, applied to the coach screen's imgList and imgAdapter
                // fields.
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
                    coachAddCaseActivity.imgAdapter.notifyItemMoved(fromPos, toPos);
                }
                break;
            }
            case 2: {
                int fromPos = viewHolder.getLayoutPosition();
                int toPos = target.getLayoutPosition();
                NutritionistAddCaseActivity nutritionistAddCaseActivity = (NutritionistAddCaseActivity) this.activity;
                // Identical handling for the nutritionist screen's list and adapter.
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
                    nutritionistAddCaseActivity.imgAdapter.notifyItemMoved(fromPos, toPos);
                }
                break;
            }
            default: {
                int fromPos = viewHolder.getLayoutPosition();
                int toPos = target.getLayoutPosition();
                MeFeedbackActivity meFeedbackActivity = (MeFeedbackActivity) this.activity;
                // Any mode other than 0, 1 or 2 lands here and casts to MeFeedbackActivity.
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
                    meFeedbackActivity.imgAdapter.notifyItemMoved(fromPos, toPos);
                }
                break;
            }
        }
        // Returns true even when the move was skipped for the slot past the last image.
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                break;
            default:
                break;
        }
    }
}
