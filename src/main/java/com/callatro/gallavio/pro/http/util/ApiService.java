/*
 * Declares each backend request as a Retrofit method that returns an unexecuted Call of the raw
 * response body. ApiClient builds instances from this one interface for both HTTP_API and
 * HTTP_COMMUNITY_API, so each relative path resolves against whichever base the instance was built
 * with. Most methods POST a parameter map as the body, while the three GET methods take a URL or
 * an id query instead. Callers such as HttpAuthUtil fill a map, call the method here and pass the
 * Call together with a bean class to the inherited http helper.
 */
package com.callatro.gallavio.pro.http.util;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The backend's requests. Each is a POST of the JSON parameter map to the path of the same name,
 * relative to HttpConfig.HTTP_API; the reply body is parsed by AbstractHttpCallback into the bean
 * class the caller names.
 */
public interface ApiService {

    @GET
    Call<ResponseBody> getImage(@Url String url);

    /**
     * The id goes in the query string, so id 42 gives getDeleteScaleData?id=42; being a primitive
     * long it is always present.
     */
    @GET("getDeleteScaleData")
    Call<ResponseBody> getDeleteScaleData(@Query("id") long id);

    /**
     * Same shape as the scale-data delete: a GET with one id query parameter and no body.
     */
    @GET("getDeleteBindDevice")
    Call<ResponseBody> getDeleteBindDevice(@Query("id") long id);

    /**
     * Despite the get prefix, this is a POST that carries the map as its body.
     */
    @POST("getGetRivalFriend")
    Call<ResponseBody> getGetRivalFriend(@Body Map<String, Object> params);

    /**
     * Each Call is single-use: executing or enqueuing it a second time throws, so a retry needs
     * call.clone().
     */
    @POST("postAcceptFriend")
    Call<ResponseBody> postAcceptFriend(@Body Map<String, Object> params);

    @POST("postAddFriend")
    Call<ResponseBody> postAddFriend(@Body Map<String, Object> params);

    @POST("postAddThirdBind")
    Call<ResponseBody> postAddThirdBind(@Body Map<String, Object> params);

    @POST("postBindDevice")
    Call<ResponseBody> postBindDevice(@Body Map<String, Object> params);

    /**
     * Whoever consumes the ResponseBody must read or close it, or the connection is not released.
     */
    @POST("postBodyStatus")
    Call<ResponseBody> postBodyStatus(@Body Map<String, Object> params);

    @POST("postCert")
    Call<ResponseBody> postCert(@Body Map<String, Object> params);

    @POST("postChangeFriend")
    Call<ResponseBody> postChangeFriend(@Body Map<String, Object> params);

    @POST("postChangeFriendViewState")
    Call<ResponseBody> postChangeFriendViewState(@Body Map<String, Object> params);

    @POST("postChangePwd")
    Call<ResponseBody> postChangePwd(@Body Map<String, Object> params);

    @POST("postChangePhone")
    Call<ResponseBody> postChangePhone(@Body Map<String, Object> params);

    /**
     * The request path is the annotation string, not the method name: renaming a method changes
     * nothing on the wire, while editing the annotation changes the endpoint.
     */
    @POST("postDeleteAccount")
    Call<ResponseBody> postDeleteAccount(@Body Map<String, Object> params);

    @POST("postFeedback")
    Call<ResponseBody> postFeedback(@Body Map<String, Object> params);

    /**
     * Paged list requests also take only the map; any page keys are whatever the caller puts in
     * it.
     */
    @POST("postGetFeedbackList")
    Call<ResponseBody> postGetFeedbackList(@Body Map<String, Object> params);

    @POST("postReport")
    Call<ResponseBody> postReport(@Body Map<String, Object> params);

    @POST("postCircumData")
    Call<ResponseBody> postCircumData(@Body Map<String, Object> params);

    @POST("postCoachCert")
    Call<ResponseBody> postCoachCert(@Body Map<String, Object> params);

    @POST("postCoachEva")
    Call<ResponseBody> postCoachEva(@Body Map<String, Object> params);

    @POST("postCoachProgramDetail")
    Call<ResponseBody> postCoachProgramDetail(@Body Map<String, Object> params);

    @POST("postCoachStudyPlan")
    Call<ResponseBody> postCoachStudyPlan(@Body Map<String, Object> params);

