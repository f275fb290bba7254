package com.callatro.gallavio.pro.http.util.manage_nutritionist;

public final class NutritionistPlanInfo {
    public int sequence;
    public int status;
    public int typeCode;
    public String title;
    public String content;
    public int totalCount;
    public int typeId;
    public int typeNo;
    public int defaultTypeNo;
    public String cardRemark;
    public String cardTime;
    public int cardStatus;
    public int sort;
}
