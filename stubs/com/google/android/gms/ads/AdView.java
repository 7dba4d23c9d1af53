// Stand-in for the mobile ads SDK's banner, which is not served here: a blank view that logs each
// request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

        public AdView(Context context, AttributeSet attrs) {
                super(context, attrs);
        }

        public void loadAd(AdRequest request) {
                // Only logs; the SDK's AdView would fetch and display a banner.
                Log.i("Ads", "banner requested");
        }
}
