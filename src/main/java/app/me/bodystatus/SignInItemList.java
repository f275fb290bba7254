/*
 * Builds list contents for several screens, with one constructor per owner that fills this list
 * from that owner's data. The body status constructors add one radio item per survey option, all
 * in one color, and the plan detail constructors create and add two fragments. The plan edit
 * constructors add one pair per day. The weekly constructors add seven sign-in items, one per day
 * ending today, each showing either a weight or a no-data text.
 */
package app.me.bodystatus;

import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachAddProgramDetailActivity;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachEditPlanActivity2;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistAddProgramDetailActivity;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistEditPlanActivity2;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivity3;
import com.callatro.gallavio.pro.ui.activity.me.body_status.MeBodyStatusActivity5;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleDataLineOtherActivity;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachTask;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyMyCoachPlanDetailActivity;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.InfoUpdateRunnable;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyMyNutritionistPlanDetailActivity;
import com.callatro.gallavio.pro.ui.bean.main.MainSignInBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusRadioBean;
import com.callatro.gallavio.pro.ui.fragment.main.MainHomeFragment;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment2;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment2;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyMyCoachPlanFragment1;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyMyCoachPlanFragment2;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyMyNutritionistPlanFragment1;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyMyNutritionistPlanFragment2;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.SurveyOptions;

