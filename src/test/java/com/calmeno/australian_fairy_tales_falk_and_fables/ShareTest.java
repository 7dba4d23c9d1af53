/*
 * Checks that the share item in the toolbar menu starts a chooser wrapping a plain-text
 * ACTION_SEND with a fixed subject and store link. It does this on both the Story7 list and the
 * Story78 reading screen. It also checks that the home item starts nothing. Each activity is set
 * up with Robolectric, and what it launched is read back from its shadow.
 */
package com.calmeno.australian_fairy_tales_falk_and_fables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** main_menu's share button, on the list and on a reading screen. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

        @Test
        public void shareOpensTheChooserOnTheListAndOnAReadingScreen() {
                for (Class<? extends Activity> screen : Arrays.asList(Story7.class, Story78.class)) {
                        Activity activity = Robolectric.buildActivity(screen).setup().get();
                        // Runs tasks posted to the main looper, so the toolbar menu, which may be
                        // filled in after setup, exists before it is used.
                        shadowOf(Looper.getMainLooper()).idle();
                        Toolbar toolbar = activity.findViewById(R.id.myToolbar);

                        // Fires the item through the menu as a tap would, so the activity's own
                        // item handling runs.
                        toolbar.getMenu().performIdentifierAction(R.id.share_button, 0);

                        Intent chooser = shadowOf(activity).getNextStartedActivity();
                        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
                        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
                        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
                        assertEquals(Intent.ACTION_SEND, share.getAction());
                        assertEquals("text/plain", share.getType());
                        assertEquals("Visti Example Developer", share.getStringExtra(Intent.EXTRA_SUBJECT));
                        assertEquals("https://play.google.com/store/apps/details?id=com.example.fairytales",
                                share.getStringExtra(Intent.EXTRA_TEXT));
                }
        }

        @Test
        public void anItemThatIsNotShareStartsNothing() {
                Story7 story7 = Robolectric.buildActivity(Story7.class).setup().get();

                // clickMenuItem passes android.R.id.home to the activity's item handling, and no
                // intent may follow from it.
                shadowOf(story7).clickMenuItem(android.R.id.home);

                assertNull(shadowOf(story7).getNextStartedActivity());
        }
}
