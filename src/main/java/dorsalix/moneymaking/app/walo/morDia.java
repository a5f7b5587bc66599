/*
 * Shows a title-less dialog built from the dia layout, with a title, a message and one button
 * whose effect depends on the action code. Action 1 opens morMyRe and finishes the caller. Action
 * 2 returns to MainActivity and finishes the caller. Action 9 calls morMyRe.showSecondAd, and any
 * other code only dismisses the dialog.
 */
package dorsalix.moneymaking.app.walo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class morDia {
    public void showDia(Activity activity, String title, String txt, int action) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key or a tap outside cannot close it; the button is the only
        // way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dia);
        TextView messageView = dialog.findViewById(R.id.td);
        messageView.setText(txt);
        TextView titleView = dialog.findViewById(R.id.toptxt);
        titleView.setText(title);
        Button bt = dialog.findViewById(R.id.bd);
        // Only action 1 relabels the button; every other code keeps the layout's text.
        if (action == 1) bt.setText("Earn Free LIFE");
        dialog.findViewById(R.id.bd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action == 1) {
                    Intent maintent = new Intent(activity, morMyRe.class);
                    activity.startActivity(maintent);
                    dialog.dismiss();
                    activity.finish();
                } else if (action == 2) {
                    Intent maintent = new Intent(activity, MainActivity.class);
                    activity.startActivity(maintent);
                    dialog.dismiss();
                    activity.finish();
                } else if (action == 9) {
                    morMyRe.showSecondAd();
                    dialog.dismiss();
                }

                else  dialog.dismiss();

            }
        });
        dialog.show();
    }
}
