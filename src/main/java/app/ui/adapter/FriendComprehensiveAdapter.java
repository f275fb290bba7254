/*
 * Binds a list of FriendComprehensiveBean records to RecyclerView rows that use one of two
 * layouts. getItemViewType picks type 1 for beans with a nonzero evaDrawableId and type 2
 * otherwise. onCreateViewHolder inflates the matching layout and wires the row, item-layout and
 * avatar listeners, and onBindViewHolder fills the views through the FriendComprehensiveViewHolder
 * fields. Both types share the remark, avatar, auth icon and date logic; type 1 also fills the
 * value, BMI, fat and rom columns with result colours. The caller sets the public context, beans
 * and listener fields, which are then read during create, bind and avatar selection.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.callback.HeadPicLoadTarget;
import app.callback.ImageLoadTarget;
import app.scale2.ScaleConfig;
import app.scale2.ScaleStyleUtils;
import com.callatro.gallavio.pro.util.ImageLoadUtil;
import imaging.CircleTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.callatro.gallavio.pro.ui.bean.friend.FriendComprehensiveBean;
import com.callatro.gallavio.pro.ui.fragment.friend.FriendComprehensiveListener;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class FriendComprehensiveAdapter extends RecyclerView.Adapter
{
    /**
     * Used for inflation, resource strings, colours and Glide requests, so it must be set before
     * the first onCreateViewHolder.
     */
    public Context context;
    /**
     * Backing list for count, view type and bind. It must be non-null while the adapter is
     * attached, and getItemViewType dereferences every entry, so the entries must be non-null too.
     */
    public ArrayList<FriendComprehensiveBean> beans;
    /**
     * Read by SelectDispatcher kind 0 when an avatar is selected. It may stay null, in which case
     * the selection does nothing.
     */
    public FriendComprehensiveListener listener;
    
    @Override
    public final int getItemCount() {
        return this.beans.size();
    }
    
    @Override
    public final int getItemViewType(final int position) {
        // Example: an evaDrawableId of 5 gives type 1, the measurement row, and 0 gives type 2.
        // onCreateViewHolder treats any value other than 2 as the type-1 layout, so these two
        // values must stay in step with it.
        return (this.beans.get(position).getEvaDrawableId() != 0) ? 1 : 2;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds only for holders made by onCreateViewHolder below. Context and list are
        // then read through the holder's adapter, which is the adapter that created it.
        final FriendComprehensiveViewHolder viewHolder = (FriendComprehensiveViewHolder)holder;
        final int viewType = viewHolder.getItemViewType();
        final FriendComprehensiveAdapter adapter = viewHolder.adapter;
        final Context context = adapter.context;
        final ArrayList<FriendComprehensiveBean> list = adapter.beans;
        final TextView dateText = viewHolder.dateText;
        final TextView remarkText = viewHolder.remarkText;
        final TextView nickText = viewHolder.nickText;
        final HeadPicView headPic = viewHolder.headPic;
        final ImageView authIcon = viewHolder.authIcon;
        if (viewType != 1) {
            if (viewType == 2) {
                final FriendComprehensiveBean friendComprehensiveBean = list.get(position);
                if (friendComprehensiveBean != null) {
                    // The remark is shown only when both remark and nick exist, and both are first
                    // passed through AppUtils.decodeUnicodeString. A decoded remark of exactly
                    // forty '1' characters is replaced by the decoded nick. If either field is
                    // null, the remark text is cleared.
                    if (friendComprehensiveBean.getRemark() != null && friendComprehensiveBean.getNick() != null) {
                        String remark = AppUtils.decodeUnicodeString(friendComprehensiveBean.getRemark());
                        final String nick = AppUtils.decodeUnicodeString(friendComprehensiveBean.getNick());
                        if (remark.equals("1111111111111111111111111111111111111111")) {
                            remark = nick;
                        }
                        remarkText.setText(remark);
                    }
                    else {
                        remarkText.setText("");
                    }
                    if (friendComprehensiveBean.getNick() != null) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("\uff08");
                        sb.append(friendComprehensiveBean.getNick());
                        sb.append("\uff09");
                        nickText.setText(sb.toString());
                        // The bracketed nickname is built, but the view stays GONE on both
                        // paths.
                        nickText.setVisibility(View.GONE);
                    }
                    else {
                        nickText.setVisibility(View.GONE);
                    }
                    // The avatar view is tagged with the bound position before loading. A null
                    // image URL loads the default avatar instead of calling Glide.
                    headPic.setTag(position);
                    if (friendComprehensiveBean.getImg() == null) {
                        ImageLoadUtil.loadDefaultAvatar(context, headPic);
                    }
                    else {
                        if ((int)headPic.getTag() != position) {
                            return;
                        }
                        Glide.with(context).load(friendComprehensiveBean.getImg()).into(new HeadPicLoadTarget(7, viewHolder));
                    }
                    // An authStatus of 2 shows the auth icon and a coloured date line. Any other
                    // value hides the icon.
                    if (friendComprehensiveBean.getAuthStatus() == 2) {
                        authIcon.setVisibility(View.VISIBLE);
                        dateText.setVisibility(View.VISIBLE);
                        final Format format = new SimpleDateFormat("MM/dd", Locale.US);
                        // The time used is the first nonzero value of uploadTime, updateTime and
                        // createTime. SimpleDateFormat.format reads the long as epoch milliseconds
                        // in the default time zone, so a time on 5 March prints as 03/05.
                        long uploadTime = friendComprehensiveBean.getUploadTime();
                        if (0L == uploadTime) {
                            uploadTime = friendComprehensiveBean.getUpdateTime();
                            if (0L == uploadTime) {
                                uploadTime = friendComprehensiveBean.getCreateTime();
                            }
                        }
                        // If all three times are zero, the update text is empty in this layout,
                        // while the type-1 branch shows a placeholder instead.
                        final String updateText = (0L != uploadTime) ? ("\uff08" + format.format(uploadTime) + "\uff09" + "\u66f4\u65b0") : "";
                        final String label = context.getResources().getString(2131755167);
                        final String dateLine = com.tencent.mm.opensdk.channel.a_2.e(label, updateText);
                        // Only the first occurrence of label in dateLine is coloured. The span
                        // runs from index to index plus the label length, so a 4-character label
                        // at index 0 covers 0 to 4. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                        final int index = dateLine.indexOf(label);
                        final int length = label.length();
                        final SpannableString text = new SpannableString(dateLine);
                        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131034203)), index, length + index, 18);
                        dateText.setText(text);
                    }
                    else {
                        authIcon.setVisibility(View.GONE);
                        // For other auth states, a createTime of 0 hides the date, and otherwise
                        // the bean's day string is shown when present. When day is null, neither
                        // the visibility nor the text is changed here, so the view keeps the state
                        // it already had.
                        if (friendComprehensiveBean.getCreateTime() == 0L) {
                            dateText.setVisibility(View.GONE);
                        }
                        else if (friendComprehensiveBean.getDay() != null) {
                            dateText.setVisibility(View.VISIBLE);
                            dateText.setText(friendComprehensiveBean.getDay());
                        }
                    }
                }
            }
        }
        else {
            final TextView romText = viewHolder.romText;
            final TextView fatText = viewHolder.fatText;
            final TextView bmiText = viewHolder.bmiText;
            final TextView valText = viewHolder.valText;
            final TextView evaText = viewHolder.evaText;
            // Type 1 binds the same remark, nick, avatar and date fields as type 2, then fills the
            // measurement columns below.
            final FriendComprehensiveBean friendComprehensiveBean = list.get(position);
            if (friendComprehensiveBean != null) {
                if (friendComprehensiveBean.getRemark() != null && friendComprehensiveBean.getNick() != null) {
                    String remark = AppUtils.decodeUnicodeString(friendComprehensiveBean.getRemark());
                    final String nick = AppUtils.decodeUnicodeString(friendComprehensiveBean.getNick());
                    if (remark.equals("1111111111111111111111111111111111111111")) {
                        remark = nick;
                    }
                    remarkText.setText(remark);
                }
                else {
                    remarkText.setText("");
                }
                if (friendComprehensiveBean.getNick() != null) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("\uff08");
                    sb.append(AppUtils.decodeUnicodeString(friendComprehensiveBean.getNick()));
                    sb.append("\uff09");
                    nickText.setText(sb.toString());
                    nickText.setVisibility(View.GONE);
                }
                else {
                    nickText.setVisibility(View.GONE);
                }
                headPic.setTag(position);
                // Type 1 crops the avatar with CircleTransformation and passes the bound position
                // to ImageLoadTarget.
                if (friendComprehensiveBean.getImg() == null) {
                    ImageLoadUtil.loadDefaultAvatar(context, headPic);
                }
                else {
                    ((RequestBuilder)Glide.with(context).load(friendComprehensiveBean.getImg()).transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic()))).into(new ImageLoadTarget(viewHolder, position, 1));
                }
                if (friendComprehensiveBean.getAuthStatus() == 2) {
                    authIcon.setVisibility(View.VISIBLE);
                    dateText.setVisibility(View.VISIBLE);
                    final Format format = new SimpleDateFormat("MM/dd", Locale.US);
                    long uploadTime = friendComprehensiveBean.getUploadTime();
                    if (0L == uploadTime) {
                        uploadTime = friendComprehensiveBean.getUpdateTime();
                        if (0L == uploadTime) {
                            uploadTime = friendComprehensiveBean.getCreateTime();
                        }
                    }
                    String updateText;
                    if (0L != uploadTime) {
                        updateText = "\uff08" + format.format(uploadTime) + "\uff09" + "\u66f4\u65b0";
                    }
                    else {
                        // With no usable time, this layout shows a bracketed placeholder rather
                        // than an empty string, and it takes its label from a different resource
                        // than type 2.
                        updateText = "\uff08\u6682\u65e0\u6570\u636e\uff09";
                    }
                    final String label = context.getResources().getString(2131755706);
                    final String dateLine = com.tencent.mm.opensdk.channel.a_2.e(label, updateText);
                    final int index = dateLine.indexOf(label);
                    final int length = label.length();
                    final SpannableString text = new SpannableString(dateLine);
                    text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131034203)), index, length + index, 18);
                    dateText.setText(text);
                }
                else {
                    authIcon.setVisibility(View.GONE);
                    if (friendComprehensiveBean.getCreateTime() == 0L) {
                        dateText.setVisibility(View.GONE);
                    }
                    else if (friendComprehensiveBean.getDay() != null) {
                        dateText.setVisibility(View.VISIBLE);
                        dateText.setText(friendComprehensiveBean.getDay());
                    }
                }
                // The column headers are rebuilt on every bind. The percent header is a resource
                // string plus '/%'. The unit header passes a resource id, '/' and the current
                // weight unit suffix to NumberFormatter.appendFormatted.
                viewHolder.percentText.setText(context.getResources().getString(2131755909) + "/" + "%");
                final String weightUnit = AppUtils.getWeightUnitSuffix();
                viewHolder.unitText.setText(NumberFormatter.appendFormatted(context, 2131755994, new StringBuilder(), "/", weightUnit));
                // A createTime above zero counts as having a measurement. Zero or below switches
                // to the '--' placeholders in the else branch.
                if (friendComprehensiveBean.getCreateTime() > 0L) {
                    // val is divided by 1000 before formatting, so 65000 becomes 65.0f, with 2
                    // passed as the last argument.
                    valText.setText(AppUtils.formatWeight(-1, friendComprehensiveBean.getVal() / 1000.0f, 2));
                    // Only type-1 rows reach this point, so evaDrawableId is already nonzero and
                    // this test turns on evaStr alone. When evaStr is null, the value and
                    // evaluation colours, background and text are not updated.
                    if (friendComprehensiveBean.getEvaDrawableId() != 0 && friendComprehensiveBean.getEvaStr() != null) {
                        valText.setTextColor(ContextCompat.getColor(context, friendComprehensiveBean.getValColor()));
                        evaText.setTextColor(ContextCompat.getColor(context, friendComprehensiveBean.getEvaColor()));
                        evaText.setBackgroundResource(friendComprehensiveBean.getEvaDrawableId());
                        evaText.setText(friendComprehensiveBean.getEvaStr());
                    }
                    bmiText.setTextColor(ContextCompat.getColor(context, ScaleStyleUtils.getResultColor(friendComprehensiveBean.getBmiResult(), ScaleConfig.BMI)));
                    // A BMI of exactly 0.0 shows '-'. Otherwise the float's default string is
                    // shown, so 22.5f gives '22.5'.
                    bmiText.setText((friendComprehensiveBean.getBmi() == 0.0f) ? "-" : (friendComprehensiveBean.getBmi() + ""));
                    final float fatWeight = friendComprehensiveBean.getFatWeight() / 1000.0f;
                    // Fat is shown as a share of body weight. For example, fat 13000 with val
                    // 65000 gives 13.0 * 100 / 65.0 = 20 before AppUtils.formatFloat.
                    final String fatPercent = String.valueOf(AppUtils.formatFloat(1, fatWeight * 100.0f / (friendComprehensiveBean.getVal() / 1000.0f), 0));
                    fatText.setTextColor(ContextCompat.getColor(context, ScaleStyleUtils.getResultColor(friendComprehensiveBean.getFatWeightResult(), ScaleConfig.FAT_WEIGHT)));
                    String fatValue;
                    // A fat weight of 0 or below shows '-', even though the percentage has already
                    // been computed.
                    if (fatWeight <= 0.0f) {
                        fatValue = "-";
                    }
                    else {
                        fatValue = fatPercent;
                    }
                    fatText.setText(fatValue);
                    // rom uses the same divide-by-1000 as val and is formatted with 1 as the last
                    // argument. Unlike fat, only exactly 0 shows '-'.
                    final float romWeight = friendComprehensiveBean.getRomWeight() / 1000.0f;
                    final String romFormatted = AppUtils.formatWeight(-1, romWeight, 1);
                    romText.setTextColor(ContextCompat.getColor(context, ScaleStyleUtils.getResultColor(friendComprehensiveBean.getRomWeightResult(), ScaleConfig.ROM_WEIGHT)));
                    String romValue;
                    if (romWeight != 0.0f) {
                        romValue = romFormatted;
                    }
                    else {
                        romValue = "-";
                    }
                    romText.setText(romValue);
                    // val and eva are made visible again here because the no-data branch hides
                    // them and holders are reused across positions.
                    valText.setVisibility(View.VISIBLE);
                    evaText.setVisibility(View.VISIBLE);
                }
                else {
                    valText.setVisibility(View.GONE);
                    evaText.setVisibility(View.GONE);
                    bmiText.setText("--");
                    // The placeholder colour 2131034174 replaces the result colours set when data
                    // exists, so a reused holder does not keep an earlier row's colours.
                    bmiText.setTextColor(ContextCompat.getColor(context, 2131034174));
                    fatText.setText("--");
                    fatText.setTextColor(ContextCompat.getColor(context, 2131034174));
                    romText.setText("--");
                    romText.setTextColor(ContextCompat.getColor(context, 2131034174));
                }
            }
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final Context context = this.context;
        View view;
        // Type 2 gets its own layout. Every other value, including 1, gets the measurement layout,
        // and both are wrapped in FriendComprehensiveViewHolder.
        if (viewType != 2) {
            view = LayoutInflater.from(context).inflate(2131427636, viewGroup, false);
        }
        else {
            view = LayoutInflater.from(context).inflate(2131427637, viewGroup, false);
        }
        final FriendComprehensiveViewHolder friendViewHolder = new FriendComprehensiveViewHolder(this, view);
        // The whole row and its itemLayout get separate ItemClickListener2 instances with kinds 0
        // and 1. Avatar selection goes through SelectDispatcher kind 0, which passes the bound
        // position to listener.previewImages.
        view.setOnClickListener(new ItemClickListener2(this, friendViewHolder, 0));
        friendViewHolder.itemLayout.setOnClickListener(new ItemClickListener2(this, friendViewHolder, 1));
        friendViewHolder.headPic.setOnSelectListener(new SelectDispatcher(this, friendViewHolder, 0));
        return friendViewHolder;
    }
}
