/*
 * Checks that FragmentTabAdapter, once set on a ViewPager, puts its own page fragments in place
 * even when the FragmentManager already holds a fragment under the tag of page 0. The test
 * registers that leftover fragment first, then sets the adapter and forces one measure and layout
 * pass, which is when the pager asks the adapter to create its pages.
 */
package app.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentTabAdapterTest {

    @Test
    public void firstPageReplacesAFragmentLeftUnderItsTag() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        FragmentManager manager = activity.getSupportFragmentManager();
        // Tag of position 0 for this pager, in the "android:switcher:<view id>:<position>" form;
        // the leftover fragment is filed under it.
        String firstTag = "android:switcher:" + pager.getId() + ":0";
        Fragment stale = new Fragment();
        // commitNow attaches the leftover fragment at once, so it is already in the manager when
        // the adapter is set.
        manager.beginTransaction().add(pager.getId(), stale, firstTag).commitNow();

        Fragment first = new Fragment();
        Fragment second = new Fragment();
        pager.setAdapter(new FragmentTabAdapter(manager, Arrays.asList(first, second), null));
        // The pager only creates pages during layout; with two pages and ViewPager's default
        // offscreen limit of one, both positions 0 and 1 are built here.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);

        // The leftover fragment must be gone, the tag must now point at the adapter's first
        // fragment, and the second page must be added as well.
        assertFalse(stale.isAdded());
        assertSame(first, manager.findFragmentByTag(firstTag));
        assertTrue(second.isAdded());
    }
}
