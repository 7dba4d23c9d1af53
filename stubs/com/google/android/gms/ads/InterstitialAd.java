// Stand-in for the mobile ads SDK's interstitial, which is not served here: with no ad network, a
// requested ad is ready at once, and a shown one has nothing to show, so it closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

        private String adUnitId;

        private boolean ready;

        private AdListener adListener;

        public InterstitialAd(Context context) {
        }

        public void setAdUnitId(String adUnitId) {
                this.adUnitId = adUnitId;
        }

        public void loadAd(AdRequest request) {
                // With no ad unit id the ad just stays not ready, whereas the SDK's loadAd throws
                // IllegalStateException.
                ready = adUnitId != null;
                Log.i("Ads", "interstitial requested for " + adUnitId);
        }

        public void setAdListener(AdListener adListener) {
                this.adListener = adListener;
        }

        /** Tells whether an interstitial is ready to show. */
        public boolean isLoaded() {
                return ready;
        }

        /** Shows the ready interstitial. */
        public void show() {
                if (!ready) {
                        return;
                }
                ready = false;
                Log.i("Ads", "interstitial shown");
                Log.i("Ads", "interstitial closed");
                if (adListener != null) {
                        adListener.onAdClosed();
                }
        }
}
