/*
 * Shows one offer's title and image, read from static fields of morLustAdap. Tapping b2 marks the
 * offer opened and opens its link through ACTION_VIEW. After that, tapping b1 credits the balance
 * and writes "w" under the offer's prim key. A b1 tap before that shows an "Unfinished" dialog.
 * offerOpened belongs to this instance and starts false each time the screen is created.
 */
package dorsalix.moneymaking.app.walo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

public class morSinOff extends AppCompatActivity {
    TextView mort1;
    LinearLayout morb1;
    LinearLayout morb2;
    ImageView morim1;
    Activity moractivity;
    public boolean offerOpened;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moractivity_sin_off);
        SharedPref.init(getApplicationContext());
        moractivity = this;
        mort1 = findViewById(R.id.mort1);
        morim1 = findViewById(R.id.im1);
        morb1 = findViewById(R.id.b1);
        morb2 = findViewById(R.id.b2);
        mort1.setText(morLustAdap.mortit);                      //set up the views
        // Picasso loads the image from morLustAdap.morim asynchronously into im1.
        Picasso.get().load(morLustAdap.morim).into(morim1);


        morb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (offerOpened) {
                    // morsou is scaled by 200 coins per unit, so a morsou of 5 adds 1000 coins to
                    // MYBAL.
                    SharedPref.write(SharedPref.MYBAL, SharedPref.read(SharedPref.MYBAL, 0) + (morLustAdap.morsou * 200));
                    // morpri serves as the preference key, storing "w" for this offer.
                    SharedPref.write(morLustAdap.morpri, "w");
                    new morDia().showDia(moractivity, "Completed","Offer Completed , Your Reward has Been Added to your Balance", 2);

                }
                else {
                    new morDia().showDia(moractivity, "Unfinished","Please Complete The Offer before You can get your reward", 4);
                }

            }
        });
        morb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the link opens; b1 checks nothing but this flag.
                offerOpened = true;
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(morLustAdap.morlie));
                startActivity(intent);
            }
        });

    }
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
