/*
 * Loads a remote picture into a HeadPicView through Glide, showing a placeholder while loading and
 * falling back to a bundled drawable on failure. The result arrives through a custom target rather
 * than an ImageView, so every path sets the drawable on the view and then calls refresh.
 */
package com.callatro.gallavio.pro.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

public class ImageLoadUtil {
    public static void loadAvatarImg(Context context, HeadPicView view, String url) {
        loadImg(context, view, url, R.drawable.default_avatar);
    }

    public static void loadImg(Context context, HeadPicView view, String url, int int_default) {
        Glide.with(context)
                .load(url)
                .placeholder(int_default)
                .signature(new ObjectKey(SP.getLastRefreshHeadPic()))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setHeadPic(resource);
                        view.refresh();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load shows the given default drawable, so a missing or broken
                        // URL still leaves a picture in the view.
                        loadDefaultImg(context, view, int_default);
                    }
                });
    }

    public static void loadDefaultImg(Context context, HeadPicView view, int int_default) {
        view.setHeadPic(ContextCompat.getDrawable(context, int_default));
        view.refresh();
    }

    public static void loadDefaultAvatar(Context context, HeadPicView view) {
        view.setHeadPic(ContextCompat.getDrawable(context, R.drawable.default_avatar));
        view.refresh();
    }
}
