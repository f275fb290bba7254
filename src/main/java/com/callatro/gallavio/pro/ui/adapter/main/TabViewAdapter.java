package com.callatro.gallavio.pro.ui.adapter.main;

/**
 * The setting rows (TabViewBean) are drawn by MultiTypeAdapter mode 9; a tap on a row reports the
 * row's id to its tabClickListener.
 */
public class TabViewAdapter {

    public interface OnTabClick {
        void onTabClick(int id);
    }
}
