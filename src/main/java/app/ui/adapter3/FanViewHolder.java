/*
 * Binds one fan row of a MultiTypeAdapter: bindFanInfo sets the nick and head picture, and
 * updateFollowButton sets the follow button's text and background. Both read the MeMyFansBean at
 * the given position from the adapter's data, which must be an ArrayList of those beans.
 */
package app.ui.adapter3;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.ui.bean.me.MeMyFansBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

import app.callback.HeadPicTarget;
import adapter.MultiTypeAdapter;

import java.util.ArrayList;

public final class FanViewHolder extends RecyclerView.ViewHolder {

    public final HeadPicView headPic;

    public final TextView nickText;

    public final TextView followButton;

    public final MultiTypeAdapter adapter;

    public FanViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.adapter = multiTypeAdapter;
        this.headPic = (HeadPicView) view.findViewById(2131231112);
        this.nickText = (TextView) view.findViewById(2131231818);
        this.followButton = (TextView) view.findViewById(2131231584);
    }

    /**
     * The label and background depend only on whether AppUtils.isCommunityAttention reports the
     * fan's id as followed, so calling this again after that state changes refreshes the button.
     */
    public final void updateFollowButton(int position) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        Context context = multiTypeAdapter.context;
        TextView textView = this.followButton;
        // Casting data to ArrayList and the element to MeMyFansBean throws ClassCastException if
        // the adapter holds anything else.
        if (AppUtils.isCommunityAttention(((MeMyFansBean) ((ArrayList) multiTypeAdapter.data).get(position)).getId())) {
            textView.setText(context.getResources().getString(2131755147));
            textView.setBackground(ContextCompat.getDrawable(context, 2131165423));
        } else {
            textView.setText(context.getResources().getString(2131755090));
            textView.setBackground(ContextCompat.getDrawable(context, 2131165452));
        }
    }

    /**
     * Call with the holder's current position; an index outside the data throws
     * IndexOutOfBoundsException.
     */
    public final void bindFanInfo(int position) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        Context context = multiTypeAdapter.context;
        MeMyFansBean meMyFansBean = (MeMyFansBean) ((ArrayList) multiTypeAdapter.data).get(position);
        // Empty or null nicks give a blank label, so a recycled row doesn't show an older nick.
        if (TextUtils.isEmpty(meMyFansBean.getNick())) {
            this.nickText.setText("");
        } else {
            this.nickText.setText(AppUtils.decodeUnicodeString(meMyFansBean.getNick()));
        }
        // A non-empty URL is loaded by Glide into a HeadPicTarget and the method returns;
        // otherwise the bundled drawable is set and invalidate redraws the view.
        if (!TextUtils.isEmpty(meMyFansBean.getHeadPicUrl())) {
            Glide.with(context).load(meMyFansBean.getHeadPicUrl()).into(new HeadPicTarget(this, 5, multiTypeAdapter));
            return;
        }
        this.headPic.setHeadPic(ContextCompat.getDrawable(context, 2131165568));
        this.headPic.invalidate();
    }
}
