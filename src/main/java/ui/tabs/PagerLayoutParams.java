/*
 * Layout params carrying the pager child flags and sizing: isDecor, gravity, widthFactor and
 * needsMeasure, which start at false or 0. Both constructors only pass through to
 * ViewGroup.LayoutParams.
 */
package ui.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams
{
    public boolean isDecor;
    public int gravity;
    public float widthFactor;
    public boolean needsMeasure;

    public PagerLayoutParams(int width, int height)
    {
        super(width, height);
    }

    public PagerLayoutParams(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
