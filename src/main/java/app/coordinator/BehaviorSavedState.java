/*
 * Saves and restores per-child Parcelable states keyed by int id, on top of the state that
 * EmptySavedState keeps. writeToParcel and the Parcel constructor must use the same order: parent
 * state, entry count, id array, then state array. Index i of both arrays forms one entry.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import app.parcel.EmptySavedState;
import app.parcel.ParcelableFactory;

public final class BehaviorSavedState extends EmptySavedState {
    public static final Parcelable.Creator<BehaviorSavedState> CREATOR = new ParcelableFactory(14);
    /**
     * Maps an int id to a Parcelable state. It is left null by the superState constructor, and a
     * null map is written as zero entries.
     */
    public SparseArray childStates;

    public BehaviorSavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
        // The count written first lets the id array be allocated at the exact length readIntArray
        // expects. A count of 0 gives an empty map.
        int size = in.readInt();
        int[] ids = new int[size];
        in.readIntArray(ids);
        Parcelable[] fromParcel = in.readParcelableArray(classLoader);
        childStates = new SparseArray(size);
        for (int i = 0; i < size; i++) {
            childStates.append(ids[i], fromParcel[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        SparseArray sparseArray = this.childStates;
        int size = sparseArray != null ? sparseArray.size() : 0;
        out.writeInt(size);
        int[] ids = new int[size];
        Parcelable[] states = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            ids[i] = this.childStates.keyAt(i);
            states[i] = (Parcelable) this.childStates.valueAt(i);
        }
        out.writeIntArray(ids);
        out.writeParcelableArray(states, flags);
    }

    public BehaviorSavedState(Parcelable superState) {
        super(superState);
    }
}
