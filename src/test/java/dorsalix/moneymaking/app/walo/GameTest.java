/*
 * Exercises morGaming and morMyRe. Lives live in SharedPref and a round spends one. A right answer
 * pays coins, and the next round starts after a delay posted on the main looper. With no life left
 * the player is sent to morMyRe, where a watched ad refills the lives.
 */
package dorsalix.moneymaking.app.walo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Seeds prefs with no gift due, zero coins and the given lives, then opens the screen behind
     * the main screen's playe button.
     */
    static Activity game(int lives) throws Exception {
        MainActivityTest.prefs(1, 0);
        SharedPref.write(SharedPref.LIV, lives);
        return Host.fromMain(R.id.playe);
    }

    @Test
    public void aRoundTakesALifeAndPaysOnlyARightAnswer() throws Exception {
        morGaming game = (morGaming) game(3);
        // With 3 lives stored the screen shows 2L as soon as the round opens, and the store holds
        // 2 after the answer.
        assertEquals("2L", Host.text(game, R.id.morl));
        // The question splits on runs of spaces into operand, operator and operand, so sum[0] +
        // sum[2] is the expected answer; correctPosition counts from 1, hence the - 1.
        String[] sum = Host.text(game, R.id.morq1).split(" +");
        int[] answers = {R.id.morn1, R.id.morn2, R.id.morn3, R.id.morn4};
        int[] words = {R.id.mort1, R.id.mort2, R.id.mort3, R.id.mort4};
        int right = game.correctPosition - 1;
        assertEquals(Integer.toString(Integer.parseInt(sum[0]) + Integer.parseInt(sum[2])), Host.text(game, words[right]));

        // (right + 1) % 4 picks a wrong answer, wrapping 3 to 0, so the balance stays at 0.
        game.findViewById(answers[(right + 1) % 4]).performClick();
        assertEquals("0 C (0.0$)", Host.text(game, R.id.morbala));
        // After any answer all four are disabled, the right one green and the others red.
        for (int i = 0; i < 4; i++) {
            View answer = game.findViewById(answers[i]);
            assertFalse(answer.isEnabled());
            int colour = i == right ? Color.parseColor("#FF4CAF50") : Color.parseColor("#FFDF0727");
            assertEquals(colour, ((ColorDrawable) answer.getBackground()).getColor());
        }
        assertEquals(2, (int) SharedPref.read(SharedPref.LIV, 0));

        // 1500 ms on the main looper lets the next round start: the display drops to 1L and the
        // answers are enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("1L", Host.text(game, R.id.morl));
        assertTrue(game.findViewById(R.id.morn1).isEnabled());
        game.findViewById(answers[game.correctPosition - 1]).performClick();
        // A right answer pays 4 coins, and 4 / 200 = 0.02$.
        assertEquals("4 C (0.02$)", Host.text(game, R.id.morbala));
    }

    @Test
    public void leavingBeforeTheNextRoundShowsNoDialog() {
        MainActivityTest.prefs(1, 0);
        SharedPref.write(SharedPref.LIV, 1);
        ActivityController<morGaming> game = Robolectric.buildActivity(morGaming.class).setup();
        game.get().findViewById(R.id.morn1).performClick();
        // The screen is destroyed before the delayed round runs; idling afterwards runs whatever
        // was still posted, and no dialog may appear.
        game.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noLifeLeftOpensTheRewards() throws Exception {
        // With 0 lives a dialog shows at once; its button leads to morMyRe and finishes the game
        // screen.
        Activity game = game(0);
        assertEquals("Insuffisant LIFE", Host.dialog(R.id.toptxt));
        assertEquals("Earn Free LIFE", Host.dialog(R.id.bd));
        Host.dialogOk();
        assertTrue(Host.next(game) instanceof morMyRe);
        assertTrue(game.isFinishing());
    }

    @Test
    public void aWatchedAdGivesFourLivesOnce() throws Exception {
        MainActivityTest.prefs(1, 0);
        SharedPref.write(SharedPref.LIV, 0);
        Activity rewards = Robolectric.buildActivity(morMyRe.class).setup().get();
        // The UnityAds stub reports every shown ad as completed, so the tap grants 4 lives from 0.
        rewards.findViewById(R.id.wad).performClick();
        assertEquals("4L", Host.text(rewards, R.id.morl));
        assertEquals("Congratulation", Host.dialog(R.id.toptxt));
        Host.dialogOk();
        assertEquals(4, (int) SharedPref.read(SharedPref.LIV, 0));

        // Both the ret button and the back key return to MainActivity.
        rewards.findViewById(R.id.ret).performClick();
        assertTrue(Host.next(rewards) instanceof MainActivity);
        rewards.onBackPressed();
        assertTrue(Host.next(rewards) instanceof MainActivity);
    }
}
