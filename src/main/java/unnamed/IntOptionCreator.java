/*
 * Rebuilds a zzwq holding one int from a header-delimited parcel. Only field id 2 is read; every
 * other field is skipped by its size. When field 2 is absent the value stays 0, and if it occurs
 * twice the last one wins.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzwq;

public final class IntOptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ResourceHelper.readHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) != 2) {
                ResourceHelper.skipField(parcel, header);
            } else {
                value = ResourceHelper.readInt(parcel, header);
            }
        }
        ResourceHelper.checkEnd(parcel, end);
        return new zzwq(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzwq[size];
    }
}
