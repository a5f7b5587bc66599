/*
 * Addition quiz that spends one life per round and pays 4 coins for picking the right sum among
 * four tiles. nextRound takes a life, shows a question and four random answers, and puts the true
 * sum on a random tile recorded in correctPosition. Funce scores a tap, colours the right tile
 * green and the others red, disables all four, and schedules the next round after 1.5 seconds.
 * With no lives left, a dialog points to the life-earning screen instead. Lives and balance are
 * stored in SharedPref under LIV and MYBAL.
 */
package dorsalix.moneymaking.app.walo;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class morGaming extends AppCompatActivity {
    LinearLayout morn1,morn2,morn3,morn4;
    TextView mort1,mort2,mort3,mort4,morq1,livesText,balanceText;
    /**
     * Ranges from 1 to 4 and names which of morn1..morn4 holds the true sum; only nextRound sets
     * it.
     */
    int correctPosition;
    /**
     * Colour strings for Color.parseColor: a wrong tile here, the right tile next, and the neutral
     * start-of-round tile after that.
     */
    String morre = "#" + "FFDF0727";
    String morgre = "#" + "FF4CAF50";
    String morree = "#" + "6F37D3";
    /**
     * Bound to the main looper so the delayed round runs on the UI thread; onDestroy clears it.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moractivity_gaming);

        morn1 = findViewById(R.id.morn1);
        morn2 = findViewById(R.id.morn2);
        morn3 = findViewById(R.id.morn3);
        morn4 = findViewById(R.id.morn4);
        mort1 = findViewById(R.id.mort1);
        mort2 = findViewById(R.id.mort2);
        mort3 = findViewById(R.id.mort3);
        mort4 = findViewById(R.id.mort4);
        morq1 = findViewById(R.id.morq1);
        livesText = findViewById(R.id.morl);
        balanceText = findViewById(R.id.morbala);
        SharedPref.init(getApplicationContext());
        int lives = SharedPref.read(SharedPref.LIV, 0);
        livesText.setText(Integer.toString(lives) + "L");
        int mybal = SharedPref.read(SharedPref.MYBAL,0);
        balanceText.setText(Integer.toString(mybal) + " C ("+ (mybal/200.0f)+"$)");
        // The first round starts here and already spends a life.
        nextRound();

    }

    /**
     * onClick handler for the four answer tiles. The tiles are enabled only after nextRound has
     * set correctPosition, so correctPosition - 1 falls between 0 and 3.
     */
    public void Funce(View v) {
        Log.d("tag","button click");
        int mybal = SharedPref.read(SharedPref.MYBAL,0);


        // Compares view identity with the tile at correctPosition - 1; for example,
        // correctPosition 3 picks morn3. A wrong tap still writes back the unchanged balance.
        if (v == new View[]{morn1, morn2, morn3, morn4}[correctPosition - 1]) mybal = mybal + 4;
        SharedPref.write(SharedPref.MYBAL, mybal);
        balanceText.setText(Integer.toString(mybal) + " C ("+ (mybal/200.0f)+"$)");
        // Tiles stay disabled until the next round, so one round cannot be scored twice.
        morn1.setEnabled(false);
        morn2.setEnabled(false);
        morn3.setEnabled(false);
        morn4.setEnabled(false);
        if (correctPosition==1){
            morn1.setBackgroundColor(Color.parseColor(morgre));
            morn2.setBackgroundColor(Color.parseColor(morre));
            morn3.setBackgroundColor(Color.parseColor(morre));
            morn4.setBackgroundColor(Color.parseColor(morre));
        } else if (correctPosition==2) {
            morn1.setBackgroundColor(Color.parseColor(morre));
            morn2.setBackgroundColor(Color.parseColor(morgre));
            morn3.setBackgroundColor(Color.parseColor(morre));
            morn4.setBackgroundColor(Color.parseColor(morre));
        }else if (correctPosition==3) {
            morn1.setBackgroundColor(Color.parseColor(morre));
            morn2.setBackgroundColor(Color.parseColor(morre));
            morn3.setBackgroundColor(Color.parseColor(morgre));
            morn4.setBackgroundColor(Color.parseColor(morre));
        }else {
            morn1.setBackgroundColor(Color.parseColor(morre));
            morn2.setBackgroundColor(Color.parseColor(morre));
            morn3.setBackgroundColor(Color.parseColor(morre));
            morn4.setBackgroundColor(Color.parseColor(morgre));
        }
        // After 1500 ms the next round begins, which takes another life or shows the no-life
        // dialog.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nextRound();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending round so nextRound does not run after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void nextRound(){
        int lives = SharedPref.read(SharedPref.LIV,0);

        // When lives are 0 the tiles stay disabled, leaving the dialog as the only action.
        morn1.setEnabled(false);
        morn2.setEnabled(false);
        morn3.setEnabled(false);
        morn4.setEnabled(false);
        if (lives>= 1) {

            SharedPref.write(SharedPref.LIV, lives - 1);
            // Reads the new count back for display; with 1 life left this writes 0 and shows "0L".
            lives = SharedPref.read(SharedPref.LIV,0);
            livesText.setText(Integer.toString(lives) + "L");
            morn1.setEnabled(true);
            morn2.setEnabled(true);
            morn3.setEnabled(true);
            morn4.setEnabled(true);

            morn1.setBackgroundColor(Color.parseColor(morree));
            morn2.setBackgroundColor(Color.parseColor(morree));
            morn3.setBackgroundColor(Color.parseColor(morree));
            morn4.setBackgroundColor(Color.parseColor(morree));

            // Math.random returns a value in [0,1), so each operand is 1 to 4999 and their sum is
            // 2 to 9998.
            int lp1 = (int)( Math.random()* 4999.0 +1);
            int lp2 = (int)( Math.random()* 4999.0 +1);
            morq1.setText(lp1+"    +    "+lp2+"   =   ?");


            // Decoys range from 1 to 9999; one of them is overwritten below by the true sum.
            mort1.setText(Integer.toString((int)( Math.random()* 9999.0 +1)));
            mort2.setText(Integer.toString((int)( Math.random()* 9999.0 +1)));
            mort3.setText(Integer.toString((int)( Math.random()* 9999.0 +1)));
            mort4.setText(Integer.toString((int)( Math.random()* 9999.0 +1)));


             // Uniform over 1 to 4; the final else below covers 4.
             correctPosition = (int)( Math.random()* 4.0 +1);

            if (correctPosition==1){
                mort1.setText(Integer.toString(lp1+lp2));
            } else if (correctPosition==2) {
                mort2.setText(Integer.toString(lp1+lp2));
            }else if (correctPosition==3) {
                mort3.setText(Integer.toString(lp1+lp2));
            }else {
                mort4.setText(Integer.toString(lp1+lp2));
            }
        }else{
            // Action 1 makes the dialog button open morMyRe and finish this screen.
            new morDia().showDia(morGaming.this, "Insuffisant LIFE",
                    "Insuffisant LIFE , You can Earn Free UNLIMITED LIFE By Watching Ads ", 1);
        }
    }

}
