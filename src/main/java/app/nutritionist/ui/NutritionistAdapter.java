/*
 * Fills each row of a RecyclerView list of NutritionistManagerBean records: nickname, avatar,
 * gender icon, age, three body-change values, upload status, pass date and upload date. The value
 * inside each localized sentence is colored with a span. onCreateViewHolder inflates a row, builds
 * a NutritionistViewHolder and attaches click handlers that read the holder's live position when
 * clicked. onBindViewHolder then reads the bean at the bound position and writes every view.
 * items, context, selectListener and both date formats are public fields the class never assigns
 * itself, so they must be set before the list is shown.
 */
package app.nutritionist.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistManagerBean;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistImageListListener;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.tencent.mm.opensdk.channel.a_2;

import app.ui.adapter.SelectDispatcher;
import app.auth.NumberFormatter;
import app.callback.HeadPicLoadTarget;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

// Adapter for the nutritionist manager list
public final class NutritionistAdapter extends RecyclerView.Adapter {
    /**
     * The element type is not declared; binding casts each element to NutritionistManagerBean, so
     * any other object throws ClassCastException.
     */
    public ArrayList items;
    public Context context;
    /**
     * May stay null, in which case both click paths in NutritionistClickListener do nothing.
     */
    public NutritionistImageListListener selectListener;

    /**
     * Formats getPassStamp() for the pass line; uploadDateFormat does the same for a nonzero
     * upload stamp.
     */
    public SimpleDateFormat passDateFormat;
    public SimpleDateFormat uploadDateFormat;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Reads the adapter through the holder rather than through this; both are the same instance,
     * because onCreateViewHolder passes this to the holder. Views are rewritten on each bind
     * because recycled holders keep the previous row's content.
     */
    @Override
    // Binds one list item
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NutritionistViewHolder nutritionistViewHolder = (NutritionistViewHolder) holder;
        ImageView arrowIcon = nutritionistViewHolder.arrowIcon;
        ImageView warningIcon = nutritionistViewHolder.warningIcon;
        ImageView genderIcon = nutritionistViewHolder.genderIcon;
        HeadPicView headPicView = nutritionistViewHolder.headPic;
        NutritionistAdapter adapter = nutritionistViewHolder.adapter;
        ArrayList items = adapter.items;
        Context context = adapter.context;
        final NutritionistManagerBean nutritionistManagerBean = (NutritionistManagerBean) items.get(position);
        String nick = nutritionistManagerBean.getNick();

        // A null nickname leaves nickText with whatever text the recycled holder already showed.
        if (nick != null) {
            nutritionistViewHolder.nickText.setText(AppUtils.decodeUnicodeString(nick));
        }

        String headPicUrl = nutritionistManagerBean.getHeadPicUrl();

        // A null or empty URL shows the default drawable, and invalidate makes the custom view
        // redraw with it at once.
        if (headPicUrl != null && !headPicUrl.isEmpty()) {
            com.bumptech.glide.Glide.with(context).load(headPicUrl).transform(new imaging.CircleTransformation(AppUtils.getLastRefreshHeadPic())).into(new HeadPicLoadTarget(12, nutritionistViewHolder));
        } else {
            headPicView.setHeadPic(ContextCompat.getDrawable(context, R.drawable.ic_head_default));
            headPicView.invalidate();
        }

        int gender = nutritionistManagerBean.getGender();