import freemarker.ext.beans.Repositories;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class SignInItemList
extends ArrayList {
    /**
     * Holds the screen that built the list as a plain Object. Constructors cast it back to their
     * own parameter type, so it is assigned first, before any of those reads.
     */
    public final Object owner;

    public SignInItemList(MeBodyStatusActivity3 meBodyStatusActivity3) {
        this.owner = meBodyStatusActivity3;
        // One MeBodyStatusRadioBean is added per exercise frequency option, in the order the
        // options are returned, and an empty option list leaves this list empty.
        for (String option : (Iterable<String>)SurveyOptions.getExerciseFrequencyOptions()) {
            BaseActivity baseActivity = (MeBodyStatusActivity3)this.owner;
            int marker = MeBodyStatusActivity3.initMarker;
            int color = ContextCompat.getColor(baseActivity.contextActivity, 2131034162);
            this.add((Object)new MeBodyStatusRadioBean(color, option));
        }
    }

    public SignInItemList(MeBodyStatusActivity5 meBodyStatusActivity5) {
        this.owner = meBodyStatusActivity5;
        // Works the same way as the constructor above, but over the plan type options.
        for (String option : (Iterable<String>)SurveyOptions.getPlanTypeOptions()) {
            BaseActivity baseActivity = (MeBodyStatusActivity5)this.owner;
            int marker = MeBodyStatusActivity5.initMarker;
            int color = ContextCompat.getColor(baseActivity.contextActivity, 2131034162);
            this.add((Object)new MeBodyStatusRadioBean(color, option));
        }
    }

    public SignInItemList(StudyMyCoachPlanDetailActivity studyMyCoachPlanDetailActivity) {
        this.owner = studyMyCoachPlanDetailActivity;
        // Fragment one ends up at index 0 and fragment two at index 1, and both are also kept in
        // the activity's fields.
        studyMyCoachPlanDetailActivity.planFragment1 = new StudyMyCoachPlanFragment1();
        studyMyCoachPlanDetailActivity.handler.post((Runnable)new StudyCoachTask(2, this));
        studyMyCoachPlanDetailActivity.planFragment2 = new StudyMyCoachPlanFragment2();
        this.add((Object)studyMyCoachPlanDetailActivity.planFragment1);
        this.add((Object)studyMyCoachPlanDetailActivity.planFragment2);
    }

    public SignInItemList(StudyMyNutritionistPlanDetailActivity studyMyNutritionistPlanDetailActivity) {
        this.owner = studyMyNutritionistPlanDetailActivity;
        // Mirrors the coach constructor above, with the nutritionist fragments added in the same
        // order.
        studyMyNutritionistPlanDetailActivity.planFragment1 = new StudyMyNutritionistPlanFragment1();
        studyMyNutritionistPlanDetailActivity.handler.post((Runnable)new InfoUpdateRunnable(2, this));
        studyMyNutritionistPlanDetailActivity.planFragment2 = new StudyMyNutritionistPlanFragment2();
        this.add((Object)studyMyNutritionistPlanDetailActivity.planFragment1);
        this.add((Object)studyMyNutritionistPlanDetailActivity.planFragment2);
    }

    public SignInItemList(CoachMyStudyHasPlanFragment2 coachMyStudyHasPlanFragment2) {
        this.owner = coachMyStudyHasPlanFragment2;
        // The four colors are looked up once, before the loop, and are shared by all seven items.
        int primaryColor = ContextCompat.getColor(coachMyStudyHasPlanFragment2.context, 2131034221);
        int secondaryColor = ContextCompat.getColor(coachMyStudyHasPlanFragment2.context, 2131034183);
        int weightColor = ContextCompat.getColor(coachMyStudyHasPlanFragment2.context, 2131034162);
        int emptyColor = ContextCompat.getColor(coachMyStudyHasPlanFragment2.context, 2131034174);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd", Locale.US);
        // getWeekData is given the start of today. The loop reads index 6 - i for the day that is
        // 6 - i days before now, so index 0 belongs to today and index 6 to six days ago.
        ArrayList arrayList = Repositories.scaleDataRepository.getWeekData(coachMyStudyHasPlanFragment2.scaleDataList, AppUtils.startOfDay(System.currentTimeMillis()));
        // The loop runs oldest first: i = 0 is six days ago and i = 6 is today, so today's item is
        // always the last one added.
        for (int i = 0; i < 7; ++i) {
            boolean isToday = i == 6;
            // Dates step back in whole 86,400,000 ms days from the current time. previousDate is
            // the day before, and it is used only to check whether the month changed.
            String date = simpleDateFormat.format(new Date(System.currentTimeMillis() - (long)(6 - i) * 86400000L));
            String previousDate = simpleDateFormat.format(new Date(System.currentTimeMillis() - (long)(7 - i) * 86400000L));
            // the month is only shown where it changes
            if (date.split("/")[0].equals(previousDate.split("/")[0])) {
                // Example: when 04/01 follows 03/31 it keeps the full "04/01", but 04/02 after
                // 04/01 shrinks to "02". The oldest day is compared with the day before it, so it
                // is also shortened when the month has not changed.
                date = date.split("/")[1];
            }
            ScaleDataBean scaleDataBean = (ScaleDataBean)arrayList.get(6 - i);
            if (scaleDataBean != null) {
                // Stored weights are divided by 1000 before formatting, so a stored 62500 is
                // formatted as 62.5.
                String weightText = "" + AppUtils.formatDecimal(1, scaleDataBean.getWeight() / 1000.0f, 0);
                this.add((Object)new MainSignInBean(primaryColor, secondaryColor, weightColor, emptyColor, weightText, date, isToday));
                continue;
            }
            String noDataText = ((CoachMyStudyHasPlanFragment2)this.owner).context.getResources().getString(2131755675);
            // When there is no reading, today keeps the secondary color while earlier days use the
            // empty color in every slot but the first. Today's item is still passed false for
            // isToday here.
            if (isToday) {
                this.add((Object)new MainSignInBean(primaryColor, secondaryColor, emptyColor, emptyColor, noDataText, date, false));
                continue;
            }
            this.add((Object)new MainSignInBean(primaryColor, emptyColor, emptyColor, emptyColor, noDataText, date, isToday));
        }
    }

    /**
     * Works the same way as the coach fragment constructor above, but reads this fragment's
     * context and scale data list.
     */
    public SignInItemList(NutritionistMyStudyHasPlanFragment2 nutritionistMyStudyHasPlanFragment2) {
        this.owner = nutritionistMyStudyHasPlanFragment2;
        int primaryColor = ContextCompat.getColor(nutritionistMyStudyHasPlanFragment2.context, 2131034221);
        int secondaryColor = ContextCompat.getColor(nutritionistMyStudyHasPlanFragment2.context, 2131034183);
        int weightColor = ContextCompat.getColor(nutritionistMyStudyHasPlanFragment2.context, 2131034162);
        int emptyColor = ContextCompat.getColor(nutritionistMyStudyHasPlanFragment2.context, 2131034174);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd", Locale.US);
        ArrayList arrayList = Repositories.scaleDataRepository.getWeekData(nutritionistMyStudyHasPlanFragment2.scaleDataList, AppUtils.startOfDay(System.currentTimeMillis()));
        for (int i = 0; i < 7; ++i) {
            boolean isToday = i == 6;
            String date = simpleDateFormat.format(new Date(System.currentTimeMillis() - (long)(6 - i) * 86400000L));
            String previousDate = simpleDateFormat.format(new Date(System.currentTimeMillis() - (long)(7 - i) * 86400000L));
            // the month is only shown where it changes
            if (date.split("/")[0].equals(previousDate.split("/")[0])) {
                date = date.split("/")[1];
            }
            ScaleDataBean scaleDataBean = (ScaleDataBean)arrayList.get(6 - i);
            if (scaleDataBean != null) {
                String weightText = "" + AppUtils.formatDecimal(1, scaleDataBean.getWeight() / 1000.0f, 0);
                this.add((Object)new MainSignInBean(primaryColor, secondaryColor, weightColor, emptyColor, weightText, date, isToday));
                continue;
            }
            String noDataText = ((NutritionistMyStudyHasPlanFragment2)this.owner).context.getResources().getString(2131755675);
            if (isToday) {
                this.add((Object)new MainSignInBean(primaryColor, secondaryColor, emptyColor, emptyColor, noDataText, date, false));
                continue;
            }
            this.add((Object)new MainSignInBean(primaryColor, emptyColor, emptyColor, emptyColor, noDataText, date, isToday));
        }
    }

    /**
     * Uses the same seven-day layout as the fragment constructors, except that weights are
     * formatted with formatWeight and today's reading is drawn in todayColor.
     */
    public SignInItemList(ScaleDataLineOtherActivity scaleDataLineOtherActivity) {
        this.owner = scaleDataLineOtherActivity;
        int marker = ScaleDataLineOtherActivity.initMarker;
        int primaryColor = ContextCompat.getColor(scaleDataLineOtherActivity.contextActivity, 2131034221);
        int secondaryColor = ContextCompat.getColor(scaleDataLineOtherActivity.contextActivity, 2131034183);
        int weightColor = ContextCompat.getColor(scaleDataLineOtherActivity.contextActivity, 2131034162);
        int emptyColor = ContextCompat.getColor(scaleDataLineOtherActivity.contextActivity, 2131034174);
        int todayColor = ContextCompat.getColor(scaleDataLineOtherActivity.contextActivity, 2131034185);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd", Locale.US);
        ArrayList arrayList = Repositories.scaleDataRepository.getWeekData(scaleDataLineOtherActivity.mScaleDataList, AppUtils.startOfDay(System.currentTimeMillis()));
        for (int i = 0; i < 7; ++i) {
            boolean isToday = i == 6;
            String date = simpleDateFormat.format(new Date(System.currentTimeMillis() - (long)(6 - i) * 86400000L));
            String previousDate = simpleDateFormat.format(new Date(System.currentTimeMillis() - (long)(7 - i) * 86400000L));
            // the month is only shown where it changes
            if (date.split("/")[0].equals(previousDate.split("/")[0])) {
                date = date.split("/")[1];
            }
            ScaleDataBean scaleDataBean = (ScaleDataBean)arrayList.get(6 - i);
            if (scaleDataBean != null) {
                String weightText = AppUtils.formatWeight(-1, scaleDataBean.getWeight() / 1000.0f, 2);
                if (isToday) {
                    // weightColor is reassigned only on the last pass, where i = 6, so no earlier
                    // day uses todayColor.
                    weightColor = todayColor;
                }
                this.add((Object)new MainSignInBean(primaryColor, secondaryColor, weightColor, emptyColor, weightText, date, isToday));
                continue;
            }
            String noDataText = ((ScaleDataLineOtherActivity)this.owner).contextActivity.getResources().getString(2131755675);
            // Every day without a reading looks the same here, today included, and each is added
            // with isToday false.
            this.add((Object)new MainSignInBean(primaryColor, secondaryColor, emptyColor, emptyColor, noDataText, date, false));
        }
    }

    /**
     * Works like the activity constructor above, but each item with a reading also carries that
     * reading's id. A day without a reading gets id -1 and the empty color in every slot but the
     * first.
     */
    public SignInItemList(MainHomeFragment mainHomeFragment) {
        this.owner = mainHomeFragment;
        int primaryColor = ContextCompat.getColor(mainHomeFragment.context, 2131034221);
        int secondaryColor = ContextCompat.getColor(mainHomeFragment.context, 2131034183);
        int weightColor = ContextCompat.getColor(mainHomeFragment.context, 2131034162);
        int emptyColor = ContextCompat.getColor(mainHomeFragment.context, 2131034174);
        int todayColor = ContextCompat.getColor(mainHomeFragment.context, 2131034185);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd", Locale.US);
        ArrayList arrayList = Repositories.scaleDataRepository.getWeekData(mainHomeFragment.scaleDataList, AppUtils.startOfDay(System.currentTimeMillis()));
        for (int i = 0; i < 7; ++i) {
            boolean isToday = i == 6;
            String date = simpleDateFormat.format(new Date(System.currentTimeMillis() - (long)(6 - i) * 86400000L));
            String previousDate = simpleDateFormat.format(new Date(System.currentTimeMillis() - (long)(7 - i) * 86400000L));
            // the month is only shown where it changes
            if (date.split("/")[0].equals(previousDate.split("/")[0])) {
                date = date.split("/")[1];
            }
            ScaleDataBean scaleDataBean = (ScaleDataBean)arrayList.get(6 - i);
            if (scaleDataBean != null) {
                String weightText = AppUtils.formatWeight(-1, scaleDataBean.getWeight() / 1000.0f, 2);
                // This fetches the same entry again for its id, and that entry is the
                // scaleDataBean already known to be non-null.
                long id = ((ScaleDataBean)arrayList.get(6 - i)).getId();
                if (isToday) {
                    weightColor = todayColor;
                }
                this.add((Object)new MainSignInBean(id, primaryColor, secondaryColor, weightColor, emptyColor, weightText, date, isToday));
                continue;
            }
            String noDataText = ((MainHomeFragment)this.owner).context.getResources().getString(2131755675);
            this.add((Object)new MainSignInBean(-1L, primaryColor, emptyColor, emptyColor, emptyColor, noDataText, date, false));
        }
    }

    public SignInItemList(CoachEditPlanActivity2 coachEditPlanActivity2) {
        this.owner = coachEditPlanActivity2;
        // Adds one Pair per day, where the first part is the zero-based day index and the second
        // is a label built from the one-based number. With dayCount 3 the pairs hold indexes 0, 1,
        // 2 and label numbers 1, 2, 3, and a dayCount of zero or less adds nothing.
        int day = 0;
        while (day < ((CoachEditPlanActivity2)this.owner).dayCount) {
            // Java evaluates the first argument first, so the index is boxed before ++day runs.
            // ++day then both advances the loop and makes the label number one higher than that
            // index.
            this.add(new Pair((Object)day, (Object)("\u7b2c" + AppUtils.numberToChinese(++day) + "\u5929")));
        }
    }

    public SignInItemList(NutritionistEditPlanActivity2 nutritionistEditPlanActivity2) {
        this.owner = nutritionistEditPlanActivity2;
        // Builds the same per-day pairs as the coach edit constructor, sized by this activity's
        // dayCount.
        int day = 0;
        while (day < ((NutritionistEditPlanActivity2)this.owner).dayCount) {
            this.add(new Pair((Object)day, (Object)("\u7b2c" + AppUtils.numberToChinese(++day) + "\u5929")));
        }
    }

    public SignInItemList(CoachAddProgramDetailActivity coachAddProgramDetailActivity) {
        this.owner = coachAddProgramDetailActivity;
        // Builds the same per-day pairs, sized by the coach program detail activity's dayCount.
        int day = 0;
        while (day < ((CoachAddProgramDetailActivity)this.owner).dayCount) {
            this.add(new Pair((Object)day, (Object)("\u7b2c" + AppUtils.numberToChinese(++day) + "\u5929")));
        }
    }

    public SignInItemList(NutritionistAddProgramDetailActivity nutritionistAddProgramDetailActivity) {
        this.owner = nutritionistAddProgramDetailActivity;
        // Builds the same per-day pairs, sized by the nutritionist program detail activity's
        // dayCount.
        int day = 0;
        while (day < ((NutritionistAddProgramDetailActivity)this.owner).dayCount) {
            this.add(new Pair((Object)day, (Object)("\u7b2c" + AppUtils.numberToChinese(++day) + "\u5929")));
        }
    }
}
