/*
 * Plain mutable holder for one plan's display fields, with no logic.
 */
package com.callatro.gallavio.pro.http.util.manage_coach;

public final class CoachPlanInfo {
    public int sequence;
    public int status;
    public int typeCode;
    public String title;
    public String content;
    public int totalCount;
}
