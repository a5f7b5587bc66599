/*
 * Shows the stored coin balance with its dollar value and opens morMoniMon only when the balance
 * reaches the withdrawal threshold.
 */
package dorsalix.moneymaking.app.walo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class morMybalan extends AppCompatActivity {
    TextView mortxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moractivity_mybalan);
        mortxt = findViewById(R.id.balan);
        // Initialized here so the MYBAL read below has a context.
        SharedPref.init(getApplicationContext());
        int value = SharedPref.read(SharedPref.MYBAL,0);
        // 200 coins count as one dollar, so 19800 shows as "19800 C (99.0$)".
        mortxt.setText(Integer.toString(value)+ " C ("+value/200.0f+"$)");

    }
    public  void MP(View view) {
        int value = SharedPref.read(SharedPref.MYBAL,0);
        // 19800 coins is 99 dollars at 200 per dollar; any lower balance gets the dialog instead.
        if (value>=19800){
            startActivity(new Intent(morMybalan.this,morMoniMon.class));
        }
        else{
            new morDia().showDia(morMybalan.this,"Insuffisant Balance",
                    "Insuffisant Balance , You need At least 99$ To Withdraw, Earn More and try again",2);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();

    }
}
