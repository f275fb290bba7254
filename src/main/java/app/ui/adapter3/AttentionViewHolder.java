/*
 * Binds one row of a followed-users list held by a MultiTypeAdapter. bindHeadAndName and
 * bindFollowState each read the MeMyAttentionBean at the given position from the adapter's data,
 * which must be an ArrayList. They fill the nickname, the head picture and the follow text
 * independently, so either can be called alone.
 */
package app.ui.adapter3;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;


import adapter.MultiTypeAdapter;
import app.callback.HeadPicTarget;
import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.ui.bean.me.MeMyAttentionBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

import java.util.ArrayList;

public final class AttentionViewHolder extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter adapter;
    public final HeadPicView avatar;
    public final TextView nickText;
    public final TextView followText;

    public AttentionViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Views are looked up as plain View and cast, so the layout must supply a HeadPicView and
        // two TextViews at these ids.
        View iconView = itemView.findViewById(2131231112);
        avatar = (HeadPicView) iconView;
        View nickView = itemView.findViewById(2131231818);
        nickText = (TextView) nickView;
        View followBtn = itemView.findViewById(2131231584);
        followText = (TextView) followBtn;
    }

    public final void bindFollowState(int position) {
        MultiTypeAdapter adapter = this.adapter;
        Context context = adapter.context;
        MeMyAttentionBean item = (MeMyAttentionBean) ((ArrayList) adapter.data).get(position);
        // The text is one of two string resources, chosen by whether AppUtils reports the item's
        // id as a community fan.
        boolean isFan = AppUtils.isCommunityFan(item.getId());
        if (isFan) {
            followText.setText(context.getResources().getString(2131755608));
        } else {
            followText.setText(context.getResources().getString(2131755070));
        }
    }

    public final void bindHeadAndName(int position) {
        MultiTypeAdapter adapter = this.adapter;
        Context context = adapter.context;
        MeMyAttentionBean item = (MeMyAttentionBean) ((ArrayList) adapter.data).get(position);
        // Nicknames go through decodeUnicodeString; an empty or null nick clears the text, so a
        // recycled row keeps no old name.
        if (!TextUtils.isEmpty(item.getNick())) {
            String nick = item.getNick();
            nickText.setText(AppUtils.decodeUnicodeString(nick));
        } else {
            nickText.setText("");
        }
        String headPicUrl = item.getHeadPicUrl();
        if (!TextUtils.isEmpty(headPicUrl)) {
            // Glide loads the picture asynchronously into a HeadPicTarget, and the early return
            // keeps the default picture below from being set.
            Glide.with(context).load(headPicUrl).into(new HeadPicTarget(this, 3, adapter));
            return;
        }
        // No picture URL: fall back to the default head picture
        Drawable drawable = ContextCompat.getDrawable(context, 2131165568);
        avatar.setHeadPic(drawable);
        avatar.invalidate();
    }
}
