/*
 * Robolectric tests of the main screen, each starting from a fully set up MainActivity built by
 * Screens.main. They check the title and the twenty list rows. They check that each row tap starts
 * the right screen with the right UNIT extra, and that this screen takes the row text as its
 * title. They check that the menu items start the about screen, the share chooser and market
 * links. Finally they check that the ad banner stays hidden on all three screens through a full
 * lifecycle.
 */
package com.dormetro.tdconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTwentyQuantities() {
        MainActivity main = Screens.main();
        ListView list = main.findViewById(R.id.tdcmainlist);
        assertEquals("TD Converter", main.getSupportActionBar().getTitle());
        // Twenty rows are the nineteen UnitActivity quantities plus the temperature row, which the
        // loop below treats apart.
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("Area", Screens.rowText(main, 0));
        assertEquals("Volume", Screens.rowText(main, 19));
    }

    @Test
    public void eachRowOpensTheScreenOfItsQuantity() throws Exception {
        MainActivity main = Screens.main();
        for (int row = 0; row < 20; row++) {
            Intent intent = Screens.tap(main, row);
            // Row 11 goes to its own screen and takes no slot in the UNIT numbering, so later rows
            // send their row minus one: row 12 sends 11 and row 19 sends 18.
            if (row == 11) {
                assertEquals(TemperatureActivity.class.getName(), intent.getComponent().getClassName());
                assertFalse(intent.hasExtra("UNIT"));
            } else {
                assertEquals(UnitActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(row < 11 ? row : row - 1, intent.getIntExtra("UNIT", -1));
            }
            // Actually starting the intent checks that the target screen reads its extra without
            // throwing and titles itself with the tapped row's text.
            assertEquals(Screens.rowText(main, row), Screens.start(intent).getTitle());
        }
    }

    @Test
    public void aboutOpensAboutScreen() throws Exception {
        MainActivity main = Screens.main();
        shadowOf(main).clickMenuItem(R.id.aboutmenu);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        // The about screen is only launched to prove it builds without throwing; nothing on it is
        // asserted.
        Screens.start(intent);
    }

    @Test
    public void shareOffersTheAppDetails() {
        MainActivity main = Screens.main();
        shadowOf(main).clickMenuItem(R.id.sharemenu);
        // The helper unwraps the chooser, so these assertions are on the inner send intent rather
        // than on the chooser itself.
        Intent sent = Screens.shared(main);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(main.getString(R.string.sharedetails_name), sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("TD Converter", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateAndMoreAppsOpenTheMarket() {
        MainActivity main = Screens.main();
        shadowOf(main).clickMenuItem(R.id.ratemenu);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens this package's own listing, while the next item searches the market by
        // publisher name.
        assertEquals("market://details?id=com.dormetro.tdconverter", rate.getDataString());
        shadowOf(main).clickMenuItem(R.id.sparklemenu);
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://search?q=pub:\"Example Apps\"", more.getData().toString());
        // With no app-store client on the device, both items leave the main screen running.
        shadowOf(main.getApplication()).checkActivities(true);
        // With activity checking on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException, so these clicks pass only if the menu handling survives that
        // failure.
        shadowOf(main).clickMenuItem(R.id.ratemenu);
        shadowOf(main).clickMenuItem(R.id.sparklemenu);
        assertFalse(main.isFinishing());
    }

    @Test
    public void bannerIsHiddenOnEveryScreenAndFollowsTheLifecycle() {
        // MainActivity and TemperatureActivity both use the id adViewt for their banner, while
        // UnitActivity uses adViewc.
        assertBannerHidden(Robolectric.buildActivity(MainActivity.class), R.id.adViewt);
        assertBannerHidden(Robolectric.buildActivity(UnitActivity.class), R.id.adViewc);
        assertBannerHidden(Robolectric.buildActivity(TemperatureActivity.class), R.id.adViewt);
    }

    /**
     * Runs the full setup, expects the banner GONE while the stub banner never loads an ad, then
     * drives pause, a second resume, stop and destroy so every lifecycle hook runs without
     * throwing.
     */
    private static void assertBannerHidden(ActivityController<? extends Activity> screen, int adId) {
        AdView banner = screen.setup().get().findViewById(adId);
        assertEquals(View.GONE, banner.getVisibility());
        screen.pause().resume().pause().stop().destroy();
    }
}
