/*
 * Drives a RecyclerView that shows one of three row sets, chosen at construction by type: coach
 * sign-in rows, nutritionist sign-in rows, or editable cards. getItemViewType maps each sign-in
 * bean to a layout kind (0 while unchecked, otherwise its source type), and onCreateViewHolder
 * inflates the matching layout and attaches its click and text listeners once per holder.
 * onBindViewHolder then fills that holder from the bean at the given position, reading context and
 * items back through the holder's adapter field. All three paths share the items list and context,
 * which must be set before the adapter is attached; readOnly only affects card rows.
 */
package app.coach.adapter;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import app.auth.ClickCallback;
import app.auth.NumberFormatter;
import app.callback.ImageLoadTarget;
import app.listener.DeviceLoadTask;
import app.nutritionist.ui.SignInItemClickListener;
import app.ui.adapter3.ActionClickListener;
import app.ui.adapter3.InputTextWatcher;
import app.ui.adapter3.MeCardViewHolder;
import app.view.listeners.SpacingDecoration;
import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.greendao.bean.DynamicBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachMyStudyHasPlanSignInBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistMyStudyHasPlanSignInBean;
import com.callatro.gallavio.pro.ui.bean.me.MeCardBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.WarningUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every overridden method switches on type first, and any value other than 0 or 1 takes the card
 * path, so a new row set needs its own case in getItemViewType, onCreateViewHolder and
 * onBindViewHolder.
 */
public final class StudyPlanAdapter extends RecyclerView.Adapter {
    public Object tag;
    /**
     * Elements are cast to CoachMyStudyHasPlanSignInBean, NutritionistMyStudyHasPlanSignInBean or
     * MeCardBean according to type; an element of the wrong class throws ClassCastException when
     * its row is measured or bound.
     */
    public ArrayList items;
    /**
     * Used to inflate layouts and to resolve colours, strings and drawables; the int constructor
     * leaves it null.
     */
    public Context context;

    // 0: coach sign-ins, 1: nutritionist sign-ins, 2: me cards
    public final int type;

    /**
     * When true, card rows hide the delete icon and the trailing countText and disable name
     * editing; it is only read during binding, so a change shows once rows are rebound, for
     * example after notifyDataSetChanged.
     */
    public boolean readOnly;

    /**
     * Used for sign-in lists (type 0 or 1); items and context stay null here, so the caller must
     * assign both before the RecyclerView asks for a count or a holder, or those calls throw
     * NullPointerException.
     */
    public StudyPlanAdapter(int i) {
        this.type = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.type) {
            case 0 :
                return this.items.size();
            case 1 :
                return this.items.size();
            default :
                return this.items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // For sign-in lists an unchecked bean always yields 0, whatever its source type, and a
        // checked bean yields its source type, e.g. a checked bean with source type 3 selects the
        // circ layout; card lists use the single kind 1.
        int i;
        switch (this.type) {
            case 0 :
                CoachMyStudyHasPlanSignInBean signInBean = (CoachMyStudyHasPlanSignInBean) this.items.get(position);
                i = 0;
                if (signInBean.isCheck()) {
                    i = signInBean.getSourceType();
                }
                break;
            case 1 :
                NutritionistMyStudyHasPlanSignInBean signInBean2 = (NutritionistMyStudyHasPlanSignInBean) this.items.get(position);
                i = 0;
                if (signInBean2.isCheck()) {
                    i = signInBean2.getSourceType();
                }
                break;
            default :
                i = 1;
                break;
        }
        return i;
    }

