// Stand-in for the ads SDK's internal ad overlay listener interface.
package com.google.android.gms.ads.internal.overlay;

public interface zzp {
    void onPause();

    void onResume();

    void zzse();

    void zzsf();
}
