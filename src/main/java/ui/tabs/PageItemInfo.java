/*
 * Mutable record of one pager page; ViewOrderComparator mode 0 sorts these by position.
 */
package ui.tabs;

public final class PageItemInfo {
    public Object object;
    public int position;
    public boolean scrolling;
    public float widthFactor;
    public float offset;
}