        // Gender 0 picks the male icon and 1 the female icon; any other value leaves the icon
        // unchanged.
        if (gender != 0) {
            if (gender == 1) {
                genderIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_female));
            }
        } else {
            genderIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_male));
        }

        nutritionistViewHolder.ageText.setText(String.format(context.getResources().getString(R.string.nutritionist_age_unit), Integer.valueOf(nutritionistManagerBean.getAge())));
        String formatWeightWithUnit = AppUtils.formatWeightWithUnit(nutritionistManagerBean.getWeightChange(), 2);
        String weightText;

        // The weight prefix is chosen like the muscle one: "+" for positive, "-" for exactly zero,
        // and an empty prefix for negative values.
        if (!(nutritionistManagerBean.getWeightChange() < 0.0f)) {
            weightText = nutritionistManagerBean.getWeightChange() > 0.0f ? a_2.l("+", formatWeightWithUnit) : a_2.l("-", formatWeightWithUnit);
        } else {
            weightText = a_2.l("", formatWeightWithUnit);
        }

        // Body-fat change is formatted here rather than through formatWeightWithUnit. Positive
        // values get "+" before formatFloat of the absolute value, zero becomes the literal
        // "-0.0", and negative values are formatted with their own sign. For example, 0.0f takes
        // the middle branch and yields "-0.0" before "%" is attached.
        String formatWeightWithUnit2 = !(nutritionistManagerBean.getBfrChange() < 0.0f) ? nutritionistManagerBean.getBfrChange() > 0.0f
                ? "+" + AppUtils.formatFloat(1, Math.abs(nutritionistManagerBean.getBfrChange()), 0) : "-0.0" : "" + AppUtils.formatFloat(1, nutritionistManagerBean.getBfrChange(), 0);
        String formatWeightWithUnit3 = a_2.e(formatWeightWithUnit2, "%");
        String formatWeightWithUnit4 = AppUtils.formatWeightWithUnit(nutritionistManagerBean.getMuscleChange(), 1);
        // Muscle change passes "+" for positive values, "-" for zero, and an empty prefix for
        // negative ones.
        String muscleText = nutritionistManagerBean.getMuscleChange() < 0.0f ? a_2.l("", formatWeightWithUnit4)
                : nutritionistManagerBean.getMuscleChange() > 0.0f ? a_2.l("+", formatWeightWithUnit4)
                : a_2.l("-", formatWeightWithUnit4);

        // If all change values are zero and upload timestamp is zero, display "--"
        if ((nutritionistManagerBean.getUploadStamp() == 0) && nutritionistManagerBean.getWeightChange() == 0.0f && nutritionistManagerBean.getBfrChange() == 0.0f && nutritionistManagerBean.getMuscleChange() == 0.0f) {
            weightText = "--";
            formatWeightWithUnit3 = "--";
            muscleText = "--";
        }

        String format = String.format(context.getResources().getString(R.string.nutritionist_change), weightText, formatWeightWithUnit3, muscleText);
        // Each search starts where the previous match ended, so equal strings still get separate
        // spans. With all three values set to "--", the first "--" found from 0 colors weight, the
        // next one found after it colors body fat, and the third colors muscle.
        int indexOf = format.indexOf(weightText, 0);
        int length = weightText.length() + indexOf;
        int indexOf2 = format.indexOf(formatWeightWithUnit3, length);
        int length2 = formatWeightWithUnit3.length() + indexOf2;
        int indexOf3 = format.indexOf(muscleText, length2);
        int length3 = muscleText.length() + indexOf3;
        int color = ContextCompat.getColor(context, R.color.colorInfo);
        SpannableString spannableString = new SpannableString(format);
        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        spannableString.setSpan(new ForegroundColorSpan(color), indexOf, length, 18);
        spannableString.setSpan(new ForegroundColorSpan(color), indexOf2, length2, 18);
        NumberFormatter.setColorSpan(color, spannableString, indexOf3, length3, 18);
        nutritionistViewHolder.changeText.setText(spannableString);
        long uploadStamp = nutritionistManagerBean.getUploadStamp();

        // When there has been no upload, the creation stamp stands in; that makes the check below
        // fail, so the warning shows.
        if (uploadStamp == 0) {
            uploadStamp = nutritionistManagerBean.getCreateStamp();
        }

        System.currentTimeMillis();
        String uploadState;
        // The today label and hidden warning require an upload on the current calendar day whose
        // stamp differs from the creation stamp. Every other case, including a record never
        // uploaded, shows the warning label and icon.
        if (AppUtils.startOfDay(uploadStamp) == AppUtils.startOfDay(System.currentTimeMillis()) && uploadStamp != nutritionistManagerBean.getCreateStamp()) {
            uploadState = context.getResources().getString(R.string.today_upload_data);
            warningIcon.setVisibility(View.GONE);
        } else {
            uploadState = context.getResources().getString(R.string.days_not_upload_warning);
            warningIcon.setVisibility(View.VISIBLE);
        }
        String string = String.format(context.getResources().getString(R.string.nutritionist_upload), uploadState);
        int indexOf4 = string.indexOf(uploadState);
        int length4 = uploadState.length() + indexOf4;
        SpannableString spannableString2 = new SpannableString(string);
        NumberFormatter.setColorSpan(color, spannableString2, indexOf4, length4, 18);
        nutritionistViewHolder.uploadText.setText(spannableString2);
        String format2 = adapter.passDateFormat.format(new Date(nutritionistManagerBean.getPassStamp()));
        String string2 = String.format(context.getResources().getString(R.string.nutritionist_pass), format2);
        int indexOf5 = string2.indexOf(format2);
        int length5 = format2.length() + indexOf5;
        SpannableString spannableString3 = new SpannableString(string2);
        NumberFormatter.setColorSpan(color, spannableString3, indexOf5, length5, 18);
        nutritionistViewHolder.passText.setText(spannableString3);
        // Uses the raw upload stamp, not the creation fallback above, so a record never uploaded
        // shows the tip_upload_date text instead of a formatted date.
        String format3 = nutritionistManagerBean.getUploadStamp() != 0 ? adapter.uploadDateFormat.format(new Date(nutritionistManagerBean.getUploadStamp())) : context.getResources().getString(R.string.tip_upload_date);
        String string3 = String.format(context.getResources().getString(R.string.nutritionist_date), format3);
        int indexOf6 = string3.indexOf(format3);
        int length6 = format3.length() + indexOf6;
        SpannableString spannableString4 = new SpannableString(string3);
        NumberFormatter.setColorSpan(color, spannableString4, indexOf6, length6, 18);
        nutritionistViewHolder.dateText.setText(spannableString4);

        // isWarningStudy alone controls the arrow, separately from the upload warning icon above.
        if (nutritionistManagerBean.isWarningStudy()) {
            arrowIcon.setVisibility(View.VISIBLE);
        } else {
            arrowIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates with the adapter's context and uses the parent only for layout params. The warning
     * icon gets listener type 0 (delete confirmation), the whole row gets type 1 (load study
     * plans), and the avatar gets a SelectDispatcher. Each listener keeps the holder and asks for
     * its position at click time, so moves and removals don't leave it pointing at a stale row.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_nutritionist_list, viewGroup, false);
        NutritionistViewHolder holder = new NutritionistViewHolder(this, inflate);

        holder.warningIcon.setOnClickListener(new NutritionistClickListener(this, holder, 0));
        inflate.setOnClickListener(new NutritionistClickListener(this, holder, 1));
        holder.headPic.setOnSelectListener(new SelectDispatcher(this, holder, 3));

        return holder;
    }
}
