package com.callatro.gallavio.pro.http.util;

/**
 * Points: a positive score is a gain, a negative one a spend.
 */
public class HttpTotalScoreUtil extends HttpBaseUtil {

    public void postAddTotalScore(int sourceType, int displayType, long score, OnResponseListenerBase onResponseListener) {
        HttpApiRequests.postTotalScore2(sourceType, displayType, score, onResponseListener);
    }
}
