/*
 * Binds a list of CoachManagerBean rows into a RecyclerView, one CoachManagerViewHolder per row.
 * onCreateViewHolder inflates the row and attaches CoachManagerClickListener instances, kind 0 on
 * the status icon and kind 1 on the whole row, plus a SelectDispatcher on the head picture; each
 * of these holds this adapter and the holder. onBindViewHolder then fills the holder's views from
 * the bean at the position, building coloured spans for the change summary, status, pass date and
 * upload date. The public fields are state shared by binding and by the click listeners, so they
 * must be set before the list is shown.
 */
package app.coach.adapter;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.callback.HeadPicLoadTarget;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachManagerBean;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachStudyMediaListener;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import app.ui.adapter.SelectDispatcher;
import app.auth.NumberFormatter;
import imaging.CircleTransformation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class CoachManagerAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Holds CoachManagerBean objects; onBindViewHolder casts each element, so any other type
     * throws ClassCastException, and the item count is simply its size.
     */
    public ArrayList items;
    /**
     * Formats getPassStamp() for the pass-date line on every bind, so it must be non-null before
     * the first row is bound.
     */
    public SimpleDateFormat passDateFormat;
    /**
     * Formats getUploadStamp() for the upload line, used only when that stamp is non-zero; it has
     * the same non-null requirement as passDateFormat.
     */
    public SimpleDateFormat uploadDateFormat;
    /**
     * Receiver for row clicks; CoachManagerClickListener checks it for null and ignores taps while
     * it is unset.
     */
    public CoachStudyMediaListener callback;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Items and context are read through the holder's adapter reference rather than this; for
        // holders created by this adapter they are the same object.
        CoachManagerViewHolder coachManagerViewHolder = (CoachManagerViewHolder) viewHolder;
        ImageView imageView = coachManagerViewHolder.warningIcon;
        ImageView imageView2 = coachManagerViewHolder.statusIcon;
        ImageView imageView3 = coachManagerViewHolder.genderIcon;
        HeadPicView headPicView = coachManagerViewHolder.headPicView;
        CoachManagerAdapter coachManagerAdapter = coachManagerViewHolder.adapter;
        ArrayList arrayList = coachManagerAdapter.items;
        Context context = coachManagerAdapter.context;
        CoachManagerBean coachManagerBean = (CoachManagerBean) arrayList.get(i);
        String nick = coachManagerBean.getNick();
        // A null nick leaves the text view as it was; otherwise the stored string is passed
        // through AppUtils.decodeUnicodeString before display.
        if (nick != null) {
            coachManagerViewHolder.nickText.setText(AppUtils.decodeUnicodeString(nick));
        }
        String headPicUrl = coachManagerBean.getHeadPicUrl();
        // A null or empty URL shows a local default drawable, and invalidate() makes HeadPicView
        // redraw; otherwise Glide loads the URL asynchronously, crops it with CircleTransformation
        // and delivers the result to a HeadPicLoadTarget bound to this holder.
        if (headPicUrl == null || headPicUrl.isEmpty()) {
            headPicView.setHeadPic(ContextCompat.getDrawable(context, 2131165568));
            headPicView.invalidate();
        } else {
            Glide.with(context).load(headPicUrl).transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic())).into(new HeadPicLoadTarget(8, coachManagerViewHolder));
        }
        // Only genders 0 and 1 set an icon; any other value leaves the current drawable untouched.
        switch (coachManagerBean.getGender()) {
            case 0:
                imageView3.setImageDrawable(ContextCompat.getDrawable(context, 2131165878));
                break;
            case 1:
                imageView3.setImageDrawable(ContextCompat.getDrawable(context, 2131165879));
                break;
        }
        coachManagerViewHolder.ageText.setText(String.format(context.getResources().getString(2131755335), new Object[]{Integer.valueOf(coachManagerBean.getAge())}));
        String weightText = AppUtils.formatWeightWithUnit(coachManagerBean.getWeightChange(), 2);
        String weightChange;
        // The sign of each change chooses the prefix passed along with its formatted text: empty
        // below zero, "+" above zero and "-" at exactly zero. Weight and muscle follow the same
        // pattern with formatWeightWithUnit second arguments 2 and 1.
        if (coachManagerBean.getWeightChange() < 0.0f) {
            weightChange = com.tencent.mm.opensdk.channel.a_2.l("", weightText);
        } else if (coachManagerBean.getWeightChange() > 0.0f) {
            weightChange = com.tencent.mm.opensdk.channel.a_2.l("+", weightText);
        } else {
            weightChange = com.tencent.mm.opensdk.channel.a_2.l("-", weightText);
        }
        // Body-fat change is formatted with AppUtils.formatFloat and suffixed with "%"; the
        // positive branch formats the absolute value, and exactly zero becomes the literal "-0.0".
        String bfrChange = com.tencent.mm.opensdk.channel.a_2.e(coachManagerBean.getBfrChange() < 0.0f
                ? "" + AppUtils.formatFloat(1, coachManagerBean.getBfrChange(), 0)
                : coachManagerBean.getBfrChange() > 0.0f ? "+" + AppUtils.formatFloat(1, Math.abs(coachManagerBean.getBfrChange()), 0)
                : "-0.0", "%");
        String muscleText = AppUtils.formatWeightWithUnit(coachManagerBean.getMuscleChange(), 1);
        String muscleChange;
        if (coachManagerBean.getMuscleChange() < 0.0f) {
            muscleChange = com.tencent.mm.opensdk.channel.a_2.l("", muscleText);
        } else if (coachManagerBean.getMuscleChange() > 0.0f) {
            muscleChange = com.tencent.mm.opensdk.channel.a_2.l("+", muscleText);
        } else {
            muscleChange = com.tencent.mm.opensdk.channel.a_2.l("-", muscleText);
        }
        // Nothing uploaded and no changes: show placeholders
        if (coachManagerBean.getUploadStamp() == 0L && coachManagerBean.getWeightChange() == 0.0f && coachManagerBean.getBfrChange() == 0.0f && coachManagerBean.getMuscleChange() == 0.0f) {
            // All four conditions must hold; a row with no upload but any non-zero change keeps
            // its computed values.
            weightChange = "--";
            bfrChange = "--";
            muscleChange = "--";
        }
        // The three values are inserted into a format string resource, then located again in the
        // result so that each one can be coloured.
        String changeString = String.format(context.getResources().getString(2131756157), new Object[]{weightChange, bfrChange, muscleChange});
        // Each search starts where the previous match ended, so equal texts colour distinct
        // positions. With all three set to "--", weightChange matches the first occurrence,
        // bfrChange is searched from just after it and finds the second, and muscleChange finds
        // the third; without the start offsets all three spans would land on the first "--".
        int indexOf = changeString.indexOf(weightChange, 0);
        int end = weightChange.length() + indexOf;
        int indexOf2 = changeString.indexOf(bfrChange, end);
        int end2 = bfrChange.length() + indexOf2;
        int indexOf3 = changeString.indexOf(muscleChange, end2);
        int end3 = muscleChange.length() + indexOf3;
        int color = ContextCompat.getColor(context, 2131034161);
        SpannableString spannableString = new SpannableString(changeString);
        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE; the third range goes through
        // NumberFormatter.setColorSpan with the same colour and flag.
        spannableString.setSpan(new ForegroundColorSpan(color), indexOf, end, 18);
        spannableString.setSpan(new ForegroundColorSpan(color), indexOf2, end2, 18);
        NumberFormatter.setColorSpan(color, spannableString, indexOf3, end3, 18);
        coachManagerViewHolder.changeText.setText(spannableString);
        // With no upload stamp, the creation stamp stands in for it when choosing the status text.
        long uploadStamp = coachManagerBean.getUploadStamp();
        if (uploadStamp == 0L) {
            uploadStamp = coachManagerBean.getCreateStamp();
        }
        System.currentTimeMillis();
        String str;
        // The first status string is chosen only when the stamp falls on today's start-of-day and
        // differs from the creation stamp, so a row that fell back to its creation stamp never
        // takes it. In that case the status icon is hidden; otherwise it is shown.
        if (AppUtils.startOfDay(uploadStamp) == AppUtils.startOfDay(System.currentTimeMillis()) && uploadStamp != coachManagerBean.getCreateStamp()) {
            str = context.getResources().getString(2131756211);
            imageView2.setVisibility(View.GONE);
        } else {
            str = context.getResources().getString(2131756212);
            imageView2.setVisibility(View.VISIBLE);
        }
        // The chosen status word is embedded in a format resource and coloured at its first
        // occurrence in the result; the pass-date and upload lines below repeat this pattern.
        String statusString = String.format(context.getResources().getString(2131755762), new Object[]{str});
        int indexOf4 = statusString.indexOf(str);
        int end4 = str.length() + indexOf4;
        SpannableString spannableString2 = new SpannableString(statusString);
        NumberFormatter.setColorSpan(color, spannableString2, indexOf4, end4, 18);
        coachManagerViewHolder.statusText.setText(spannableString2);
        String format = coachManagerAdapter.passDateFormat.format(new Date(coachManagerBean.getPassStamp()));
        String format2 = String.format(context.getResources().getString(2131755059), new Object[]{format});
        int indexOf5 = format2.indexOf(format);
        int end5 = format.length() + indexOf5;
        SpannableString spannableString3 = new SpannableString(format2);
        NumberFormatter.setColorSpan(color, spannableString3, indexOf5, end5, 18);
        coachManagerViewHolder.passDateText.setText(spannableString3);
        String uploadText;
        // A zero upload stamp shows a fixed string resource instead of a formatted date, so
        // uploadDateFormat is never given the epoch.
        if (coachManagerBean.getUploadStamp() != 0L) {
            uploadText = coachManagerAdapter.uploadDateFormat.format(new Date(coachManagerBean.getUploadStamp()));
        } else {
            uploadText = context.getResources().getString(2131755648);
        }
        String uploadString = String.format(context.getResources().getString(2131755039), new Object[]{uploadText});
        int indexOf6 = uploadString.indexOf(uploadText);
        int end6 = uploadText.length() + indexOf6;
        SpannableString spannableString4 = new SpannableString(uploadString);
        NumberFormatter.setColorSpan(color, spannableString4, indexOf6, end6, 18);
        coachManagerViewHolder.uploadDateText.setText(spannableString4);
        // Both branches set visibility because holders are recycled; a row without the warning
        // must hide an icon left visible by an earlier row.
        if (coachManagerBean.isWarningStudy()) {
            imageView.setVisibility(View.VISIBLE);
            return;
        }
        imageView.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView adds the item view itself.
        View inflate = LayoutInflater.from(context).inflate(2131427613, viewGroup, false);
        CoachManagerViewHolder coachManagerViewHolder = new CoachManagerViewHolder(this, inflate);
        // Kind 0 on the status icon and kind 1 on the whole row select different branches in
        // CoachManagerClickListener; both read the holder's position at click time, not here.
        CoachManagerClickListener coachManagerClickListener = new CoachManagerClickListener(this, coachManagerViewHolder, 0);
        coachManagerViewHolder.statusIcon.setOnClickListener(coachManagerClickListener);
        coachManagerClickListener = new CoachManagerClickListener(this, coachManagerViewHolder, 1);
        inflate.setOnClickListener(coachManagerClickListener);
        SelectDispatcher selectDispatcher = new SelectDispatcher(this, coachManagerViewHolder, 1);
        coachManagerViewHolder.headPicView.setOnSelectListener(selectDispatcher);
        return coachManagerViewHolder;
    }
}
