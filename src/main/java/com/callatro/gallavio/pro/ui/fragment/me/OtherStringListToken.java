/*
 * Carries the generic type List<String> for Gson calls.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OtherStringListToken extends TypeToken<List<String>> {
    public OtherStringListToken() {}
}
