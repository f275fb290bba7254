/*
 * Plain mutable holder for one plan's display fields, with no logic of its own.
 */
package com.callatro.gallavio.pro.http.util.manage_nutritionist;

public final class NutritionistPlanInfo {
    public int sequence;
    public int status;
    public int typeCode;
    public String title;
    public String content;
    public int totalCount;
}
