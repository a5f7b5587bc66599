/*
 * Checks the withdraw threshold and the payout request. Each test seeds the stored balance, opens
 * the screen behind the main screen's payou button through Host, taps buttons by their visible
 * text and follows the intents each screen starts.
 */
package dorsalix.moneymaking.app.walo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalanceTest {
    /**
     * Flag 1 means the first-start gift is not due, so the stored balance is exactly coins.
     */
    static Activity balance(int coins) throws Exception {
        MainActivityTest.prefs(1, coins);
        return Host.fromMain(R.id.payou);
    }

    @Test
    public void payoutNeeds19800Coins() throws Exception {
        Activity below = balance(19799);
        // 200 coins make a dollar: 19799 / 200 = 98.995.
        assertEquals("19799 C (98.995$)", Host.text(below, R.id.balan));
        Host.tap(below.getWindow().getDecorView(), "Withdraw");
        assertEquals("Insuffisant Balance", Host.dialog(R.id.toptxt));
        Host.dialogOk();
        assertTrue(Host.next(below) instanceof MainActivity);
        assertTrue(below.isFinishing());

        // 19800 is the lowest balance that opens morMoniMon, one coin above the failing case.
        Activity enough = balance(19800);
        Host.tap(enough.getWindow().getDecorView(), "Withdraw");
        assertTrue(Host.next(enough) instanceof morMoniMon);
    }

    @Test
    public void payoutRequestIsSent() throws Exception {
        Activity request = balance(20000);
        Host.tap(request.getWindow().getDecorView(), "Withdraw");
        // Reassigned to the morMoniMon screen, so the next tap searches that screen's views.
        request = Host.next(request);
        Host.tap(request.getWindow().getDecorView(), "Send payout request");
        assertEquals("Request sent", Host.dialog(R.id.toptxt));
        Host.dialogOk();
        assertTrue(Host.next(request) instanceof MainActivity);
    }
}
