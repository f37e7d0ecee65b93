// Stand-in for the ads SDK's internal ad size configuration (c = width, d = height).
package com.google.android.gms.internal.ads;

public class zzawv {
    public int c;
    public int d;
}
