/*
 * Holds a tab icon drawable together with its x and y offsets, with no behaviour of its own.
 */
package app.view.listeners;

import android.graphics.drawable.Drawable;

public final class TabIcon {
    public Drawable icon;
    public float offsetX;
    public float offsetY;


    public TabIcon() {

    }

}
