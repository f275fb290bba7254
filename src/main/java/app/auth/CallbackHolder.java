package app.auth;

/**
 * Holds the screen of a bind request for its BindResultCallback.
 */
public final class CallbackHolder {
    public ActivityHolder activityHolder;
}
