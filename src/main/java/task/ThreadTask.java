/*
 * Loads an image with Glide into a view held by an adapter, kind deciding how owner and data are
 * cast and which list supplies the image. Kind 1 takes the raw list element at position from a
 * MultiTypeAdapter and shows it center-cropped with 20-pixel rounded corners and a placeholder;
 * kind 2 takes the image URL of the CardImgPagerBean at position from a BannerPagerAdapter. Other
 * kinds do nothing.
 */
package task;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.callatro.gallavio.pro.ui.bean.main.CardImgPagerBean;

import java.util.List;

import adapter.MultiTypeAdapter;
import app.ui.adapter.ImageItemViewHolder;
import app.ui.adapter2.BannerPagerAdapter;

/**
 * Posted or background job of an adapter or callback. kind 1 (owner MultiTypeAdapter mode 1,
 * data ImageItemViewHolder): loads the image at position into the cell with rounded corners.
 * kind 2 (owner BannerPagerAdapter, data ImageView): loads owner.items.get(position) into the
 * banner image.
 */
public final class ThreadTask implements Runnable {
    public final int position;
    public final int kind;
    public final Object owner;
    public final Object data;

    public ThreadTask(int position, int kind, Object owner, Object data) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        // owner and data must have the types the kind expects; a mismatch throws
        // ClassCastException when the task runs.
        switch (this.kind) {
            case 1: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.owner;
                ImageItemViewHolder holder = (ImageItemViewHolder) this.data;
                Context context = adapter.context;
                // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
                // image rather than the source.
                Glide.with(context).load(((List) adapter.data).get(this.position))
                        .placeholder(ContextCompat.getDrawable(context, 2131165340))
                        .transform(new CenterCrop(), new RoundedCorners(20)).into(holder.imageView);
                return;
            }
            case 2: {
                BannerPagerAdapter adapter = (BannerPagerAdapter) this.owner;
                Glide.with(adapter.context).load(((CardImgPagerBean) adapter.items.get(this.position)).getImgUrl()).into((ImageView) this.data);
                return;
            }
            default:
                return;
        }
    }
}
