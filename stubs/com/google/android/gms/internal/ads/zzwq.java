// Stand-in for the ads SDK's internal one-int option read by the bundled IntOptionCreator.
package com.google.android.gms.internal.ads;

public final class zzwq {
    public final int value;

    public zzwq(int value) {
        this.value = value;
    }
}
