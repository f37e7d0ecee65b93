// Stand-in for play-services' API feature descriptor: a name with its versions.
package com.google.android.gms.common;

import android.os.Parcelable;

import unnamed.FeatureCreator;

public final class Feature {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();

    public final String name;
    public final int oldVersion;
    public final long version;

    public Feature(String name, int oldVersion, long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }
}
