/*
 * Pages through a list of image sources in a ViewPager, building each page's view in
 * instantiateItem and removing it in destroyItem. Each page shows a placeholder while Glide loads
 * its source. It then shows either the loaded image or, on failure, a no-image label. Taps on the
 * image report the page position through an optional listener.
 */
package com.callatro.gallavio.pro.ui.adapter.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.util.SP;

import java.util.List;

/**
 * 查看大图片适配器
 */
public class ImgListPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<String> mList;
    private OnSelectListener mOnSelectListener;

    public ImgListPagerAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged drop and rebuild every page rather
        // than keep the existing ones.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View inflate = View.inflate(mContext, R.layout.item_img_list, null);
        inflate.setTag(position);
        ImageView iv_img = inflate.findViewById(R.id.iv_img);
        TextView tv_no_img = inflate.findViewById(R.id.tv_no_img);
        // CENTER keeps the placeholder at its own size; onResourceReady switches to FIT_CENTER for
        // the loaded image.
        iv_img.setScaleType(ImageView.ScaleType.CENTER);
        iv_img.post(() -> {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(ContextCompat.getDrawable(mContext, R.drawable.gallavio_pro_sign_pic_ic))
                    .signature(new ObjectKey(SP.getLastRefreshHeadPic()));
            Glide.with(mContext).load(mList.get(position))
                    .apply(requestOptions)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            iv_img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            iv_img.setVisibility(View.VISIBLE);
                            tv_no_img.setVisibility(View.INVISIBLE);
                            iv_img.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // On failure the image view is hidden and the no-image label is shown
                            // in its place.
                            iv_img.setVisibility(View.INVISIBLE);
                            tv_no_img.setVisibility(View.VISIBLE);
                        }
                    });
        });

        iv_img.setOnClickListener(v -> {
            if (mOnSelectListener != null) {
                // position is the one passed to instantiateItem. Since every page is rebuilt on a
                // data change, it matches the page's current index.
                mOnSelectListener.onSelect(position);
            }
        });

        container.addView(inflate);
        return inflate;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    protected int dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public interface OnSelectListener {
        void onSelect(int index);
    }
}
