/*
 * Stand-in for androidx's saved-state base (served only as an AAR), handed on to Android's own
 * AbsSavedState, which writes and reads the super state first.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class SavedStateBase extends AbsSavedState {

    public SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    public SavedStateBase(Parcelable superState) {
        super(superState);
    }
}
