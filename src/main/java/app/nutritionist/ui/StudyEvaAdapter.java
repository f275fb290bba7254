/*
 * Shows a list of NutritionistStudyEvaBean evaluations. Each row gets an avatar, a decoded nick,
 * the age with a sex icon, the date, a score with one star image per point, and the comment. The
 * list passed to the constructor is kept as given and read on every bind, so getItemCount and
 * binding follow its current contents. Each holder gets a SelectDispatcher on its head picture
 * view when it is created rather than when it is bound.
 */
package app.nutritionist.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.HeadPicLoadTarget;
import imaging.CircleTransformation;
import app.ui.adapter.SelectDispatcher;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistStudyEvaBean;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.HelpStudyClickListener;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

import java.util.ArrayList;

public final class StudyEvaAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<NutritionistStudyEvaBean> evaluations;
    /**
     * Not set by the constructor; it stays null until assigned from outside.
     */
    public HelpStudyClickListener host;

    public StudyEvaAdapter(Context context, ArrayList<NutritionistStudyEvaBean> arrayList) {
        this.context = context;
        this.evaluations = arrayList;
    }

    @Override
    public int getItemCount() {
        return evaluations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StudyEvaViewHolder studyEvaViewHolder = (StudyEvaViewHolder) viewHolder;
        LinearLayout linearLayout = studyEvaViewHolder.starContainer;
        HeadPicView headPicView = studyEvaViewHolder.headPicView;
        TextView textView = studyEvaViewHolder.ageView;
        StudyEvaAdapter studyEvaAdapter = studyEvaViewHolder.adapter;
        ArrayList<NutritionistStudyEvaBean> arrayList = studyEvaAdapter.evaluations;
        Context context = studyEvaAdapter.context;
        String nick = arrayList.get(i).getNick();
        String headPic = studyEvaViewHolder.adapter.evaluations.get(i).getHeadPic();
        // A null or empty URL shows the default users drawable and calls invalidate to force a
        // redraw. Otherwise Glide loads the URL with a CircleTransformation keyed by
        // AppUtils.getLastRefreshHeadPic() and delivers the result to a HeadPicLoadTarget built
        // with code 15 and this holder.
        if (headPic == null || headPic.isEmpty()) {
            headPicView.setHeadPic(ContextCompat.getDrawable(context, R.drawable.users));
            headPicView.invalidate();
        } else {
            com.bumptech.glide.Glide.with(context).load(headPic).transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic())).into(new HeadPicLoadTarget(15, studyEvaViewHolder));
        }
        studyEvaViewHolder.nickView.setText(AppUtils.decodeUnicodeString(nick));
        // The age is followed by a fixed suffix. A sex of 0 gets the boy drawable and any other
        // value the girl drawable.
        textView.setText(studyEvaViewHolder.adapter.evaluations.get(i).getAge() + "岁");
        if (studyEvaViewHolder.adapter.evaluations.get(i).getSex() == 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.boy), null, null, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.girl), null, null, null);
        }
        // A null date becomes an empty string, so a recycled holder does not keep the date of the
        // row it showed before; the comment text below is handled the same way.
        if (studyEvaViewHolder.adapter.evaluations.get(i).getDate() != null) {
            studyEvaViewHolder.dateView.setText(studyEvaViewHolder.adapter.evaluations.get(i).getDate());
        } else {
            studyEvaViewHolder.dateView.setText("");
        }
        studyEvaViewHolder.starView.setText(studyEvaViewHolder.adapter.evaluations.get(i).getStar() + "分");
        // Stars from the holder's previous row are removed first; without this they would pile up
        // on each rebind.
        linearLayout.removeAllViews();
        // One star is added per point of getStar(), so a score of 0 or less adds none.
        for (int i2 = 0; i2 < studyEvaViewHolder.adapter.evaluations.get(i).getStar(); i2++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            float f = displayMetrics.density;
            // 5 dp is converted to pixels with rounding, so density 2.0 gives 10.5, truncated to
            // 10 px, and density 1.5 gives exactly 8 px.
            layoutParams.rightMargin = (int) ((5.0f * f) + 0.5f);
            imageView.setLayoutParams(layoutParams);
            linearLayout.addView(imageView);
        }
        if (studyEvaViewHolder.adapter.evaluations.get(i).getEva() != null) {
            studyEvaViewHolder.evaView.setText(studyEvaViewHolder.adapter.evaluations.get(i).getEva());
        } else {
            studyEvaViewHolder.evaView.setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without attaching it, so the parent's layout
        // params apply but RecyclerView adds the view itself.
        StudyEvaViewHolder viewHolderStudyEva = new StudyEvaViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.item_study_enum1, viewGroup, false));
        // The head picture's select events go to a SelectDispatcher built with this adapter, the
        // holder and code 4.
        viewHolderStudyEva.headPicView.setOnSelectListener(new SelectDispatcher(this, viewHolderStudyEva, 4));
        return viewHolderStudyEva;
    }
}
