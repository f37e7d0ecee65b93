// Stand-in for play-services' OAuth scope: one scope string.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ResourceHelper;

public final class Scope {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            int end = ResourceHelper.readHeader(parcel);
            String uri = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 1) {
                    uri = ResourceHelper.readString(parcel, header);
                } else {
                    ResourceHelper.skipField(parcel, header);
                }
            }
            ResourceHelper.checkEnd(parcel, end);
            return new Scope(uri);
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };

    public final String uri;

    /**
     * Play services' Scope rejects a null or empty scope string; this one keeps any value,
     * including the null the creator gives when field 1 is missing.
     */
    public Scope(String uri) {
        this.uri = uri;
    }
}
