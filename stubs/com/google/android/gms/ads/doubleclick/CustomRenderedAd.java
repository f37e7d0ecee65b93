// Stand-in for the ads SDK's public custom-rendered ad type.
package com.google.android.gms.ads.doubleclick;

public interface CustomRenderedAd {
}
