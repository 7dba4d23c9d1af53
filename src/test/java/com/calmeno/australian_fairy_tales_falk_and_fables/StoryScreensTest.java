/*
 * Builds each reading screen from Story71 to Story78 in turn. For each, it checks the toolbar
 * title, the up arrow, the banner view and the logged banner request. It then checks that
 * Story74's up arrow is handled and that its parent intent names Story7.
 */
package com.calmeno.australian_fairy_tales_falk_and_fables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The reading screens Story71 to Story78. */
@RunWith(RobolectricTestRunner.class)
public class StoryScreensTest {

        @Test
        public void eachScreenShowsItsStoryNameWithTheUpArrowAndRequestsItsBanner() {
                // Pairs of screen class and expected toolbar title, held as Object and cast when
                // read.
                Object[][] screens = {
                        {Story71.class, "The Weeoonibeens and the Piggiebillah"},
                        {Story72.class, "Walloobahl the Bark Lizard"},
                        {Story73.class, "Wayambeh the Turtle and Woggoon the Turkey"},
                        {Story74.class, "Wayambeh the Turtle"},
                        {Story75.class, "Weedah the Mocking Bird"},
                        {Story76.class, "Where the Frost Comes From"},
                        {Story77.class, "Wirreenun the Rainmaker"},
                        {Story78.class, "Wurrunnah's Trip to the Sea"}};
                for (Object[] screen : screens) {
                        // Without clearing, the banner line from an earlier screen would satisfy
                        // the check for a later one.
                        ShadowLog.clear();
                        // The cast through Class<?> lets one table hold all eight activity
                        // classes.
                        Activity story = Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class))
                                .setup().get();

                        Toolbar toolbar = story.findViewById(R.id.myToolbar);
                        assertEquals(screen[1], toolbar.getTitle());
                        assertNotNull("no up arrow on " + screen[0], toolbar.getNavigationIcon());
                        // adView must be in each screen's layout; the banner request checked below
                        // is logged by the AdView stub's loadAd.
                        assertNotNull(story.findViewById(R.id.adView));
                        assertTrue(AdLog.messages().contains("banner requested"));
                }
        }

        @Test
        public void upLeadsBackToStory7() {
                Story74 story = Robolectric.buildActivity(Story74.class).setup().get();

                // Robolectric keeps no task to navigate up in: the up arrow is handled, towards
                // the parent that the manifest names.
                assertTrue(shadowOf(story).clickMenuItem(android.R.id.home));
                // Compares names rather than classes, because the parent intent holds only a
                // ComponentName.
                assertEquals(Story7.class.getName(), story.getSupportParentActivityIntent().getComponent().getClassName());
        }
}
