/*
 * Holds the views of one programme row and fills them from the list bean at a position. The
 * constructor looks up all ten views once. The static bindData, called by ProgramAdapter for both
 * layouts, reads the bean from the adapter's items and sets the name, day count, creation date,
 * cover image or a name-drawn picture, and an optional type label. The holder's adapter reference
 * also lets ProgramClickListener reach the callback.
 */
package app.coach.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.callback.HeadPicLoadTarget;
import com.callatro.gallavio.pro.http.bean.manage_coach.program.HttpCoachGetProgramListBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.ProgramPicView;

import java.util.ArrayList;

public final class ProgramViewHolder extends RecyclerView.ViewHolder {
    public final ProgramAdapter adapter;
    public final ConstraintLayout container;
    public final ConstraintLayout extraContainer;
    public final TextView firstButton;
    public final TextView secondButton;
    public final TextView thirdButton;
    public final TextView typeText;
    public final ProgramPicView picView;
    public final TextView nameText;
    public final TextView countText;
    public final TextView createTimeText;

    public ProgramViewHolder(ProgramAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null for ids absent from the inflated layout; of these fields
        // bindData checks only typeText, and ProgramAdapter wires extraContainer and the three
        // buttons only for the full layout.
        this.container = (ConstraintLayout) view.findViewById(2131230885);
        this.extraContainer = (ConstraintLayout) view.findViewById(2131230893);
        this.picView = (ProgramPicView) view.findViewById(2131231381);
        this.nameText = (TextView) view.findViewById(2131231966);
        this.countText = (TextView) view.findViewById(2131231691);
        this.createTimeText = (TextView) view.findViewById(2131231690);
        this.firstButton = (TextView) view.findViewById(2131231671);
        this.secondButton = (TextView) view.findViewById(2131231715);
        this.thirdButton = (TextView) view.findViewById(2131231714);
        this.typeText = (TextView) view.findViewById(2131231984);
    }

    public static void bindData(ProgramViewHolder programViewHolder, int i) {
        ProgramPicView programPicView = programViewHolder.picView;
        TextView textView = programViewHolder.typeText;
        TextView textView2 = programViewHolder.nameText;
        ProgramAdapter programAdapter = programViewHolder.adapter;
        ArrayList arrayList = programAdapter.items;
        textView2.setText(((HttpCoachGetProgramListBean.DataBean.ListBean) arrayList.get(i)).getPlanName());
        Context context = programAdapter.context;
        // The plan's day count fills the placeholder of a string resource through String.format.
        programViewHolder.countText.setText(String.format(context.getResources().getString(2131755621), new Object[]{Integer.valueOf(((HttpCoachGetProgramListBean.DataBean.ListBean) arrayList.get(i)).getPlanDays())}));
        // SimpleDateFormat.format(Object) accepts a Number as epoch milliseconds, so the creation
        // time is boxed to Long and rendered with the adapter's yyyy/MM/dd pattern.
        programViewHolder.createTimeText.setText(programAdapter.dateFormat.format(Long.valueOf(((HttpCoachGetProgramListBean.DataBean.ListBean) arrayList.get(i)).getCreateTime())));
        // Only a null cover URL falls back to drawing the plan name into ProgramPicView; an empty
        // but non-null string still goes to Glide, which loads asynchronously into a
        // HeadPicLoadTarget for this holder.
        if (((HttpCoachGetProgramListBean.DataBean.ListBean) arrayList.get(i)).getPlanTopImg() != null) {
            Glide.with(context).load(((HttpCoachGetProgramListBean.DataBean.ListBean) arrayList.get(i)).getPlanTopImg()).into(new HeadPicLoadTarget(9, programViewHolder));
        } else {
            programPicView.setName(((HttpCoachGetProgramListBean.DataBean.ListBean) arrayList.get(i)).getPlanName());
            programPicView.invalidate();
        }
        if (textView != null) {
            String typeName = AppUtils.planTypeName(((HttpCoachGetProgramListBean.DataBean.ListBean) arrayList.get(i)).getPlanType());
            // An empty or null type name hides the label, so a recycled row does not keep an
            // earlier row's type; otherwise the label is shown with the name.
            if (TextUtils.isEmpty(typeName)) {
                textView.setVisibility(View.GONE);
                return;
            }
            textView.setVisibility(View.VISIBLE);
            textView.setText(typeName);
        }
    }
}
