/*
 * Parcel creator that reads one strong binder and wraps it in zzm. A null binder gives null
 * instead of a wrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.iid.zzm;

public final class InstanceIdBinderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        if (readStrongBinder != null) {
            return new zzm(readStrongBinder);
        }
        return null;
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzm[size];
    }
}
