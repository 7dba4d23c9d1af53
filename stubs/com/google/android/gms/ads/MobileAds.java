// Stand-in for the mobile ads SDK, which is not served here: no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {

        private MobileAds() {
        }

        public static void initialize(Context context, String applicationId) {
                Log.i("Ads", "initialized for " + applicationId);
        }
}
