/*
 * Maps ShadowLog entries under the "Ads" tag, which every ads stub logs with, to bare message
 * strings that tests compare or search.
 */
package com.calmeno.australian_fairy_tales_falk_and_fables;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

/** What the ads stand-in in stubs/ has logged in this test, in order. */
final class AdLog {

        private AdLog() {
        }

        static List<String> messages() {
                return ShadowLog.getLogsForTag("Ads").stream().map(item -> item.msg).collect(Collectors.toList());
        }
}
