/*
 * Saved view state that carries the sheet's state code through a Parcel, with the superclass data
 * written first and the int after it.
 */
package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import parcel.IndexedCreator;

public final class SheetSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SheetSavedState> CREATOR = new IndexedCreator(5);
    public final int state;

    public SheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // This read must stay in step with writeToParcel, which writes the superclass data and
        // then this int in the same order.
        this.state = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.state);
    }

    public SheetSavedState(AbsSavedState superState, int state) {
        super(superState);
        this.state = state;
    }
}
