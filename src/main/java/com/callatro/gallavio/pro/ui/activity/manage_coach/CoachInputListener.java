package com.callatro.gallavio.pro.ui.activity.manage_coach;

/**
 * Receives the text confirmed in the input dialog of a coach screen (empty text never reaches it).
 */
public interface CoachInputListener {

    void onInputConfirm(String text);
}
