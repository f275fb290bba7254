/*
 * Binds nutritionist help-study records to list rows. onCreateViewHolder inflates a row and wires
 * its head picture to a SelectDispatcher. onBindViewHolder loads the avatar through Glide, sets
 * the name and day, and builds one summary sentence from weight, fat and fat-percent values,
 * coloring each number with a span. items and context are public fields the owner must set before
 * the list asks for rows. headPicTargets keeps each holder's Glide target so a rebind can cancel
 * the load started for the row it showed before.
 */
package app.adapter;

import androidx.core.content.ContextCompat;
import app.auth.NumberFormatter;
import imaging.CircleTransformation;
import app.callback.HeadPicLoadTarget;
import app.ui.adapter.SelectDispatcher;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistHelpStudyBean;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.HelpStudyClickListener;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class NutritionistAdapter extends RecyclerView.Adapter {
    public HelpStudyClickListener listener;
    public Context context;
    public ArrayList<NutritionistHelpStudyBean> items;
    /**
     * One pending Glide target per holder; a holder's entry is replaced on each of its binds.
     */
    private final Map<NutritionistViewHolder, HeadPicLoadTarget> headPicTargets = new HashMap<>();

    @Override
    public final int getItemCount() {
        // items must be assigned before the RecyclerView first asks for the count, or this throws
        // NullPointerException.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NutritionistViewHolder nutritionistViewHolder = (NutritionistViewHolder) holder;
        HeadPicView headPicView = nutritionistViewHolder.headPic;
        // onCreateViewHolder passes this, so the holder's adapter is this same instance and items
        // and context are its own fields.
        NutritionistAdapter adapter = nutritionistViewHolder.adapter;
        ArrayList<NutritionistHelpStudyBean> items = adapter.items;
        Context context = adapter.context;
        String nick = items.get(position).getNick();

        String headPic = items.get(position).getHeadPic();
        // A null or empty URL shows user_temp, and invalidate() asks for a redraw. Otherwise the
        // picture is requested with a CircleTransformation keyed by the last refresh value and delivered
        // to HeadPicLoadTarget.
        HeadPicLoadTarget previousTarget = headPicTargets.remove(nutritionistViewHolder);
        // Clearing the old target cancels a load still running for the row this holder showed
        // before, so a late result cannot overwrite the avatar of the row bound now.
        if (previousTarget != null) {
            Glide.with(context).clear(previousTarget);
        }
        if (headPic != null && !headPic.isEmpty()) {
            RequestBuilder request = (RequestBuilder) Glide.with(context).load(headPic)
                    .transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic()));
            HeadPicLoadTarget target = new HeadPicLoadTarget(18, nutritionistViewHolder);
            headPicTargets.put(nutritionistViewHolder, target);
            request.into(target);
        } else {
            headPicView.setHeadPic(ContextCompat.getDrawable(context, R.drawable.user_temp));
            headPicView.invalidate();
        }
        nutritionistViewHolder.nameView.setText(AppUtils.decodeUnicodeString(nick));
        String dayStr = String.format(context.getResources().getString(R.string.day_str), items.get(position).getDay());
        nutritionistViewHolder.dayView.setText("（" + dayStr + "）");

        // Raw weight is divided by 1000, so 1500 becomes 1.5. Its sign only picks the phrase below
        // (positive gives weight_drop_str, zero or negative gives amount_str), and the number
        // shown uses the absolute value.
        float weightValue = (float) (items.get(position).getWeight()) / 1000;
        float fatValue = AppUtils.formatFloat(1, (float) (items.get(position).getFat()) / 1000, 0);
        // The percentage is multiplied by 100 before formatting, so 0.05 becomes 5 and later gets
        // a trailing "%".
        float fatPercentValue = AppUtils.formatFloat(1, ((items.get(position).getFatPercent())) * 100, 0);
        String weightStr = AppUtils.formatWeightWithUnit(Math.abs(weightValue), 2);

        String weightText;
        if (weightValue > 0) {
            weightText = NumberFormatter.buildPhrase(context, R.string.weight_drop_str, new StringBuilder(""), weightStr, "，");
        } else {
            weightText = NumberFormatter.buildPhrase(context, R.string.amount_str, new StringBuilder(""), weightStr, "，");
        }

        String fatStr = AppUtils.formatWeightWithUnit(Math.abs(fatValue), 1);
        String fatText;
        // As with weight, the sign picks fat_drop_kg_str or fat_bounds_str, and each phrase
        // extends a builder seeded with the text so far, so the sentence runs weight, fat, then
        // ratio.
        if (fatValue > 0) {
            fatText = NumberFormatter.buildPhrase(context, R.string.fat_drop_kg_str, NumberFormatter.newBuilder(weightText), fatStr, "，");
        } else {
            fatText = NumberFormatter.buildPhrase(context, R.string.fat_bounds_str, NumberFormatter.newBuilder(weightText), fatStr, "，");
        }

        StringBuilder textBuilder3 = NumberFormatter.newBuilder(fatText);
        textBuilder3.append(context.getResources().getString(R.string.fat_ratio_str));

        String ratioText = textBuilder3.toString();
        String fatPercentStr = Math.abs(fatPercentValue) + "%";

        String completeStr;
        if (fatPercentValue > 0) {
            completeStr = NumberFormatter.newBuilder(ratioText).append(context.getResources().getString(R.string.lean_ratio_str)).append(fatPercentStr).toString();
        } else {
            completeStr = NumberFormatter.newBuilder(ratioText).append(context.getResources().getString(R.string.fat_ratio_eq_str)).append(fatPercentStr).toString();
        }

        // Highlight ranges come from searching completeStr for each number's text, each search
        // starting after the previous match, which relies on the numbers appearing in weight, fat,
        // percent order. If weightStr and fatStr are both "1.5", the second search skips the first
        // hit and marks the fat occurrence.
        int index1 = completeStr.indexOf(weightStr);
        int index_start1 = index1;
        int index_end1 = index1 + weightStr.length();
        int index2 = completeStr.indexOf(fatStr, index_end1);
        int index_start2 = index2;
        int index_end2 = index2 + fatStr.length();
        int index3 = completeStr.indexOf(fatPercentStr, index_end2);
        int index_start3 = index3;
        int index_end3 = index3 + fatPercentStr.length();

        int bannerTxtColor = ContextCompat.getColor(context, R.color.primary_light_color);

        SpannableString spanView = new SpannableString(completeStr);
        ForegroundColorSpan span1 = new ForegroundColorSpan(bannerTxtColor);
        spanView.setSpan(span1, index_start1, index_end1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span2 = new ForegroundColorSpan(bannerTxtColor);
        spanView.setSpan(span2, index_start2, index_end2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        NumberFormatter.applyColorSpan(bannerTxtColor, spanView, index_start3, index_end3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        nutritionistViewHolder.dataView.setText(spanView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's LayoutParams apply.
        NutritionistViewHolder viewHolder = new NutritionistViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.nutritionist_item, parent, false));
        // One SelectDispatcher per holder, made once here rather than on each bind, carrying the
        // adapter, the holder and code 8.
        SelectDispatcher onSelectListener = new SelectDispatcher(this, viewHolder, 8);
        viewHolder.headPic.setOnSelectListener(onSelectListener);
        return viewHolder;
    }
}
