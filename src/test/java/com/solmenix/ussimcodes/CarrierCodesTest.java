/*
 * Drives the app as a user would: from the launcher, through the dashboard's start button, to the
 * tile grid and one carrier's code list. It checks the ad slots, which tile opens which carrier,
 * and each row's copy, share and dial buttons. grid(), codes(tile) and row() chain together, and
 * every walk starts again at the launcher. Tests share static state: the ad classes' testFill
 * flags, cleared after each test, and Constant.action, which a tile tap sets. A filled
 * interstitial posts its close to the main looper, so no screen starts until Screens idles it.
 */
package com.solmenix.ussimcodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The fixed 360 by 640 dp screen decides how many tiles and rows are laid out without scrolling,
 * and the view-holder lookups below rely on that.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CarrierCodesTest {

    /**
     * The flags are static, so a fill set by one test would outlive it; clearing them means no ad
     * loads unless a test asks for one.
     */
    @After
    public void noAdFill() {
        com.google.android.gms.ads.InterstitialAd.testFill = false;
        com.facebook.ads.NativeBannerAd.testFill = null;
    }

    private static MainActivity grid() throws Exception {
        DashboardActivity dashboard = Screens.dashboard();
        dashboard.mstart.performClick();
        return Screens.open(dashboard, MainActivity.class);
    }

    /**
     * tile is an adapter position: 0 Verizon, 1 T-Mobile, 2 AT&T, 3 Sprint. A tile that is not
     * laid out has no view holder, and the click would throw.
     */
    private static UssdCodesActivity codes(int tile) throws Exception {
        MainActivity grid = grid();
        RecyclerView tiles = grid.findViewById(R.id.rv_main);
        tiles.findViewHolderForAdapterPosition(tile).itemView.performClick();
        return Screens.open(grid, UssdCodesActivity.class);
    }

    private static View row(UssdCodesActivity codes, int position) {
        RecyclerView rows = codes.findViewById(R.id.recyclerViews);
        // Rows below the screen get no view holder until the scroll's layout pass runs, and idling
        // the main looper runs it; without that, position 6 would give null.
        rows.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void gridShowsFourTilesInTwoColumnsAndTheRectangleAd() throws Exception {
        MainActivity grid = grid();
        RecyclerView tiles = grid.findViewById(R.id.rv_main);
        assertEquals(4, tiles.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) tiles.getLayoutManager()).getSpanCount());
        for (int i = 0; i < 4; i++) {
            // A tile whose image has no background drawable fails here.
            assertTrue(tiles.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.image).getBackground() != null);
        }
        assertTrue(((ViewGroup) grid.findViewById(R.id.banner_container)).getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void aFilledNativeBannerIsInflatedWithOneAdChoicesView() throws Exception {
        // The texts are, in order: call to action, advertiser name, social context, sponsored
        // label. The title showing "An advertiser" proves the title takes the advertiser name.
        com.facebook.ads.NativeBannerAd.testFill = new String[] {"Install", "An advertiser", "Liked", "Sponsored"};
        MainActivity grid = grid();
        ViewGroup container = grid.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, container.getChildCount());
        ViewGroup adChoices = container.findViewById(R.id.ad_choices_container);
        assertEquals(1, adChoices.getChildCount());
        assertTrue(adChoices.getChildAt(0) instanceof com.facebook.ads.AdOptionsView);
        assertEquals("An advertiser", ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());
        assertTrue(container.findViewById(R.id.native_ad_call_to_action).isShown());
        // testFill still holds during codes(0)'s fresh walk, so the codes screen must fill its own
        // container with exactly one view.
        assertEquals(1, ((ViewGroup) codes(0).findViewById(R.id.native_banner_ad_container)).getChildCount());
    }

    @Test
    public void closingTheGridOrACodesScreenReleasesItsAds() {
        com.facebook.ads.NativeBannerAd.testFill = new String[] {"Install", "An advertiser", "Liked", "Sponsored"};
        // Built directly, these screens skip the tile tap that sets Constant.action, so it is set
        // here as tapping tile 0 would.
        Constant.action = Constant.Action.VERIZON;
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, UssdCodesActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            View title = controller.get().findViewById(R.id.native_ad_title);
            // The title's listener comes from registering the banner's clickable views; destroying
            // the screen must unregister them, which clears it.
            assertTrue(title.hasOnClickListeners());
            controller.destroy();
            assertFalse(title.hasOnClickListeners());
        }
    }

    @Test
    public void eachTileOpensItsCarriersCodesUnderItsTitle() throws Exception {
        String[] titles = {"Verizon", "T-Mobile", "AT&T", "Sprint"};
        List<List<Model>> lists = Arrays.<List<Model>>asList(Constant.getVerizonList(), Constant.getTmobileList(),
                Constant.getAtntList(), Constant.getSprintList());
        for (int tile = 0; tile < 4; tile++) {
            UssdCodesActivity codes = codes(tile);
            // Tile n must leave Constant.action at the n-th enum value; for example, tile 2 gives
            // ATNT.
            assertEquals(Constant.Action.values()[tile], Constant.action);
            assertEquals(titles[tile], codes.getSupportActionBar().getTitle());
            List<Model> expected = lists.get(tile);
            assertEquals(expected.size(), ((RecyclerView) codes.findViewById(R.id.recyclerViews)).getAdapter().getItemCount());
            for (int i = 0; i < expected.size(); i++) {
                View row = row(codes, i);
                assertEquals(expected.get(i).getName(), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
                assertEquals(expected.get(i).getCode(), ((TextView) row.findViewById(R.id.tv_code)).getText().toString());
                // The dial button shows only for status "dial"; every other row gets GONE, not
                // INVISIBLE.
                assertEquals(expected.get(i).getStatus().equals("dial") ? View.VISIBLE : View.GONE,
                        row.findViewById(R.id.cv_dial).getVisibility());
            }
        }
    }

    @Test
    public void aTileTapWaitsForAFilledInterstitialToClose() throws Exception {
        com.google.android.gms.ads.InterstitialAd.testFill = true;
        MainActivity grid = grid();
        RecyclerView tiles = grid.findViewById(R.id.rv_main);
        tiles.findViewHolderForAdapterPosition(2).itemView.performClick();
        // show() posts the close instead of calling it, so nothing has started right after the
        // tap. open() then idles the looper, the close runs, and the tile-2 screen starts.
        assertNull(shadowOf(grid).getNextStartedActivity());
        Screens.open(grid, UssdCodesActivity.class);
        assertEquals(Constant.Action.ATNT, Constant.action);
    }

    @Test
    public void rowCopyPutsVolumeNewlineCodeOnTheClipboard() throws Exception {
        View row = row(codes(1), 0);
        row.findViewById(R.id.buttoncopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) row.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Tile 1's first row gives the volume "4GB" and the code "*116*3#", joined by one newline.
        assertEquals("4GB\n*116*3#", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowShareOffersAChooserWithTheCodeAndStoreLink() throws Exception {
        UssdCodesActivity codes = codes(1);
        row(codes, 0).findViewById(R.id.buttonshare).performClick();
        Intent chooser = Screens.started(codes);
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The share text is on the send intent that the chooser wraps as EXTRA_INTENT, not on the
        // chooser itself.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Code: *116*3#"));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.solmenix.ussimcodes"));
    }

    @Test
    public void rowDialOpensTheDialerWithHashEncodedAfterAFilledAdCloses() throws Exception {
        UssdCodesActivity codes = codes(2);
        row(codes, 6).findViewById(R.id.buttoncall).performClick();
        Intent dial = Screens.started(codes);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // '#' must arrive as %23, because in a URI a raw '#' starts a fragment and would be cut
        // from the number the dialer gets.
        assertEquals("tel:*225%23", dial.getDataString());

        com.google.android.gms.ads.InterstitialAd.testFill = true;
        // The fill is set before this walk, so its tile tap also waits for an ad. open() idles
        // past that, leaving only the dial tap's ad pending at the null check.
        codes = codes(2);
        row(codes, 6).findViewById(R.id.buttoncall).performClick();
        assertNull(shadowOf(codes).getNextStartedActivity());
        assertEquals("tel:*225%23", Screens.started(codes).getDataString());
    }
}
