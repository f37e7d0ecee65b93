// Stand-in for the ads SDK's parcel helpers for binder interfaces.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    // Reads a wrapped object from a reply and recycles the reply.
    public static WrappedObject readObjectWrapper(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null || binder instanceof WrappedObject) {
            return (WrappedObject) binder;
        }
        return new WrappedObject(binder);
    }
}
