/*
 * Drives MainActivity through Host.launch, with SharedPref seeded by prefs, which the other test
 * classes reuse. The tests check the first-start gift, the daily reward and the policy link in the
 * navigation view.
 */
package dorsalix.moneymaking.app.walo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * init has to run before any write. first 0 leaves the first-start gift due, 1 marks it as
     * given, and coins becomes the stored balance.
     */
    static void prefs(int first, int coins) {
        SharedPref.init(RuntimeEnvironment.getApplication());
        SharedPref.write(SharedPref.FIR, first);
        SharedPref.write(SharedPref.MYBAL, coins);
    }

    @Test
    public void firstStartGivesTheGiftOnce() throws Exception {
        prefs(0, 0);
        SharedPref.write(SharedPref.LIV, 0);
        Activity main = Host.launch();
        // From 0 coins and 0 lives the gift gives 400 coins (2.0$ at 200 coins a dollar) and 10
        // lives.
        assertEquals("400C (2.0$)", Host.text(main, R.id.mybal));
        assertEquals(10, (int) SharedPref.read(SharedPref.LIV, 0));
        assertEquals("Welcome", Host.dialog(R.id.toptxt));
        Dialog welcome = ShadowDialog.getLatestDialog();
        // A PopupMenu supplies a Menu to pass in, and the call must return true.
        assertTrue(main.onCreateOptionsMenu(new PopupMenu(main, main.findViewById(R.id.mybal)).getMenu()));

        // The second launch must not repeat the gift: it shows the rewritten 150 as is, and no new
        // dialog replaces the welcome one.
        SharedPref.write(SharedPref.MYBAL, 150);
        assertEquals("150C (0.75$)", Host.text(Host.launch(), R.id.mybal));
        assertSame(welcome, ShadowDialog.getLatestDialog());
    }

    @Test
    public void dailyRewardPaysOncePerDay() throws Exception {
        prefs(1, 400);
        // DAY 0 makes the reward due; a claim adds 100 coins, from 400 to 500.
        SharedPref.write(SharedPref.DAY, 0);
        Activity main = Host.launch();
        main.findViewById(R.id.dailycheck).performClick();
        assertEquals("500C (2.5$)", Host.text(main, R.id.mybal));
        assertEquals("Daily Reward", Host.dialog(R.id.toptxt));
        assertTrue(Host.dialog(R.id.td).startsWith("100 Coins"));

        // A second claim on the same day leaves 500 and shows a message containing already.
        main.findViewById(R.id.dailycheck).performClick();
        assertEquals(500, (int) SharedPref.read(SharedPref.MYBAL, 0));
        assertTrue(Host.dialog(R.id.td).contains("already"));
    }

    @Test
    public void policyItemOpensThePolicy() throws Exception {
        prefs(1, 400);
        Activity main = Host.launch();
        // The item is found by its text inside nav_view and must start a VIEW intent to the policy
        // address.
        Host.tap(main.findViewById(R.id.nav_view), "Privacy Policy");
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://privacy.example/policy", view.getDataString());
    }
}
