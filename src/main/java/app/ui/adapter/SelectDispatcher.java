package app.ui.adapter;

import app.coach.adapter.CoachManagerAdapter;
import app.coach.adapter.CoachManagerViewHolder;
import app.coach.adapter.EvaluationAdapter;
import app.coach.adapter.StudyEvaluationViewHolder;
import app.helpstudy.NutritionistHelpStudyAdapter;
import app.helpstudy.NutritionistHelpStudyViewHolder;
import app.msgcenter.FriendAdapter;
import app.msgcenter.HeadPicViewHolder;
import app.msgcenter.MsgCenterAdapter;
import app.nutritionist.ui.NutritionistAdapter;
import app.nutritionist.ui.NutritionistViewHolder;
import app.nutritionist.ui.StudyEvaAdapter;
import app.nutritionist.ui.StudyEvaViewHolder;
import ui.adapter.CoachHelpStudyAdapter;
import ui.adapter.CoachHelpStudyViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.ui.fragment.friend.FriendComprehensiveListener;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachStudyMediaListener;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistImageListListener;
import com.callatro.gallavio.pro.ui.fragment.me.FriendSelectListener;
import com.callatro.gallavio.pro.ui.fragment.me.MsgCenterOtherSelectListener;
import com.callatro.gallavio.pro.ui.fragment.study_coach.ImageOpenListener;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.HelpStudyClickListener;
import com.callatro.gallavio.pro.view.HeadPicView;

/**
 * Routes a head-picture selection to the host callback of one of several adapters. One instance is
 * made per holder, and kind decides how adapter and holder are cast.
 */
public final class SelectDispatcher implements HeadPicView.OnSelectListener
{
    // selects which adapter/holder pair this listener serves
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    /**
     * Callers must pass an adapter and holder of the types that kind's branch casts to. A mismatch
     * is not caught here; it throws ClassCastException at the first selection.
     */
    public SelectDispatcher(final RecyclerView.Adapter adapter, final RecyclerView.ViewHolder holder, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onSelected() {
        // Every branch does nothing when b() gives -1 or the adapter's callback is null. A
        // selection before a host is attached is therefore silently dropped.
        switch (this.kind) {
            // Any kind not listed below, including negative values and 8 or more, lands here and
            // is treated as the nutritionist help-study pair.
            default:
                final NutritionistHelpStudyAdapter helpStudyAdapter = (NutritionistHelpStudyAdapter)this.adapter;
                final int helpStudyPosition = ((NutritionistHelpStudyViewHolder)this.holder).b();
                if (helpStudyPosition != -1) {
                    final HelpStudyClickListener listener = helpStudyAdapter.listener;
                    if (listener != null) {
                        listener.onItemClick(helpStudyPosition);
                        return;
                    }
                    break;
                }
                break;
            // Cases 7 and 2 both call ImageOpenListener.openImage with an int index.
            case 7:
                final CoachHelpStudyAdapter coachHelpStudyAdapter = (CoachHelpStudyAdapter)this.adapter;
                final int coachHelpPosition = ((CoachHelpStudyViewHolder)this.holder).b();
                if (coachHelpPosition != -1) {
                    final ImageOpenListener fragment = coachHelpStudyAdapter.fragment;
                    if (fragment != null) {
                        fragment.openImage(coachHelpPosition);
                        return;
                    }
                    break;
                }
                break;
            // Cases 6 and 5 hand the host an avatar URL stored on the holder instead of an index.
            // There the b() check only gates the call.
            case 6:
                final MsgCenterAdapter msgCenterAdapter = (MsgCenterAdapter)this.adapter;
                final HeadPicViewHolder headPicViewHolder = (HeadPicViewHolder)this.holder;
                if (headPicViewHolder.b() != -1) {
                    final MsgCenterOtherSelectListener fragment2 = msgCenterAdapter.fragment;
                    if (fragment2 != null) {
                        fragment2.openImage(headPicViewHolder.avatarUrl);
                        return;
                    }
                    break;
                }
                break;
            case 5:
                final FriendAdapter friendAdapter = (FriendAdapter)this.adapter;
                final app.msgcenter.FriendViewHolder friendViewHolder = (app.msgcenter.FriendViewHolder)this.holder;
                if (friendViewHolder.b() != -1) {
                    final FriendSelectListener listener2 = friendAdapter.listener;
                    if (listener2 != null) {
                        listener2.openImage(friendViewHolder.pendingAvatarUrl);
                        return;
                    }
                    break;
                }
                break;
            case 4:
                final StudyEvaAdapter studyEvaAdapter = (StudyEvaAdapter)this.adapter;
                final int studyEvaPosition = ((StudyEvaViewHolder)this.holder).b();
                if (studyEvaPosition != -1) {
                    final HelpStudyClickListener host = studyEvaAdapter.host;
                    if (host != null) {
                        host.onItemClick(studyEvaPosition);
                        return;
                    }
                    break;
                }
                break;
            case 3:
                final NutritionistAdapter nutritionistAdapter = (NutritionistAdapter)this.adapter;
                final int nutritionistPosition = ((NutritionistViewHolder)this.holder).b();
                if (nutritionistPosition != -1) {
                    final NutritionistImageListListener selectListener = nutritionistAdapter.selectListener;
                    if (selectListener != null) {
                        selectListener.onHeadPicSelect(nutritionistPosition);
                        return;
                    }
                    break;
                }
                break;
            case 2:
                final EvaluationAdapter evaluationAdapter = (EvaluationAdapter)this.adapter;
                final int evaluationPosition = ((StudyEvaluationViewHolder)this.holder).b();
                if (evaluationPosition != -1) {
                    final ImageOpenListener fragment3 = evaluationAdapter.fragment;
                    if (fragment3 != null) {
                        fragment3.openImage(evaluationPosition);
                        return;
                    }
                    break;
                }
                break;
            case 1:
                final CoachManagerAdapter coachManagerAdapter = (CoachManagerAdapter)this.adapter;
                final int coachManagerPosition = ((CoachManagerViewHolder)this.holder).b();
                if (coachManagerPosition != -1) {
                    final CoachStudyMediaListener callback = coachManagerAdapter.callback;
                    if (callback != null) {
                        callback.onHeadPicSelect(coachManagerPosition);
                        return;
                    }
                    break;
                }
                break;
            // FriendComprehensiveAdapter registers with kind 0. This branch falls through to break
            // after the callback, which ends the method just as the returns do elsewhere.
            case 0:
                final FriendComprehensiveAdapter friendComprehensiveAdapter = (FriendComprehensiveAdapter)this.adapter;
                final int friendPosition = ((FriendComprehensiveViewHolder)this.holder).b();
                if (friendPosition != -1) {
                    final FriendComprehensiveListener listener3 = friendComprehensiveAdapter.listener;
                    if (listener3 != null) {
                        listener3.onHeadPicSelect(friendPosition);
                    }
                    break;
                }
                break;
        }
    }
}
