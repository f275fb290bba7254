/*
 * Routes a HeadPicView selection from a RecyclerView row to the host callback of the adapter that
 * built that row. Each instance is created with an adapter, the row's holder and a kind.
 * onSelected casts the adapter and holder to the classes for that kind and reads the holder's
 * binding position. When the position is valid and the callback field is set, it calls the
 * callback with the position, or, for kind 6, with the holder's avatar URL.
 * FriendComprehensiveAdapter creates kind 0; the other kinds serve coach, nutritionist, evaluation
 * and message-centre adapters.
 */
package app.ui.adapter;

import app.coach.adapter.CoachManagerAdapter;
import app.coach.adapter.CoachManagerViewHolder;
import app.coach.adapter.EvaluationAdapter;
import app.coach.adapter.StudyEvaluationViewHolder;
import app.msgcenter.HeadPicViewHolder;
import app.msgcenter.MsgCenterAdapter;
import app.nutritionist.ui.NutritionistAdapter;
import app.nutritionist.ui.NutritionistViewHolder;
import app.nutritionist.ui.StudyEvaAdapter;
import app.nutritionist.ui.StudyEvaViewHolder;
import ui.adapter.CoachHelpStudyAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.ui.fragment.friend.FriendComprehensiveListener;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachStudyMediaListener;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistImageListListener;
import com.callatro.gallavio.pro.ui.fragment.me.MsgCenterOtherSelectListener;
import com.callatro.gallavio.pro.ui.fragment.study_coach.ImageOpenListener;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.HelpStudyClickListener;
import com.callatro.gallavio.pro.view.HeadPicView;

public final class SelectDispatcher implements HeadPicView.OnSelectListener
{
    // selects which adapter/holder pair this listener serves
    public final int kind;
    /**
     * Must be an instance of the adapter class that matches kind, or the cast in onSelected throws
     * ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * The holder's position is looked up at selection time, not at construction, so moves and
     * inserts after binding are reflected in the value passed on.
     */
    public final RecyclerView.ViewHolder holder;

    public SelectDispatcher(final RecyclerView.Adapter adapter, final RecyclerView.ViewHolder holder, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onSelected() {
        // Every branch does nothing when the holder position is -1 or the adapter's callback is null. A
        // selection before a host is attached is therefore silently dropped.
        switch (this.kind) {
            // The default case covers kind 5 and any unlisted value. It uses
            // app.adapter.NutritionistAdapter and NutritionistViewHolder, which are different
            // classes from the imported ones used by case 3.
            default:
                final app.adapter.NutritionistAdapter helpStudyAdapter = (app.adapter.NutritionistAdapter)this.adapter;
                final int helpStudyPosition = ((app.adapter.NutritionistViewHolder)this.holder).getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, which getBindingAdapterPosition returns when the
                // holder is not currently bound to a position in its adapter.
                if (helpStudyPosition != -1) {
                    final HelpStudyClickListener listener = helpStudyAdapter.listener;
                    if (listener != null) {
                        listener.onSelect(helpStudyPosition);
                        return;
                    }
                    break;
                }
                break;
            // Cases 7 and 2 both call ImageOpenListener.onItemSelected with an int index.
            case 7:
                final CoachHelpStudyAdapter coachHelpStudyAdapter = (CoachHelpStudyAdapter)this.adapter;
                // This HeadPicViewHolder is the ui.adapter class, not the imported app.msgcenter
                // one used by case 6, so the two cases cannot share a holder type.
                final int coachHelpPosition = ((ui.adapter.HeadPicViewHolder)this.holder).getBindingAdapterPosition();
                if (coachHelpPosition != -1) {
                    final ImageOpenListener fragment = coachHelpStudyAdapter.fragment;
                    if (fragment != null) {
                        fragment.onItemSelected(coachHelpPosition);
                        return;
                    }
                    break;
                }
                break;
            // Case 6 hands the host an avatar URL stored on the holder instead of an index.
            // There the position check only gates the call.
            case 6:
                final MsgCenterAdapter msgCenterAdapter = (MsgCenterAdapter)this.adapter;
                final HeadPicViewHolder headPicViewHolder = (HeadPicViewHolder)this.holder;
                if (headPicViewHolder.getBindingAdapterPosition() != -1) {
                    final MsgCenterOtherSelectListener fragment2 = msgCenterAdapter.fragment;
                    if (fragment2 != null) {
                        fragment2.openImage(headPicViewHolder.avatarUrl);
                        return;
                    }
                    break;
                }
                break;
            // Case 4 passes the position to the adapter's host field, which has the same
            // HelpStudyClickListener type as the default case's listener.
            case 4:
                final StudyEvaAdapter studyEvaAdapter = (StudyEvaAdapter)this.adapter;
                final int studyEvaPosition = ((StudyEvaViewHolder)this.holder).getBindingAdapterPosition();
                if (studyEvaPosition != -1) {
                    final HelpStudyClickListener host = studyEvaAdapter.host;
                    if (host != null) {
                        host.onSelect(studyEvaPosition);
                        return;
                    }
                    break;
                }
                break;
            case 3:
                // Case 3 uses the imported app.nutritionist.ui classes and passes the position to
                // openHeadPicPreview.
                final NutritionistAdapter nutritionistAdapter = (NutritionistAdapter)this.adapter;
                final int nutritionistPosition = ((NutritionistViewHolder)this.holder).getBindingAdapterPosition();
                if (nutritionistPosition != -1) {
                    final NutritionistImageListListener selectListener = nutritionistAdapter.selectListener;
                    if (selectListener != null) {
                        selectListener.openHeadPicPreview(nutritionistPosition);
                        return;
                    }
                    break;
                }
                break;
            case 2:
                final EvaluationAdapter evaluationAdapter = (EvaluationAdapter)this.adapter;
                final int evaluationPosition = ((StudyEvaluationViewHolder)this.holder).getBindingAdapterPosition();
                if (evaluationPosition != -1) {
                    final ImageOpenListener fragment3 = evaluationAdapter.fragment;
                    if (fragment3 != null) {
                        fragment3.onItemSelected(evaluationPosition);
                        return;
                    }
                    break;
                }
                break;
            case 1:
                // Case 1 hands the position to CoachStudyMediaListener.onHeadPicClick through the
                // adapter's callback field.
                final CoachManagerAdapter coachManagerAdapter = (CoachManagerAdapter)this.adapter;
                final int coachManagerPosition = ((CoachManagerViewHolder)this.holder).getBindingAdapterPosition();
                if (coachManagerPosition != -1) {
                    final CoachStudyMediaListener callback = coachManagerAdapter.callback;
                    if (callback != null) {
                        callback.onHeadPicClick(coachManagerPosition);
                        return;
                    }
                    break;
                }
                break;
            // Case 0 is the kind FriendComprehensiveAdapter registers. It has no return after the
            // call, but the break ends the method just the same, since nothing follows the switch.
            case 0:
                final FriendComprehensiveAdapter friendComprehensiveAdapter = (FriendComprehensiveAdapter)this.adapter;
                final int friendPosition = ((FriendComprehensiveViewHolder)this.holder).getBindingAdapterPosition();
                if (friendPosition != -1) {
                    final FriendComprehensiveListener listener3 = friendComprehensiveAdapter.listener;
                    if (listener3 != null) {
                        listener3.previewImages(friendPosition);
                    }
                    break;
                }
                break;
        }
    }
}
