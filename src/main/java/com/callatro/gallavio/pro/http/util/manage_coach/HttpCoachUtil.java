package com.callatro.gallavio.pro.http.util.manage_coach;

import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseDetailBean;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseLikeListBean;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseListBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetEvaListBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetListBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetStudyListBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.program.HttpCoachGetProgramDetailListBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.program.HttpCoachProgramDetailBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.program.HttpCoachGetProgramListBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.program.HttpCoachProgramBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachStudyPlanBean;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpBaseUtil;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;

import java.util.HashMap;

/**
 * Coach requests that have no helper in HttpApiRequests: the coach list (by account number or user id),
 * starting a plan and saving its days, the evaluations a coach received, the coach's programs and success cases.
 */
public final class HttpCoachUtil extends HttpRequestBase {

    public void postGetCoachList(String accountNo, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        map.put("searchKeyWord", accountNo);
        enqueue(listener, HttpCoachGetListBean.class, ApiClient.getService().postGetCoachListBean(map));
    }

    /** The sign-in types a program day can hold (the app keeps the last list in its preferences). */
    public static void getSignInTypeList(HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        enqueue(listener, com.callatro.gallavio.pro.http.bean.manage_case.HttpGetSignInTypeListBean.class, ApiClient.getService().postGetSignInTypeList(map));
    }

    public void postGetCoachListById(long userId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        map.put("createUserId", userId);
        enqueue(listener, HttpCoachGetListBean.class, ApiClient.getService().postGetCoachListBean(map));
    }

    public static void getEvaList(long accountCoachId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        map.put("accountCoachId", accountCoachId);
        enqueue(listener, HttpCoachGetEvaListBean.class, ApiClient.getService().postGetCoachEvaList(map));
    }

    /** Publishes a case of the signed-in coach; caseImg is the comma-joined image URLs. */
    public static void addCase(String title, String content, String caseImg, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("caseTitle", title);
        map.put("caseContent", content);
        map.put("caseImg", caseImg);
        map.put("createTime", System.currentTimeMillis());
        enqueue(listener, HttpBaseBean.class, ApiClient.getService().postCase(map));
    }

