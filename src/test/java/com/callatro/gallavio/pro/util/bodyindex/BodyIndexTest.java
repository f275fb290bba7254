/*
 * Checks BmiUtil and BfrUtil on plain numbers, without Android. BMI for a 170 cm adult must equal
 * weight over height squared and fall in the expected band. A man's body-fat state must shift with
 * his age band, and an unknown sex code must give -1.
 */
package com.callatro.gallavio.pro.util.bodyindex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The body-index evaluation of a series of measurements. */
public class BodyIndexTest {

    @Test
    public void bmiOfSeveralWeighingsFallsIntoItsBand() {
        float[] kg = {50f, 60f, 72f, 75f, 95f};
        int[] expected = {0, 1, 2, 2, 3};
        for (int i = 0; i < kg.length; i++) {
            // At 1.7 m the divisor is 2.89, so 50 kg gives about 17.3, 72 kg about 24.9 and 95 kg
            // about 32.9.
            float bmi = BmiUtil.calculateBmi(kg[i], 170, 30);
            assertEquals(kg[i] / (1.7f * 1.7f), bmi, 0.05f);
            assertEquals("weight " + kg[i], expected[i], BmiUtil.getBmiState(BasePhysicalIndex.API_MALE, 170, bmi));
        }
        // children under six get no BMI
        assertEquals(0f, BmiUtil.calculateBmi(20f, 110, 5), 0f);
    }

    @Test
    public void bodyFatLevelDependsOnAgeBand() {
        // man: 18-39 dividers 11/17/22/27, 40-59 dividers 12/18/23/28
        assertEquals(1, BfrUtil.getBfrState(30, BasePhysicalIndex.API_MALE, 16.9f));
        assertEquals(2, BfrUtil.getBfrState(30, BasePhysicalIndex.API_MALE, 17f));
        assertEquals(1, BfrUtil.getBfrState(45, BasePhysicalIndex.API_MALE, 17f));
        assertEquals(4, BfrUtil.getBfrState(45, BasePhysicalIndex.API_MALE, 28f));
        assertEquals(-1, BfrUtil.getBfrState(30, 7, 17f));
    }
}
