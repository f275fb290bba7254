package com.bumptech.glide.load.engine;

import com.callatro.gallavio.pro.base.HttpOnResponseListener;

/**
 * The app's HTTP listener (not Glide): subclasses override onSuccess(Object) for the parsed reply
 * and a(Object) for a failure; super.a gives the standard failure handling of
 * HttpOnResponseListener (toast per status, null = network error).
 */
public class TaggedResponseListener extends HttpOnResponseListener {
    public final int tag;

    public TaggedResponseListener(int tag) {
        this.tag = tag;
    }

    @Override
    public void onSuccess(Object bean) {
    }

    @Override
    public <T> void onFail(T bean) {
        a(bean);
    }

    public void a(Object bean) {
        super.onFail(bean);
    }
}
