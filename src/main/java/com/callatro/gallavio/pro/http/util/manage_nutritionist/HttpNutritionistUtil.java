package com.callatro.gallavio.pro.http.util.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.cert_nutritionist.HttpNutritionistGetCertInfoBean;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseDetailBean;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseLikeListBean;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetEvaListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetStudyListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistGetProgramDetailListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistProgramDetailBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistGetProgramListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistProgramBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistStudyPlanBean;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpBaseUtil;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;

import java.util.HashMap;

/**
 * Nutritionist requests that have no helper in HttpApiRequests: the nutritionist list (by account number or user id),
 * the nutritionist's public certification, starting a plan and saving its days, the evaluations a nutritionist received, the nutritionist's programs and success cases.
 */
public final class HttpNutritionistUtil extends HttpRequestBase {

    public void postGetNutritionistList(String accountNo, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        map.put("searchKeyWord", accountNo);
        enqueue(listener, HttpNutritionistGetListBean.class, ApiClient.getService().postGetNutritionistListBean(map));
    }

    public void postGetNutritionistListById(long userId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        map.put("createUserId", userId);
        enqueue(listener, HttpNutritionistGetListBean.class, ApiClient.getService().postGetNutritionistListBean(map));
    }

    public static void getEvaList(long accountRDId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        map.put("accountRDId", accountRDId);
        enqueue(listener, HttpNutritionistGetEvaListBean.class, ApiClient.getService().postGetNutritionistEvaList(map));
    }

    public static void getProgramList(HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        enqueue(listener, HttpNutritionistGetProgramListBean.class, ApiClient.getService().postGetNutritionistProgramList(map));
    }

    public static void getCaseList(long userId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        map.put("createUserId", userId);
        enqueue(listener, HttpGetCaseListBean.class, ApiClient.getService().postGetCaseList(map));
    }

    public static void getCertInfo(long certId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", certId);
        enqueue(listener, HttpNutritionistGetCertInfoBean.class, ApiClient.getService().postGetNutritionistCertInfo(map));
    }

    /** The student starts a plan: status 1 (running) from startTime on. */
    public static void startPlan(long planId, long startTime, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", planId);
        map.put("planStatus", 1);
        map.put("planStartTime", startTime);
        enqueue(listener, HttpNutritionistStudyPlanBean.class, ApiClient.getService().postNutritionistStudyPlan(map));
    }

