/*
 * Binds CoachHelpStudyBean rows into item_invite_coach_help views: an avatar, the nickname, a
 * study-day count, and one sentence summing up weight, fat and fat-percent change with its three
 * numbers colored. The public context and items fields must be set before the RecyclerView asks
 * for counts or views, because getItemCount and onCreateViewHolder read them directly. Each holder
 * keeps a reference back to this adapter, and binding reads items and context through it.
 */
package ui.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.HeadPicLoadTarget;

import app.ui.adapter.SelectDispatcher;

import imaging.CircleTransformation;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachHelpStudyBean;
import com.callatro.gallavio.pro.ui.fragment.study_coach.ImageOpenListener;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

import java.util.ArrayList;

public final class CoachHelpStudyAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList items;
    public ImageOpenListener fragment;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast holds, and holder.adapter is
        // this same adapter.
        HeadPicViewHolder headPicViewHolder = (HeadPicViewHolder) holder;
        HeadPicView headPicView = headPicViewHolder.headPicView;
        CoachHelpStudyAdapter adapter = headPicViewHolder.adapter;
        ArrayList items = adapter.items;
        Context context = adapter.context;
        String nick_name = ((CoachHelpStudyBean) items.get(position)).getNick();
        String url = ((CoachHelpStudyBean) items.get(position)).getHeadPic();
        // A null or empty URL shows the default avatar at once. Any other URL is loaded through
        // Glide, cropped by CircleTransformation, into a HeadPicLoadTarget for this holder.
        if (url == null || url.isEmpty()) {
            headPicView.setHeadPic(ContextCompat.getDrawable(context, R.mipmap.ic_head_default));
            headPicView.invalidate();
        } else {
            ((RequestBuilder) Glide.with(context).load(url).transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic()))).into(new HeadPicLoadTarget(17, headPicViewHolder));
        }
        headPicViewHolder.nameView.setText(AppUtils.decodeUnicodeString(nick_name));

        String dayType = context.getResources().getString(R.string.days_study);
        String day = String.format(dayType, ((CoachHelpStudyBean) items.get(position)).getDay());//天
        // The formatted day string is wrapped in full-width parentheses.
        headPicViewHolder.dayView.setText("（" + day + "）");
        // Weight and fat are divided by 1000, so 2500 gives 2.5. Fat percent is multiplied by 100
        // below, so 0.023 gives 2.3.
        float weight = ((CoachHelpStudyBean) items.get(position)).getWeight() / 1000.0f;
        float fat = ((CoachHelpStudyBean) items.get(position)).getFat() / 1000.0f;
        fat = AppUtils.formatFloat(1, fat, 0);
        float fatPercent = ((CoachHelpStudyBean) items.get(position)).getFatPercent();
        fatPercent = AppUtils.formatFloat(1, fatPercent * 100, 0);
        String kgWeightStr = AppUtils.formatWeightWithUnit(Math.abs(weight), 2);
        String kgFatStr = AppUtils.formatWeightWithUnit(Math.abs(fat), 1);
        String perFatStr = Math.abs(fatPercent) + "%";
        // The text shows absolute values, so the direction is carried only by the raise or drop
        // word chosen from the sign. A value of exactly zero counts as a drop.
        String weightChange = weight > 0 ? context.getResources().getString(R.string.weight_raise_f) :
                context.getResources().getString(R.string.weight_drop_f);
        weightChange += kgWeightStr + "，";//体重

        String fatChange = fat > 0 ? context.getResources().getString(R.string.fat_weight_raise_f) :
                context.getResources().getString(R.string.fat_weight_drop_f);
        fatChange += kgFatStr + "，";//体脂肪
        weightChange = weightChange + fatChange;
        weightChange += context.getResources().getString(R.string.rate);//体脂率
        if (fatPercent > 0) {//上升
            weightChange += context.getResources().getString(R.string.raise);
        } else {//下降
            weightChange += context.getResources().getString(R.string.drop);
        }
        weightChange += perFatStr;
        // Each search starts where the previous match ended. When two formatted values are
        // identical, the later span then lands on the later occurrence. These searches must follow
        // the order in which the pieces were appended.
        int firstIndex = weightChange.indexOf(kgWeightStr);
        int endIndex = firstIndex + kgWeightStr.length();
        int firstIndex2 = weightChange.indexOf(kgFatStr, endIndex);
        int endIndex2 = firstIndex2 + kgFatStr.length();
        int firstIndex3 = weightChange.indexOf(perFatStr, endIndex2);
        int endIndex3 = firstIndex3 + perFatStr.length();
        int colorHigh = ContextCompat.getColor(context, R.color.colorPrimary);
        SpannableString spannable = new SpannableString(weightChange);
        // Only the three numbers take colorPrimary; the surrounding words keep the view's own text
        // color.
        spannable.setSpan(new ForegroundColorSpan(colorHigh), firstIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(colorHigh), firstIndex2, endIndex2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(colorHigh), firstIndex3, endIndex3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        headPicViewHolder.weightView.setText(spannable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HeadPicViewHolder headPicViewHolder = new HeadPicViewHolder(this, LayoutInflater
                .from(context).inflate(R.layout.item_invite_coach_help, parent, false));
        // Avatar taps go to a SelectDispatcher built with this adapter, the holder and code 7. It
        // is attached once per holder, not on every bind.
        SelectDispatcher selectListener = new SelectDispatcher(this, headPicViewHolder, 7);
        headPicViewHolder.headPicView.setOnSelectListener(selectListener);
        return headPicViewHolder;
    }
}
