/*
 * Rebuilds a Feature from a parcel laid out as a length header followed by tagged fields. The
 * header read gives the end offset. Fields are then consumed until the read position reaches that
 * offset, and the end is checked afterwards.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ResourceHelper.readHeader(parcel);
        String name = null;
        int oldVersion = 0;
        // Stays -1 when the parcel has no field 3, and the name stays null without field 1.
        long version = -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header are the field id. For example, a header of 0x00040003
            // gives id 3, the long version.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                name = ResourceHelper.readString(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    // Unknown ids are skipped by their encoded size, so parcels carrying extra
                    // fields still read.
                    ResourceHelper.skipField(parcel, header);
                } else {
                    version = ResourceHelper.readLong(parcel, header);
                }
            } else {
                oldVersion = ResourceHelper.readInt(parcel, header);
            }
        }
        ResourceHelper.checkEnd(parcel, end);
        return new Feature(name, oldVersion, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
