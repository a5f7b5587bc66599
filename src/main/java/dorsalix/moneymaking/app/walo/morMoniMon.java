/*
 * Payout-request screen whose button handler se only shows a confirmation dialog; action 2 makes
 * that dialog's button return to MainActivity and close this screen.
 */
package dorsalix.moneymaking.app.walo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class morMoniMon extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moractivity_moni_mon);

    }

    public void se(View v) {
        new morDia().showDia(morMoniMon.this, "Request sent",
                "Request Sent, Your Payment Request Has been sent , this can take up to 7 working days , Please be Patient",
                2);

    }

    @Override
    public void onBackPressed() {
        finish();

        // Runs after finish(); the default back handling also finishes the activity.
        super.onBackPressed();
    }
}
