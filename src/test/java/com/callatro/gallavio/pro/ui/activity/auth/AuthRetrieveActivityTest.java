/*
 * Robolectric test for the input checks of AuthRetrieveActivity. It taps confirm on an empty form,
 * then again with a new phone, a code and two passwords that differ, reading the toast after each
 * tap.
 */
package com.callatro.gallavio.pro.ui.activity.auth;

import static org.junit.Assert.assertEquals;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.testutil.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthRetrieveActivityTest {

    /** Empty phone and two different passwords are refused before any request. */
    @Test
    public void retrieveChecksInput() {
        TestBackend.app();
        AuthRetrieveActivity activity = Robolectric.buildActivity(AuthRetrieveActivity.class).setup().get();
        // With every field empty, the phone check fails first.
        activity.binding.tvConfirm.performClick();
        assertEquals(activity.getString(R.string.phone_number_cant_null), ShadowToast.getTextOfLatestToast());
        activity.phoneEdit.setText(TestBackend.newPhone());
        // The code 1234 only fills its field; the mismatch between pwdEdit and pwdEdit2 is what
        // gets refused.
        activity.codeEdit.setText("1234");
        activity.pwdEdit.setText("abc123");
        activity.pwdEdit2.setText("abc124");
        activity.binding.tvConfirm.performClick();
        assertEquals(activity.getString(R.string.pwd_error), ShadowToast.getTextOfLatestToast());
    }
}
