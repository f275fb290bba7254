/*
 * Supplies pages to a ViewPager in one of two modes fixed at construction. The constructor taking
 * a context and a list gives mode 0. The no-argument one gives mode 1 and leaves context and items
 * to be assigned before the pager asks for pages. Each page is a freshly inflated view that is
 * added to the pager and returned as its own key, so isViewFromObject is an identity check and
 * destroyItem just removes it. Image work is posted to the image view so it runs later on the UI
 * thread.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;

import ui.tabs.PagerAdapterBase;

import task.ThreadTask;

import java.util.ArrayList;
import java.util.List;

public final class BannerPagerAdapter extends PagerAdapterBase {
    public final int mode;
    public Context context;
    /**
     * In mode 1 each element is read as an image URL string by DeferredTask.
     */
    public List items;
    public Object tag;

    public BannerPagerAdapter() {
        this.mode = 1;
    }

    public BannerPagerAdapter(Context context, ArrayList items) {
        this.mode = 0;
        this.context = context;
        this.items = items;
    }

    @Override // ui.tabs.PagerAdapterBase
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return this.items.size();
        }
    }

    @Override // ui.tabs.PagerAdapterBase
    public final boolean isViewFromObject(View view, Object object) {
        switch (this.mode) {
            case 0:
                return view == object;
            default:
                return view == object;
        }
    }

    @Override // ui.tabs.PagerAdapterBase
    public final Object instantiateItem(ViewPager viewPager, int position) {
        switch (this.mode) {
            case 0:
                View inflate = View.inflate(this.context, 2131427496, null);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView);
                imageView.post(new ThreadTask(position, 2, this, imageView));
                inflate.setOnClickListener(new PositionClickListener(this, position, 1));
                viewPager.addView(inflate);
                return inflate;
            default:
                // Mode 1 needs context to be a BaseActivity; any other context makes this cast
                // throw ClassCastException.
                View inflate2 = View.inflate((BaseActivity) this.context, 2131427641, null);
                inflate2.setTag(Integer.valueOf(position));
                ImageView imageView2 = (ImageView) inflate2.findViewById(R.id.imageView);
                TextView textView = (TextView) inflate2.findViewById(R.id.textViewLeft);
                imageView2.setScaleType(ImageView.ScaleType.CENTER);
                // DeferredTask loads the URL at this position into imageView through
                // GlideImageTarget, which swaps visibility between the image and textView
                // depending on whether the load succeeds.
                imageView2.post(new DeferredTask(this, position, imageView2, textView));
                imageView2.setOnClickListener(new CoachHolder(this, position));
                viewPager.addView(inflate2);
                return inflate2;
        }
    }

    @Override // ui.tabs.PagerAdapterBase
    public final void destroyItem(ViewPager viewPager, Object object) {
        switch (this.mode) {
            case 0:
                viewPager.removeView((View) object);
                return;
            default:
                viewPager.removeView((View) object);
                return;
        }
    }
}
