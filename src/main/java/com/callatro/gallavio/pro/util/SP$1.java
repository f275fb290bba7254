/*
 * Gson type token capturing List<Long> so its element type survives erasure.
 */
package com.callatro.gallavio.pro.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SP$1 extends TypeToken<List<Long>> {
    public SP$1() {
    }
}