    @POST("postCoachStudyPlanDetail")
    Call<ResponseBody> postCoachStudyPlanDetail(@Body Map<String, Object> params);

    /**
     * Community requests are declared here as well; which base they reach depends on whether the
     * caller uses ApiClient.getService or getCommunityService.
     */
    @POST("postCommunityAttention")
    Call<ResponseBody> postCommunityAttention(@Body Map<String, Object> params);

    @POST("postCommunityLike")
    Call<ResponseBody> postCommunityLike(@Body Map<String, Object> params);

    @POST("postDeleteFriend")
    Call<ResponseBody> postDeleteFriend(@Body Map<String, Object> params);

    @POST("postDynamic")
    Call<ResponseBody> postDynamic(@Body Map<String, Object> params);

    @POST("postDynamicAddComment")
    Call<ResponseBody> postDynamicAddComment(@Body Map<String, Object> params);

    @POST("postGetArticleList")
    Call<ResponseBody> postGetArticleList(@Body Map<String, Object> params);

    @POST("postGetAttentionDynamicList")
    Call<ResponseBody> postGetAttentionDynamicList(@Body Map<String, Object> params);

    @POST("postGetBodyStatus")
    Call<ResponseBody> postGetBodyStatus(@Body Map<String, Object> params);

    @POST("postGetCaseList")
    Call<ResponseBody> postGetCaseList(@Body Map<String, Object> params);

    @POST("postGetCertInfo")
    Call<ResponseBody> postGetCertInfo(@Body Map<String, Object> params);

    @POST("postGetCertList")
    Call<ResponseBody> postGetCertList(@Body Map<String, Object> params);

    /**
     * Path names such as this one keep the Bean suffix as written, and the server must expose
     * exactly that path.
     */
    @POST("postGetCircumDataListBean")
    Call<ResponseBody> postGetCircumDataListBean(@Body Map<String, Object> params);

    @POST("postGetCityListBean")
    Call<ResponseBody> postGetCityListBean(@Body Map<String, Object> params);

    @POST("postGetCoachCertInfo")
    Call<ResponseBody> postGetCoachCertInfo(@Body Map<String, Object> params);

    @POST("postGetCoachCertListBean")
    Call<ResponseBody> postGetCoachCertListBean(@Body Map<String, Object> params);

    @POST("postGetCoachEvaList")
    Call<ResponseBody> postGetCoachEvaList(@Body Map<String, Object> params);

    @POST("postGetCoachListBean")
    Call<ResponseBody> postGetCoachListBean(@Body Map<String, Object> params);

    @POST("postGetCoachStudyListBean")
    Call<ResponseBody> postGetCoachStudyListBean(@Body Map<String, Object> params);

    @POST("postGetCoachStudyPlanDetailList")
    Call<ResponseBody> postGetCoachStudyPlanDetailList(@Body Map<String, Object> params);

    @POST("postGetCoachStudyPlanList")
    Call<ResponseBody> postGetCoachStudyPlanList(@Body Map<String, Object> params);

    @POST("postGetCompany")
    Call<ResponseBody> postGetCompany(@Body Map<String, Object> params);

    @POST("postGetDiscoveryList")
    Call<ResponseBody> postGetDiscoveryList(@Body Map<String, Object> params);

    @POST("postGetDynamicCommentList")
    Call<ResponseBody> postGetDynamicCommentList(@Body Map<String, Object> params);

    @POST("postGetDynamicList")
    Call<ResponseBody> postGetDynamicList(@Body Map<String, Object> params);

    @POST("postGetFansList")
    Call<ResponseBody> postGetFansList(@Body Map<String, Object> params);

    @POST("postGetFriendList")
    Call<ResponseBody> postGetFriendList(@Body Map<String, Object> params);

    /**
     * Map keys are sent as given, so their spelling must match what the server expects for each
     * path.
     */
    @POST("postGetFriendScaleDataList")
    Call<ResponseBody> postGetFriendScaleDataList(@Body Map<String, Object> params);

    @POST("postGetHotDynamicList")
    Call<ResponseBody> postGetHotDynamicList(@Body Map<String, Object> params);

    @POST("postGetMsgCenterList")
    Call<ResponseBody> postGetMsgCenterList(@Body Map<String, Object> params);

    @POST("postGetMyAttentionList")
    Call<ResponseBody> postGetMyAttentionList(@Body Map<String, Object> params);

