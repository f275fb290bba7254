package app.auth;

import com.callatro.gallavio.pro.base.BaseActivity;

/**
 * The screen a bind request was sent from.
 */
public final class ActivityHolder {
    public BaseActivity activity;
}
