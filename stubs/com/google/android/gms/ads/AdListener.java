// Stand-in for the mobile ads SDK's ad listener, which is not served here.
package com.google.android.gms.ads;

public abstract class AdListener {

        /** Runs when a shown ad closes. */
        public void onAdClosed() {
        }
}
