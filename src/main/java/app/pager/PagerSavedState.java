/*
 * Carries a pager's current item, scroll position and adapter state through a saved-state parcel,
 * written after the superclass's own state.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.ParcelableFactory;

public final class PagerSavedState extends View.BaseSavedState {

    public int currentItem;
    public int scrollPosition;

    public Parcelable adapterState;

    public PagerSavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * This constructor restores only the superclass part, leaving both ints at 0 and adapterState
     * null.
     */
    public PagerSavedState(Parcel source) {
        super(source);
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them; changing one order
     * without the other shifts every value read.
     */
    public PagerSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.currentItem = source.readInt();
        this.scrollPosition = source.readInt();
        this.adapterState = source.readParcelable(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.currentItem);
        dest.writeInt(this.scrollPosition);
        dest.writeParcelable(this.adapterState, flags);
    }

    public static final Parcelable.Creator<PagerSavedState> CREATOR = new ParcelableFactory(6);
}