    @POST("postGetMyCoachListBean")
    Call<ResponseBody> postGetMyCoachListBean(@Body Map<String, Object> params);

    @POST("postGetMyLikeList")
    Call<ResponseBody> postGetMyLikeList(@Body Map<String, Object> params);

    @POST("postGetMyNutritionistListBean")
    Call<ResponseBody> postGetMyNutritionistListBean(@Body Map<String, Object> params);

    @POST("postGetNutritionistCertInfo")
    Call<ResponseBody> postGetNutritionistCertInfo(@Body Map<String, Object> params);

    @POST("postGetNutritionistCertListBean")
    Call<ResponseBody> postGetNutritionistCertListBean(@Body Map<String, Object> params);

    @POST("postGetNutritionistListBean")
    Call<ResponseBody> postGetNutritionistListBean(@Body Map<String, Object> params);

    @POST("postGetNutritionistStudyListBean")
    Call<ResponseBody> postGetNutritionistStudyListBean(@Body Map<String, Object> params);

    @POST("postGetNutritionistStudyPlanDetailList")
    Call<ResponseBody> postGetNutritionistStudyPlanDetailList(@Body Map<String, Object> params);

    @POST("postGetNutritionistStudyPlanList")
    Call<ResponseBody> postGetNutritionistStudyPlanList(@Body Map<String, Object> params);

    @POST("postGetPersonDynamicList")
    Call<ResponseBody> postGetPersonDynamicList(@Body Map<String, Object> params);

    @POST("postGetRecommendDynamicList")
    Call<ResponseBody> postGetRecommendDynamicList(@Body Map<String, Object> params);

    @POST("postGetRecommendPersonList")
    Call<ResponseBody> postGetRecommendPersonList(@Body Map<String, Object> params);

    /**
     * Paths have no leading slash, so they append to the base path; Retrofit requires the base
     * address to end with a slash for this.
     */
    @POST("postGetScaleDataList")
    Call<ResponseBody> postGetScaleDataList(@Body Map<String, Object> params);

    @POST("postGetScaleDataListGroupDay")
    Call<ResponseBody> postGetScaleDataListGroupDay(@Body Map<String, Object> params);

    @POST("postGetSignInTypeList")
    Call<ResponseBody> postGetSignInTypeList(@Body Map<String, Object> params);

    @POST("postGetStartImg")
    Call<ResponseBody> postGetStartImg(@Body Map<String, Object> params);

    @POST("postGetThirdBindList")
    Call<ResponseBody> postGetThirdBindList(@Body Map<String, Object> params);

    @POST("postGetTopicList")
    Call<ResponseBody> postGetTopicList(@Body Map<String, Object> params);

    @POST("postGetTotalScoreList")
    Call<ResponseBody> postGetTotalScoreList(@Body Map<String, Object> params);

    @POST("postGetUserDetailList")
    Call<ResponseBody> postGetUserDetailList(@Body Map<String, Object> params);

    /**
     * HttpAuthUtil.postLogin fills this map with userAccount, codeSendType, deviceType,
     * loginDeviceMac and either userPassword or codeNo.
     */
    @POST("postLogin")
    Call<ResponseBody> postLogin(@Body Map<String, Object> params);

    @POST("postNutritionistCert")
    Call<ResponseBody> postNutritionistCert(@Body Map<String, Object> params);

    @POST("postNutritionistProgramDetail")
    Call<ResponseBody> postNutritionistProgramDetail(@Body Map<String, Object> params);

    /**
     * Used by HttpAuthUtil.postOneKeyLogin with accessToken, deviceType and a loginDeviceMac
     * supplied by its caller.
     */
    @POST("postOneKeyLogin")
    Call<ResponseBody> postOneKeyLogin(@Body Map<String, Object> params);

    @POST("postRead")
    Call<ResponseBody> postRead(@Body Map<String, Object> params);

    /**
     * HttpAuthUtil.postRegister sends the account, codeSendType, codeNo, deviceType and
     * loginDeviceMac.
     */
    @POST("postRegister")
    Call<ResponseBody> postRegister(@Body Map<String, Object> params);

    @POST("postRegisterDevice")
    Call<ResponseBody> postRegisterDevice(@Body Map<String, Object> params);

    @POST("postScaleCidVidPid")
    Call<ResponseBody> postScaleCidVidPid(@Body Map<String, Object> params);

