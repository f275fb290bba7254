/*
 * Rates body age against real age and builds the matching ScaleTypeBean. getScaleTypeBeanByValue
 * runs getBodyAgeState on the two ages and passes the resulting state to getScaleTypeBean, which
 * indexes three parallel arrays where a lower state is the better result. getUserAge supplies a
 * real age, taking it from the measurement record first and from the stored user birthday
 * otherwise.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.DateUtil;

import java.util.Arrays;
import java.util.List;

public class BodyAgeUtil extends BasePhysicalIndex {

    /**
     * The order here is excellent, standard, big: state 0 means the body age is below the real
     * age, which reverses the good-to-bad order used by BmrUtil.
     */
    private static final int[] STATES_STR_IDS = {R.string.scale_eva_excellent, R.string.scale_eva_standard, R.string.scale_eva_big};
    private static final Integer[] STATES_COLOR_IDS = {R.color.colorScaleEvaExcellent, R.color.colorScaleEvaNormal, R.color.colorScaleEvaHigh};
    private static final int[] EVA_DRAWABLE_IDS = new int[]{R.drawable.share_eva_excellent_2, R.drawable.share_eva_normal_2, R.drawable.share_eva_high_2};
    private static final int[] SHARE_COMPARE_DRAWABLE_IDS = new int[]{R.drawable.share_eva_excellent, R.drawable.share_eva_normal, R.drawable.share_eva_high};
    private static final int[] SUGGEST_STR_IDS = new int[]{R.string.scale_body_age_exp};

    /**
     * The argument order swaps here: value is the body age and age is the real age, matching
     * getBodyAgeState(bodyAge, realAge).
     */
    public static ScaleTypeBean getScaleTypeBeanByValue(int age, int value) {
        int state = getBodyAgeState(value, age);
        return getScaleTypeBean(state);
    }


    public static ScaleTypeBean getScaleTypeBean(int state) {
        ScaleTypeBean scaleTypeBean = new ScaleTypeBean();
        //当前指数的字符串id
        scaleTypeBean.setTextId(R.string.scale_body_age);
        //当前指数的图标
        scaleTypeBean.setImgId(R.drawable.weight_data_metabolic_age_ic);
        //当前指数 的状态值
        scaleTypeBean.setNumList(null);
        //当前指数 区间内的字符串id
        scaleTypeBean.setTextIdArray(STATES_STR_IDS);
        //当前值位于哪个区间 显示的评价字符串id
        int evaStrId = getStateStrId(state, STATES_STR_IDS);
        scaleTypeBean.setEvaStrId(evaStrId);
        //当前指数的单位类型（对应STATUS、TITLE_CURVES）
        scaleTypeBean.setUnitType(3);
        //当前指数 区间内颜色
        List<Integer> list = Arrays.asList(STATES_COLOR_IDS);
        scaleTypeBean.setColorList(list);
        //分享内的缩略图信息
        setCurDrawableByState(scaleTypeBean, state, STATES_COLOR_IDS, EVA_DRAWABLE_IDS, SHARE_COMPARE_DRAWABLE_IDS, null);
        //当前指标建议字符串id 不适用针对动态字符串区间的指数
        scaleTypeBean.setSuggestStrId(SUGGEST_STR_IDS[0]);
        scaleTypeBean.setUnitStr("");
        // Share position is 2 for every state of this index.
        scaleTypeBean.setShareSingleWhere(2);
        return scaleTypeBean;
    }

    /***用户年龄  优先使用测量数据中的年龄，否则根据用户生日计算，都没有则为18
     * @param scaleDataBean ScaleDataBean
     * @return int
     */
    public static int getUserAge(ScaleDataBean scaleDataBean) {
        // 18 is kept only when the record has no positive age and no user detail row exists.
        int userAge = 18;
        if (scaleDataBean != null && scaleDataBean.getUserAge() != null && scaleDataBean.getUserAge() > 0) {
            userAge = scaleDataBean.getUserAge();
        } else {
            // If a user detail row exists, whatever DateUtil.getAgeByBirth returns for its
            // birthday is used, including when the record age was present but zero or negative.
            UserDetailBean userDetailBean = DBHelper.getUserDetailHelper().getUserDetailBean();
            if (userDetailBean != null)
                userAge = DateUtil.getAgeByBirth(userDetailBean.getBirthday());
        }
        return userAge;
    }

    public static int getBodyAgeState(float bodyAge, float realAge) {
        //bodyAge 身体年龄 realAge实际年龄
        int state = 0;
        //当前值位于哪个区间
        if (bodyAge <= 0 || realAge <= 0) {
            state = 0;
        } else if ((bodyAge < realAge)) {
            state = 0;
        } else if (bodyAge == realAge) {
            state = 1;
        } else {
            state = 2;
        }
        return state;
    }
}
