/*
 * Caches five views of one scale-claim row (avatar, nick, title, subtitle and image) together with
 * the MultiTypeAdapter that created it; it binds nothing itself. The avatar, nick and title share
 * their ids with the community dynamic row layout. Whichever layout this holder wraps must define
 * those ids plus the two scale-detail ids, or the constructor fails on the null check.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

import adapter.MultiTypeAdapter;

public final class ScaleClaimViewHolder  extends RecyclerView.ViewHolder{

    public final HeadPicView headPic;
    public final TextView nickText;
    public final TextView titleText;
    public final TextView subText;
    public final ImageView imageView;
    /**
     * Back-reference to the adapter that built this holder.
     */
    public final MultiTypeAdapter adapter;
    public ScaleClaimViewHolder(MultiTypeAdapter multiTypeAdapter,View view) {
        super(view);
        this.adapter = multiTypeAdapter;
        View findViewById2 = view.findViewById(R.id.head_pic_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.headPic = (HeadPicView) findViewById2;
        View findViewById3 = view.findViewById(R.id.text_nick_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.nickText = (TextView) findViewById3;
        View findViewById5 = view.findViewById(R.id.text_title_dynamic_item);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.titleText = (TextView) findViewById5;
        View findViewById7 = view.findViewById(R.id.text_sub_scale_item_detail);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.subText = (TextView) findViewById7;
        View findViewById9 = view.findViewById(R.id.image_scale_item_detail);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.imageView = (ImageView) findViewById9;
    }

}
