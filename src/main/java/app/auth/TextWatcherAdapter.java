/*
 * Drives live feedback for many text fields through one TextWatcher, where kind picks the type
 * target is cast to and which callback acts. Kinds 9, 10 and 12 act in afterTextChanged on a
 * TextInputLayout, and kind 11 acts in beforeTextChanged. Every kind outside 9 to 12 acts in
 * onTextChanged, and every other combination returns at once. The work falls into a few patterns:
 * a clear button shown only while its field has text, a send button restyled, focus stepped across
 * four code boxes, a page marked modified, and a length counter such as 12/140.
 */
package app.auth;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.ui.activity.auth.AuthPwdActivity;
import com.callatro.gallavio.pro.ui.activity.auth.AuthRetrieveActivity;
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityDynamicActivity;
import com.callatro.gallavio.pro.ui.activity.friend.FriendChangeActivity;
import com.callatro.gallavio.pro.ui.activity.friend.FriendSearchActivity;
import com.callatro.gallavio.pro.ui.activity.main.AddDynamicActivity;
import com.callatro.gallavio.pro.ui.activity.me.account_safe.MeAccountSafeDeleteVerifyActivity;
import com.callatro.gallavio.pro.ui.activity.me.account_safe.MeAccountSafeVerifyNewPhoneActivity;
import com.callatro.gallavio.pro.ui.activity.me.account_safe.MeAccountSafeVerifyOldPhoneByCodeActivity;
import com.callatro.gallavio.pro.ui.activity.me.account_safe.MeAccountSafeVerifyOldPhoneByPwdActivity;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachReleaseEvaActivity;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyNutritionistReleaseEvaActivity;
import com.callatro.gallavio.pro.ui.fragment.auth.AuthLoginFragment;
import com.callatro.gallavio.pro.ui.fragment.auth.AuthRegisterFragment;
import com.google.android.material.textfield.TextInputLayout;

import runnables.ViewPostTask;

public final class TextWatcherAdapter implements TextWatcher {

    /**
     * Must match target's runtime class. onTextChanged sends any kind outside 0 to 16 to the
     * StudyNutritionistReleaseEvaActivity branch, so such a kind requires that activity as target.
     */
    public final int kind;
    /**
     * Kinds 9 to 12 need a TextInputLayout, kinds 7 and 8 need the login or register fragment, and
     * the rest need the activity named in their branch.
     */
    public final Object target;

    public TextWatcherAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void beforeAuthPwdChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeAuthRetrieveChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeDeleteVerifyChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeNewPhoneChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeOldPhoneCodeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeOldPhonePwdChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void afterAuthPwdChanged(Editable editable) {
    }

    private final void afterAuthRetrieveChanged(Editable editable) {
    }

    private final void afterDeleteVerifyChanged(Editable editable) {
    }

    private final void afterNewPhoneChanged(Editable editable) {
    }

    private final void afterOldPhoneCodeChanged(Editable editable) {
    }

    private final void afterOldPhonePwdChanged(Editable editable) {
    }

    private final void afterLoginChanged(Editable editable) {
    }

    private final void afterRegisterChanged(Editable editable) {
    }

    private final void afterCheckableDelegateChanged(Editable editable) {
    }

    private final void afterFriendChangeChanged(Editable editable) {
    }

    private final void afterFriendSearchChanged(Editable editable) {
    }

    private final void afterCoachEvaChanged(Editable editable) {
    }

    private final void afterNutritionistEvaChanged(Editable editable) {
    }

    private final void beforeLoginChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeRegisterChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSuffixDelegateChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeEditTextDelegateChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeInputLayoutChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeFriendChangeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeFriendSearchChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeCoachEvaChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeNutritionistEvaChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSuffixDelegateChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onEditTextDelegateChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onCheckableDelegateChanged(int i, int i2, int i3, CharSequence sequence) {
    }

