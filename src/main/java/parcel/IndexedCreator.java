/*
 * Rebuilds SheetSavedState objects from a parcel for Android's saved-state restore; both
 * createFromParcel forms construct the state directly, and newArray supplies typed arrays of the
 * requested size.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.sheet.SheetSavedState;

/**
 * Parcelable creator whose type is fixed by kind; kind 5 makes SheetSavedState.
 */
public final class IndexedCreator implements Parcelable.ClassLoaderCreator<SheetSavedState> {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final SheetSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SheetSavedState(parcel, classLoader);
    }

    @Override
    public final SheetSavedState createFromParcel(Parcel parcel) {
        // With no class loader argument, null is passed on to the SheetSavedState constructor.
        return new SheetSavedState(parcel, null);
    }

    @Override
    public final SheetSavedState[] newArray(int size) {
        return new SheetSavedState[size];
    }
}
