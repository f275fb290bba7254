/*
 * Shows message-center entries in a RecyclerView, one row per
 * HttpGetMsgCenterBean.DataBean.ListBean in messages. getItemViewType maps each entry's title to a
 * type from 0 to 4, and onCreateViewHolder inflates one layout for every type, wrapping it in a
 * HeadPicViewHolder with click and avatar-select listeners. onBindViewHolder parses the entry's
 * msgContent JSON into a bean class chosen by that type, then fills the title, subtitle, unread
 * dot, right icon and avatar. The context and messages fields are public and no constructor sets
 * them, so the owner must assign both before the list is laid out.
 */
package app.msgcenter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SelectDispatcher;

import com.callatro.gallavio.pro.http.bean.manage.HttpSendMakePlanMsgBean;
import com.callatro.gallavio.pro.http.bean.manage.HttpSendNewStudyMsgBean;
import com.callatro.gallavio.pro.http.bean.manage.HttpSendRemindMakePlanBean;
import com.callatro.gallavio.pro.http.bean.manage.HttpSendUnbindMsgBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import imaging.CircleTransformation;

public final class MsgCenterAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflation, resources, drawables and Glide requests, and read back through each
     * holder's adapter reference during binding.
     */
    public Context context;
    /**
     * Raw list whose elements are cast to HttpGetMsgCenterBean.DataBean.ListBean on every access;
     * its size is the row count, so it must be non-null before getItemCount runs.
     */
    public ArrayList messages;
    public com.callatro.gallavio.pro.ui.fragment.me.MsgCenterOtherSelectListener fragment;

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    // The view type follows the message title.
    @Override
    public int getItemViewType(int position) {
        // Titles are compared exactly and in this order: the four literals give types 1 to 4, and
        // any other title gives 0, which onBindViewHolder leaves unfilled.
        if (((HttpGetMsgCenterBean.DataBean.ListBean) this.messages.get(position)).getMsgTitle().equals("生成计划")) {
            return 1;
        } else if (((HttpGetMsgCenterBean.DataBean.ListBean) this.messages.get(position)).getMsgTitle().equals("请求制定计划")) {
            return 2;
        } else if (((HttpGetMsgCenterBean.DataBean.ListBean) this.messages.get(position)).getMsgTitle().equals("解绑教练")) {
            return 3;
        } else if (((HttpGetMsgCenterBean.DataBean.ListBean) this.messages.get(position)).getMsgTitle().equals("申请成为学员")) {
            return 4;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every type and viewType is not read here, so rows differ only in what
        // onBindViewHolder writes and which views it shows or hides.
        View v2 = LayoutInflater.from(this.context).inflate(2131427658, parent, false);
        final HeadPicViewHolder viewHolder = new HeadPicViewHolder(this, v2);


        // The row container and the action container get CoachClickListener instances that differ
        // only in the trailing int; each keeps this adapter and holder.
        viewHolder.container.setOnClickListener(new CoachClickListener(this, viewHolder, 0));

        viewHolder.actionContainer.setOnClickListener(new CoachClickListener(this, viewHolder, 1));
        // Avatar selection is routed through SelectDispatcher with the same adapter and holder and
        // 6 as its trailing argument.
        viewHolder.avatar.setOnSelectListener(new SelectDispatcher(this, viewHolder, 6));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only HeadPicViewHolder instances.
        HeadPicViewHolder holder2 = (HeadPicViewHolder) holder;
        int itemViewType = holder2.getItemViewType();
        TextView createTime = holder2.subtitleText;
        TextView msgTitle = holder2.titleText;
        ImageView rightNavIcon = holder2.rightImage;
        // Context and list are read through the holder's adapter, which is this adapter because
        // onCreateViewHolder passes this.
        MsgCenterAdapter adapter = holder2.adapter;
        Context context = adapter.context;
        ArrayList msgList = adapter.messages;

        ImageView unreadNumImg = holder2.leftImage;
        HeadPicView avatar = holder2.avatar;

        // Type 1 parses the content as HttpSendMakePlanMsgBean, appends the creation date to the
        // title and picks the subtitle wording from the sender's user type.
        if (itemViewType == 1) {
            final int i7 = position;
            HttpGetMsgCenterBean.DataBean.ListBean messagesBean = (HttpGetMsgCenterBean.DataBean.ListBean) msgList.get(position);
            HttpSendMakePlanMsgBean msgBean = new Gson().fromJson(messagesBean.getMsgContent(), HttpSendMakePlanMsgBean.class);
            rightNavIcon.setVisibility(View.VISIBLE);
            // A read count of 0 shows the dot and any other value hides it with INVISIBLE, which
            // keeps its space; both branches are needed because a recycled holder keeps the last
            // row's state.
            if (((HttpGetMsgCenterBean.DataBean.ListBean) msgList.get(i7)).getMsgReadNum() == 0) {
                unreadNumImg.setVisibility(View.VISIBLE);
            } else {
                unreadNumImg.setVisibility(View.INVISIBLE);
            }
            // getCreateTime is boxed into a Long and formatted as epoch milliseconds in the
            // device's default time zone, then placed in full-width parentheses after the title.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
            msgTitle.setText(messagesBean.getMsgTitle() + "（" + format.format(Long.valueOf(messagesBean.getCreateTime())) + "）");

            String tStr = msgBean.getName();
            // User type 0 uses one format resource and any other value uses the second; both take
            // the decoded name as their only argument.
            if (msgBean.getUserType() == 0) {
                createTime.setText(String.format(context.getResources().getString(2131755238),
                        AppUtils.decodeUnicodeString(tStr)));
            } else {
                createTime.setText(String.format(context.getResources().getString(2131755704),
                        AppUtils.decodeUnicodeString(tStr)));
            }
            String headPic = msgBean.getHeadPic();
            // Only this branch records the URL on the holder, and the Glide load below reads it
            // back from holder2.avatarUrl.
            holder2.avatarUrl = headPic;
            // A null or empty URL sets the default drawable, replacing whatever the recycled row
            // last showed, and returns; otherwise Glide loads the URL through a
            // CircleTransformation built from AppUtils.getLastRefreshHeadPic() into a
            // HeadPicTarget for this holder.
            if (headPic == null || headPic.isEmpty()) {
                avatar.setHeadPic(ContextCompat.getDrawable(context, 2131165568));
                avatar.invalidate();
                return;
            }
            (Glide.with(context).load(holder2.avatarUrl).transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic()))).into(new HeadPicTarget(holder2, 0));
            return;
        }
        // Type 2 skips this block and falls through to the code at the end of the method; types 3
        // and 4 are handled inside it, and every other type returns without binding anything.
        if (itemViewType != 2) {
            // Type 3 parses the content as HttpSendUnbindMsgBean, puts the decoded student name
            // into the title resource and shows only the date as subtitle.
            if (itemViewType == 3) {
                final int i2 = position;
                HttpGetMsgCenterBean.DataBean.ListBean messagesBean2 = (HttpGetMsgCenterBean.DataBean.ListBean) msgList.get(position);
                HttpSendUnbindMsgBean msgBean2 = new Gson().fromJson(messagesBean2.getMsgContent(), HttpSendUnbindMsgBean.class);
                rightNavIcon.setVisibility(View.VISIBLE);
                if (((HttpGetMsgCenterBean.DataBean.ListBean) msgList.get(i2)).getMsgReadNum() == 0) {
                    unreadNumImg.setVisibility(View.VISIBLE);
                } else {
                    unreadNumImg.setVisibility(View.INVISIBLE);
                }
                String tStr2 = msgBean2.getStudentName();
                msgTitle.setText(String.format(context.getResources().getString(2131755896), AppUtils.decodeUnicodeString(tStr2)));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
                createTime.setText(sdf.format(Long.valueOf(messagesBean2.getCreateTime())));

                String imgUrl2 = msgBean2.getStudentPhoto();
                if (imgUrl2 == null || imgUrl2.isEmpty()) {
                    avatar.setHeadPic(ContextCompat.getDrawable(context, 2131165568));
                    avatar.invalidate();
                    return;
                }
                (Glide.with(context).load(imgUrl2).transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic()))).into(new HeadPicTarget(holder2, 2));
                return;
            } else if (itemViewType != 4) {
                return;
            } else {
                final int i3 = position;
                HttpGetMsgCenterBean.DataBean.ListBean messagesBean3 = (HttpGetMsgCenterBean.DataBean.ListBean) msgList.get(position);
                HttpSendNewStudyMsgBean msgBean3 = new Gson().fromJson(messagesBean3.getMsgContent(), HttpSendNewStudyMsgBean.class);
                // Type 4 hides the right icon with GONE, so it takes no space, while the other
                // bound types show it.
                rightNavIcon.setVisibility(View.GONE);
                if (((HttpGetMsgCenterBean.DataBean.ListBean) msgList.get(i3)).getMsgReadNum() == 0) {
                    unreadNumImg.setVisibility(View.VISIBLE);
                } else {
                    unreadNumImg.setVisibility(View.INVISIBLE);
                }
                // The title is a fixed resource and the decoded student name fills the subtitle
                // format; this type shows no date.
                String tNick = AppUtils.decodeUnicodeString(msgBean3.getStudentName());
                msgTitle.setText(context.getResources().getString(2131755877));
                createTime.setText(String.format(context.getResources().getString(2131755890), tNick));
                String imgUrl3 = msgBean3.getStudentHeadPic();
                if (imgUrl3 == null || imgUrl3.isEmpty()) {
                    avatar.setHeadPic(ContextCompat.getDrawable(context, 2131165568));
                    avatar.invalidate();
                    return;
                }
                (Glide.with(context).load(imgUrl3).transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic()))).into(new HeadPicTarget(holder2, 3));
                return;
            }
        }
        // Only type 2 reaches here: the content is parsed as HttpSendRemindMakePlanBean, the title
        // gets the same date suffix as type 1, and the subtitle uses the decoded student name.
        HttpGetMsgCenterBean.DataBean.ListBean messagesBean4 = (HttpGetMsgCenterBean.DataBean.ListBean) msgList.get(position);
        HttpSendRemindMakePlanBean msgBean4 = new Gson().fromJson(messagesBean4.getMsgContent(), HttpSendRemindMakePlanBean.class);
        rightNavIcon.setVisibility(View.VISIBLE);
        if (messagesBean4.getMsgReadNum() == 0) {
            unreadNumImg.setVisibility(View.VISIBLE);
        } else {
            unreadNumImg.setVisibility(View.INVISIBLE);
        }
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        msgTitle.setText(messagesBean4.getMsgTitle() + "（" + format2.format(Long.valueOf(messagesBean4.getCreateTime())) + "）");
        String tStr = msgBean4.getStudentName();
        createTime.setText(String.format(context.getResources().getString(2131755880), AppUtils.decodeUnicodeString(tStr)));
        String headPic2 = msgBean4.getStudentHeadPic();
        // Same default-avatar fallback as the other types; a non-empty URL goes to Glide with a
        // HeadPicTarget built with 1.
        if (headPic2 == null || headPic2.isEmpty()) {
            avatar.setHeadPic(ContextCompat.getDrawable(context, 2131165568));
            avatar.invalidate();
            return;
        }
        (Glide.with(context).load(headPic2).transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic()))).into(new HeadPicTarget(holder2, 1));
    }
}