    @POST("postScaleData")
    Call<ResponseBody> postScaleData(@Body Map<String, Object> params);

    @POST("postSearchUser")
    Call<ResponseBody> postSearchUser(@Body Map<String, Object> params);

    @POST("postSendMsg")
    Call<ResponseBody> postSendMsg(@Body Map<String, Object> params);

    /**
     * HttpAuthUtil.postSendVerify sends the target in codeGetAddress, plus codeSendType and
     * codeType.
     */
    @POST("postSendVerify")
    Call<ResponseBody> postSendVerify(@Body Map<String, Object> params);

    /**
     * HttpAuthUtil.postThirdLogin sends thirdOpenId with thirdType fixed at 1.
     */
    @POST("postThirdLogin")
    Call<ResponseBody> postThirdLogin(@Body Map<String, Object> params);

    @POST("postTotalScore")
    Call<ResponseBody> postTotalScore(@Body Map<String, Object> params);

    @POST("postUpdateMsg")
    Call<ResponseBody> postUpdateMsg(@Body Map<String, Object> params);

    @POST("postUserDetail")
    Call<ResponseBody> postUserDetail(@Body Map<String, Object> params);

    /**
     * Coach and nutritionist study, plan and program requests come in parallel pairs with
     * identical signatures.
     */
    @POST("postCoachStudy")
    Call<ResponseBody> postCoachStudy(@Body Map<String, Object> params);

    @POST("postCopyCoachStudyPlan")
    Call<ResponseBody> postCopyCoachStudyPlan(@Body Map<String, Object> params);

    @POST("postCoachProgram")
    Call<ResponseBody> postCoachProgram(@Body Map<String, Object> params);

    @POST("postGetCoachProgramList")
    Call<ResponseBody> postGetCoachProgramList(@Body Map<String, Object> params);

    @POST("postGetCoachProgramDetailList")
    Call<ResponseBody> postGetCoachProgramDetailList(@Body Map<String, Object> params);

    @POST("postCoachPlanSignIn")
    Call<ResponseBody> postCoachPlanSignIn(@Body Map<String, Object> params);

    @POST("postGetCoachPlanSignInList")
    Call<ResponseBody> postGetCoachPlanSignInList(@Body Map<String, Object> params);

    @POST("postNutritionistStudy")
    Call<ResponseBody> postNutritionistStudy(@Body Map<String, Object> params);

    @POST("postNutritionistStudyPlan")
    Call<ResponseBody> postNutritionistStudyPlan(@Body Map<String, Object> params);

    @POST("postNutritionistStudyPlanDetail")
    Call<ResponseBody> postNutritionistStudyPlanDetail(@Body Map<String, Object> params);

    @POST("postCopyNutritionistStudyPlan")
    Call<ResponseBody> postCopyNutritionistStudyPlan(@Body Map<String, Object> params);

    @POST("postNutritionistProgram")
    Call<ResponseBody> postNutritionistProgram(@Body Map<String, Object> params);

    @POST("postGetNutritionistProgramList")
    Call<ResponseBody> postGetNutritionistProgramList(@Body Map<String, Object> params);

    @POST("postGetNutritionistProgramDetailList")
    Call<ResponseBody> postGetNutritionistProgramDetailList(@Body Map<String, Object> params);

    @POST("postNutritionistPlanSignIn")
    Call<ResponseBody> postNutritionistPlanSignIn(@Body Map<String, Object> params);

    @POST("postGetNutritionistPlanSignInList")
    Call<ResponseBody> postGetNutritionistPlanSignInList(@Body Map<String, Object> params);

    @POST("postNutritionistEva")
    Call<ResponseBody> postNutritionistEva(@Body Map<String, Object> params);

    @POST("postGetNutritionistEvaList")
    Call<ResponseBody> postGetNutritionistEvaList(@Body Map<String, Object> params);

    @POST("postCase")
    Call<ResponseBody> postCase(@Body Map<String, Object> params);

    @POST("postCaseLike")
    Call<ResponseBody> postCaseLike(@Body Map<String, Object> params);

    @POST("postGetCaseLikeList")
    Call<ResponseBody> postGetCaseLikeList(@Body Map<String, Object> params);

    /**
     * Like every method here, the returned Call sends nothing until it is executed or enqueued.
     */
    @POST("postGetCaseDetail")
    Call<ResponseBody> postGetCaseDetail(@Body Map<String, Object> params);
}
