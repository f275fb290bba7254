package com.callatro.gallavio.pro.http.util.manage_nutritionist;

public final class NutritionistPlanItem extends freemarker.ext.beans.b_2 {
}
