/*
 * Builds help pages for a ViewPager from the beans in pages, one inflated view per position
 * showing an image and two texts. The view added to the pager is also the key returned to it, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.bean.main.CircumHelpPagerBean;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.ImageUrlList;

import ui.tabs.PagerAdapterBase;

public final class CircumHelpPagerAdapter extends PagerAdapterBase {
    /**
     * No constructor sets activity or pages; both must be assigned before the pager calls getCount
     * or instantiateItem, or those calls throw NullPointerException.
     */
    public BaseActivity activity;
    public ImageUrlList pages;

    @Override // ui.tabs.PagerAdapterBase
    public final int getCount() {
        return this.pages.size();
    }

    @Override // ui.tabs.PagerAdapterBase
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override // ui.tabs.PagerAdapterBase
    public final Object instantiateItem(ViewPager viewPager, int position) {
        View inflate = View.inflate(this.activity, 2131427612, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView);
        TextView textView = (TextView) inflate.findViewById(R.id.textViewReadyWork);
        TextView textView2 = (TextView) inflate.findViewById(R.id.textViewWayTest);
        // Each element of pages must be a CircumHelpPagerBean, and it is fetched again for each
        // field.
        imageView.setImageDrawable(((CircumHelpPagerBean) this.pages.get(position)).getImg());
        textView.setText(((CircumHelpPagerBean) this.pages.get(position)).getReadyWork());
        textView2.setText(((CircumHelpPagerBean) this.pages.get(position)).getTestWay());
        viewPager.addView(inflate);
        return inflate;
    }

    @Override // ui.tabs.PagerAdapterBase
    public final void destroyItem(ViewPager viewPager, Object object) {
        viewPager.removeView((View) object);
    }
}
