/*
 * Static helpers that each fill a parameter map with request fields, pick a service method from
 * ApiClient, and hand the resulting retrofit Call to enqueue along with the listener and the bean
 * class for the response. Every call returns at once, and results arrive only through the
 * listener. The map classes vary by endpoint, and login uses a plain HashMap. Paging follows one
 * convention: start, pageSize, sortColumns, and an optional maxId where -1 means "leave it out".
 * The methods share no state, so they can be called in any order.
 */
package com.callatro.gallavio.pro.http.util;

import android.text.TextUtils;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpAddThirdBindBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpGetThirdBindListBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpLoginBean;
import com.callatro.gallavio.pro.http.bean.auth.HttpVerifyBean;
import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachGetCertBean;
import com.callatro.gallavio.pro.http.bean.cert_nutritionist.HttpNutritionistGetCertBean;
import com.callatro.gallavio.pro.http.bean.circum_data.HttpGetCircumDataBean;
import com.callatro.gallavio.pro.http.bean.community.HttpSendCommunityBean;
import com.callatro.gallavio.pro.http.bean.dynamic.HttpDynamicBean;
import com.callatro.gallavio.pro.http.bean.dynamic.HttpGetDynamicBean;
import com.callatro.gallavio.pro.http.bean.friend.HttpSearchUserBean;
import com.callatro.gallavio.pro.http.bean.general.HttpGetArticleBean;
import com.callatro.gallavio.pro.http.bean.general.HttpGetCityBean;
import com.callatro.gallavio.pro.http.bean.general.HttpGetStartImgBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetListBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetMyListBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetStudyListBean;
import com.callatro.gallavio.pro.http.bean.manage_coach.program.HttpCoachProgramDetailBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetMyListBean;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistProgramDetailBean;
import com.callatro.gallavio.pro.http.bean.msg_center.HttpGetMsgCenterBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpGetScaleDataBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpScaleDataBean;
import com.callatro.gallavio.pro.http.bean.total_score.HttpTotalScoreBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanParams;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanQueryParams;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistQueryParams;
import com.callatro.gallavio.pro.util.AppUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public final class HttpApiRequests extends HttpRequestBase {

    //获取验证码
    public static void sendVerifyCode(String account, int requestSource, TaggedResponseListener listener) {
        // An empty CertParamMap serves here only as a plain map; none of its certification keys
        // are present. Several other methods below use it the same way. codeSendType is fixed at
        // 2, and requestSource is sent unchanged as codeType.
        HashMap<String, Object> map = new CertParamMap();
        map.put("codeGetAddress", account);
        map.put("codeSendType", 2);
        map.put("codeType", requestSource);
        enqueue(listener, HttpVerifyBean.class, ApiClient.getService().postSendVerify(map));
    }

    /**
     * Sends the message id with its new read count; the reply is parsed only into HttpBaseBean.
     */
    public static void updateMsgReadNum(int readNum, long id, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new GeneralParamMap();
        map.put("id", id);
        map.put("msgReadNum", readNum);
        enqueue(listener, HttpBaseBean.class, ApiClient.getService().postUpdateMsg(map));
    }

    //修改密码
    public static void changePassword(String codeNo, String requestUUID, String password, TaggedResponseListener listener) {
        HashMap<String, Object> map = new CertParamMap();
        // codeNo and requestUUID are forwarded exactly as the caller holds them, next to the new
        // password.
        map.put("codeNo", codeNo);
        map.put("requestUUID", requestUUID);
        map.put("userPassword", password);
        enqueue(listener, HttpBaseBean.class, ApiClient.getService().postChangePwd(map));
    }

    //登录
    public static void login(String account, String code, String password, TaggedResponseListener listener) {
        // A plain HashMap, unlike the other requests in this class.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userAccount", account);
        map.put("codeSendType", 2);
        map.put("deviceType", 0);
        map.put("loginDeviceMac", AppUtils.getDeviceUuid()); //用于唯一区分设备用

        // Exactly one of code and password must be non-null. If both or neither are set, no
        // credential key is added and the request carries only the account and device fields.
        if (code == null && password != null) {
            //使用密码登录
            map.put("userPassword", password);
        } else if (code != null && password == null) {
            //使用验证码登录
            map.put("codeNo", code);
        }
        enqueue(listener, HttpLoginBean.class, ApiClient.getService().postLogin(map));
    }

    //添加第三方绑定
    public static void addThirdBind(String openId, TaggedResponseListener listener) {
        HashMap<String, Object> map = new CertParamMap();
        map.put("thirdOpenId", openId);
        // thirdConfig is the literal JSON text "{}". thirdType 1 matches the value that
        // getThirdBindList queries with.
        map.put("thirdConfig", "{}");
        map.put("thirdType", 1);
        enqueue(listener, HttpAddThirdBindBean.class, ApiClient.getService().postAddThirdBind(map));
    }

    //获取绑定第三方列表
    public static void getThirdBindList(TaggedResponseListener listener) {
        HashMap<String, Object> map = new CertParamMap();
        map.put("thirdType", 1);
        enqueue(listener, HttpGetThirdBindListBean.class, ApiClient.getService().postGetThirdBindList(map));
    }

    //积分操作
    public static void postTotalScore2(int source, int displayType, long totalScore, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new GeneralParamMap();
        // The sign of totalScore picks the operation and only its magnitude is sent: +50 gives
        // serviceType 0 and currIntegral 50, -30 gives serviceType 1 and currIntegral 30, and 0
        // counts as the non-negative case.
        if (totalScore >= 0) {
            map.put("serviceType", 0);
            map.put("currIntegral", totalScore);
        } else {
            map.put("serviceType", 1);
            map.put("currIntegral", Math.abs(totalScore));
        }

        map.put("sourceType", source);
        map.put("integraDisplayType", displayType);
        enqueue(listener, HttpTotalScoreBean.class, ApiClient.getService().postTotalScore(map));
    }

    //获取起步页信息
    public static void getStartImg(HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new GeneralParamMap();
        // Page 1 with a page size of 1, so at most one start-page entry comes back.
        map.put("start", 1);
        map.put("pageSize", 1);
        enqueue(listener, HttpGetStartImgBean.class, ApiClient.getService().postGetStartImg(map));
    }

    //获取身体数据（称重）记录
    public static void getScaleDataList(long accountId, int pageSize, long lastId, TaggedResponseListener listener) {
        HashMap<String, Object> map = new GeneralParamMap();
        // start stays at 1; later pages are reached through maxId rather than by advancing start.
        map.put("start", 1);
        map.put("pageSize", pageSize);
        map.put("createUserId", accountId);
        map.put("delStatus", 0);
        // Oldest first by id, which is the opposite order to the circumference list below.
        map.put("sortColumns", "id asc");

        // -1 means no cursor, for the first request; a lastId of 120 sends maxId 120.
        if (lastId != -1) {
            map.put("maxId", lastId);
        }

        enqueue(listener, HttpGetScaleDataBean.class, ApiClient.getService().postGetScaleDataList(map));
    }

    /**
     * One page of up to 100 records in a fixed time window from 1970 to 2035, so the caller pages
     * only by start.
     */
    public static void getScaleDataListGroupDay(int start, long accountId, TaggedResponseListener listener) {
        HashMap<String, Object> map = new GeneralParamMap();
        map.put("start", start);
        map.put("pageSize", 100);
        map.put("createUserId", accountId);
        map.put("searchStartTime", "1970-01-01 00:00:00");
        map.put("searchEndTime", "2035-01-01 00:00:00");
        enqueue(listener, HttpGetScaleDataBean.class, ApiClient.getService().postGetScaleDataListGroupDay(map));
    }

    //获取围度数据列表
    public static void getCircumDataList(int start, long accountId, int pageSize, long maxId, HttpBaseUtil.OnResponseListenerBase listener) {
        // Same paging shape as getScaleDataList, but start comes from the caller and the sort is
        // newest first by id.
        HashMap<String, Object> map = new CertParamMap();
        map.put("start", start);
        map.put("pageSize", pageSize);
        map.put("createUserId", accountId);
        map.put("delStatus", 0);
        map.put("sortColumns", "id desc");
        // Same -1 sentinel as in getScaleDataList: the maxId key is left out on the first call.
        if (maxId != -1) {
            map.put("maxId", maxId);
        }
        enqueue(listener, HttpGetCircumDataBean.class, ApiClient.getService().postGetCircumDataListBean(map));
    }

    //上传身体数据（称重）记录
    public static void uploadScaleData(ScaleDataBean data, TaggedResponseListener listener) {
        HashMap<String, Object> map = new GeneralParamMap();
        // Each common field is copied from the bean to the key the server expects. Several keys
        // keep the spelling "musleMass" while some getters say "Muscle", so keys must stay exactly
        // as written when getters are renamed.
        map.put("bmi", data.getBmi());
        map.put("bmiResult", data.getBmiResult());
        map.put("bfr", data.getBfr());
        map.put("bfrResult", data.getBfrResult());
        map.put("sfr", data.getSfr());
        map.put("sfrResult", data.getSfrResult());
        map.put("uvi", data.getUvi());
        map.put("uviResult", data.getUviResult());
        map.put("rom", data.getRom());
        map.put("romResult", data.getRomResult());
        map.put("bmr", data.getBmr());
        map.put("bmrResult", data.getBmrResult());
        map.put("bm", data.getBm());
        map.put("bmResult", data.getBmResult());
        map.put("vwc", data.getVwc());
        map.put("vwcResult", data.getVwcResult());
        map.put("bodyAge", data.getBodyAge());
        map.put("bodyAgeResult", data.getBodyAgeResult());
        map.put("pp", data.getPp());
        map.put("ppResult", data.getPpResult());
        map.put("adc", data.getAdc());
        map.put("heartRate", data.getHeartRate());
        map.put("heartRateResult", data.getHeartRateResult());
        map.put("bodyLevel", data.getBodyLevel());
        map.put("fatLevel", data.getFatLevel());
        map.put("weightControl", data.getWeightControl());
        map.put("fatWeight", data.getFatWeight());
        map.put("fatWeightResult", data.getFatWeightResult());
        map.put("removeFatWeight", data.getRemoveFatWeight());
        map.put("romWeight", data.getRomWeight());
        map.put("romWeightResult", data.getRomWeightResult());
        map.put("ppWeight", data.getPpWeight());
        map.put("ppWeightResult", data.getPpWeightResult());
        map.put("deviceAlgorithm", data.getDeviceAlgorithm());
        map.put("weight", data.getWeight());
        map.put("weightResult", data.getWeightResult());
        map.put("weighScore", data.getWeighScore());
        map.put("accountId", data.getAccountId());
        map.put("dataSource", data.getDataSource());
        map.put("uploadTime", data.getUploadTime());
        map.put("userHeight", data.getUserHeight());
        map.put("userSex", data.getUserSex());
        map.put("userAge", data.getUserAge());
        map.put("musleMassScoreWeight", data.getMusleMassScoreWeight());
        map.put("musleMassScoreResult", data.getMusleMassScoreResult());
        map.put("musleMassSkeletonWeight", data.getMusleMassSkeletonWeight());
        map.put("musleMassSkeletonResult", data.getMusleMassSkeletonResult());
        map.put("skeletonPresumeWeight", data.getSkeletonPresumeWeight());
        map.put("skeletonPresumeResult", data.getSkeletonPresumeResult());
        map.put("standWeight", data.getStandWeight());
        map.put("musleMassScoreLeg", data.getMusleMassScoreLeg());
        map.put("musleMassResultLeg", data.getMusleMassResultLeg());

        // Only records with dataSource 4 carry the per-segment fat and muscle fields. For any
        // other source these keys are absent from the body, not sent as null.
        if (data.getDataSource() == 4) {
            map.put("fatMassRightTop", data.getFatMassRightTop());
            map.put("fatMassRightBottom", data.getFatMassRightBottom());
            map.put("fatMassLeftTop", data.getFatMassLeftTop());
            map.put("fatMassLeftBottom", data.getFatMassLeftBottom());
            map.put("fatMassBody", data.getFatMassBody());
            // Key and getter differ in spelling here ("musleMass" vs "MuscleMass"); the key string
            // is what reaches the server.
            map.put("musleMassRightTop", data.getMuscleMassRightTop());
            map.put("musleMassRightBottom", data.getMuscleMassRightBottom());
            map.put("musleMassLeftTop", data.getMuscleMassLeftTop());
            map.put("musleMassLeftBottom", data.getMuscleMassLeftBottom());
            map.put("musleMassBody", data.getMuscleMassBody());
            map.put("musleMassLimbs", data.getMuscleMassLimbs());
            map.put("musleMassLimbsResult", data.getMuscleMassLimbsResult());
            map.put("musleMassWeight", data.getMusleMassWeight());
            map.put("musleMassResult", data.getMusleMassResult());
            map.put("musleMassResultRightTop", data.getMusleMassResultRightTop());
            map.put("musleMassResultRightBottom", data.getMusleMassResultRightBottom());
            map.put("musleMassResultLeftTop", data.getMusleMassResultLeftTop());
            map.put("musleMassResultLeftBottom", data.getMusleMassResultLeftBottom());
            map.put("musleMassScoreRightTop", data.getMusleMassScoreRightTop());
            map.put("musleMassScoreRightBottom", data.getMusleMassScoreRightBottom());
            map.put("musleMassScoreLeftTop", data.getMusleMassScoreLeftTop());
            map.put("musleMassScoreLeftBottom", data.getMusleMassScoreLeftBottom());
            map.put("mbaResult", data.getMbaResult());
            map.put("mbaValue", data.getMbaValue());
            map.put("fatMassRightTopResult", data.getFatMassRightTopResult());
            map.put("fatMassRightBottomResult", data.getFatMassRightBottomResult());
            map.put("fatMassLeftTopResult", data.getFatMassLeftTopResult());
            map.put("fatMassLeftBottomResult", data.getFatMassLeftBottomResult());
            map.put("fatMassBodyResult", data.getFatMassBodyResult());
            map.put("musleMassRightTopResult", data.getMusleMassRightTopResult());
            map.put("musleMassRightBottomResult", data.getMusleMassRightBottomResult());
            map.put("musleMassLeftTopResult", data.getMusleMassLeftTopResult());
            map.put("musleMassLeftBottomResult", data.getMusleMassLeftBottomResult());
            map.put("musleMassBodyResult", data.getMusleMassBodyResult());
        }

        enqueue(listener, HttpScaleDataBean.class, ApiClient.getService().postScaleData(map));
    }

    //搜索用户
    public static void searchUser(String searchUserName, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new SimpleParamMap();
        // One search string fills the accountNoAndAccount field.
        map.put("accountNoAndAccount", searchUserName);

        // delStatus 0 is the counterpart of the 1 that deleteDynamic sends to delete a post.
        map.put("delStatus", 0);
        enqueue(listener, HttpSearchUserBean.class, ApiClient.getService().postSearchUser(map));
    }

    //发送留言给某个用户
    public static void sendMsgToUser(long accountId, String msgTitle, String msgContent, TaggedResponseListener listener) {
        HashMap<String, Object> map = new GeneralParamMap();
        // pushType 1 with an empty JSON object as msgParameter, whereas sendCommunityMessage uses
        // pushType 0 and a serialized bean.
        map.put("whetherPush", 1);
        map.put("pushType", 1);
        map.put("msgParameter", "{}");
        map.put("msgContent", msgContent);
        map.put("accountId", accountId);
        map.put("msgTitle", msgTitle);
        enqueue(listener, HttpBaseBean.class, ApiClient.getService().postSendMsg(map));
    }

    //发送点赞消息给某个用户
    public static void sendCommunityMessage(HttpSendCommunityBean communityBean, long accountId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new SimpleParamMap();
        map.put("whetherPush", 1);
        map.put("pushType", 0);
        // The bean is serialized once, and the same JSON string fills both msgParameter and
        // msgContent.
        String jsonParam = new Gson().toJson(communityBean);
        map.put("msgParameter", jsonParam);
        map.put("msgContent", jsonParam);
        map.put("accountId", accountId);
        // serviceType 5 is one of the types that getMsgCenterList requests, so these messages
        // appear in that list.
        map.put("serviceType", 5);
        map.put("msgTitle", "点赞消息");
        enqueue(listener, HttpBaseBean.class, ApiClient.getService().postSendMsg(map));
    }

    //获取消息中心列表
    public static void getMsgCenterList(HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new GeneralParamMap();
        map.put("start", 1);
        map.put("pageSize", 100);
        // A comma-separated type filter that leaves out 4, with maxId 0, newest first, and up to
        // 100 entries on a single page.
        map.put("serviceTypes", "0,1,2,3,5,6,7,8");
        map.put("maxId", 0);
        map.put("sortColumns", "id desc");
        enqueue(listener, HttpGetMsgCenterBean.class, ApiClient.getService().postGetMsgCenterList(map));
    }

    //获取文章列表
    public static void getArticleList(int type, TaggedResponseListener listener) {
        HashMap<String, Object> map = new GeneralParamMap();
        map.put("start", 1);
        // Only the first article of the given baseType is requested.
        map.put("pageSize", 1);
        map.put("baseType", type);
        enqueue(listener, HttpGetArticleBean.class, ApiClient.getService().postGetArticleList(map));
    }

    //获取省市区三级联动数据
    public static void getCityList(long parentId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new GeneralParamMap();
        map.put("start", 1);
        // One page of at most 100 entries for the given parentId; more entries than that are cut
        // off, because start never advances.
        map.put("pageSize", 100);
        map.put("parentId", parentId);
        enqueue(listener, HttpGetCityBean.class, ApiClient.getService().postGetCityListBean(map));
    }

    //获取省市区三级联动数据
    public static void getCityListByName(String currCityName, long parentId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new GeneralParamMap();
        map.put("start", 1);
        map.put("pageSize", 100);
        // Same endpoint and bean as getCityList, with cityName as an added filter.
        map.put("cityName", currCityName);
        map.put("parentId", parentId);
        enqueue(listener, HttpGetCityBean.class, ApiClient.getService().postGetCityListBean(map));
    }

    //获取营养师列表
    public static void getNutritionistList(String searchName, TaggedResponseListener listener) {
        HashMap<String, Object> map = new NutritionistQueryParams();
        map.put("start", 1);
        map.put("pageSize", 100);
        // The keyword is added even when null or empty, unlike getCoachStudyList, which leaves out
        // an empty keyword.
        map.put("searchKeyWord", searchName);
        enqueue(listener, HttpNutritionistGetListBean.class, ApiClient.getService().postGetNutritionistListBean(map));
    }

    //获取教练列表
    public static void getCoachList(String searchName, TaggedResponseListener listener) {
        HashMap<String, Object> map = new CoachPlanQueryParams();
        map.put("start", 1);
        map.put("pageSize", 100);
        map.put("searchKeyWord", searchName);
        enqueue(listener, HttpCoachGetListBean.class, ApiClient.getService().postGetCoachListBean(map));
    }

    //获取教练课程列表
    public static void getMyCoachList(int rsvSate, TaggedResponseListener listener) {
        HashMap<String, Object> map = new CoachPlanQueryParams();
        map.put("start", 1);
        // The rsvSate argument is sent as pageSize, not as a filter, and start stays at 1.
        map.put("pageSize", rsvSate);
        enqueue(listener, HttpCoachGetMyListBean.class, ApiClient.getService().postGetMyCoachListBean(map));
    }

    //获取营养师课程列表
    public static void getMyNutritionistList(int rsvSate, TaggedResponseListener listener) {
        HashMap<String, Object> map = new NutritionistQueryParams();
        map.put("start", 1);
        // As in getMyCoachList, the int argument becomes pageSize.
        map.put("pageSize", rsvSate);
        enqueue(listener, HttpNutritionistGetMyListBean.class, ApiClient.getService().postGetMyNutritionistListBean(map));
    }

    //获取营养师课程详情
    public static void getNutritionistProgramDetail(long accountId, long targetUserId, long rsvState, TaggedResponseListener listener) {
        // A -1 accountId returns without sending anything, so the listener is never called back.
        if (accountId == -1) {
            return;
        }
        HashMap<String, Object> map = new NutritionistQueryParams();
        // accountId goes out as id, targetUserId as rdPlanMainId and rsvState as rdPlanType.
        map.put("id", accountId);
        map.put("rdPlanMainId", targetUserId);
        map.put("rdPlanType", rsvState);
        enqueue(listener, HttpNutritionistProgramDetailBean.class, ApiClient.getService().postNutritionistProgramDetail(map));
    }

    //获取教练课程详情
    public static void getCoachProgramDetail(long accountId, long targetUserId, long rsvState, TaggedResponseListener listener) {
        if (accountId == -1) {
            return;
        }
        // Uses CoachPlanParams rather than the CoachPlanQueryParams of the coach list queries,
        // with coachPlanMainId and coachPlanType as the keys.
        HashMap<String, Object> map = new CoachPlanParams();
        map.put("id", accountId);
        map.put("coachPlanMainId", targetUserId);
        map.put("coachPlanType", rsvState);
        enqueue(listener, HttpCoachProgramDetailBean.class, ApiClient.getService().postCoachProgramDetail(map));
    }

    //获取教练认证信息
    public static void getCoachCertList(HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new CertParamMap();
        // Newest first by id, capped at the first 100 records.
        map.put("start", 1);
        map.put("pageSize", 100);
        map.put("sortColumns", "id desc");
        enqueue(listener, HttpCoachGetCertBean.class, ApiClient.getService().postGetCoachCertListBean(map));
    }

    //获取营养师认证信息
    public static void getNutritionistCertList(HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new CertParamMap();
        // Same query shape as getCoachCertList; only the endpoint and response bean differ.
        map.put("start", 1);
        map.put("pageSize", 100);
        map.put("sortColumns", "id desc");
        enqueue(listener, HttpNutritionistGetCertBean.class, ApiClient.getService().postGetNutritionistCertListBean(map));
    }

    //获取教练所有学员
    public void getCoachStudyList(String searchKeyWord, TaggedResponseListener listener) {
        // An instance method, unlike the rest of this class, so callers need an HttpApiRequests
        // object to use it.
        HashMap<String, Object> map = new CoachPlanQueryParams();
        map.put("start", 1);
        map.put("pageSize", 100);
        // TextUtils.isEmpty is true for both null and "", so in either case no keyword filter is
        // sent.
        if (!TextUtils.isEmpty(searchKeyWord)) {
            map.put("searchKeyWord", searchKeyWord);
        }

        // Sorted by uploadTime, latest first, rather than by id.
        map.put("sortColumns", "uploadTime desc");
        enqueue(listener, HttpCoachGetStudyListBean.class, ApiClient.getService().postGetCoachStudyListBean(map));
    }

    //搜索圈子动态
    public static void getDynamicList(int start, long accountId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new SimpleParamMap();
        // The caller advances start to page through the posts, 100 at a time, for one creator,
        // newest first.
        map.put("start", start);
        map.put("pageSize", 100);
        map.put("createUserId", accountId);
        map.put("sortColumns", "id desc");
        enqueue(listener, HttpGetDynamicBean.class, ApiClient.getService().postGetDynamicList(map));
    }

    //删除圈子动态
    public static void deleteDynamic(long dynamicId, TaggedResponseListener listener) {
        HashMap<String, Object> map = new SimpleParamMap();
        // Deletion goes through the same postDynamic call with delStatus set to 1, and the reply
        // is parsed into HttpDynamicBean.
        map.put("id", dynamicId);
        map.put("delStatus", 1);
        enqueue(listener, HttpDynamicBean.class, ApiClient.getService().postDynamic(map));
    }

    //点赞或者取消点赞
    public static void communityLike(int state, long dynamicId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new CertParamMap();
        map.put("myLogId", dynamicId);
        map.put("likeOperate", state);
        // Sent through getCommunityService instead of getService; state is passed unchanged as
        // likeOperate.
        enqueue(listener, HttpBaseBean.class, ApiClient.getCommunityService().postCommunityLike(map));
    }

    //关注或者取消关注
    public static void communityAttention(int state, long fddentId, HttpBaseUtil.OnResponseListenerBase listener) {
        HashMap<String, Object> map = new CertParamMap();
        map.put("adoreUserId", fddentId);
        map.put("adoreOperate", state);
        // Also sent through the community service; state is passed unchanged as adoreOperate, and
        // fddentId as adoreUserId.
        enqueue(listener, HttpBaseBean.class, ApiClient.getCommunityService().postCommunityAttention(map));
    }
}
