package com.callatro.gallavio.pro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.callatro.gallavio.pro.base.BaseApplication;
import com.callatro.gallavio.pro.testutil.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Rules of the shared utilities: weight units, rounding, text escaping / phone / QR parsing,
 * body-index levels and the student warning, and the preferences the app opens at start.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    private BaseApplication app;

    @Before
    public void setUp() {
        app = TestBackend.app();
    }

    /** J-49: what the app keeps in its preferences is read back after the app is started again. */
    @Test
    public void preferencesAreKeptAcrossARestart() {
        SP.setToken("token-1");
        SP.addMyAttention(7L);
        SP.setNewbieGuide(true);
        AppUtils.prefsEditor.putInt("WEIGHT_UNIT", 1).commit();

        AppUtils.prefs = null;
        AppUtils.prefsEditor = null;
        AppUtils.cachedWeightUnit = -1;
        app.initialized = false;
        app.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(app.defaultCrashHandler);

        // RequestSignInterceptor reads the token from the app's preference file under "TOKEN".
        assertEquals("token-1", AppUtils.prefs.getString("TOKEN", null));
        assertTrue(SP.isAttention(7L));
        assertFalse(SP.isAttention(8L));
        assertTrue(SP.getNewbieGuide());
        assertEquals(1, SP.getWeightUnit());
    }

    @Test
    public void weightIsShownInKgOrJin() {
        AppUtils.prefsEditor.putInt("WEIGHT_UNIT", 0).commit();
        AppUtils.cachedWeightUnit = -1;
        assertEquals("60.5", UnitUtil.getWeightStr(60.46f, 1));

        AppUtils.prefsEditor.putInt("WEIGHT_UNIT", 1).commit();
        AppUtils.cachedWeightUnit = -1;
        assertEquals("121.0", UnitUtil.getWeightStr(60.5f, 1));
        assertEquals(60.5f, UnitUtil.getKgByJin(UnitUtil.getJinByKg(60.5f)), 0f);
    }

    @Test
    public void numbersRoundOnTheirDecimalText() {
        assertEquals(0.4f, NumUtil.getPreFloat(0.35f), 0f);
        assertEquals(65.4f, NumUtil.getPreFloat(65.44f), 0f);
        assertEquals(1691f, NumUtil.getPreFloat(1691.9f, 0, BigDecimal.ROUND_DOWN), 0f);
        assertEquals(12.5f, NumUtil.getFloatByStr("12.5"), 0f);
        assertNull(NumUtil.getFloatByStr("--"));
        assertNull(NumUtil.getIntByStr(""));
    }

    @Test
    public void textEscapingPhoneAndInviteCode() {
        String text = "Hi 😀 你好";
        String escaped = TextUtil.enUnicode(text);
        assertFalse(escaped.contains("😀"));
        assertEquals(text, TextUtil.deUnicode(escaped));
        assertEquals("plain", TextUtil.deUnicode("plain"));

        assertTrue(TextUtil.isMobilePhone("13812345678"));
        assertFalse(TextUtil.isMobilePhone("23812345678"));
        assertFalse(TextUtil.isMobilePhone("1381234567"));

        // The invite link carries the account code with "/" written as "-".
        String code = "ab/cd+ef=";
        String url = "https://share.example/?code=" + TextUtil.replaceSlashToReduce(code) + "&name=x";
        assertEquals(code, TextUtil.getAccountNoByUrl(TextUtil.replaceReduceToSlash(url)));
        assertNull(TextUtil.getAccountNoByUrl("not a friend code"));
    }

    @Test
    public void bodyIndexLevelsAndStudentWarning() {
        // Female under 30: bounds 20 / 28 / 36; a value on a bound moves up.
        assertEquals(2, WarningUtil.getFatLevelIndex(25, 29, 0));
        assertEquals(1, WarningUtil.getFatLevelIndex(35, 29, 0));
        assertEquals(3, WarningUtil.getFatLevelIndex(25, 26, 1));
        assertEquals(-1, WarningUtil.getFatLevelIndex(0, 20, 1));
        // Adults 18.5 / 24 / 28, children by the age table (boy of 10: 14.4 / 19.6 / 22.5).
        assertEquals(2, WarningUtil.getBmiLevelByAge(30, 24f, 1));
        assertEquals(1, WarningUtil.getBmiLevelByAge(30, 22f, 1));
        assertEquals(2, WarningUtil.getBmiLevelByAge(10, 20f, 1));

        AppUtils.saveStudyEarlyWarning(new ArrayList<>(Collections.singletonList(3)));
        assertTrue(WarningUtil.hasAbnormalIndicator(1, 1, 1, 0, 1, 0, 1));
        assertFalse(WarningUtil.hasAbnormalIndicator(0, 0, 0, 1, 0, 1, 0));
        AppUtils.saveStudyEarlyWarning(new ArrayList<>());
        assertFalse(WarningUtil.hasAbnormalIndicator(0, 0, 0, 0, 0, 1, 0));
    }

    @Test
    public void bmrAndSkeletalMuscleRangeBySex() {
        // Female of 30 or more: 8.7 kcal per kg + 829, so 60 kg gives 1351 kcal.
        assertEquals(1351f, com.callatro.gallavio.pro.util.bodyindex.BmrUtil.getBmrDivider(35, 0, 60)[0], 0.5f);
        // The skeletal muscle bar of a man shows the male range 28.2 to 38.1.
        com.callatro.gallavio.pro.greendao.bean.ScaleDataBean bean = new com.callatro.gallavio.pro.greendao.bean.ScaleDataBean();
        bean.setWeight(70000f);
        java.util.List<Float> nums = SynonorScaleUtil.getScaleBeanByType(app, bean, 20, 175, 1, 35, 30f, 1).getNumList();
        assertEquals(28.2f, nums.get(1), 0.01f);
        assertEquals(38.1f, nums.get(2), 0.01f);
    }
}
