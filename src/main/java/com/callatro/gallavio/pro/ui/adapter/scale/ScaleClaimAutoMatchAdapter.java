/*
 * Shows auto-matched scale claim entries. Each row has a title, a date and the current user's
 * avatar, and delete taps are reported by adapter position. The avatar URL is read from the user
 * detail record once in the constructor and reused for every row, so a later avatar change appears
 * only in a newly built adapter. Rows load the avatar with Glide when a URL exists and fall back
 * to a bundled default drawable when it does not.
 */
package com.callatro.gallavio.pro.ui.adapter.scale;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleClaimAutoMatchBean;
import com.callatro.gallavio.pro.util.SP;
import com.callatro.gallavio.pro.view.HeadPicView;

import java.util.List;

public class ScaleClaimAutoMatchAdapter extends RecyclerView.Adapter<ScaleClaimAutoMatchAdapter.ViewHolder> {

    private Context mContext;
    private List<ScaleClaimAutoMatchBean> mList;
    private OnDeleteListener mOnDeleteListener;
    /**
     * This avatar URL is shared by all rows. A null or empty value selects the default avatar in
     * bind.
     */
    private String mHeadPic = null;

    public interface OnDeleteListener {

        void onDelete(int position);
    }

    public ScaleClaimAutoMatchAdapter(Context context, List<ScaleClaimAutoMatchBean> list) {
        mContext = context;
        mList = list;
        //个人头像
        mHeadPic = DBHelper.getUserDetailHelper().getUserDetailBean().getHeadPicUrl();
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_scale_claim_auto_match, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.itemView.setOnClickListener(v -> {
        });
        holder.cons_delete.setOnClickListener(v -> {
            // The position is taken at click time because holders are recycled. NO_POSITION means
            // the row is leaving the list, so no callback fires.
            int position = holder.getAdapterPosition();

            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            if (mOnDeleteListener != null) {
                mOnDeleteListener.onDelete(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout cons_delete;
        private TextView tv_title;
        private TextView tv_date;
        private HeadPicView head_pic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cons_delete = itemView.findViewById(R.id.cons_delete);
            head_pic = itemView.findViewById(R.id.head_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
        }

        private void bind(int position) {
            ScaleClaimAutoMatchBean bean = mList.get(position);
            tv_title.setText(bean.getTitle());
            tv_date.setText(bean.getDate());

            if (!TextUtils.isEmpty(mHeadPic)) {
                Glide.with(mContext)
                        .load(mHeadPic)
                        .signature(new ObjectKey(SP.getLastRefreshHeadPic()))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource,
                                                        @Nullable Transition<? super Drawable> transition) {
                                // Both branches set the drawable first and then call refresh(), so
                                // the custom view is always updated in the same order.
                                head_pic.setHeadPic(resource);
                                head_pic.refresh();
                            }
                        });
            } else {
                head_pic.setHeadPic(ContextCompat.getDrawable(mContext, R.drawable.default_avatar));
                head_pic.refresh();
            }
        }
    }
}
