// Stand-in for the ads SDK's internal service locator; its measurement part is never initialized here.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import unnamed.AdSession;

public final class zzp {
    private static final Measurement MEASUREMENT = new Measurement();

    private zzp() {
    }

    public static Measurement zzkn() {
        return MEASUREMENT;
    }

    // The stand-in has no measurement SDK: it is never initialized and makes no sessions.
    public static final class Measurement {
        public boolean isInitialized(Context context) {
            return false;
        }

        public AdSession createSession(String id, WebView webView, String customReferenceData, String javascriptOwner,
                                       String videoOwner, String partnerName) {
            return null;
        }

        public void registerAdView(AdSession session, View view) {
        }

        public void startSession(AdSession session) {
        }
    }
}
