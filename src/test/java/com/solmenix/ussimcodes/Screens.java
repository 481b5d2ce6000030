/*
 * Helpers that walk the app from the manifest's launcher activity. They follow each startActivity
 * call Robolectric records and build the next screen from that exact intent, so its extras carry
 * over. started() idles the main looper first, so posted work such as an ad's close runs, then
 * pops one recorded intent. browserOnly() changes the package manager for the rest of the test.
 */
package com.solmenix.ussimcodes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

/** Walks the app as a person does: from the manifest's launcher to the screens the app opens. */
final class Screens {
    private Screens() {
    }

    static Activity launcher() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is looked up from the manifest rather than named here; if it is not an
        // Activity, asSubclass throws.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launch).setup().get();
    }

    static DashboardActivity dashboard() throws ClassNotFoundException {
        Activity splash = launcher();
        // 2000 ms covers the splash's delay; DashboardTest shows the dashboard starts at exactly
        // that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return open(splash, DashboardActivity.class);
    }

    /** The activity that `from` started last, which must be of the given type, set up. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        // If from started nothing, intent is null and the next line throws; if a different screen
        // was started, the check fails showing both class names.
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent started(Activity from) {
        // idle() runs tasks already due but does not move the clock, so delayed posts stay
        // pending.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    /** A phone with a browser and no store app: market: links throw, web links open. */
    static void browserOnly() throws Exception {
        ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, filter);
        // With checking on, an intent that no activity resolves, such as a market: link, makes
        // startActivity throw instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }
}
