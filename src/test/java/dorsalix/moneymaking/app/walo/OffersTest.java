/*
 * Tests the offer list and the offer screen against the JSON database stub. database writes a
 * temporary file and points the firebase.database property at it, so each later getReference reads
 * the offers written there. SharedPref holds each offer's state under the key named in its prim
 * field.
 */
package dorsalix.moneymaking.app.walo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    /**
     * These URIs resolve to the app's own drawable resources, so Picasso can load them locally.
     */
    static final String IMAGE = "android.resource://dorsalix.moneymaking.app.walo/drawable/offer_";

    /**
     * Wraps the given members in a walo node; an empty string gives an empty walo node, so no
     * offer is listed.
     */
    static void database(String walo) throws Exception {
        File file = File.createTempFile("walo", ".json");
        Files.write(file.toPath(), ("{\"walo\": {" + walo + "}}").getBytes("UTF-8"));
        System.setProperty("firebase.database", file.getPath());
    }

    @Before
    public void offers() throws Exception {
        // Picasso gets its context through this provider, so the provider must be set up before
        // any image loads.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Offer a pays 3 and b pays 1; the stub hands children over in sorted key order, so a is
        // row 0 and b is row 1.
        database("\"a\": {\"titre\": \"Red\", \"image\": \"" + IMAGE + "red\", \"lien\": \"https://offers.example/red\","
                + " \"soum\": 3, \"affiche\": 1, \"prim\": \"pa\"},"
                + "\"b\": {\"titre\": \"Blue\", \"image\": \"" + IMAGE + "blue\", \"lien\": \"https://offers.example/blue\","
                + " \"soum\": 1, \"affiche\": 1, \"prim\": \"pb\"}");
        MainActivityTest.prefs(1, 100);
        // pa holds z and pb holds w; the list shows Done for an offer whose key holds w.
        SharedPref.write("pa", "z");
        SharedPref.write("pb", "w");
    }

    static Activity hoter() throws Exception {
        return Host.fromMain(R.id.hotof);
    }

    static View row(Activity hoter, int position) {
        // getChildAt counts attached rows, which matches the adapter position only while every row
        // is laid out.
        return ((RecyclerView) hoter.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    @Test
    public void listsEachOffer() throws Exception {
        Activity hoter = hoter();
        // morvisi stays hidden while offers exist and becomes visible once the walo node is empty.
        assertEquals(View.GONE, hoter.findViewById(R.id.morvisi).getVisibility());
        assertEquals("Red", Host.text(row(hoter, 0), R.id.mortxt));
        assertEquals("3$", Host.text(row(hoter, 0), R.id.morsou));
        assertEquals("Done", Host.text(row(hoter, 1), R.id.morsou));
        // Picasso loads off the main thread and posts the result, so idling two seconds lets the
        // drawable arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(((ImageView) row(hoter, 0).findViewById(R.id.morimg)).getDrawable());

        // The stub rereads the file on each getReference, so a fresh hoter screen sees the empty
        // node.
        database("");
        assertEquals(View.VISIBLE, hoter().findViewById(R.id.morvisi).getVisibility());
    }

    @Test
    public void tappingARowOpensThatOffer() throws Exception {
        Activity hoter = hoter();
        row(hoter, 1).performClick();
        // A tap on the Done row starts nothing.
        assertNull(shadowOf(hoter).getNextStartedActivity());

        row(hoter, 0).performClick();
        Activity offer = Host.next(hoter);
        assertEquals("Red", Host.text(offer, R.id.mort1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(((ImageView) offer.findViewById(R.id.im1)).getDrawable());
    }

    @Test
    public void claimPaysOnlyAfterTheOfferIsStarted() throws Exception {
        Activity hoter = hoter();
        row(hoter, 0).performClick();
        Activity offer = Host.next(hoter);
        // Before the offer's link is opened, b1 shows Unfinished and the balance stays at 100.
        offer.findViewById(R.id.b1).performClick();
        assertEquals("Unfinished", Host.dialog(R.id.toptxt));
        assertEquals(100, (int) SharedPref.read(SharedPref.MYBAL, 0));

        offer.findViewById(R.id.b2).performClick();
        Intent link = shadowOf(offer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://offers.example/red", link.getDataString());

        // After b2 has opened the link, b1 pays 3 * 200 = 600 coins, taking 100 to 700, and sets
        // pa to w, as pb already was.
        offer.findViewById(R.id.b1).performClick();
        assertEquals(700, (int) SharedPref.read(SharedPref.MYBAL, 0));
        assertEquals("w", SharedPref.read("pa", ""));
        assertEquals("Completed", Host.dialog(R.id.toptxt));
        Host.dialogOk();
        assertTrue(Host.next(offer) instanceof MainActivity);
    }
}
