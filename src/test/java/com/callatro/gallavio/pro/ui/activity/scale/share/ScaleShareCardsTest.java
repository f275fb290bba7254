/*
 * Checks the share cards of one stored record. The single-record card lists items and shares a
 * captured image; the eight-electrode card renders a bitmap and a calorie figure; an id without a
 * record closes the card at start. Each card is opened with the record id in the "id" extra.
 */
package com.callatro.gallavio.pro.ui.activity.scale.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.activity.scale.ScaleFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import freemarker.ext.beans.Repositories;

/** The single-record share card and the eight-electrode card of a stored record. */
@RunWith(RobolectricTestRunner.class)
public class ScaleShareCardsTest {

    @Test
    public void singleRecordCardIsSharedAsAnImage() {
        ScaleFixture f = new ScaleFixture();
        long id = f.record(System.currentTimeMillis(), 70000f, 20.5f);
        ScaleSingleShareResultActivity activity = Robolectric.buildActivity(ScaleSingleShareResultActivity.class,
                new Intent(f.app, ScaleSingleShareResultActivity.class).putExtra("id", id)).setup().visible().get();
        // The card's primary items must be bound before the capture is taken.
        assertTrue(activity.primaryItems.size() > 0);
        // captureAndShare is called directly and is expected to end in a chooser intent.
        activity.captureAndShare();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertNotNull(share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    @Test
    public void eightElectrodeCardIsRendered() {
        ScaleFixture f = new ScaleFixture();
        long id = f.record(System.currentTimeMillis(), 70000f, 20.5f);
        ScaleDataBean bean = Repositories.scaleDataRepository.getById(id);
        // dataSource 4 and the left-top segment values are saved before the card opens, because
        // the card loads the record by id.
        bean.setDataSource(4);
        bean.setFatMassLeftTop(1.2f);
        bean.setMuscleMassLeftTop(3.1f);
        Repositories.scaleDataRepository.save(bean);
        ScaleEightShareResultActivity activity = Robolectric.buildActivity(ScaleEightShareResultActivity.class,
                new Intent(f.app, ScaleEightShareResultActivity.class).putExtra("id", id)).setup().visible().get();
        // One second on the looper clock lets the posted drawing produce shareBitmap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The bitmap must exist after rendering. The calorie check that follows works out as 70 ×
        // 11.6 = 812, and 812 + 879 = 1691, shown after a > sign.
        assertNotNull(activity.shareBitmap);
        // the fixture's user is a man over 30 weighing 70 kg: 70 × 11.6 + 879
        assertEquals(">1691", activity.calorieText.getText().toString());
    }

    @Test
    public void anUnknownRecordClosesTheCard() {
        ScaleFixture f = new ScaleFixture();
        // Opened with an id this test never stored, the card is expected to be finishing right
        // after setup.
        assertTrue(Robolectric.buildActivity(ScaleSingleShareResultActivity.class,
                new Intent(f.app, ScaleSingleShareResultActivity.class).putExtra("id", 12345L)).setup().get().isFinishing());
    }
}
