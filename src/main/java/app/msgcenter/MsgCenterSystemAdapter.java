/*
 * Shows system messages in a RecyclerView, one row per HttpGetMsgCenterBean.DataBean.ListBean in
 * messages. getItemViewType splits rows into report results (1), group messages (2) and everything
 * else (0), and onCreateViewHolder picks a layout by that type and wraps it in a SystemViewHolder
 * that caches the card, detail, unread-dot and time views. onBindViewHolder parses each row's
 * msgContent JSON into a bean for its type, looks up the remaining views by id, and fills status
 * text, partly colored result text and a timestamp. Every field except fragment is set in the
 * constructor; fragment is public and assigned from outside.
 */
package app.msgcenter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterCompanyBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterReportBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterSystemContentBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class MsgCenterSystemAdapter extends RecyclerView.Adapter {

    /**
     * Supplies resources, drawables and Glide requests, and is read back through the holder's
     * adapter reference in onBindViewHolder.
     */
    public final Context context;
    /**
     * Stored by reference from the constructor argument; its size is the row count and each
     * element is cast to ListBean on access.
     */
    public final ArrayList messages;
    public com.callatro.gallavio.pro.ui.fragment.me.MsgCenterSystemSelectListener fragment;

    /**
     * Two spaces between date and time; only report rows use it, while the other row types build
     * their own format with four spaces.
     */
    public final SimpleDateFormat dateFormat;
    public MsgCenterSystemAdapter(Context mContext, ArrayList msgList) {
        this.context = mContext;
        this.messages = msgList;
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd  HH:mm", Locale.US);

    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    // Report results and group messages get their own view types.
    @Override
    public int getItemViewType(int position) {
        // Each title is null-checked before equals, so a missing title falls to type 0; titles
        // must match exactly, not by substring.
        if (((HttpGetMsgCenterBean.DataBean.ListBean) this.messages.get(position)).getMsgTitle() != null && ((HttpGetMsgCenterBean.DataBean.ListBean) this.messages.get(position)).getMsgTitle().equals("动态举报结果消息")) {
            return 1;
        } else if (((HttpGetMsgCenterBean.DataBean.ListBean) this.messages.get(position)).getMsgTitle() != null && ((HttpGetMsgCenterBean.DataBean.ListBean) this.messages.get(position)).getMsgTitle().equals("集团号消息")) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SystemViewHolder viewHolder;
        // Report rows use their own layout, and group and default rows inflate the same layout, so
        // types 0 and 2 differ only in how onBindViewHolder fills them.
        if (viewType != 1) {
            if (viewType != 2) {
                View inflate = LayoutInflater.from(this.context).inflate(2131427659, parent, false);
                viewHolder = new SystemViewHolder(this, inflate);
            } else {
                View inflate2 = LayoutInflater.from(this.context).inflate(2131427659, parent, false);
                viewHolder = new SystemViewHolder(this, inflate2);
            }
        } else {
            View inflate3 = LayoutInflater.from(this.context).inflate(2131427656, parent, false);
            viewHolder = new SystemViewHolder(this, inflate3);
        }
        // Both click targets get an OwnerAdapter holding this holder and adapter, with 0 for the
        // card layout and 1 for the detail layout.
        viewHolder.cardLayout.setOnClickListener(new OwnerAdapter(viewHolder, this, 0));
        viewHolder.detailLayout.setOnClickListener(new OwnerAdapter(viewHolder, this, 1));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Views not cached in SystemViewHolder are found by id on every bind, since the row types
        // expose different views.
        SystemViewHolder holder2 = (SystemViewHolder) holder;
        MsgCenterSystemAdapter adapter = holder2.adapter;
        Context context = adapter.context;
        ArrayList msgList = adapter.messages;

        View view = holder2.itemView;
        ImageView unreadNumImg = holder2.unreadDot;
        TextView createTimeText = holder2.timeView;

        int i = holder2.getItemViewType();
        // Type 0 takes the inner default branch, type 2 the group branch after it, and type 1
        // skips both to the report code at the end.
        if (i != 1) {
            if (i != 2) {
                View findViewById = view.findViewById(R.id.tv_item_system_title);
                TextView verifyStatusText = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.tv_item_system_content);
                TextView verifyResultText = (TextView) findViewById2;
                HttpGetMsgCenterBean.DataBean.ListBean listBean = (HttpGetMsgCenterBean.DataBean.ListBean) msgList.get(position);
                HttpGetMsgCenterSystemContentBean msgBean = new Gson().fromJson(listBean.getMsgContent(), HttpGetMsgCenterSystemContentBean.class);
                int fontColor = context.getResources().getColor(2131034203);
                // A read count of 0 shows the dot and any other value hides it with INVISIBLE;
                // both branches are set so a recycled holder does not keep the previous row's dot.
                if (((HttpGetMsgCenterBean.DataBean.ListBean) msgList.get(position)).getMsgReadNum() == 0) {
                    unreadNumImg.setVisibility(View.VISIBLE);
                } else {
                    unreadNumImg.setVisibility(View.INVISIBLE);
                }
                String msgTitle = listBean.getMsgTitle();
                // Cleared first because edit statuses other than 2 and 3 write nothing here, and a
                // recycled holder would otherwise keep the previous row's result text.
                verifyResultText.setText("");
                // Titles are matched by substring and the identity check runs first, so it wins
                // when both substrings appear; a title with neither sets no text on the title
                // view.
                if (msgTitle != null && msgTitle.contains("身份")) {
                    verifyStatusText.setText("身份认证");
                    // Edit status 2 shows the pass text and 3 shows the fail text. Any other
                    // status leaves the result view empty.
                    switch (msgBean.getEditStatus()) {
                        case 2:
                            verifyResultText.setText("恭喜您，身份认证通过审核");
                            break;
                        case 3:
                            // Only the failure phrase is colored: the string has 17 characters and
                            // indexOf returns 12, so the span covers 12 to 17; flag 18 is
                            // Spannable.SPAN_INCLUSIVE_INCLUSIVE.
                            SpannableString spannableStr = new SpannableString("很抱歉，你提交的身份认证审核不通过");
                            String string = spannableStr.toString();
                            int startIndex = string.indexOf("审核不通过");
                            spannableStr.setSpan(new ForegroundColorSpan(fontColor), startIndex, spannableStr.toString().length(), 18);
                            verifyResultText.setText(spannableStr);

                            break;
                        default:

                            break;
                    }
                } else {
                    String msgTitle2 = listBean.getMsgTitle();
                    if (msgTitle2 != null && msgTitle2.contains("教练")) {
                        verifyStatusText.setText("教练资质认证");
                        // Same status handling as the identity case; the failure string here has
                        // 19 characters and the colored span starts at 14. Other statuses keep the
                        // empty text set above.
                        switch (msgBean.getEditStatus()) {
                            case 2:
                                verifyResultText.setText("恭喜您，教练资质认证通过审核");
                                break;
                            case 3:
                                SpannableString spannableStr = new SpannableString("很抱歉，你提交的教练资质认证审核不通过");
                                String string = spannableStr.toString();
                                int startIndex = string.indexOf("审核不通过");
                                spannableStr.setSpan(new ForegroundColorSpan(fontColor), startIndex, spannableStr.toString().length(), 18);
                                verifyResultText.setText(spannableStr);
                                break;
                        }
                    }
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd    HH:mm", Locale.US);
                // An updateTime of 0 in the parsed content is treated as absent and the list
                // entry's updateTime is used instead; either value is formatted as epoch
                // milliseconds.
                if (msgBean.getUpdateTime() != 0) {
                    createTimeText.setText(sdf.format(Long.valueOf(msgBean.getUpdateTime())));
                    return;
                } else {
                    createTimeText.setText(sdf.format(Long.valueOf(listBean.getUpdateTime())));
                    return;
                }
            }
            // Group rows reuse the default layout's title and content views, plus its company
            // icon, which this branch always hides.
            View findViewById3 = view.findViewById(R.id.tv_item_system_title);
            TextView verifyStatusText2 = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.tv_item_system_content);
            TextView verifyResultText2 = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.iv_item_system_company_top_icon);
            ImageView companyIcon = (ImageView) findViewById5;
            HttpGetMsgCenterBean.DataBean.ListBean listBean = (HttpGetMsgCenterBean.DataBean.ListBean) msgList.get(position);
            HttpGetMsgCenterCompanyBean companyContent = new Gson().fromJson(listBean.getMsgContent(), HttpGetMsgCenterCompanyBean.class);
            int fontColor2 = context.getResources().getColor(2131034203);
            verifyStatusText2.setText(context.getResources().getString(2131755508));
            companyIcon.setVisibility(View.INVISIBLE);
            if (((HttpGetMsgCenterBean.DataBean.ListBean) msgList.get(position)).getMsgReadNum() == 0) {
                unreadNumImg.setVisibility(View.VISIBLE);
            } else {
                unreadNumImg.setVisibility(View.INVISIBLE);
            }
            // Status 1 shows the approval text and any other value, 0 included, shows the
            // rejection text; with group number A1 the rejection phrase is the last three
            // characters, and indexOf finds it there unless the group number itself contains that
            // phrase.
            if (companyContent.getStatus() == 1) {
                verifyResultText2.setText("恭喜您，你的申请：加入集团（" + companyContent.getGroupNo() + "）审核通过");
            } else {
                SpannableString spannableStr2 = new SpannableString("很抱歉，你的申请：加入集团（" + companyContent.getGroupNo() + "）被拒绝");
                String string2 = spannableStr2.toString();
                int startIndex2 = string2.indexOf("被拒绝");
                spannableStr2.setSpan(new ForegroundColorSpan(fontColor2), startIndex2, spannableStr2.toString().length(), 18);
                verifyResultText2.setText(spannableStr2);
            }
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd    HH:mm", Locale.US);
            // Same zero fallback to the list entry's updateTime as the default branch.
            if (companyContent.getUpdateTime() != 0) {
                createTimeText.setText(sdf2.format(Long.valueOf(companyContent.getUpdateTime())));
                return;
            } else {
                createTimeText.setText(sdf2.format(Long.valueOf(listBean.getUpdateTime())));
                return;
            }
        }
        // Only report rows reach here, and these ids are looked up in the report layout.
        View findViewById6 = view.findViewById(R.id.iv_item_system_report_head_pic);
        HeadPicView headPic = (HeadPicView) findViewById6;
        View findViewById7 = view.findViewById(R.id.tv_item_system_report_title);
        TextView reportTitleText = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.tv_item_system_report_content);
        TextView reportContentText = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.iv_item_system_report_top_img);
        ImageView reportTopImg = (ImageView) findViewById9;
        View findViewById10 = view.findViewById(R.id.tv_item_system_report_nick);
        TextView reportNickText = (TextView) findViewById10;
        View findViewById11 = view.findViewById(R.id.tv_item_system_report_desc);
        TextView reportDescText = (TextView) findViewById11;
        HttpGetMsgCenterBean.DataBean.ListBean listBean = (HttpGetMsgCenterBean.DataBean.ListBean) msgList.get(position);
        HttpGetMsgCenterReportBean reportBean = new Gson().fromJson(listBean.getMsgContent(), HttpGetMsgCenterReportBean.class);
        if (((HttpGetMsgCenterBean.DataBean.ListBean) msgList.get(position)).getMsgReadNum() == 0) {
            unreadNumImg.setVisibility(View.VISIBLE);
        } else {
            unreadNumImg.setVisibility(View.INVISIBLE);
        }
        // Title and head picture are fixed resources, not taken from the message.
        reportTitleText.setText(context.getResources().getString(2131756171));
        headPic.setHeadPic(ContextCompat.getDrawable(context, 2131165758));
        headPic.invalidate();
        // Uses the shared two-space format on reportBean's updateTime, with no fallback when it is
        // 0.
        createTimeText.setText(adapter.dateFormat.format(Long.valueOf(reportBean.getUpdateTime())));
        String string3 = context.getResources().getString(2131755398);
        // Arrays.copyOf yields a one-element array, so the format resource receives exactly one
        // argument.
        reportContentText.setText(String.format(string3, Arrays.copyOf(new Object[]{""}, 1)));
        // Glide loads logTopImg straight into the ImageView with no transformation.
        Glide.with(context).load(reportBean.getLogTopImg()).into(reportTopImg);
        // The nick comes from the record returned by findLatest on userDetailRepository, not from
        // the report bean, and is decoded before a full-width colon is appended.
        reportNickText.setText(AppUtils.decodeUnicodeString(freemarker.ext.beans.Repositories.userDetailRepository.findLatest().getNick()) + "：");
        // TextUtils.isEmpty is true for null or empty content, and that case clears the
        // description so a recycled row drops its old text.
        if (!TextUtils.isEmpty(reportBean.getLogContent())) {
            reportDescText.setText(AppUtils.decodeUnicodeString(reportBean.getLogContent()));
        } else {
            reportDescText.setText("");
        }
    }
}
