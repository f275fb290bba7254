/*
 * Gson type token capturing List<Integer> so its element type survives erasure.
 */
package com.callatro.gallavio.pro.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SP$12 extends TypeToken<List<Integer>> {
    public SP$12() {
    }
}
