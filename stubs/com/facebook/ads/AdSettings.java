// Stand-in for the ad service (not served); a test may switch serving on.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    static boolean testMode;
    public static void setTestMode(boolean on) { testMode = on; }

    // Posts the load result to the main thread.
    static void deliver(Ad ad, AdListener l, Runnable onServed) {
        boolean served = testMode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (served) onServed.run();
            if (l == null) return;
            if (served) l.onAdLoaded(ad); else l.onError(ad, new AdError("No fill"));
        });
    }
}
