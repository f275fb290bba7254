/*
 * Caches the views of one sign-in timeline row and fills them in bind(pos) from the
 * StudyPlanAdapter's items list. bind picks the clock icon from the item's check state, and shows
 * the edit icon only for unchecked items while the adapter's readOnly flag is true. It hides the
 * timeline segment above the first row and below the last, then sets the time, the type and an
 * optional remark line. Each bind sets these views in both outcomes, so a recycled holder keeps
 * nothing from the row it showed before.
 */
package app.coach.adapter;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachMyStudyHasPlanSignInBean;
import adapter.MultiTypeAdapter;

import java.util.ArrayList;

public final class SignInViewHolder extends RecyclerView.ViewHolder {

    public final StudyPlanAdapter adapter;
    public final ImageView checkIcon;
    public MultiTypeAdapter callback;
    public final View topLine;
    public final View bottomLine;
    public final TextView timeView;
    public static final int DEFAULT_VALUE = 0;

    public final TextView typeView;
    public final TextView remarkView;
    public final ImageView editIcon;
    public final ConstraintLayout itemLayout;
    public final ConstraintLayout remarkLayout;
    public final TextView valueView1;
    public final TextView valueView2;
    public final TextView valueView3;
    public final TextView valueView4;
    public final TextView valueView5;
    public final TextView valueView6;
    public final TextView valueView7;
    public final TextView valueView8;
    public final TextView valueView9;
    public final TextView valueView10;
    public final TextView valueView11;
    public final TextView valueView12;
    public final TextView valueView13;
    public final TextView valueView14;
    public final TextView valueView15;
    public final TextView valueView16;
    public final TextView valueView17;
    public final TextView valueView18;
    public final TextView valueView19;
    public final RecyclerView nestedList;
    public ArrayList items;

    public SignInViewHolder(StudyPlanAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // Sign-in state icon
        checkIcon = (ImageView) view.findViewById(R.id.check_icon);
        // Timeline view
        topLine = view.findViewById(R.id.top_line);
        bottomLine = view.findViewById(R.id.bottom_line);
        // Sign-in time
        timeView = (TextView) view.findViewById(R.id.tv_time);
        // Sign-in type
        typeView = (TextView) view.findViewById(R.id.type);
        // Sign-in remark
        remarkView = (TextView) view.findViewById(R.id.tv_remark);
        // Shown or hidden in bind, depending on the item's check state and the adapter's readOnly
        // flag.
        editIcon = (ImageView) view.findViewById(R.id.edit_icon);
        itemLayout = (ConstraintLayout) view.findViewById(R.id.item_detail);
        remarkLayout = (ConstraintLayout) view.findViewById(R.id.remark_detail);

        // Looked up from ids value1 to value19 in order; findViewById gives null for any id the
        // row layout lacks.
        valueView1 = (TextView) view.findViewById(R.id.value1);
        valueView2 = (TextView) view.findViewById(R.id.value2);
        valueView3 = (TextView) view.findViewById(R.id.value3);
        valueView4 = (TextView) view.findViewById(R.id.value4);
        valueView5 = (TextView) view.findViewById(R.id.value5);
        valueView6 = (TextView) view.findViewById(R.id.value6);
        valueView7 = (TextView) view.findViewById(R.id.value7);
        valueView8 = (TextView) view.findViewById(R.id.value8);
        valueView9 = (TextView) view.findViewById(R.id.value9);
        valueView10 = (TextView) view.findViewById(R.id.value10);
        valueView11 = (TextView) view.findViewById(R.id.value11);
        valueView12 = (TextView) view.findViewById(R.id.value12);
        valueView13 = (TextView) view.findViewById(R.id.value13);
        valueView14 = (TextView) view.findViewById(R.id.value14);
        valueView15 = (TextView) view.findViewById(R.id.value15);
        valueView16 = (TextView) view.findViewById(R.id.value16);
        valueView17 = (TextView) view.findViewById(R.id.value17);
        valueView18 = (TextView) view.findViewById(R.id.value18);
        valueView19 = (TextView) view.findViewById(R.id.value19);

        nestedList = (RecyclerView) view.findViewById(R.id.recycler_view);
    }

    /**
     * pos must be a valid index into adapter.items, and every item there is cast to
     * CoachMyStudyHasPlanSignInBean.
     */
    public final void bind(int pos) {
        String typeName;
        StudyPlanAdapter adapter = this.adapter;
        Context ctx = adapter.context;
        ArrayList dataList = adapter.items;
        // A checked item gets icon_clock_on and never shows the edit icon; an unchecked one gets
        // icon_clock and shows the edit icon only while readOnly is true.
        if (((CoachMyStudyHasPlanSignInBean) dataList.get(pos)).isCheck()) {
            checkIcon.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_clock_on));
            editIcon.setVisibility(View.GONE);
        } else {
            checkIcon.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_clock));
            if (adapter.readOnly) editIcon.setVisibility(View.VISIBLE);
            else editIcon.setVisibility(View.GONE);
        }
        // Hide the timeline ends at the first and last item
        topLine.setVisibility(View.VISIBLE);
        bottomLine.setVisibility(View.VISIBLE);
        if (pos == 0) topLine.setVisibility(View.INVISIBLE);
        if (pos == dataList.size() - 1) bottomLine.setVisibility(View.INVISIBLE);
        String signInTime = ((CoachMyStudyHasPlanSignInBean) dataList.get(pos)).getSignInTime();
        timeView.setText(signInTime);

        // The type text is set in both remark branches, so it never keeps a recycled row's value.
        typeName = ((CoachMyStudyHasPlanSignInBean) dataList.get(pos)).getTypeName();
        // A null or empty remark hides the remark view with GONE, so it takes no space in the
        // row.
        if (!TextUtils.isEmpty(((CoachMyStudyHasPlanSignInBean) dataList.get(pos)).getRemark())) {
            typeView.setText(typeName);
            // The remark is inserted into the sign_in_remark format string.
            remarkView.setText(String.format(
                    ctx.getResources().getString(R.string.sign_in_remark),
                    ((CoachMyStudyHasPlanSignInBean) dataList.get(pos)).getRemark()));
            // Set back to VISIBLE because an earlier bind of this holder may have left it GONE.
            remarkView.setVisibility(View.VISIBLE);
        } else {
            typeView.setText(typeName);
            remarkView.setVisibility(View.GONE);
        }
    }
}
