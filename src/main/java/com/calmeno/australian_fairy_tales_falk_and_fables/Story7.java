/*
 * Lists eight story cards and opens the matching story activity when one is tapped, while showing
 * a banner ad and managing one interstitial ad. onCreate does all setup in a fixed order: layout,
 * ad SDK start-up, banner load, interstitial creation and first load, toolbar, then card lookup
 * and listener wiring. The single interstitialAd object is shared by the click listeners for cards
 * 72, 73, 75, 76 and 78 and by its own close listener. The options menu adds a share action that
 * sends a plain-text message through a chooser.
 */
package com.calmeno.australian_fairy_tales_falk_and_fables;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Story7 extends AppCompatActivity {


        /**
         * Bound to the layout view with id adView and given one ad request in onCreate.
         */
        private AdView adView;

        /**
         * Each card is looked up by the layout id of the same name in onCreate; if an id were
         * missing, findViewById would return null and the following setOnClickListener call would
         * throw NullPointerException.
         */
        CardView story71CardView, story72CardView, story73CardView, story74CardView, story75CardView, story76CardView,
                story77CardView,story78CardView;

        /**
         * Rebuilt from scratch on every share tap, so no extras carry over between taps.
         */
        Intent shareIntent;

        /**
         * One instance for the whole activity: five card listeners call show() on it and the close
         * listener reloads it.
         */
        private InterstitialAd interstitialAd;


        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Must run before any findViewById call, otherwise the lookups below find no views
                // and return null.
                setContentView(R.layout.story7);

                // Starts the ads SDK with the app id before any banner or interstitial request is
                // made.
                MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

                adView = findViewById(R.id.adView);
                // A default request with no extra options; the same kind of request is used for
                // every load in this class.
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);

                interstitialAd = new InterstitialAd(this);

                // The ad unit id is set before the first loadAd, which needs it to know which unit
                // to fetch.
                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                // Loading is asynchronous, so isLoaded() can still be false if a card is tapped
                // right after the screen opens; those taps simply skip the ad.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                // Whenever onAdClosed() fires, another interstitial is requested on the same object, so
                // later card taps reuse this one instance rather than building a new one.
                interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                                interstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                });



                // getSupportActionBar() returns the action bar only after setSupportActionBar has
                // run, so these two lines must stay in this order.
                android.support.v7.widget.Toolbar toolbar = findViewById(R.id.myToolbar);
                setSupportActionBar(toolbar);
                // A single space leaves the toolbar title blank.
                getSupportActionBar().setTitle(" ");
                // Taps on the up arrow reach onOptionsItemSelected, which passes them to super
                // unchanged.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                story71CardView = findViewById(R.id.story71CardView);
                story72CardView = findViewById(R.id.story72CardView);
                story73CardView = findViewById(R.id.story73CardView);
                story74CardView = findViewById(R.id.story74CardView);
                story75CardView = findViewById(R.id.story75CardView);
                story76CardView = findViewById(R.id.story76CardView);
                story77CardView = findViewById(R.id.story77CardView);
                story78CardView = findViewById(R.id.story78CardView);




                // Opens Story71 with no interstitial check, unlike the card for 72.
                story71CardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent intent = new Intent(Story7.this, Story71.class);
                                startActivity(intent);

                        }
                });
                story72CardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent intent = new Intent(Story7.this, Story72.class);
                                startActivity(intent);

                                // The story activity is started before this check, so navigation
                                // happens whether or not isLoaded() returns true. show() runs only
                                // when it does.
                                if (interstitialAd.isLoaded()) {
                                        interstitialAd.show();
                                }

                        }
                });
                // Same pattern as card 72: start Story73, then show the interstitial only if it is
                // loaded.
                story73CardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent intent = new Intent(Story7.this, Story73.class);
                                startActivity(intent);
                                if (interstitialAd.isLoaded()) {
                                        interstitialAd.show();
                                }

                        }
                });
                // Opens Story74 without touching the interstitial.
                story74CardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent intent = new Intent(Story7.this, Story74.class);
                                startActivity(intent);

                        }
                });
                // Starts Story75, then shows the interstitial if loaded.
                story75CardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent intent = new Intent(Story7.this, Story75.class);
                                startActivity(intent);
                                if (interstitialAd.isLoaded()) {
                                        interstitialAd.show();
                                }

                        }
                });
                // Starts Story76, then shows the interstitial if loaded.
                story76CardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent intent = new Intent(Story7.this, Story76.class);
                                startActivity(intent);
                                if (interstitialAd.isLoaded()) {
                                        interstitialAd.show();
                                }

                        }
                });
                // Opens Story77 without touching the interstitial.
                story77CardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent intent = new Intent(Story7.this, Story77.class);
                                startActivity(intent);

                        }
                });
                // Starts Story78, then shows the interstitial if loaded.
                story78CardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent intent = new Intent(Story7.this, Story78.class);
                                startActivity(intent);
                                if (interstitialAd.isLoaded()) {
                                        interstitialAd.show();
                                }

                        }
                });
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
                // Inflates the same main_menu used by every story activity, which holds the
                // share_button item.
                getMenuInflater().inflate(R.menu.main_menu, menu);
                // The result from super decides whether the menu is displayed.
                return super.onCreateOptionsMenu(menu);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
                // Only the share item is handled here; every other id, including the up arrow,
                // goes straight to super.
                if (item.getItemId() == R.id.share_button) {
                        // ACTION_SEND with type text/plain lets any app that accepts plain text
                        // receive the message.
                        shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");

                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Visti Example Developer");
                        // The body is a fixed URL string held in shareMessage.
                        String shareMessage = "https://play.google.com/store/apps/details?id=com.example.fairytales";
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        // Wrapping in a chooser makes the system ask for the target app each time,
                        // titled by the second argument.
                        startActivity(Intent.createChooser(shareIntent, "Share Via"));

                }
                // Returns super's result even after a share was started, so a share tap is not
                // reported as consumed by this method.
                return super.onOptionsItemSelected(item);
        }


}
