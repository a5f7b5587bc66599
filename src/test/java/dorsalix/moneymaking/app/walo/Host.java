package dorsalix.moneymaking.app.walo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Opens screens as Android does, from the launcher and from the intents that the app starts. */
final class Host {
    /**
     * Opens whatever activity the manifest gives the launcher.
     */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Activity open(Intent intent) throws Exception {
        // Only explicit intents: one without a component throws here.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        // setup() takes the screen up to resumed and visible, so its views take clicks.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    /** The screen that a tap on the main screen's button opens. */
    static Activity fromMain(int button) throws Exception {
        Activity main = launch();
        main.findViewById(button).performClick();
        return next(main);
    }

    /** The screen that the activity started last, opened. */
    static Activity next(Activity from) throws Exception {
        // Each started intent is taken off the list once; a second call for the same start gets
        // null and throws.
        return open(shadowOf(from).getNextStartedActivity());
    }

    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains this, ignoring case; the first gets the tap, and none
        // found throws.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent(); // a touch goes to the clickable view under it
        view.performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** A text of the dialog shown last: R.id.toptxt its title, R.id.td its message. */
    static String dialog(int id) {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
    }

    static void dialogOk() {
        // R.id.bd is the dialog's button.
        ShadowDialog.getLatestDialog().findViewById(R.id.bd).performClick();
    }
}
