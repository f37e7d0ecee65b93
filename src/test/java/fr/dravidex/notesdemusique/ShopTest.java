/*
 * Robolectric tests that drive the shop activity against a store bound in setup, and check the
 * effects in the shop, the options screen, the ad settings and other activities. Each test opens
 * the shop, then either cancels a purchase, sends an OK answer for a product the store does not
 * list, or marks a product bought in the store before or during the purchase. Later assertions
 * rebuild the activities to show that unlocks and the ads flag were saved. The last test checks
 * the saved interstitial counter on its own.
 */
package fr.dravidex.notesdemusique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import com.android.vending.billing.StoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppSettings;
import unnamed.DisplaySettings;
import unnamed.GameParams;
import unnamed.InAppBillingHelper;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private Application app;
    private StoreStandIn store;

    /**
     * A new helper is put in the static field before each test, so no test sees pending purchases
     * or a payload left by an earlier one; the returned store is kept so tests can mark products
     * bought.
     */
    @Before
    public void bindStore() throws Exception {
        app = RuntimeEnvironment.getApplication();
        InAppBillingHelper.instance = new InAppBillingHelper();
        store = LaunchApp.bindStore(app);
    }

    /**
     * After setup, idling the main looper runs whatever the activity posted during creation, so
     * its buttons, labels and ad view are settled before a test reads them.
     */
    private ActivityController<BoutiqueActivity> openShop() {
        ActivityController<BoutiqueActivity> shop = Robolectric.buildActivity(BoutiqueActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return shop;
    }

    @Test
    public void productsAreOfferedAndAPurchaseStaysUnpaid() {
        BoutiqueActivity shop = openShop().get();
        ImageButton[] buttons = {shop.firstButton, shop.secondButton, shop.thirdButton, shop.fourthButton,
                shop.fifthButton, shop.sixthButton, shop.seventhButton, shop.eighthButton};
        TextView[] labels = {shop.firstLabel, shop.secondLabel, shop.thirdLabel, shop.fourthLabel,
                shop.fifthLabel, shop.sixthLabel, shop.seventhLabel, shop.eighthLabel};
        // All eight products start enabled, each with the store's price shown in parentheses.
        for (int i = 0; i < 8; i++) {
            assertTrue(buttons[i].isEnabled());
            assertEquals("(0,99 €)", labels[i].getText().toString());
        }
        // While ads are on, the banner container holds exactly one child.
        assertEquals(1, ((LinearLayout) shop.findViewById(R.id.layout_adview)).getChildCount());

        shop.secondButton.performClick();
        // A click on a product button starts the purchase with request code 1001, the code the
        // later results are sent back with.
        assertEquals(1001, shadowOf(shop).getLastIntentSenderRequest().requestCode);
        // A cancelled result must leave the button enabled, the saved ads flag off and the banner
        // in place.
        shop.onActivityResult(1001, Activity.RESULT_CANCELED, new Intent());
        assertTrue(shop.secondButton.isEnabled());
        assertFalse(new AppSettings(app).load().adsDisabled);
        assertNotNull(shop.adView);
    }

    @Test
    public void aPaidAnswerTheStoreDoesNotConfirmUnlocksNothing() {
        BoutiqueActivity shop = openShop().get();
        shop.thirdButton.performClick();
        // The answer carries the payload the helper holds after the click, so it differs from a
        // confirmed purchase only in that the store was never told the product is bought.
        String payload = InAppBillingHelper.getInstance().payloadHolder.payload;
        shop.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("INAPP_PURCHASE_DATA",
                "{\"productId\":\"onorhcsetunimkcap\",\"purchaseToken\":\"t\",\"developerPayload\":\"" + payload + "\"}"));
        // The OK answer clears the pending state even though it unlocks nothing.
        assertFalse(InAppBillingHelper.getInstance().isPending("onorhcsetunimkcap"));
        shop.actionButton.performClick();
        assertTrue(shop.thirdButton.isEnabled());

        // With nothing bought, options in mode 1 offer two challenges and two chord choices; the
        // next test shows a third choice once a chord product is owned.
        GameParams params = new GameParams();
        params.gameMode = 1;
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class,
                new Intent(app, OptionsActivity.class).putExtra("ParametreJeu", params)).setup().get();
        assertEquals(2, options.defiMax);
        assertEquals(2, options.accordSpinner.getAdapter().getCount());
    }

    @Test
    public void aConfirmedPurchaseShowsBoughtAndTurnsAdsOffAtOnce() {
        ActivityController<BoutiqueActivity> controller = openShop();
        BoutiqueActivity before = controller.get();
        before.secondButton.performClick();
        // Marking the product bought before the result is handled makes the store list it as owned
        // when the shop checks.
        store.markBought("secnonnanoitavitcased");
        before.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("INAPP_PURCHASE_DATA",
                "{\"productId\":\"secnonnanoitavitcased\",\"purchaseToken\":\"t\",\"developerPayload\":\""
                        + InAppBillingHelper.getInstance().payloadHolder.payload + "\"}"));
        // Runs the work the result handling posted, so the button state is final before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().secondButton.isEnabled());

        // A new shop instance must read the purchase back: the second product stays disabled, the
        // unbought third stays enabled, the ads flag is saved on and no banner is built here or in
        // another activity.
        BoutiqueActivity shop = Robolectric.buildActivity(BoutiqueActivity.class).setup().get();
        assertFalse(shop.secondButton.isEnabled());
        assertTrue(shop.thirdButton.isEnabled());
        assertTrue(new AppSettings(app).load().adsDisabled);
        assertNull(shop.adView);
        assertNull(Robolectric.buildActivity(ApprendreActivity.class).setup().get().adView);
    }

    @Test
    public void aBoughtChordTypeIsOfferedSavedAndRestored() {
        // The product is owned before the shop opens, so the shop can pick it up when the action
        // button is clicked.
        store.markBought("guasdroccaepytkcap");
        openShop().get().actionButton.performClick();
        GameParams params = new GameParams();
        params.gameType = 3;
        params.gameMode = 4;
        Intent intent = new Intent(app, OptionsActivity.class).putExtra("ParametreJeu", params);
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class, intent).setup().get();
        // Three chord choices here against two in the unpaid test: the owned product adds one.
        assertEquals(3, options.accordSpinner.getAdapter().getCount());
        options.accordSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        options.findViewById(R.id.boutonCommencer).performClick();
        // Advances the looper clock 600 ms, so a game start posted with a delay up to that length
        // runs and can be read as the next started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent game = shadowOf(options).getNextStartedActivity();
        assertEquals(6, ((GameParams) game.getSerializableExtra("ParametreJeu")).chordTypes);

        // A second options screen built from the same intent must come back with the third choice
        // selected, which shows the choice was saved.
        OptionsActivity again = Robolectric.buildActivity(OptionsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, again.accordSpinner.getSelectedItemPosition());
    }

    @Test
    public void interstitialCounterCountsUpToItsThreshold() {
        TypeActivity type = Robolectric.buildActivity(TypeActivity.class).setup().get();
        AppSettings settings = new AppSettings(app);
        // Two calls below the threshold leave the saved counter at 2.
        type.showInterstitialIfDue();
        type.showInterstitialIfDue();
        assertEquals(2, settings.load().adCounter);
        DisplaySettings ds = settings.load();
        // With the counter set past the threshold, a further call must leave it at threshold + 1,
        // so counting stops once the threshold is passed.
        ds.adCounter = type.adThreshold + 1;
        settings.save(ds);
        type.showInterstitialIfDue();
        assertEquals(type.adThreshold + 1, settings.load().adCounter);
    }
}
