/*
 * Picks the order from the runtime class of the first argument and assumes the second has the same
 * class; a mixed pair throws ClassCastException. Any other class compares as equal.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramSignInBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean;
import com.callatro.gallavio.pro.ui.bean.study.StudyMyPlanBean;

import java.util.Comparator;

/**
 * Orders the lists of the plan screens. Program/plan days (modes 4, 5, 7, 12, 13, 15, 21, 22) by day
 * number (dateStr), sign-in items (17, 18, 20, 23) by time and then by sort, my plans (16) by status and
 * then newest first.
 */
public final class SortComparator implements Comparator<Object> {

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object o1, Object o2) {
        if (o1 instanceof CoachProgramDetailBean) {
            // dateStr is parsed as a number, so day "10" sorts after day "9", whereas string order
            // would put it first; a non-numeric dateStr throws NumberFormatException.
            return Integer.compare(Integer.parseInt(((CoachProgramDetailBean) o1).getDateStr()),
                    Integer.parseInt(((CoachProgramDetailBean) o2).getDateStr()));
        }
        if (o1 instanceof NutritionistProgramDetailBean) {
            return Integer.compare(Integer.parseInt(((NutritionistProgramDetailBean) o1).getDateStr()),
                    Integer.parseInt(((NutritionistProgramDetailBean) o2).getDateStr()));
        }
        if (o1 instanceof CoachProgramSignInBean) {
            CoachProgramSignInBean a = (CoachProgramSignInBean) o1, b = (CoachProgramSignInBean) o2;
            // Times compare as text, which matches clock order only for zero-padded HH:mm: "08:30"
            // comes before "12:00", but "9:00" comes after "10:00". String.valueOf turns a null
            // time into "null" instead of throwing.
            int c = String.valueOf(a.getCardTime()).compareTo(String.valueOf(b.getCardTime()));
            // Items with the same time fall back to their sort field.
            return c != 0 ? c : Integer.compare(a.getSort(), b.getSort());
        }
        if (o1 instanceof NutritionistProgramSignInBean) {
            NutritionistProgramSignInBean a = (NutritionistProgramSignInBean) o1, b = (NutritionistProgramSignInBean) o2;
            int c = String.valueOf(a.getCardTime()).compareTo(String.valueOf(b.getCardTime()));
            return c != 0 ? c : Integer.compare(a.getSort(), b.getSort());
        }
        if (o1 instanceof StudyMyPlanBean) {
            StudyMyPlanBean a = (StudyMyPlanBean) o1, b = (StudyMyPlanBean) o2;
            int c = Integer.compare(a.getStatus(), b.getStatus());
            // The arguments are swapped here, so within one status a larger (newer) createTime
            // comes first.
            return c != 0 ? c : Long.compare(b.getCreateTime(), a.getCreateTime());
        }
        // Returning 0 leaves other items in their incoming order under a stable sort such as
        // List.sort.
        return 0;
    }
}
