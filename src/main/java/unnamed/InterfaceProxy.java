/*
 * Base for client-side binder proxies; it holds the remote binder and the interface descriptor
 * that the binder expects.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class InterfaceProxy implements IInterface {

    public final IBinder binder;
    public final String interfaceDescriptor;

    public InterfaceProxy(IBinder binder, String interfaceDescriptor) {
        this.binder = binder;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainParcel() {
        // The Parcel comes from the platform pool. The token is written first so the receiving
        // side can check the interface.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(interfaceDescriptor);
        return parcel;
    }
}
