/*
 * Gson type token capturing List<HttpGetHeadPicBean> so its element type survives erasure at
 * runtime.
 */
package com.callatro.gallavio.pro.util;

import com.callatro.gallavio.pro.http.bean.user.HttpGetHeadPicBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SP$9 extends TypeToken<List<HttpGetHeadPicBean>> {
    public SP$9() {
    }
}
