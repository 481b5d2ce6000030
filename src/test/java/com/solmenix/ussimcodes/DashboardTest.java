/*
 * Checks the first screens a user meets. These are the splash's hand-off to the dashboard at 2000
 * ms, the dashboard's two banner slots and their release on destroy, and its start, more apps,
 * share and rate us buttons. The exit dialog on back and the CustomDilog screen are checked too.
 * Every walk starts at the launcher through Screens. Start waits on the Audience Network
 * interstitial and more apps on the Google one; each test fills only the flag it needs, and both
 * are cleared afterwards. Store links are checked twice, the second time after browserOnly makes
 * market: links fail.
 */
package com.solmenix.ussimcodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Kept without a scheme, because rate us falls back to the http page while the exit dialog
     * opens the https one.
     */
    private static final String STORE_PAGE = "play.google.com/store/apps/details?id=com.solmenix.ussimcodes";

    @After
    public void noAdFill() {
        com.facebook.ads.InterstitialAd.testFill = false;
        com.google.android.gms.ads.InterstitialAd.testFill = false;
    }

    /** Also the README's start command: it prints what the dashboard shows. */
    @Test
    public void launcherShowsSplashThenDashboardWithItsAdSlots() throws Exception {
        // The clock is read before the launcher is set up, so the boundary counts from creation.
        // Idling to 1999 ms past it must start nothing, and one more millisecond must start the
        // dashboard and finish the splash. A delay of 1999 ms would fail the first check, and one
        // of 2001 ms the second.
        long created = SystemClock.uptimeMillis();
        Activity splash = Screens.launcher();
        assertTrue(splash instanceof splashSacreen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
        DashboardActivity dashboard = Screens.open(splash, DashboardActivity.class);

        ViewGroup rectangle = dashboard.findViewById(R.id.rec_container);
        ViewGroup banner = dashboard.findViewById(R.id.banner_container);
        assertTrue(rectangle.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        // Printed so that running this test alone lists the four button labels between the two ad
        // slots.
        System.out.println("Dashboard shows: rectangle ad slot, buttons [" + dashboard.mstart.getText() + "] ["
                + dashboard.mmoreapps.getText() + "] [" + dashboard.mshare.getText() + "] ["
                + dashboard.mrateus.getText() + "], banner ad slot");
    }

    @Test
    public void closingTheDashboardReleasesBothBannerAds() {
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        dashboard.destroy();
        // Both containers being empty shows the dashboard destroyed both banner views, since
        // destroy() removes a banner view from its parent.
        assertEquals(0, ((ViewGroup) dashboard.get().findViewById(R.id.rec_container)).getChildCount());
        assertEquals(0, ((ViewGroup) dashboard.get().findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void startOpensGridAtOnceOrAfterTheInterstitialIsDismissed() throws Exception {
        DashboardActivity dashboard = Screens.dashboard();
        dashboard.mstart.performClick();
        Screens.open(dashboard, MainActivity.class);

        com.facebook.ads.InterstitialAd.testFill = true;
        dashboard = Screens.dashboard();
        dashboard.mstart.performClick();
        // With the fill set, the start tap only shows the ad; the grid starts when the posted
        // dismiss runs during open()'s idle.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        Screens.open(dashboard, MainActivity.class);
    }

    @Test
    public void moreAppsSearchesTheStoreThenTheWebAndWaitsForTheAd() throws Exception {
        DashboardActivity dashboard = Screens.dashboard();
        dashboard.mmoreapps.performClick();
        // With no fill, the tap opens the store's publisher search.
        assertEquals("market://search?q=pub:ExamplePublisher", Screens.started(dashboard).getDataString());

        com.google.android.gms.ads.InterstitialAd.testFill = true;
        dashboard = Screens.dashboard();
        dashboard.mmoreapps.performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("market://search?q=pub:ExamplePublisher", Screens.started(dashboard).getDataString());

        // From here on, market: links throw, so the same tap must fall back to the developer page
        // on the web. started() idles before reading, so this holds whether or not an ad is shown
        // first.
        Screens.browserOnly();
        dashboard.mmoreapps.performClick();
        assertEquals("http://play.google.com/store/apps/developer?id=ExamplePublisher",
                Screens.started(dashboard).getDataString());
    }

    @Test
    public void shareOffersAChooserWithTheStoreLink() throws Exception {
        DashboardActivity dashboard = Screens.dashboard();
        dashboard.mshare.performClick();
        Intent chooser = Screens.started(dashboard);
        // The chooser's action and title are checked first, then the plain-text send intent it
        // wraps.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));
    }

    @Test
    public void rateUsOpensTheStoreOrElseTheWebPage() throws Exception {
        DashboardActivity dashboard = Screens.dashboard();
        dashboard.mrateus.performClick();
        assertEquals("market://details?id=com.solmenix.ussimcodes", Screens.started(dashboard).getDataString());

        // With no store app, rate us must fall back to the http store page.
        Screens.browserOnly();
        dashboard.mrateus.performClick();
        assertEquals("http://" + STORE_PAGE, Screens.started(dashboard).getDataString());
    }

    @Test
    public void backShowsTheExitDialogWhoseNoClosesAndRateUsOpensTheWebStore() throws Exception {
        DashboardActivity dashboard = Screens.dashboard();
        dashboard.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // No must close the dialog and leave the dashboard running. The second back press shows a
        // new dialog, which is fetched again as the latest.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(dashboard.isFinishing());

        dashboard.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_rate_us).performClick();
        // Rate us in the dialog goes straight to the https page, even though market: links still
        // resolve in this test.
        assertEquals("https://" + STORE_PAGE, Screens.started(dashboard).getDataString());
    }

    @Test
    public void customDilogShowsItsButtonsAndIgnoresBack() {
        CustomDilog screen = Robolectric.buildActivity(CustomDilog.class).setup().get();
        for (int id : new int[] {R.id.btn_yes, R.id.btn_no, R.id.btn_rate_us}) {
            assertTrue(((Button) screen.findViewById(id)).isShown());
        }
        // Back must leave CustomDilog open, not finishing.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
    }
}
