package com.callatro.gallavio.pro.ui.activity.community;

import com.callatro.gallavio.pro.base.HttpOnResponseListener;

/**
 * Reply of a fire-and-forget community request; only the standard failure handling applies.
 */
public final class SendCommentListener extends HttpOnResponseListener {
}
