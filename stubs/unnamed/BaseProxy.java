// Stand-in for the ads SDK's binder proxy base: the bundled InterfaceProxy plus its transact calls.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy extends InterfaceProxy {
    public BaseProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public final Parcel obtainData() {
        return obtainParcel();
    }

    /**
     * Here a RemoteException from either transact call is rethrown unchecked, whereas the SDK's
     * base proxy declares it to its callers.
     */
    public final void transactOneway(int code, Parcel data) {
        try {
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }

    public final Parcel transactAndReadReply(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
        return reply;
    }

    // Sends one binder (or null) as the whole call.
    public final void sendInterface(int code, android.os.IInterface value) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, value);
        transactOneway(code, data);
    }
}
