/*
 * Shows the page for the fifth story in the Story7 list: the story75 layout under a toolbar titled
 * with the story name, plus a banner ad and a share menu item. onCreate sets the layout, starts
 * the ads SDK, loads the banner and installs the toolbar, and the menu callbacks then add and
 * handle the share action.
 */
package com.calmeno.australian_fairy_tales_falk_and_fables;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Story75 extends AppCompatActivity {

        /**
         * Found by id adView in the story75 layout; if that id were missing, loadAd would throw
         * NullPointerException.
         */
        private AdView adView;

        Intent shareIntent;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Must come before the findViewById calls below, or they return null.
                setContentView(R.layout.story75);

                MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

                adView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                adView.loadAd(adRequest);

                android.support.v7.widget.Toolbar toolbar = findViewById(R.id.myToolbar);
                setSupportActionBar(toolbar);
                // The title is a literal string here, not a resource.
                getSupportActionBar().setTitle("Weedah the Mocking Bird");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
                getMenuInflater().inflate(R.menu.main_menu, menu);
                return super.onCreateOptionsMenu(menu);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
                // Only the share item is handled; the up arrow and any other item fall through to
                // super.
                if (item.getItemId() == R.id.share_button){
                        shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");

                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Visti Example Developer");
                        String shareMessage = "https://play.google.com/store/apps/details?id=com.example.fairytales";
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        startActivity(Intent.createChooser(shareIntent, "Share Via"));

                }
                // Super's result is returned even after sharing.
                return super.onOptionsItemSelected(item);
        }

}
