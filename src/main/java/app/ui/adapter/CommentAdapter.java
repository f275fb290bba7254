/*
 * Binds a RecyclerView in one of two modes fixed by the constructor: comment rows (mode 0) built
 * into CommentViewHolder, or scale share rows (mode 1) built into ScaleItemHolder. The mode is
 * kept in viewType and every callback switches on it. getItemViewType is not overridden, so the
 * type argument RecyclerView passes to onCreateViewHolder is ignored and each adapter inflates a
 * single layout. Both modes count rows from items, whose elements must match the mode: comment
 * beans for mode 0, share beans for mode 1.
 */
package app.ui.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicCommentBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleSingleShareBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

import app.callback.HeadPicTarget;
import app.scale.ScaleItemHolder;

import java.util.ArrayList;
import java.util.List;

public final class CommentAdapter extends RecyclerView.Adapter{

    public final int viewType;
    public final Context context;
    public final List items;

    @Override
    public int getItemCount() {
        switch (this.viewType){
            case 0:
                return this.items.size();
            default:
                return this.items.size();

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType){
            case 0:

                // Mode 0 reads items and context through the holder's back-reference to this
                // adapter. The row's bean is the element at position i.
                CommentViewHolder holder0 = (CommentViewHolder) holder;
                HeadPicView headPicView = holder0.headPic;
                TextView nickTextView = holder0.nickText;
                CommentAdapter adapter = holder0.adapter;
                List comments = adapter.items;
                Context context = adapter.context;
                FriendCommunityDynamicCommentBean psCommunityDynamicCommentBean = (FriendCommunityDynamicCommentBean) comments.get(i);
                // A null content skips setText and leaves whatever the view last showed. A null
                // nick, by contrast, is cleared to an empty string.
                if (psCommunityDynamicCommentBean.getContent() != null) {
                    holder0.contentText.setText(AppUtils.decodeUnicodeString(psCommunityDynamicCommentBean.getContent()));
                }
                // The creation time is boxed to a Long so DateFormat.format(Object) treats it as
                // epoch milliseconds.
                holder0.timeText.setText(holder0.dateFormat.format(Long.valueOf(psCommunityDynamicCommentBean.getCreateTime())));
                if (psCommunityDynamicCommentBean.getNick() != null) {
                    nickTextView.setText(AppUtils.decodeUnicodeString(psCommunityDynamicCommentBean.getNick()));
                } else {
                    nickTextView.setText("");
                }
                // With a URL, Glide loads it into HeadPicTarget and returns early. Without one,
                // the default headpic is shown.
                if (psCommunityDynamicCommentBean.getHeadPicUrl() != null) {
                    Glide.with(context).load(psCommunityDynamicCommentBean.getHeadPicUrl()).into(new HeadPicTarget(holder0,2, adapter));
                    return;
                }
                // Default avatar path. invalidate makes the custom view redraw with the new
                // drawable.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.headpic);
                headPicView.setHeadPic(drawable);
                headPicView.invalidate();
                return;
            default:

                // Mode 1 reads its bean and context through the holder's listener field. A null
                // bean leaves every view as it was.
                ScaleItemHolder holder1 = (ScaleItemHolder) holder;
                ScaleSingleShareBean scaleSingleShareBean = (ScaleSingleShareBean) holder1.listener.items.get(i);
                TextView evaluationView = holder1.evaluationText;
                TextView valueView = holder1.valueText;
                if (scaleSingleShareBean != null) {
                    int imgId = scaleSingleShareBean.getImgId();
                    // A zero image id means no icon, so the ImageView keeps its current image.
                    if (imgId != 0) {
                        holder1.icon.setImageResource(imgId);
                    }
                    if (scaleSingleShareBean.getTitle() != null) {
                        holder1.titleText.setText(scaleSingleShareBean.getTitle());
                    }

                    String scaleEvaluationStr = scaleSingleShareBean.getEvaStr();
                    int scaleEvaluationDrawableId = scaleSingleShareBean.getEvaDrawableId();

                    // The evaluation string and its background are applied together. Both the
                    // string and a non-zero drawable id are required, otherwise neither is set.
                    if (scaleEvaluationStr != null && scaleEvaluationDrawableId != 0) {
                        valueView.setText(scaleEvaluationStr);
                        valueView.setBackgroundResource(scaleEvaluationDrawableId);
                    }

                    // The numeric string goes into evaluationText, while the evaluation string
                    // above went into valueText.
                    String scaleValue =  scaleSingleShareBean.getNumStr();
                    if (scaleValue != null) {
                        evaluationView.setText(scaleValue);
                    }
                    // getNumColor is a color resource id, resolved through ContextCompat against
                    // the listener's context. Zero keeps the current text color.
                    if (scaleSingleShareBean.getNumColor() != 0) {
                        Context fContext = holder1.listener.context;
                        evaluationView.setTextColor(ContextCompat.getColor(fContext, scaleSingleShareBean.getNumColor()));
                    }
                }


                return;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int  i) {

        switch (this.viewType){
            case 0:
                // Inflated with attachToRoot false because RecyclerView attaches item views
                // itself.
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_item_comment_1, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new CommentViewHolder(this, inflate);
            default:
                return new ScaleItemHolder(this, LayoutInflater.from(this.context).inflate(R.layout.item_adapter_scale_single_share,  viewGroup, false));
        }
    }

    /**
     * The argument's declared type picks the mode at compile time. An argument statically typed
     * BaseActivity selects the mode-0 constructor below; any other Context selects this mode-1
     * one.
     */
    public CommentAdapter(Context context, ArrayList items) {
        this.viewType = 1;
        this.context = context;
        this.items = items;
    }

    public CommentAdapter(BaseActivity context, ArrayList items) {
        this.viewType = 0;
        // Only mode 0 checks both arguments for null up front; this is not done in the mode-1
        // constructor.
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(items, "mList");
        this.context = context;
        this.items = items;
    }

}
