package app.ui.adapter2;

import android.view.View;

/**
 * Tap on a full-screen image page (BannerPagerAdapter mode 1): the position goes to the listener the
 * viewer keeps in the adapter's tag.
 */
public final class CoachHolder implements View.OnClickListener {
    public final BannerPagerAdapter adapter;
    public final int position;

    public CoachHolder(BannerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.tag != null) {
            ((PositionClickListener.OnSelectListener) adapter.tag).onSelect(position);
        }
    }
}
