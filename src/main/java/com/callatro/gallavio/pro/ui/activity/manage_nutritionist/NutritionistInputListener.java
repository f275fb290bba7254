package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

/**
 * Receives the text confirmed in the input dialog of a nutritionist screen (empty text never reaches it).
 */
public interface NutritionistInputListener {

    void onInputConfirm(String text);
}