    /**
     * Builds a card-list adapter (type 2) that is editable by default; the caller's list is stored
     * by reference, so the caller's later changes to it appear once the adapter is notified.
     */
    public StudyPlanAdapter(BaseActivity activity, ArrayList arrayList) {
        this.type = 2;
        this.readOnly = false;
        this.context = activity;
        this.items = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0 :
                Context context = this.context;
                // Kinds 2 and 3 get display-only holders and kind 1 gets the member layout with a
                // click listener on the whole row; every other kind, including 0 for unchecked
                // beans, falls through to the members layout with a clickable edit icon.
                if (i != 1) {
                    if (i == 2) {
                        return new SignInViewHolder(this, LayoutInflater.from(context).inflate(R.layout.signin_coach_daily_trends_item, viewGroup, false));
                    }
                    if (i == 3) {
                        return new SignInViewHolder(this, LayoutInflater.from(context).inflate(R.layout.signin_coach_daily_circ_item, viewGroup, false));
                    }
                    SignInViewHolder holder = new SignInViewHolder(this, LayoutInflater.from(context).inflate(R.layout.signin_coach_members_item, viewGroup, false));
                    // Listeners are attached once here and not in onBindViewHolder, so a recycled
                    // holder keeps them while its position changes; the trailing 0 and 1 tell the
                    // two registrations apart.
                    holder.editIcon.setOnClickListener(new SignInClickListener(this, holder, 0));
                    return holder;
                }
                View itemView = LayoutInflater.from(context).inflate(R.layout.signin_coach_member_item, viewGroup, false);
                SignInViewHolder holder2 = new SignInViewHolder(this, itemView);
                itemView.setOnClickListener(new SignInClickListener(this, holder2, 1));
                return holder2;
            case 1 :
                Context context2 = this.context;
                // Mirrors the coach branch with the nutritionist layouts: kinds 2 and 3 are
                // display-only, kind 1 is clickable as a whole row, and anything else uses the
                // members layout with a clickable selected icon.
                if (i != 1) {
                    if (i == 2) {
                        return new app.nutritionist.ui.SignInViewHolder(this, LayoutInflater.from(context2).inflate(R.layout.app_signin_nutritionist_daily_nut_item, viewGroup, false));
                    }
                    if (i == 3) {
                        return new app.nutritionist.ui.SignInViewHolder(this, LayoutInflater.from(context2).inflate(R.layout.app_signin_nutritionist_daily_circ_item, viewGroup, false));
                    }
                    app.nutritionist.ui.SignInViewHolder holder3 = new app.nutritionist.ui.SignInViewHolder(this, LayoutInflater.from(context2).inflate(R.layout.app_signin_nutritionist_members_item, viewGroup, false));
                    holder3.selectedIcon.setOnClickListener(new SignInItemClickListener(this, holder3, 0));
                    return holder3;
                }
                View itemView2 = LayoutInflater.from(context2).inflate(R.layout.app_signin_nutritionist_member_item, viewGroup, false);
                app.nutritionist.ui.SignInViewHolder holder4 = new app.nutritionist.ui.SignInViewHolder(this, itemView2);
                itemView2.setOnClickListener(new SignInItemClickListener(this, holder4, 1));
                return holder4;
            default :
                // Card rows have one layout; three click targets share ActionClickListener with
                // codes 0, 1 and 2, and a watcher follows edits to the name field.
                MeCardViewHolder holder5 = new MeCardViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.app_me_card_item, viewGroup, false));
                holder5.countText.setOnClickListener(new ActionClickListener(this, holder5, 0));
                holder5.deleteIcon.setOnClickListener(new ActionClickListener(this, holder5, 1));
                holder5.avatar.setOnClickListener(new ActionClickListener(this, holder5, 2));
                // Because onBindViewHolder calls nameEdit.setText, this watcher also fires while a
                // row is being bound, not only when the user types.
                holder5.nameEdit.addTextChangedListener(new InputTextWatcher(this, holder5, 0));
                return holder5;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (this.type) {
            case 0 :
                SignInViewHolder holder2 = (SignInViewHolder) holder;
                int i = holder2.getItemViewType();
                // Context and list are read back through the holder's adapter field, so the holder
                // must keep a reference to the adapter that owns the list.
                StudyPlanAdapter adapter = holder2.adapter;
                Context context = adapter.context;
                ArrayList items = adapter.items;
                View itemLayout = holder2.itemLayout;
                View remarkLayout = holder2.remarkLayout;
                if (i == 1) {
                    TextView weightLevel = holder2.valueView1;
                    TextView bmiLevel = holder2.valueView3;
                    TextView bfrLevel = holder2.valueView5;
                    TextView weightValue = holder2.valueView2;
                    TextView bmiValue = holder2.valueView4;
                    TextView bfrValue = holder2.valueView6;
                    holder2.bind(position);
                    holder2.editIcon.setVisibility(View.VISIBLE);
                    ScaleDataBean scaleDataBean = ((CoachMyStudyHasPlanSignInBean) items.get(position)).getScaleDataBean();
                    // A checked row without scale data skips the value grid and shows the remark
                    // layout instead (see the end of this branch).
                    if (scaleDataBean != null) {
                        itemLayout.setVisibility(View.VISIBLE);
                        remarkLayout.setVisibility(View.GONE);
                        int levelTextColor = ContextCompat.getColor(context, R.color.white);
                        // The first argument matches the reading being graded: 0 with the weight
                        // result, 1 with the BMI result, 2 with the bfr result; a null return
                        // means no grade, shown as a hidden label and a grey "--".
                        ScaleTypeBean weightBean = WarningUtil.buildScaleTypeBean(0, scaleDataBean.getWeightResult());
                        if (weightBean != null) {
                            weightLevel.setVisibility(View.VISIBLE);
                            weightLevel.setText(weightBean.getEvaStr());
                            weightLevel.setTextColor(levelTextColor);
                            weightLevel.setBackground(weightBean.getShareSingleDrawable());
                            weightValue.setVisibility(View.VISIBLE);
                            weightValue.setTextColor(ContextCompat.getColor(context, weightBean.getEvaColor()));
                            // The stored weight is divided by 1000 before formatting, e.g. 65400
                            // becomes 65.4f.
                            weightValue.setText(AppUtils.formatWeightWithUnit(scaleDataBean.getWeight().floatValue() / 1000.0f, 2));
                        } else {
                            // INVISIBLE, unlike GONE, keeps the label's space in the layout.
                            weightLevel.setVisibility(View.INVISIBLE);
                            weightValue.setTextColor(ContextCompat.getColor(context, R.color.app_light_normal));
                            weightValue.setText("--");
                        }
                        ScaleTypeBean bmiBean = WarningUtil.buildScaleTypeBean(1, scaleDataBean.getBmiResult());
                        if (bmiBean != null) {
                            bmiLevel.setVisibility(View.VISIBLE);
                            bmiLevel.setText(bmiBean.getEvaStr());
                            bmiLevel.setTextColor(levelTextColor);
                            bmiLevel.setBackground(bmiBean.getShareSingleDrawable());
                            bmiValue.setTextColor(ContextCompat.getColor(context, bmiBean.getEvaColor()));
                            bmiValue.setText("" + AppUtils.formatFloat(1, scaleDataBean.getBmi().floatValue(), 0));
                        } else {
                            bmiLevel.setVisibility(View.INVISIBLE);
                            bmiValue.setTextColor(ContextCompat.getColor(context, R.color.app_light_normal));
                            bmiValue.setText("--");
                        }
                        // A bfr of exactly 0 counts as no reading and shows "--" without asking
                        // for a grade; any other value, negative ones included, is graded through
                        // buildScaleTypeBean.
                        if (scaleDataBean.getBfr().floatValue() != 0.0f) {
                            ScaleTypeBean bfrBean = WarningUtil.buildScaleTypeBean(2, scaleDataBean.getBfrResult());
                            if (bfrBean != null) {
                                bfrLevel.setVisibility(View.VISIBLE);
                                bfrLevel.setText(bfrBean.getEvaStr());
                                bfrLevel.setTextColor(levelTextColor);
                                bfrLevel.setBackground(bfrBean.getShareSingleDrawable());
                                bfrValue.setVisibility(View.VISIBLE);
                                bfrValue.setTextColor(ContextCompat.getColor(context, bfrBean.getEvaColor()));
                                bfrValue.setText(AppUtils.formatFloat(1, scaleDataBean.getBfr().floatValue(), 0) + "%");
                                // Each filled-in path returns early so that the fallback at the
                                // end of the branch, which shows the remark layout, is never
                                // reached.
                                return;
                            }
                            bfrLevel.setVisibility(View.INVISIBLE);
                            bfrValue.setTextColor(ContextCompat.getColor(context, R.color.app_light_normal));
                            bfrValue.setText("--");
                            return;
                        }
                        bfrLevel.setVisibility(View.INVISIBLE);
                        bfrValue.setTextColor(ContextCompat.getColor(context, R.color.app_light_normal));
                        bfrValue.setText("--");
                        return;
                    }
                    // Reached only when the bean has no scale data.
                    itemLayout.setVisibility(View.GONE);
                    remarkLayout.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    RecyclerView recyclerView = holder2.nestedList;
                    holder2.bind(position);
                    DynamicBean dynamicBean = ((CoachMyStudyHasPlanSignInBean) items.get(position)).getDynamicBean();
                    if (dynamicBean != null) {
                        itemLayout.setVisibility(View.VISIBLE);
                        remarkLayout.setVisibility(View.GONE);
                        String title = dynamicBean.getTitle();
                        // An empty or null title falls back to the content text, and the chosen
                        // text goes through decodeUnicodeString before display.
                        if (TextUtils.isEmpty(title)) {
                            title = dynamicBean.getContent();
                        }
                        holder2.valueView19.setText(AppUtils.decodeUnicodeString(title));
                        String img = dynamicBean.getImg();
                        // A fresh list and nested adapter are built on every bind, so a recycled
                        // holder never shows the previous row's images.
                        holder2.items = new ArrayList<>();
                        if (!TextUtils.isEmpty(img)) {
                            // Image addresses are comma-separated, e.g. "a,b,c" gives three cells;
                            // an empty or null string leaves the list empty, and String.split
                            // drops trailing empty pieces, so "a,b," gives two.
                            holder2.items.addAll(Arrays.asList(img.split(",")));
                        }
                        holder2.callback = new MultiTypeAdapter(context, holder2.items, 15);
                        // One, two or four images use a 2-column grid (four fill a 2x2 square);
                        // any other count, including 0, 3 and 5, uses 3 columns.
                        int spanCount = 3;
                        if (holder2.items.size() == 1 || holder2.items.size() == 2 || holder2.items.size() == 4) {
                            spanCount = 2;
                        }
                        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
                        recyclerView.setAdapter(holder2.callback);
                        // Decorations pile up on a RecyclerView, so the spacing is added only the
                        // first time this nested list is bound and is reused after that.
                        if (recyclerView.getItemDecorationCount() == 0) {
                            recyclerView.addItemDecoration(new SpacingDecoration(adapter.context, 5.0f, 5.0f, 5.0f, 5.0f));
                        }
                        // Set after the nested adapter is attached and replaced along with it on
                        // every bind.
                        holder2.callback.itemListener = new ClickCallback(14, holder2);
                        return;
                    }
                    itemLayout.setVisibility(View.GONE);
                    remarkLayout.setVisibility(View.VISIBLE);
                } else if (i != 3) {
                    holder2.bind(position);
                } else {
                    holder2.bind(position);
                    CircumBean circumBean = ((CoachMyStudyHasPlanSignInBean) items.get(position)).getCircumBean();
                    if (circumBean != null) {
                        itemLayout.setVisibility(View.VISIBLE);
                        remarkLayout.setVisibility(View.GONE);
                        // Each header is built by buildLabel from a string resource, a "/"
                        // separator and the app title.
                        String appTitle = AppUtils.getAppTitle();
                        holder2.valueView7.setText(NumberFormatter.buildLabel(context, R.string.app_bmr_title, new StringBuilder(), "/", appTitle));
                        holder2.valueView8.setText(NumberFormatter.buildLabel(context, R.string.app_protein_title, new StringBuilder(), "/", appTitle));
                        holder2.valueView9.setText(NumberFormatter.buildLabel(context, R.string.app_carb_title, new StringBuilder(), "/", appTitle));
                        holder2.valueView10.setText(NumberFormatter.buildLabel(context, R.string.app_fat_title, new StringBuilder(), "/", appTitle));
                        holder2.valueView11.setText(NumberFormatter.buildLabel(context, R.string.app_calorie_title, new StringBuilder(), "/", appTitle));
                        holder2.valueView12.setText(NumberFormatter.buildLabel(context, R.string.app_sodium_title, new StringBuilder(), "/", appTitle));
                        // Readings are divided by 10 before formatting, e.g. a stored 725 becomes
                        // 72.5; a result of 0 or less is shown as "--" instead of a number.
                        float xw = AppUtils.formatFloat(1, circumBean.getXw() / 10.0f, 0);
                        float yw = AppUtils.formatFloat(1, circumBean.getYw() / 10.0f, 0);
                        float tw = AppUtils.formatFloat(1, circumBean.getTw() / 10.0f, 0);
                        float sbw = AppUtils.formatFloat(1, circumBean.getSbw() / 10.0f, 0);
                        float dtw = AppUtils.formatFloat(1, circumBean.getDtw() / 10.0f, 0);
                        float xtw = AppUtils.formatFloat(1, circumBean.getXtw() / 10.0f, 0);
                        holder2.valueView13.setText(xw > 0.0f ? NumberFormatter.concat("", xw) : "--");
                        holder2.valueView14.setText(yw > 0.0f ? NumberFormatter.concat("", yw) : "--");
                        holder2.valueView15.setText(tw > 0.0f ? NumberFormatter.concat("", tw) : "--");
                        holder2.valueView16.setText(sbw > 0.0f ? NumberFormatter.concat("", sbw) : "--");
                        holder2.valueView17.setText(dtw > 0.0f ? NumberFormatter.concat("", dtw) : "--");
                        holder2.valueView18.setText(xtw > 0.0f ? NumberFormatter.concat("", xtw) : "--");
                        return;
                    }
                    itemLayout.setVisibility(View.GONE);
                    remarkLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 1 :
                // Repeats the coach steps on the nutritionist holder, whose field names differ:
                // weightView, bmiView and muscleView carry the weight, BMI and bfr grade labels,
                // and heightView, fatView and waterView carry their values.
                app.nutritionist.ui.SignInViewHolder holder3 = (app.nutritionist.ui.SignInViewHolder) holder;
                int i3 = holder3.getItemViewType();
                StudyPlanAdapter adapter2 = holder3.adapter;
                Context context2 = adapter2.context;
                ArrayList items2 = adapter2.items;
                View container = holder3.container;
                View contentLayout = holder3.contentLayout;
                if (i3 == 1) {
                    TextView weightLevel = holder3.weightView;
                    TextView bmiLevel = holder3.bmiView;
                    TextView bfrLevel = holder3.muscleView;
                    TextView weightValue = holder3.heightView;
                    TextView bmiValue = holder3.fatView;
                    TextView bfrValue = holder3.waterView;
                    holder3.bind(position);
                    holder3.selectedIcon.setVisibility(View.VISIBLE);
                    ScaleDataBean scaleDataBean2 = ((NutritionistMyStudyHasPlanSignInBean) items2.get(position)).getScaleDataBean();
                    if (scaleDataBean2 != null) {
                        container.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        int levelTextColor = ContextCompat.getColor(context2, R.color.white);
                        ScaleTypeBean weightBean = WarningUtil.buildScaleTypeBean(0, scaleDataBean2.getWeightResult());
                        if (weightBean != null) {
                            weightLevel.setVisibility(View.VISIBLE);
                            weightLevel.setText(weightBean.getEvaStr());
                            weightLevel.setTextColor(levelTextColor);
                            weightLevel.setBackground(weightBean.getShareSingleDrawable());
                            weightValue.setVisibility(View.VISIBLE);
                            weightValue.setTextColor(ContextCompat.getColor(this.context, weightBean.getEvaColor()));
                            weightValue.setText(AppUtils.formatWeightWithUnit(scaleDataBean2.getWeight().floatValue() / 1000.0f, 2));
                        } else {
                            weightLevel.setVisibility(View.INVISIBLE);
                            weightValue.setTextColor(ContextCompat.getColor(context2, R.color.app_light_normal));
                            weightValue.setText("--");
                        }
                        ScaleTypeBean bmiBean = WarningUtil.buildScaleTypeBean(1, scaleDataBean2.getBmiResult());
                        if (bmiBean != null) {
                            bmiLevel.setVisibility(View.VISIBLE);
                            bmiLevel.setText(bmiBean.getEvaStr());
                            bmiLevel.setTextColor(levelTextColor);
                            bmiLevel.setBackground(bmiBean.getShareSingleDrawable());
                            bmiValue.setTextColor(ContextCompat.getColor(this.context, bmiBean.getEvaColor()));
                            bmiValue.setText("" + AppUtils.formatFloat(1, scaleDataBean2.getBmi().floatValue(), 0));
                        } else {
                            bmiLevel.setVisibility(View.INVISIBLE);
                            bmiValue.setTextColor(ContextCompat.getColor(context2, R.color.app_light_normal));
                            bmiValue.setText("--");
                        }
                        if (scaleDataBean2.getBfr().floatValue() != 0.0f) {
                            ScaleTypeBean bfrBean = WarningUtil.buildScaleTypeBean(2, scaleDataBean2.getBfrResult());
                            if (bfrBean != null) {
                                bfrLevel.setVisibility(View.VISIBLE);
                                bfrLevel.setText(bfrBean.getEvaStr());
                                bfrLevel.setTextColor(levelTextColor);
                                bfrLevel.setBackground(bfrBean.getShareSingleDrawable());
                                bfrValue.setVisibility(View.VISIBLE);
                                bfrValue.setTextColor(ContextCompat.getColor(this.context, bfrBean.getEvaColor()));
                                bfrValue.setText(AppUtils.formatFloat(1, scaleDataBean2.getBfr().floatValue(), 0) + "%");
                                return;
                            }
                            bfrLevel.setVisibility(View.INVISIBLE);
                            bfrValue.setTextColor(ContextCompat.getColor(context2, R.color.app_light_normal));
                            bfrValue.setText("--");
                            return;
                        }
                        bfrLevel.setVisibility(View.INVISIBLE);
                        bfrValue.setTextColor(ContextCompat.getColor(context2, R.color.app_light_normal));
                        bfrValue.setText("--");
                        return;
                    }
                    container.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                } else if (i3 == 2) {
                    RecyclerView recyclerView2 = holder3.itemList;
                    holder3.bind(position);
                    DynamicBean dynamicBean2 = ((NutritionistMyStudyHasPlanSignInBean) items2.get(position)).getDynamicBean();
                    if (dynamicBean2 != null) {
                        container.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        String title2 = dynamicBean2.getTitle();
                        if (TextUtils.isEmpty(title2)) {
                            title2 = dynamicBean2.getContent();
                        }
                        holder3.targetView.setText(AppUtils.decodeUnicodeString(title2));
                        String img2 = dynamicBean2.getImg();
                        holder3.childItems = new ArrayList<>();
                        if (!TextUtils.isEmpty(img2)) {
                            holder3.childItems.addAll(Arrays.asList(img2.split(",")));
                        }
                        // As in the coach branch, the list, nested adapter and grid are rebuilt on
                        // each bind; only the listener differs, DeviceLoadTask with 16.
                        holder3.childAdapter = new MultiTypeAdapter(context2, holder3.childItems, 15);
                        int spanCount = 3;
                        if (holder3.childItems.size() == 1 || holder3.childItems.size() == 2 || holder3.childItems.size() == 4) {
                            spanCount = 2;
                        }
                        recyclerView2.setLayoutManager(new GridLayoutManager(context2, spanCount));
                        recyclerView2.setAdapter(holder3.childAdapter);
                        if (recyclerView2.getItemDecorationCount() == 0) {
                            recyclerView2.addItemDecoration(new SpacingDecoration(adapter2.context, 5.0f, 5.0f, 5.0f, 5.0f));
                        }
                        holder3.childAdapter.itemListener = new DeviceLoadTask(16, holder3);
                        return;
                    }
                    container.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                } else if (i3 != 3) {
                    holder3.bind(position);
                } else {
                    holder3.bind(position);
                    CircumBean circumBean2 = ((NutritionistMyStudyHasPlanSignInBean) items2.get(position)).getCircumBean();
                    if (circumBean2 != null) {
                        container.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        String appTitle2 = AppUtils.getAppTitle();
                        holder3.bmrView.setText(NumberFormatter.buildLabel(context2, R.string.app_bmr_title, new StringBuilder(), "/", appTitle2));
                        holder3.proteinView.setText(NumberFormatter.buildLabel(context2, R.string.app_protein_title, new StringBuilder(), "/", appTitle2));
                        holder3.carbView.setText(NumberFormatter.buildLabel(context2, R.string.app_carb_title, new StringBuilder(), "/", appTitle2));
                        holder3.fatRateView.setText(NumberFormatter.buildLabel(context2, R.string.app_fat_title, new StringBuilder(), "/", appTitle2));
                        holder3.calorieView.setText(NumberFormatter.buildLabel(context2, R.string.app_calorie_title, new StringBuilder(), "/", appTitle2));
                        holder3.sodiumView.setText(NumberFormatter.buildLabel(context2, R.string.app_sodium_title, new StringBuilder(), "/", appTitle2));
                        // Same scaling as the coach branch (divide by 10, show "--" for 0 or
                        // less); the six results go to fiberView through goalView in the same
                        // order as valueView13 to valueView18.
                        float xw2 = AppUtils.formatFloat(1, circumBean2.getXw() / 10.0f, 0);
                        float yw2 = AppUtils.formatFloat(1, circumBean2.getYw() / 10.0f, 0);
                        float tw2 = AppUtils.formatFloat(1, circumBean2.getTw() / 10.0f, 0);
                        float sbw2 = AppUtils.formatFloat(1, circumBean2.getSbw() / 10.0f, 0);
                        float dtw2 = AppUtils.formatFloat(1, circumBean2.getDtw() / 10.0f, 0);
                        float xtw2 = AppUtils.formatFloat(1, circumBean2.getXtw() / 10.0f, 0);
                        holder3.fiberView.setText(xw2 > 0.0f ? NumberFormatter.concat("", xw2) : "--");
                        holder3.vitaminView.setText(yw2 > 0.0f ? NumberFormatter.concat("", yw2) : "--");
                        holder3.ironView.setText(tw2 > 0.0f ? NumberFormatter.concat("", tw2) : "--");
                        holder3.ironRateView.setText(sbw2 > 0.0f ? NumberFormatter.concat("", sbw2) : "--");
                        holder3.noteView.setText(dtw2 > 0.0f ? NumberFormatter.concat("", dtw2) : "--");
                        holder3.goalView.setText(xtw2 > 0.0f ? NumberFormatter.concat("", xtw2) : "--");
                        return;
                    }
                    container.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                }
                return;
            default :
                MeCardViewHolder holder4 = (MeCardViewHolder) holder;
                View countText = holder4.countText;
                ImageView deleteIcon = holder4.deleteIcon;
                ImageView avatar = holder4.avatar;
                EditText nameEdit = holder4.nameEdit;
                final StudyPlanAdapter adapter3 = holder4.adapter;
                List list = adapter3.items;
                Context context3 = adapter3.context;
                MeCardBean meCardBean = (MeCardBean) list.get(position);
                // A null name becomes an empty string, because a recycled EditText would otherwise
                // keep the text of the row it showed before.
                if (meCardBean.getCardName() != null) {
                    nameEdit.setText(meCardBean.getCardName());
                } else {
                    nameEdit.setText("");
                }
                // A local card image takes priority over a remote address, and the remote one is
                // loaded into ImageLoadTarget with the holder and position rather than straight
                // into the view; with neither, a fixed drawable replaces whatever the recycled
                // avatar showed.
                if (meCardBean.getCardImg() != null) {
                    Glide.with(context3).load(meCardBean.getCardImg()).into(avatar);
                } else if (meCardBean.getCardImgUrl() != null) {
                    Glide.with(context3).load(meCardBean.getCardImgUrl()).into(new ImageLoadTarget(holder4, position, 2));
                } else {
                    avatar.setImageDrawable(ContextCompat.getDrawable(context3, 2131165817));
                }
                TextView timeText = holder4.timeText;
                Resources resources = context3.getResources();
                // Both labels number cards from 1: position 0 shows 1, position 2 shows 3.
                timeText.setText(String.format(resources.getString(R.string.app_target_num), Integer.valueOf(position + 1)));
                holder4.statusText.setText(String.format(context3.getResources().getString(R.string.app_target_status), Integer.valueOf(position + 1)));
                // The first card can never be deleted, and in read-only mode no card can; e.g.
                // with three editable cards, only positions 1 and 2 show the icon.
                if (position == 0 || adapter3.readOnly) {
                    deleteIcon.setVisibility(View.GONE);
                } else {
                    deleteIcon.setVisibility(View.VISIBLE);
                }
                // Only the last card shows countText, and only while editable; because this
                // depends on the list size, the former last row keeps it visible until it is
                // rebound after a card is added.
                if (position == list.size() - 1 && !adapter3.readOnly) {
                    countText.setVisibility(View.VISIBLE);
                } else {
                    countText.setVisibility(View.GONE);
                }
                // Editing is enabled or disabled from readOnly on every bind, so recycled rows
                // follow the current mode.
                nameEdit.setEnabled(!adapter3.readOnly);
        }
    }
}
