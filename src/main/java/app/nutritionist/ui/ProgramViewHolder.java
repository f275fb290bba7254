/*
 * Caches the views of one program row and fills them for a given position. The constructor looks
 * each view up by id once. The static bindData reads the ListBean at that position from the
 * adapter's items and writes the name, day count, creation date, picture and plan type label. When
 * there is no image, it passes the plan name to the picture view instead.
 */
package app.nutritionist.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistGetProgramListBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.ProgramPicView;

import app.callback.HeadPicLoadTarget;

public final class ProgramViewHolder extends RecyclerView.ViewHolder {
    public final ProgramAdapter adapter;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout infoLayout;
    public final ProgramPicView picView;
    public final TextView nameText;
    public final TextView daysText;
    public final TextView createTimeText;
    public final TextView statusText;
    public final TextView tagText;
    public final TextView typeText;
    public final TextView extraText;

    /**
     * Used for both the full and the selected program layouts; any id a layout lacks leaves its
     * field null.
     */
    public ProgramViewHolder(ProgramAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.cardLayout = (ConstraintLayout) view.findViewById(R.id.cardLayout);
        this.infoLayout = (ConstraintLayout) view.findViewById(R.id.infoLayout);
        this.picView = (ProgramPicView) view.findViewById(R.id.picView);
        this.nameText = (TextView) view.findViewById(R.id.nameText);
        this.daysText = (TextView) view.findViewById(R.id.daysText);
        this.createTimeText = (TextView) view.findViewById(R.id.createTimeText);
        this.statusText = (TextView) view.findViewById(R.id.statusText);
        this.tagText = (TextView) view.findViewById(R.id.tagText);
        this.typeText = (TextView) view.findViewById(R.id.typeText);
        this.extraText = (TextView) view.findViewById(R.id.extraText);
    }

    /**
     * Static and given the holder explicitly, so it reaches items, context and dateFormat through
     * holder.adapter. Every element of items must be a ListBean, since each access casts.
     */
    public static void bindData(ProgramViewHolder folderViewHolder, int i) {
        ProgramPicView programPicView = folderViewHolder.picView;

        TextView textView = folderViewHolder.extraText;
        folderViewHolder.nameText.setText(((HttpNutritionistGetProgramListBean.DataBean.ListBean) folderViewHolder.adapter.items.get(i)).getPlanName());
        TextView textView2 = folderViewHolder.daysText;
        ProgramAdapter adapter3 = folderViewHolder.adapter;
        Context context2 = adapter3.context;
        textView2.setText(String.format(context2.getResources().getString(R.string.program_days_unit), Integer.valueOf(((HttpNutritionistGetProgramListBean.DataBean.ListBean) adapter3.items.get(i)).getPlanDays())));
        // getCreateTime() is boxed to Long because DateFormat.format(Object) accepts a Number as
        // epoch milliseconds.
        folderViewHolder.createTimeText.setText(folderViewHolder.adapter.dateFormat.format(Long.valueOf(((HttpNutritionistGetProgramListBean.DataBean.ListBean) folderViewHolder.adapter.items.get(i)).getCreateTime())));

        // Only null skips Glide; any non-null image value, even an empty one, is handed to Glide,
        // and in that case the picture view's name is not set.
        if (((HttpNutritionistGetProgramListBean.DataBean.ListBean) folderViewHolder.adapter.items.get(i)).getPlanTopImg() != null) {
            com.bumptech.glide.Glide.with(context2).load(((HttpNutritionistGetProgramListBean.DataBean.ListBean) folderViewHolder.adapter.items.get(i)).getPlanTopImg()).into(new HeadPicLoadTarget(13, folderViewHolder));
        } else {
            programPicView.setName(((HttpNutritionistGetProgramListBean.DataBean.ListBean) folderViewHolder.adapter.items.get(i)).getPlanName());
            programPicView.invalidate();
        }

        // extraText is the only view checked for null, so a layout without R.id.extraText still
        // binds.
        if (textView != null) {
            String typeName = AppUtils.getPlanTypeName(((HttpNutritionistGetProgramListBean.DataBean.ListBean) folderViewHolder.adapter.items.get(i)).getPlanType());

            // TextUtils.isEmpty covers both null and empty, so either result from getPlanTypeName
            // hides the label. Visibility is set in both branches because recycled holders keep
            // their last state.
            if (TextUtils.isEmpty(typeName)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(typeName);
            }
        }
    }
}