    /** The evaluation of one plan (releaseEva stores it under planId). */
    public static void getPlanEva(long planId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 1);
        map.put("planId", planId);
        enqueue(listener, HttpCoachGetEvaListBean.class, ApiClient.getService().postGetCoachEvaList(map));
    }

    public static void getProgramList(HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        enqueue(listener, HttpCoachGetProgramListBean.class, ApiClient.getService().postGetCoachProgramList(map));
    }

    public static void getCaseList(long userId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        map.put("createUserId", userId);
        enqueue(listener, HttpGetCaseListBean.class, ApiClient.getService().postGetCaseList(map));
    }

    /** The students the coach accountCoachId has helped: those whose plan with him is finished. */
    public static void getHelpStudyList(long accountCoachId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        map.put("accountCoachId", accountCoachId);
        enqueue(listener, HttpCoachGetStudyListBean.class, ApiClient.getService().postGetCoachStudyListBean(map));
    }

    /** The student starts a plan: status 1 (running) from startTime on. */
    public static void startPlan(long planId, long startTime, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", planId);
        map.put("planStatus", 1);
        map.put("planStartTime", startTime);
        enqueue(listener, HttpCoachStudyPlanBean.class, ApiClient.getService().postCoachStudyPlan(map));
    }

    public static void savePlanDetails(CoachPlanDetailParams params, HttpBaseUtil.OnResponseListenerBase listener) {
        enqueue(listener, HttpCoachStudyPlanBean.class, ApiClient.getService().postCoachStudyPlanDetail(params));
    }

    /** A student's evaluation of a finished plan (status 10000 when the student has rated already). */
    public static void releaseEva(long accountCoachId, long planId, int score, String text, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountCoachId", accountCoachId);
        map.put("planId", planId);
        map.put("commentScore", score);
        map.put("commentText", text);
        enqueue(listener, HttpBaseBean.class, ApiClient.getService().postCoachEva(map));
    }

    /** Creates a program (plan template) from the wizard's name, days, introduction and cover. */
    public static void createProgram(String name, int days, String introduction, String img, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("planName", name);
        map.put("planDays", days);
        map.put("planIntroduction", introduction);
        map.put("planTopImg", img);
        map.put("createTime", System.currentTimeMillis());
        enqueue(listener, HttpCoachProgramBean.class, ApiClient.getService().postCoachProgram(map));
    }

    /** Removes a plan from the student's list (delStatus 1). */
    public static void deletePlan(long planId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", planId);
        map.put("delStatus", 1);
        enqueue(listener, HttpCoachStudyPlanBean.class, ApiClient.getService().postCoachStudyPlan(map));
    }

    /** The student joins the coach (status 9501 when he studies with him already). */
    public static void bind(long accountCoachId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountCoachId", accountCoachId);
        enqueue(listener, HttpBaseBean.class, ApiClient.getService().postCoachStudy(map));
    }

    /** The student leaves the expert (his study link gets delStatus 1). */
    public static void unbind(long accountCoachId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountCoachId", accountCoachId);
        map.put("delStatus", 1);
        enqueue(listener, HttpBaseBean.class, ApiClient.getService().postCoachStudy(map));
    }

    /** The days of a program (plan template), oldest first. */
    public static void getProgramDetailList(long programId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 400);
        map.put("coachPlanMainId", programId);
        enqueue(listener, HttpCoachGetProgramDetailListBean.class, ApiClient.getService().postGetCoachProgramDetailList(map));
    }

    /** Adds day `day` (1-based, sent as text like the days of a plan) of type `type` to a program. */
    public static void createProgramDay(long programId, int day, int type, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("coachPlanMainId", programId);
        map.put("coachPlanDate", String.valueOf(day));
        map.put("coachPlanType", type);
        enqueue(listener, HttpCoachProgramDetailBean.class, ApiClient.getService().postCoachProgramDetail(map));
    }

    /** Sends a program day with its sign-in items as the punch-card JSON, as the edit-plan screens send a plan day. */
    public static void saveProgramDay(com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean day, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", day.getId());
        map.put("coachPlanMainId", day.getProgramId());
        map.put("coachPlanDate", day.getDateStr());
        map.put("coachPlanType", day.getType());
        map.put("punchCardContent", punchCardContent(day.getSignInList()));
        enqueue(listener, HttpCoachProgramDetailBean.class, ApiClient.getService().postCoachProgramDetail(map));
    }

    public static void getCaseDetail(long caseId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", caseId);
        enqueue(listener, HttpGetCaseDetailBean.class, ApiClient.getService().postGetCaseDetail(map));
    }

    /** The likes of a case; with userId > 0 only that user's like (empty when he has not liked it). */
    public static void getCaseLikeList(long caseId, long userId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        map.put("caseId", caseId);
        if (userId > 0) {
            map.put("createUserId", userId);
        }
        enqueue(listener, HttpGetCaseLikeListBean.class, ApiClient.getService().postGetCaseLikeList(map));
    }

    /** Likes (like true) or unlikes a case. */
    public static void likeCase(long caseId, boolean like, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("caseId", caseId);
        map.put("likeOperate", like ? 1 : 0);
        enqueue(listener, HttpBaseBean.class, ApiClient.getService().postCaseLike(map));
    }

    /** A day's sign-in items as the punch-card JSON of a plan day. */
    public static String punchCardContent(java.util.List<com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramSignInBean> signIns) {
        java.util.ArrayList<CoachPlanInfo> infos = new java.util.ArrayList<>();
        if (signIns != null) {
            for (com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramSignInBean signIn : signIns) {
                CoachPlanInfo info = new CoachPlanInfo();
                info.sequence = signIn.getTypeNo();
                info.title = signIn.getCardTime();
                info.content = signIn.getCardRemark();
                info.typeCode = signIn.getCardStatus();
                info.status = signIn.getSort();
                infos.add(info);
            }
        }
        return new com.google.gson.Gson().toJson(infos);
    }

    public static void deleteCase(long caseId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", caseId);
        map.put("delStatus", 1);
        enqueue(listener, HttpBaseBean.class, ApiClient.getService().postCase(map));
    }
    /**
     * Sends a plan made from a program to a student: the plan row (status 0, not started, lasting the
     * program's planDays, rest days included) with the program's introduction and cover and its days
     * under sysAccountCoachPlanDetails. Each day's sign-ins become the punch-card JSON.
     */
    public static void createStudyPlan(long studyId, String planName, String introduction, String img, java.util.List<com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean> days, int planDays, HttpBaseUtil.OnResponseListenerBase listener) {
        java.util.ArrayList<HashMap<String, Object>> details = new java.util.ArrayList<>();
        for (com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean day : days) {
            HashMap<String, Object> detail = new HashMap<>();
            detail.put("coachPlanDate", day.getDateStr());
            detail.put("coachPlanType", day.getType());
            detail.put("punchCardContent", punchCardContent(day.getSignInList()));
            details.add(detail);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountUserId", studyId);
        map.put("planTitle", planName);
        map.put("planIntroduction", introduction);
        map.put("planImg", img);
        map.put("planDays", planDays);
        map.put("planStatus", 0);
        map.put("sysAccountCoachPlanDetails", details);
        enqueue(listener, HttpCoachStudyPlanBean.class, ApiClient.getService().postCoachStudyPlan(map));
    }
}
