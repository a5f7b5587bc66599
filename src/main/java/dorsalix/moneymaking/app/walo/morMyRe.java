/*
 * Shows a rewarded-video screen. onCreate enables StartApp test ads, inits StartApp with consent
 * false, shows and then disables its splash, and initializes Unity Ads with a listener. A tap on
 * the wad view shows the "walovid" placement if it is ready. When a video completes while the
 * static rewarding flag is set, the listener adds 4 stored lives and shows a dialog. showSecondAd
 * is static and works through the stored activity, and it clears rewarding so its ads add no
 * lives. Return and back both start MainActivity and finish this screen.
 */
package dorsalix.moneymaking.app.walo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class morMyRe extends AppCompatActivity {
    private static String placementId = "walovid";
    /**
     * The listener reads this when a video completes; koma sets it true and showSecondAd sets it
     * false, so ads from showSecondAd grant nothing until the next wad tap.
     */
    static boolean rewarding = true;
    /**
     * Set in onCreate to the newest instance; showSecondAd and the reward dialog use it, so
     * onCreate must have run first.
     */
    static public Activity activity;
    /**
     * Flipped on each wad tap; both branches show the same placement, so it only records the tap
     * parity.
     */
    boolean ch = true;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    boolean consent;                                    //the acceptance of the use of the device advertising identifier
    private static final String APP_KEY = "YOUR_APP_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moractivity_my_re);
        activity = this;
        consent = false;
        StartAppSDK.setTestAdsEnabled(true);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID",false);
        // Passes the current time with consent, which was set to false just above.
        StartAppSDK.setUserConsent (this, "pas", System.currentTimeMillis(), consent);
        StartAppAd.showSplash(this, savedInstanceState);
        StartAppAd.disableSplash();

        UnityAdsListener listener = new UnityAdsListener();
        UnityAds.initialize(this, unityGameID, listener, false);    //initiate unity ads SDK
    }

    private class UnityAdsListener implements IUnityAdsListener {
        // Implement the IUnityAdsListener interface methods:
        @Override
        public void onUnityAdsReady(String placementId) {}

        @Override
        public void onUnityAdsStart(String placementId) {}  //called when the ad begins playing

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {     //called when the ad finishes
            // A COMPLETED finish with rewarding true takes stored lives from, say, 6 to 10 through
            // addLives, then opens the dialog on the stored activity; SKIPPED and ERROR grant
            // nothing.
            if (finishState == UnityAds.FinishState.COMPLETED) {  //alert the user to collect his reward

                if (rewarding){
                    addLives();
                    new morDia().showDia(activity,"Congratulation",
                            "Congratulation , 4 LIFE has been added to your balance " +
                                    "click OK to Collect ",9);
                }
            }
            else if (finishState == UnityAds.FinishState.SKIPPED) {}
            else if (finishState == UnityAds.FinishState.ERROR) {}
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {}
    }



    /**
     * If the placement is not ready, nothing is shown, yet rewarding stays false.
     */
    public static void showSecondAd(){
        rewarding = false;
        if (UnityAds.isReady(placementId)) {
            UnityAds.show(activity, placementId);
        }
    }
    /**
     * Click handler shared by views, dispatching on the view id; a wad tap while the placement is
     * not ready shows nothing but still flips ch.
     */
    public  void koma(View view) {
        if (view.getId() == R.id.wad){
            rewarding = true;
            if (ch){
                if (UnityAds.isReady(placementId)) {
                    UnityAds.show(this, placementId);
                }
                ch =false;
            }
            else{
                if (UnityAds.isReady(placementId)) {
                    UnityAds.show(this, placementId);
                }
                ch = true;
            }
        }
        else if (view.getId() == R.id.ret) {
         startActivity(new Intent(morMyRe.this, MainActivity.class));
         finish();
        }
    }
    /**
     * Reads LIV with default 0, writes it plus 4, then reads it again for the label, so a fresh
     * count of 0 shows "4L".
     */
    public void addLives(){
        TextView livesText = findViewById(R.id.morl);
        SharedPref.write(SharedPref.LIV,SharedPref.read(SharedPref.LIV,0)+4);
        livesText.setText(Integer.toString(SharedPref.read(SharedPref.LIV,0))+"L");
    }
    @Override
    public void onBackPressed() {
        // StartApp gets the back press first, then MainActivity starts and this screen finishes.
        StartAppAd.onBackPressed(this);
        startActivity(new Intent(morMyRe.this, MainActivity.class));
        finish();
        super.onBackPressed();

    }
}
