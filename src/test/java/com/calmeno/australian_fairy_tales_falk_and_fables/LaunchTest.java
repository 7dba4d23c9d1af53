/*
 * Finds the app's entry screen the way the system would, by asking the package manager for the
 * launch intent. It then takes that activity through setup with Robolectric. Finally it checks
 * that the screen is Story7 and is shown, that the toolbar has a blank title and an up arrow, and
 * that the banner and interstitial requests were both logged.
 */
package com.calmeno.australian_fairy_tales_falk_and_fables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: from the manifest's launcher entry, until it is visible. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

        @Test
        public void launcherEntryBringsUpStory7() throws Exception {
                Context context = RuntimeEnvironment.getApplication();
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                assertNotNull("no launcher entry", launch);
                // Class.forName throws if the manifest names a class that does not exist, and
                // asSubclass throws if that class is not an Activity.
                Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
                        .asSubclass(Activity.class);
                // Passing launch hands the activity the same launcher intent the system would
                // deliver.
                Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

                assertSame(Story7.class, activity.getClass());
                assertTrue(activity.getWindow().getDecorView().isShown());
                Toolbar toolbar = activity.findViewById(R.id.myToolbar);
                assertEquals(" ", toolbar.getTitle());
                assertNotNull("no up arrow", toolbar.getNavigationIcon());
                assertTrue(AdLog.messages().contains("banner requested"));
                // The stub logs the app's ad unit id as given, so this pins the id the app
                // configures.
                assertTrue(AdLog.messages().contains("interstitial requested for ca-app-pub-0000000000000000/0000000000"));
        }
}
