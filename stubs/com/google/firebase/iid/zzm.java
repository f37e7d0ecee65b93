// Stand-in for Firebase instance-id's parcelable binder holder.
package com.google.firebase.iid;

import android.os.IBinder;

public final class zzm {
    public final IBinder binder;

    public zzm(IBinder binder) {
        this.binder = binder;
    }
}
