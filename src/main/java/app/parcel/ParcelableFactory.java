/*
 * Creates saved-state objects from a Parcel, and typed arrays of them, for one of fifteen types
 * chosen by the kind value fixed at construction. Both createFromParcel overloads map each kind to
 * the same type, the one-argument form passing null wherever a class loader is needed. newArray
 * returns an array of that same type, so the three switches must stay in step when a kind is added
 * or changed. Kinds 0 to 13 have their own types, and any other value, negative included, yields
 * BehaviorSavedState.
 */
package app.parcel;

import app.view.ViewSavedState;

import app.layout.LayoutSavedState;

import app.panel.PanelSavedState;

import app.list.ListSavedState;

import ui.tabs.DetailSortComparator;

import app.pager.PagerSavedState;

import app.savedstate.ExtrasSavedState;

import app.sheet.SheetSavedState;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.a0_2;

import com.google.android.material.bottomappbar.g_2;

import app.coordinator.BehaviorSavedState;

public final class ParcelableFactory implements Parcelable.ClassLoaderCreator {
    /**
     * Never changes after construction, so one instance always creates the same type.
     */
    public final int kind;

    public ParcelableFactory(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            // Kind 0 reads one nested Parcelable and returns the shared EMPTY_STATE constant only
            // when that value is null; a non-null super state throws, so no new object is built
            // for this kind.
            case 0:
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable == null) {
                    return EmptySavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 1:
                return new ViewSavedState(parcel, classLoader);
            case 2:
                return new LayoutSavedState(parcel, classLoader);
            case 3:
                return new PanelSavedState(parcel, classLoader);
            case 4:
                return new ListSavedState(parcel, classLoader);
            case 5:
                return new DetailSortComparator(parcel, classLoader);
            case 6:
                // From API 24 the class-loader constructor reads the state; below that the
                // one-argument constructor runs and the remaining three fields are read here.
                int i = Build.VERSION.SDK_INT;
                if (i >= 24) {
                    return new PagerSavedState(parcel, classLoader);
                }
                PagerSavedState pagerSavedState = new PagerSavedState(parcel);
                // These reads must follow the order in which they were written: current item, then
                // scroll position, then adapter state.
                pagerSavedState.currentItem = parcel.readInt();
                pagerSavedState.scrollPosition = parcel.readInt();
                pagerSavedState.adapterState = parcel.readParcelable(classLoader);
                return pagerSavedState;
            case 7:
                return new ExtrasSavedState(parcel, classLoader);
            case 8:
                return new SheetSavedState(parcel, classLoader);
            case 9:
                return new a0_2(parcel, classLoader);
            case 10:
                return new g_2(parcel, classLoader);
            case 11:
                return new com.google.android.material.button.a_2(parcel, classLoader);
            case 12:
                return new com.google.android.material.internal.a_2(parcel, classLoader);
            case 13:
                return new com.google.android.material.internal.n_2(parcel, classLoader);
            default:
                // Any kind above 13 or below 0 ends here.
                return new BehaviorSavedState(parcel, classLoader);
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object[] newArray(int i) {
        // Returns an array of length i whose element type matches what createFromParcel builds for
        // the same kind, e.g. kind 4 with i = 3 gives a ListSavedState array of three nulls.
        switch (this.kind) {
            case 0:
                return new EmptySavedState[i];
            case 1:
                return new ViewSavedState[i];
            case 2:
                return new LayoutSavedState[i];
            case 3:
                return new PanelSavedState[i];
            case 4:
                return new ListSavedState[i];
            case 5:
                return new DetailSortComparator[i];
            case 6:
                return new PagerSavedState[i];
            case 7:
                return new ExtrasSavedState[i];
            case 8:
                return new SheetSavedState[i];
            case 9:
                return new a0_2[i];
            case 10:
                return new g_2[i];
            case 11:
                return new com.google.android.material.button.a_2[i];
            case 12:
                return new com.google.android.material.internal.a_2[i];
            case 13:
                return new com.google.android.material.internal.n_2[i];
            default:
                return new BehaviorSavedState[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Same mapping as the class-loader overload, but every constructor and nested read
        // receives null as the loader.
        switch (this.kind) {
            case 0:
                Parcelable readParcelable = parcel.readParcelable(null);
                if (readParcelable == null) {
                    return EmptySavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 1:
                return new ViewSavedState(parcel, null);
            case 2:
                return new LayoutSavedState(parcel, null);
            case 3:
                return new PanelSavedState(parcel, null);
            case 4:
                return new ListSavedState(parcel, null);
            case 5:
                return new DetailSortComparator(parcel, null);
            case 6:
                // Same API 24 split as the class-loader overload, with null in place of the
                // loader.
                int i = Build.VERSION.SDK_INT;
                if (i >= 24) {
                    return new PagerSavedState(parcel, null);
                }
                PagerSavedState pagerSavedState = new PagerSavedState(parcel);
                pagerSavedState.currentItem = parcel.readInt();
                pagerSavedState.scrollPosition = parcel.readInt();
                pagerSavedState.adapterState = parcel.readParcelable(null);
                return pagerSavedState;
            case 7:
                return new ExtrasSavedState(parcel, null);
            case 8:
                return new SheetSavedState(parcel, null);
            case 9:
                return new a0_2(parcel, null);
            case 10:
                return new g_2(parcel, null);
            case 11:
                return new com.google.android.material.button.a_2(parcel, null);
            case 12:
                return new com.google.android.material.internal.a_2(parcel, null);
            case 13:
                return new com.google.android.material.internal.n_2(parcel, null);
            default:
                return new BehaviorSavedState(parcel, null);
        }
    }
}
