/*
 * A saved-state parcelable that carries, beside the parent state, a map from string keys to
 * Bundles. Writing emits the entry count, then all keys as a string array, then all Bundles as a
 * typed array in the same index order. The Parcel constructor reads them back in that same order
 * and rebuilds the map one pair at a time.
 */
package app.savedstate;

import app.collection.IndexedMap;
import app.collection.MapDefaults;
import app.parcel.EmptySavedState;
import app.parcel.ParcelableFactory;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedState extends EmptySavedState {

    public final IndexedMap states;

    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new IndexedMap();
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        IndexedMap map = this.states;
        int size = map.size;
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        // Keys and values are copied by the same index, so keys[i] and bundles[i] stay paired for
        // the reader.
        for (int index = 0; index < size; index++) {
            keys[index] = (String) map.keyAt(index);
            bundles[index] = (Bundle) map.valueAt(index);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        String[] keys = new String[readInt];
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[readInt];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        IndexedMap map = new IndexedMap(0);
        // With zero entries the shared empty arrays are used; otherwise storage is sized for
        // readInt entries up front. Either way, size starts at 0 so put fills the map from the
        // beginning.
        if (readInt == 0) {
            map.hashes = MapDefaults.emptyHashes;
            map.entries = MapDefaults.emptyEntries;
        } else {
            map.allocate(readInt);
        }
        map.size = 0;
        this.states = map;
        for (int i = 0; i < readInt; i++) {
            this.states.put(keys[i], bundles[i]);
        }
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new ParcelableFactory(7);
}
