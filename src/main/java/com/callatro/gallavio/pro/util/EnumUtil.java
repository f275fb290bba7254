package com.callatro.gallavio.pro.util;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.DynamicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed option lists of the friend and community screens: friend relationship, report reason and
 * the names of the dynamic / sign-in types.
 */
public class EnumUtil {

    private static final String[] RELATIONSHIPS = {"朋友", "家人", "同事", "同学", "其他"};

    private static final String[] REPORT_REASONS = {"色情低俗", "政治敏感", "违法犯罪", "广告营销", "侮辱谩骂", "其他"};

    public static List<Integer> getRelationshipList() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < RELATIONSHIPS.length; i++) {
            list.add(i);
        }
        return list;
    }

    /**
     * Unknown relationships show as the last one ("其他").
     */
    public static String getRelationshipStr(int relationship) {
        if (relationship < 0 || relationship >= RELATIONSHIPS.length) {
            return RELATIONSHIPS[RELATIONSHIPS.length - 1];
        }
        return RELATIONSHIPS[relationship];
    }

    public static List<Integer> getReportReasonList() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < REPORT_REASONS.length; i++) {
            list.add(i);
        }
        return list;
    }

    public static String getReportReason(int reason) {
        if (reason < 0 || reason >= REPORT_REASONS.length) {
            return REPORT_REASONS[REPORT_REASONS.length - 1];
        }
        return REPORT_REASONS[reason];
    }

    /**
     * Every sign-in type is kept as a DynamicBean row.
     */
    public static Class getSignInClassByType(int type) {
        return DynamicBean.class;
    }

    /**
     * Label of a post's type: the dynamic types of the post screen (4 breakfast, 5 lunch, 6 dinner,
     * 7 extra meal, 9 sport, 999 data share, 1 other), else the sign-in type of a plan.
     */
    public static String getSignInTypeDynamicName(int typeNo, int typeClassification) {
        switch (typeNo) {
            case 1:
                return AppUtils.context.getString(R.string.other_dynamic);
            case 4:
                return AppUtils.context.getString(R.string.breakfast_sign_in);
            case 5:
                return AppUtils.context.getString(R.string.lunch_sign_in);
            case 6:
                return AppUtils.context.getString(R.string.dinner_sign_in);
            case 7:
                return AppUtils.context.getString(R.string.add_meal_sign_in);
            case 9:
                return AppUtils.context.getString(R.string.sport_sign_in);
            case 999:
                return AppUtils.context.getString(R.string.data_share);
            default:
                return SurveyOptions.getSignInTypeName(typeNo);
        }
    }
}
