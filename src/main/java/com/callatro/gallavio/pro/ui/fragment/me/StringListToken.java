/*
 * Gives Gson List<String>; FriendSelectListener.openImage serializes with it.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListToken extends TypeToken<List<String>> {
    public StringListToken() {}
}