    private final void onInputLayoutChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    /**
     * Runs after the edit is applied, so editable already holds the final text; its length decides
     * kind 9's icon.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return;
            case 2:
                return;
            case 9:
                TextInputLayout suffixLayout = (TextInputLayout) target;
                // While suffix text is shown, the end icon is left as it is. Otherwise the icon
                // shows only for non-empty text: clearing the field hides it, and typing one
                // letter shows it.
                if (suffixLayout.getSuffixText() != null) {
                    return;
                }
                suffixLayout.setEndIconVisible(editable.length() <= 0 ? false : true);
                return;
            case 10:
                TextInputLayout editTextLayout = (TextInputLayout) target;
                // The layout must have its EditText attached, because the returned view is used
                // without a null check.
                final View view = editTextLayout.getEditText();
                // The work is queued on the view's message queue instead of running inside the
                // text callback. ViewPostTask receives this watcher, the view and the values 2 and
                // false.
                view.post(new ViewPostTask(this, view, 2, false));
                return;
            case 11:
                return;
            case 12:
                TextInputLayout textInputLayout = (TextInputLayout) target;
                // The drawable state is refreshed on every edit, before the counter step.
                textInputLayout.refreshDrawableState();
                // The counter is redrawn for the new length.
                if (textInputLayout.isCounterEnabled()) {
                    textInputLayout.setCounterMaxLength(textInputLayout.getCounterMaxLength());
                }
                return;
            case 13:
            case 14:
                return;
            case 15:
                return;
            default:
                return;
        }
    }

    /**
     * Runs before the edit is applied. Kind 11 reads the field's transformation method rather than
     * the text, so acting before the change is enough.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return;
            case 11:
                // A layout with no EditText leaves the icon inactive, because the null check
                // short-circuits the test.
                TextInputLayout checkableLayout = (TextInputLayout) target;
                // The end icon is marked active while the password is shown in clear text.
                checkableLayout.setEndIconActivated(checkableLayout.getEditText() != null
                        && !(checkableLayout.getEditText().getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod));
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            case 15:
                return;
            default:
                return;
        }
    }

    /**
     * Kinds 15, 16 and the default use the length of sequence, the new text. The other acting
     * kinds read their fields from target or only set state.
     */
    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                AuthPwdActivity authPwdActivity = (AuthPwdActivity) target;
                // Nothing changes while clearEnabled is false. Both fields are read from the
                // activity rather than from sequence, so one watcher attached to the account and
                // password fields keeps both clear buttons in step.
                if (authPwdActivity.clearEnabled) {
                    if (authPwdActivity.accountEdit.getText().toString().length() > 0) {
                        authPwdActivity.accountClear.setVisibility(View.VISIBLE);
                    } else {
                        authPwdActivity.accountClear.setVisibility(View.GONE);
                    }
                    if (authPwdActivity.pwdEdit.getText().toString().length() > 0) {
                        authPwdActivity.pwdClear.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        authPwdActivity.pwdClear.setVisibility(View.GONE);
                        return;
                    }
                }
                return;
            case 1:
                // Like kind 0 but without the clearEnabled gate. Each clear button is visible
                // exactly while its own field holds at least one character.
                AuthRetrieveActivity authRetrieveActivity = (AuthRetrieveActivity) target;
                if (authRetrieveActivity.phoneEdit.getText().toString().length() > 0) {
                    authRetrieveActivity.phoneClear.setVisibility(View.VISIBLE);
                } else {
                    authRetrieveActivity.phoneClear.setVisibility(View.GONE);
                }
                if (authRetrieveActivity.pwdEdit.getText().toString().length() > 0) {
                    authRetrieveActivity.pwdClear.setVisibility(View.VISIBLE);
                    return;
                } else {
                    authRetrieveActivity.pwdClear.setVisibility(View.GONE);
                    return;
                }
            case 2:
                FriendCommunityDynamicActivity friendCommunityDynamicActivity = (FriendCommunityDynamicActivity) target;
                // TextUtils.isEmpty does not trim, so any comment text, even a single space, gets
                // the first drawable and colour resources. Only an empty field gets the second
                // pair.
                if (!TextUtils.isEmpty(friendCommunityDynamicActivity.binding.etWriteComment.getText().toString())) {
                    friendCommunityDynamicActivity.binding.tvWriteComment.setBackground(ContextCompat.getDrawable(friendCommunityDynamicActivity.contextActivity, 2131165473));
                    friendCommunityDynamicActivity.binding.tvWriteComment.setTextColor(friendCommunityDynamicActivity.contextActivity.getResources().getColor(2131034162));
                    return;
                } else {
                    friendCommunityDynamicActivity.binding.tvWriteComment.setBackground(ContextCompat.getDrawable(friendCommunityDynamicActivity.contextActivity, 2131165475));
                    friendCommunityDynamicActivity.binding.tvWriteComment.setTextColor(friendCommunityDynamicActivity.contextActivity.getResources().getColor(2131034215));
                    return;
                }
            case 3:
                MeAccountSafeDeleteVerifyActivity meAccountSafeDeleteVerifyActivity = (MeAccountSafeDeleteVerifyActivity) target;
                // The code is rebuilt from all four boxes on every change, deletions included, so
                // it always matches their current contents. The array must hold at least four
                // inputs.
                meAccountSafeDeleteVerifyActivity.code = meAccountSafeDeleteVerifyActivity.codeInputs[0].getText().toString() 
                + meAccountSafeDeleteVerifyActivity.codeInputs[1].getText().toString() 
                + meAccountSafeDeleteVerifyActivity.codeInputs[2].getText().toString() 
                + meAccountSafeDeleteVerifyActivity.codeInputs[3].getText().toString();
                // Only the focused box is tested, and a filled box moves focus to the next one. A
                // deletion leaves the focused box empty, so no branch matches and focus stays
                // where it is.
                if (meAccountSafeDeleteVerifyActivity.codeInputs[0].isFocused() && meAccountSafeDeleteVerifyActivity.codeInputs[0].getText().toString().length() > 0) {
                    meAccountSafeDeleteVerifyActivity.codeInputs[1].requestFocus();
                    return;
                } else if (meAccountSafeDeleteVerifyActivity.codeInputs[1].isFocused() && meAccountSafeDeleteVerifyActivity.codeInputs[1].getText().toString().length() > 0) {
                    meAccountSafeDeleteVerifyActivity.codeInputs[2].requestFocus();
                    return;
                } else if (meAccountSafeDeleteVerifyActivity.codeInputs[2].isFocused() && meAccountSafeDeleteVerifyActivity.codeInputs[2].getText().toString().length() > 0) {
                    meAccountSafeDeleteVerifyActivity.codeInputs[3].requestFocus();
                    return;
                } else if (meAccountSafeDeleteVerifyActivity.codeInputs[3].isFocused() && meAccountSafeDeleteVerifyActivity.codeInputs[3].getText().toString().length() > 0 && meAccountSafeDeleteVerifyActivity.code.length() == 4) {
                    // Reached only when the last box is focused and filled and the joined code is
                    // exactly four characters long. Boxes holding 1, 2, 3 and 4 join to 1234 and
                    // submit. If one box holds two characters, the length is five and nothing is
                    // sent.
                    meAccountSafeDeleteVerifyActivity.submitCode();
                    // After submitting, the last box gets the focused background and then loses
                    // focus, so this branch cannot fire again until that box is focused once more.
                    meAccountSafeDeleteVerifyActivity.codeInputs[3].setBackground(meAccountSafeDeleteVerifyActivity.focusedBackground);
                    meAccountSafeDeleteVerifyActivity.codeInputs[3].clearFocus();
                    return;
                } else {
                    return;
                }
            case 4:
                MeAccountSafeVerifyNewPhoneActivity meAccountSafeVerifyNewPhoneActivity = (MeAccountSafeVerifyNewPhoneActivity) target;
                // The phone and code fields each drive their own clear button, which is hidden
                // while that field is empty.
                if (meAccountSafeVerifyNewPhoneActivity.phoneEdit.getText().toString().isEmpty()) {
                    meAccountSafeVerifyNewPhoneActivity.phoneClear.setVisibility(View.GONE);
                } else {
                    meAccountSafeVerifyNewPhoneActivity.phoneClear.setVisibility(View.VISIBLE);
                }
                if (meAccountSafeVerifyNewPhoneActivity.codeEdit.getText().toString().isEmpty()) {
                    meAccountSafeVerifyNewPhoneActivity.codeClear.setVisibility(View.GONE);
                    return;
                } else {
                    meAccountSafeVerifyNewPhoneActivity.codeClear.setVisibility(View.VISIBLE);
                    return;
                }
            case 5:
                MeAccountSafeVerifyOldPhoneByCodeActivity meAccountSafeVerifyOldPhoneByCodeActivity = (MeAccountSafeVerifyOldPhoneByCodeActivity) target;
                if (meAccountSafeVerifyOldPhoneByCodeActivity.codeEdit.getText().toString().isEmpty()) {
                    meAccountSafeVerifyOldPhoneByCodeActivity.codeClear.setVisibility(View.GONE);
                    return;
                } else {
                    meAccountSafeVerifyOldPhoneByCodeActivity.codeClear.setVisibility(View.VISIBLE);
                    return;
                }
            case 6:
                MeAccountSafeVerifyOldPhoneByPwdActivity meAccountSafeVerifyOldPhoneByPwdActivity = (MeAccountSafeVerifyOldPhoneByPwdActivity) target;
                // The same rule applies to the single password field: its clear button shows only
                // while the field holds text.
                if (meAccountSafeVerifyOldPhoneByPwdActivity.passwordEdit.getText().toString().isEmpty()) {
                    meAccountSafeVerifyOldPhoneByPwdActivity.clearButton.setVisibility(View.GONE);
                    return;
                } else {
                    meAccountSafeVerifyOldPhoneByPwdActivity.clearButton.setVisibility(View.VISIBLE);
                    return;
                }
            case 7:
                AuthLoginFragment authLoginFragment = (AuthLoginFragment) target;
                // Each change is forwarded to onInputChanged without using sequence or the change
                // positions.
                authLoginFragment.onInputChanged();
                return;
            case 8:
                AuthRegisterFragment authRegisterFragment = (AuthRegisterFragment) target;
                // Same as kind 1.
                if (authRegisterFragment.et_phone.getText().toString().length() > 0) {
                    authRegisterFragment.iv_phone_end.setVisibility(View.VISIBLE);
                } else {
                    authRegisterFragment.iv_phone_end.setVisibility(View.GONE);
                }
                // The verify field's end icon follows the same non-empty rule, independently of
                // the phone field.
                if (authRegisterFragment.et_verify.getText().toString().length() > 0) {
                    authRegisterFragment.iv_verify_end.setVisibility(View.VISIBLE);
                    return;
                } else {
                    authRegisterFragment.iv_verify_end.setVisibility(View.GONE);
                    return;
                }
            case 9:
            case 10:
            case 12:
                return;
            case 11:
                return;
            case 13:
                FriendChangeActivity friendChangeActivity = (FriendChangeActivity) target;
                // Any change marks the page modified, even typing back the original text, and
                // nothing here resets it. BackPressedCallback kind 6 reads this flag.
                friendChangeActivity.mNeedSaveChange = true;
                return;
            case 14:
                FriendSearchActivity friendSearchActivity = (FriendSearchActivity) target;
                // The clear button follows the query length, while the empty view is hidden on
                // every change, even one that empties the query.
                if (friendSearchActivity.queryEdit.getText().toString().length() > 0) {
                    friendSearchActivity.queryClear.setVisibility(View.VISIBLE);
                } else {
                    friendSearchActivity.queryClear.setVisibility(View.GONE);
                }
                friendSearchActivity.emptyView.setVisibility(View.GONE);
                return;
            case 15:
                // The counter uses the length of the new text, so 25 characters show 25/140.
                int dynamicLength = sequence.length();
                AddDynamicActivity addDynamicActivity = (AddDynamicActivity) target;
                addDynamicActivity.binding.tvDynamic.setText(dynamicLength + "/140");
                return;
            case 16:
                int length = sequence.length();
                StudyCoachReleaseEvaActivity studyCoachReleaseEvaActivity = (StudyCoachReleaseEvaActivity) target;
                // Left-to-right concatenation makes length + "/" a String first, so 200 is
                // appended as text: 37 characters show 37/200, not a sum.
                studyCoachReleaseEvaActivity.countText.setText(length + "/" + 200);
                return;
            default:
                // Any kind outside 0 to 16 lands here and gets the same 200 counter for the
                // nutritionist page.
                int length2 = sequence.length();
                StudyNutritionistReleaseEvaActivity studyNutritionistReleaseEvaActivity = (StudyNutritionistReleaseEvaActivity) target;
                studyNutritionistReleaseEvaActivity.countText.setText(length2 + "/" + 200);
                return;
        }
    }
}
