/*
 * Holds one tab's icon, text, optional custom view, position and links to its owning MyTabLayout
 * and TabView. Changing the custom view calls updateView, which asks the linked TabView to
 * refresh.
 */
package com.callatro.gallavio.pro.view;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class Tab {

    public Drawable icon;

    public CharSequence text;

    public View customView;

    public int position;

    public MyTabLayout parent;

    public MyTabLayout.TabView view;


    public CharSequence contentDescription;

    public Tab setCustomView(View view) {
        customView = view;
        updateView();
        return this;
    }


    public View getCustomView() {
        return customView;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Update the current state of this Tab instance.
     */
    public void updateView() {
        // With no bound TabView this does nothing, and the new field values are simply kept.
        if (view != null) {
            view.updateTabView();
        }
    }


}
