/*
 * Clicks each of Story7's eight cards in turn on one activity. It checks that the started intent
 * targets the matching story, and that the ads log shows a full interstitial cycle only for cards
 * 2, 3, 5, 6 and 8. A second test swaps in an interstitial that is not ready, by reflection, and
 * shows that a card still opens its story. CARDS and STORIES run in parallel: card - 1 indexes
 * both.
 */
package com.calmeno.australian_fairy_tales_falk_and_fables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The list screen: each card opens its own story, and five of them show the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class Story7Test {

        private static final int[] CARDS = {R.id.story71CardView, R.id.story72CardView, R.id.story73CardView,
                R.id.story74CardView, R.id.story75CardView, R.id.story76CardView, R.id.story77CardView,
                R.id.story78CardView};

        private static final List<Class<?>> STORIES = Arrays.asList(Story71.class, Story72.class, Story73.class,
                Story74.class, Story75.class, Story76.class, Story77.class, Story78.class);

        /**
         * One-based card numbers, matching the loop counter rather than array indexes.
         */
        private static final List<Integer> CARDS_WITH_INTERSTITIAL = Arrays.asList(2, 3, 5, 6, 8);

        @Test
        public void eachCardOpensItsStoryAndFiveShowTheInterstitial() {
                Story7 story7 = Robolectric.buildActivity(Story7.class).setup().get();
                for (int card = 1; card <= 8; card++) {
                        // Clears the log for each card so its messages are checked alone; without
                        // this, card 3 would still see card 2's lines.
                        ShadowLog.clear();
                        story7.findViewById(CARDS[card - 1]).performClick();

                        assertOpened(story7, STORIES.get(card - 1));
                        List<String> logged = AdLog.messages();
                        if (CARDS_WITH_INTERSTITIAL.contains(card)) {
                                // The new request is logged after the close, and the stub's loadAd
                                // makes the ad ready again, so the next interstitial card finds
                                // one to show.
                                assertEquals("card " + card, Arrays.asList("interstitial shown", "interstitial closed",
                                        "interstitial requested for ca-app-pub-0000000000000000/0000000000"), logged);
                        } else {
                                assertTrue("card " + card + " logged " + logged, logged.isEmpty());
                        }
                }
        }

        @Test
        public void cardTappedWhileNoInterstitialIsReadyStillOpensItsStory() throws Exception {
                Story7 story7 = Robolectric.buildActivity(Story7.class).setup().get();
                Field interstitial = Story7.class.getDeclaredField("interstitialAd");
                interstitial.setAccessible(true);
                // A new InterstitialAd with no ad unit id and no loadAd call stays not ready, so
                // isLoaded returns false.
                interstitial.set(story7, new InterstitialAd(story7));
                ShadowLog.clear();

                story7.findViewById(R.id.story72CardView).performClick();

                assertOpened(story7, Story72.class);
                assertFalse(AdLog.messages().contains("interstitial shown"));
        }

        /**
         * getNextStartedActivity consumes the intent, so each card's check sees only its own
         * start.
         */
        private static void assertOpened(Activity from, Class<?> story) {
                Intent started = shadowOf(from).getNextStartedActivity();
                assertEquals(story.getName(), started.getComponent().getClassName());
        }
}
