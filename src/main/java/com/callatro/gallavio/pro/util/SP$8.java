/*
 * Gson type token capturing List<DynamicDraftBean> so its element type survives erasure at
 * runtime.
 */
package com.callatro.gallavio.pro.util;

import com.callatro.gallavio.pro.ui.bean.main.DynamicDraftBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SP$8 extends TypeToken<List<DynamicDraftBean>> {
    public SP$8() {
    }
}
