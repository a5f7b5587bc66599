/*
 * Home screen that sets up the StartApp ad SDK, sends navigation-drawer and button taps to the
 * other screens, and keeps the coin balance in SharedPref. On first launch it seeds the balance,
 * the lives and a first-run flag, then shows a welcome dialog. The daily-check button adds 100
 * coins once per calendar day. SharedPref.init must run before any read or write, and each screen
 * calls it for itself. The balance is shown as coins followed by a dollar figure, at 200 coins per
 * dollar.
 */
package dorsalix.moneymaking.app.walo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Calendar;

public class MainActivity extends AppCompatActivity {
    TextView txt;

    /**
     * Passed to StartAppSDK.setUserConsent as the consent flag, and set to false just before that
     * call.
     */
    boolean consent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        consent = false;
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppSDK.setUserConsent(this,
                "pas",
                System.currentTimeMillis(),
                consent);
        StartAppAd.disableSplash();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.policy) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://privacy.example/policy"));
                    startActivity(viewIntent);
                }
                // Returning false tells NavigationView not to show the item as selected; the
                // policy item still opens its link through the VIEW intent.
                return false;
            }
        });
        txt = findViewById(R.id.mybal);
        SharedPref.init(getApplicationContext());
        // FIR holds 1 after the first run, so this block runs once per install while app data is
        // kept. It writes 10 lives and 400 coins, and 400 coins at 200 per dollar gives the 2$
        // named in the dialog.
        if (SharedPref.read(SharedPref.FIR, 0) != 1) {
            SharedPref.write(SharedPref.FIR, 1);
            SharedPref.write(SharedPref.LIV, 10);
            SharedPref.write(SharedPref.MYBAL, 400);
            // Action 5 matches no special case in morDia.showDia, so the button only dismisses the
            // dialog.
            new morDia().showDia(MainActivity.this, "Welcome", "Welcome, 2$ as Welcome Gift , Thanks for choosing as", 5);

        }

        int mybal = SharedPref.read(SharedPref.MYBAL, 0);
        // Example: a balance of 400 coins is shown as "400C (2.0$)".
        txt.setText(Integer.toString(mybal) + "C (" + (mybal / 200.0f) + "$)");
    }

    /**
     * Shared onClick handler for the home buttons, chosen by view id; a view whose id is not
     * listed does nothing.
     */
    public void Func(View v) {
        Intent maintent;
        if (v.getId() == R.id.dailycheck) {
            Calendar today = Calendar.getInstance();
            // Packs year and day-of-year into one int, for example year*1000 + 45 for the 45th
            // day. Day-of-year never exceeds 366, so two different days never give the same value.
            int day = today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR);
            int lastday = SharedPref.read(SharedPref.DAY, 0);
            int mybalance = SharedPref.read(SharedPref.MYBAL, 0);
            // A stored DAY equal to today means the reward was already taken. The default of 0
            // never equals a real day, so the first check always pays.
            if (lastday != day) {
                SharedPref.write(SharedPref.DAY, day);
                mybalance = mybalance + 100;
                SharedPref.write(SharedPref.MYBAL, mybalance);
                // Reads back the value just committed, which equals mybalance.
                int mybal = SharedPref.read(SharedPref.MYBAL, 0);
                txt.setText(Integer.toString(mybal) + "C (" + (mybal / 200.0f) + "$)");
                new morDia().showDia(MainActivity.this, "Daily Reward", "100 Coins (0.5$) Has been Added to Your Balance", 5);

            } else {

                new morDia().showDia(MainActivity.this, "Daily Reward", "you already get your Daily Reward for this day , Please Come Back next Day", 5);

            }

        } else if (v.getId() == R.id.hotof) {
            maintent = new Intent(MainActivity.this, morHoter.class);
            startActivity(maintent);
        } else if (v.getId() == R.id.playe) {
            maintent = new Intent(MainActivity.this, morGaming.class);
            startActivity(maintent);
        } else if (v.getId() == R.id.payou) {
            maintent = new Intent(MainActivity.this, morMybalan.class);
            startActivity(maintent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        return false;
    }
}
