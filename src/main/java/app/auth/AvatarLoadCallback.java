/*
 * Shows a loaded avatar in AuthInitActivity: the resource is cast to Drawable, mImgHead2 is
 * hidden, the drawable is set on mImgHead and redrawn, mImgHead3 is shown and isDefaultAvatar is
 * set true. Both branches do all of this; only a non-zero mode also passes the drawable to
 * saveBitmap.
 */
package app.auth;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.target.ResourceTarget;

import com.bumptech.glide.request.transition.Transition;
import com.callatro.gallavio.pro.ui.activity.auth.AuthInitActivity;

// 头像加载完成后显示；mode 非 0 时另存到 avatarPath
public final class AvatarLoadCallback extends ResourceTarget {
    public final int mode;
    public final AuthInitActivity activity;

    public AvatarLoadCallback(AuthInitActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object resource, Transition trans) {
        switch (mode) {
            case 0: {
                // The cast assumes the load was requested as a Drawable; any other resource type
                // throws ClassCastException here.
                Drawable drawable = (Drawable)resource;
                AuthInitActivity activity = this.activity;
                activity.mImgHead2.setVisibility(View.GONE);
                activity.mImgHead.setHeadPic(drawable);
                activity.mImgHead.invalidate();
                activity.isDefaultAvatar = true;
                activity.mImgHead3
                        .setVisibility(View.VISIBLE);
                break;
            }
            default: {
                Drawable drawable = (Drawable)resource;
                AuthInitActivity activity = this.activity;
                activity.mImgHead2.setVisibility(View.GONE);
                activity.mImgHead.setHeadPic(drawable);
                activity.mImgHead.invalidate();
                activity.isDefaultAvatar = true;
                activity.mImgHead3
                        .setVisibility(View.VISIBLE);
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                // saveBitmap receives mHeadPath as it stands, which is the path
                // AuthInitCallback.onCallback stored for the picked image.
                activity.saveBitmap(activity.mHeadPath, drawable);
                break;
            }
        }
    }
}
