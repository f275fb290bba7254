/*
 * Gson TypeToken subclass that captures the list-of-study-beans type for deserializing the passed
 * JSON array.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetStudyListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NutritionistNewStudyActivity$1 extends TypeToken<List<HttpNutritionistGetStudyListBean.DataBean.ListBean>> {
    public NutritionistNewStudyActivity$1() {
    }
}