    /** A day's sign-in items as the punch-card JSON of a plan day. */
    public static String punchCardContent(java.util.List<com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean> signIns) {
        java.util.ArrayList<NutritionistPlanInfo> infos = new java.util.ArrayList<>();
        if (signIns != null) {
            for (com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean signIn : signIns) {
                NutritionistPlanInfo info = new NutritionistPlanInfo();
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

    /** The sign-in items of a day's punch-card JSON, read as the edit-plan screen reads a plan day's; null stays null. */
    public static java.util.ArrayList<com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean> signInList(String punchCardContent) {
        if (punchCardContent == null) {
            return null;
        }
        java.util.ArrayList<com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean> signIns = new java.util.ArrayList<>();
        java.util.List<NutritionistPlanInfo> infos = new com.google.gson.Gson().fromJson(punchCardContent,
                new com.google.gson.reflect.TypeToken<java.util.ArrayList<NutritionistPlanInfo>>() {
                }.getType());
        if (infos != null) {
            for (NutritionistPlanInfo info : infos) {
                com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean signIn = new com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean();
                signIn.setTypeNo(info.sequence == 0 ? info.totalCount : info.sequence);
                signIn.setTypeName(com.callatro.gallavio.pro.util.SurveyOptions.getSignInTypeName(signIn.getTypeNo()));
                signIn.setCardTime(info.title);
                signIn.setCardRemark(info.content);
                signIn.setCardStatus(info.typeCode);
                signIn.setSort(info.status);
                signIns.add(signIn);
            }
        }
        return signIns;
    }

    /**
     * A new plan for the student studyId, named planName, from the days of the plan maker and the introduction and cover
     * of its program (status 0: not started), lasting the program's planDays (days without items included).
     */
    public static void createStudyPlan(long studyId, String planName, String introduction, String img, java.util.List<com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean> days, int planDays, HttpBaseUtil.OnResponseListenerBase listener) {
        java.util.ArrayList<HashMap<String, Object>> details = new java.util.ArrayList<>();
        for (com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean day : days) {
            HashMap<String, Object> detail = new HashMap<>();
            detail.put("rDPlanDate", day.getDateStr());
            detail.put("rDPlanType", day.getType());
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
        map.put("sysAccountRDPlanDetails", details);
        enqueue(listener, HttpNutritionistStudyPlanBean.class, ApiClient.getService().postNutritionistStudyPlan(map));
    }

    public static void savePlanDetails(NutritionistPlanDetailParams params, HttpBaseUtil.OnResponseListenerBase listener) {
        enqueue(listener, HttpNutritionistStudyPlanBean.class, ApiClient.getService().postNutritionistStudyPlanDetail(params));
    }

    /** A student's evaluation of a finished plan (status 10000 when the student has rated already). */
    public static void releaseEva(long accountRDId, long planId, int score, String text, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountRDId", accountRDId);
        map.put("planId", planId);
        map.put("commentScore", score);
        map.put("commentText", text);
        enqueue(listener, HttpBaseBean.class, ApiClient.getService().postNutritionistEva(map));
    }

    /** Creates a program (plan template) from the wizard's name, days, introduction and cover. */
    public static void createProgram(String name, int days, String introduction, String img, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("planName", name);
        map.put("planDays", days);
        map.put("planIntroduction", introduction);
        map.put("planTopImg", img);
        map.put("createTime", System.currentTimeMillis());
        enqueue(listener, HttpNutritionistProgramBean.class, ApiClient.getService().postNutritionistProgram(map));
    }

    /** The nutritionist's students, newest weighing first; an empty keyword is left out, as for coaches. */
    public static void getStudyList(String searchKeyWord, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        if (searchKeyWord != null && !searchKeyWord.isEmpty()) {
            map.put("searchKeyWord", searchKeyWord);
        }
        map.put("sortColumns", "uploadTime desc");
        enqueue(listener, HttpNutritionistGetStudyListBean.class, ApiClient.getService().postGetNutritionistStudyListBean(map));
    }

    /** The students the nutritionist accountRDId has helped: those whose plan with him is finished. */
    public static void getHelpStudyList(long accountRDId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 100);
        map.put("accountRDId", accountRDId);
        enqueue(listener, HttpNutritionistGetStudyListBean.class, ApiClient.getService().postGetNutritionistStudyListBean(map));
    }

    /** Removes a plan from the student's list (delStatus 1). */
    public static void deletePlan(long planId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", planId);
        map.put("delStatus", 1);
        enqueue(listener, HttpNutritionistStudyPlanBean.class, ApiClient.getService().postNutritionistStudyPlan(map));
    }

    /** The student joins the nutritionist accountRDId (status 9501 when he already studies with him). */
    public static void bind(long accountRDId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountRDId", accountRDId);
        enqueue(listener, HttpBaseBean.class, ApiClient.getService().postNutritionistStudy(map));
    }

    /** The student leaves the expert (his study link gets delStatus 1). */
    public static void unbind(long accountRDId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountRDId", accountRDId);
        map.put("delStatus", 1);
        enqueue(listener, HttpBaseBean.class, ApiClient.getService().postNutritionistStudy(map));
    }

    /** The days of a program (plan template), oldest first. */
    public static void getProgramDetailList(long programId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", 1);
        map.put("pageSize", 400);
        map.put("rdPlanMainId", programId);
        enqueue(listener, HttpNutritionistGetProgramDetailListBean.class, ApiClient.getService().postGetNutritionistProgramDetailList(map));
    }

    /**
     * Adds day `day` (1-based, sent as text like the days of a plan) of type `type` to a program, or with detailId > 0 saves
     * that day; its sign-in items go as the punch-card JSON, as the edit-plan screens send a plan day's.
     */
    public static void createProgramDay(long programId, long detailId, int day, int type, java.util.List<com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean> signIns, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        if (detailId > 0) {
            map.put("id", detailId);
        }
        map.put("rdPlanMainId", programId);
        map.put("rDPlanDate", String.valueOf(day));
        map.put("rdPlanType", type);
        map.put("punchCardContent", punchCardContent(signIns));
        enqueue(listener, HttpNutritionistProgramDetailBean.class, ApiClient.getService().postNutritionistProgramDetail(map));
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

    /** The nutritionist signs in the item (type typeNo, text remark) of the plan day detailId for the student. */
    public static void signIn(long planId, long detailId, int typeNo, String remark, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("rdPlanMainId", planId);
        map.put("rdPlanDetailId", detailId);
        map.put("punchCardTypeId", typeNo);
        map.put("punchCardRemark", remark);
        enqueue(listener, com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistProgramSignInBean.class,
                ApiClient.getService().postNutritionistPlanSignIn(map));
    }

    public static void deleteCase(long caseId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", caseId);
        map.put("delStatus", 1);
        enqueue(listener, HttpBaseBean.class, ApiClient.getService().postCase(map));
    }
}
