/*
 * A launcher harness run as a single Robolectric test. launch() resolves the package's launch
 * intent through the package manager, then plays the requested presses one by one; after each step
 * it runs the main looper and, if an activity with an explicit component was started, carries on
 * in that one. At the end it takes the showing dialog's window, or else the activity's, prints its
 * views with print() and draws the same view tree into a PNG file. bindStore() has to run before
 * the first activity starts, so that the service the app binds resolves to the store object.
 */
package fr.dravidex.notesdemusique;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.android.vending.billing.StoreStandIn;

/**
 * The start command (see README): launches the manifest's launcher activity under Robolectric,
 * through the Application class, with the store stand-in bound where the device's store would be.
 * -Dpress=name,name... presses views (or menu items) by id name, "back" presses Back, "wait" lets
 * 5 seconds pass, "yes"/"no" answer a dialog; a started activity is followed. It prints the id and
 * text of each visible view and writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        bindStore(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        // The default "" splits into one empty token, and repeated commas give more empty tokens;
        // the isEmpty check skips all of them.
        for (String name : System.getProperty("press", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            // The dialog is read before the step; "yes" or "no" only answers it while it is
            // showing, and otherwise the name is looked up as a view id.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (name.equals("back")) {
                activity.onBackPressed();
            } else if (name.equals("wait")) {
                // idleFor moves the looper clock forward 5 seconds, running every delayed task
                // that falls due in that time.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            } else if (dialog != null && dialog.isShowing() && (name.equals("yes") || name.equals("no"))) {
                ((android.app.AlertDialog) dialog).getButton(name.equals("yes") ? -1 : -2).performClick();
            } else {
                // getIdentifier returns 0 for an unknown name, findViewById(0) then gives null,
                // and the name falls through to a menu-item click.
                int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                View view = activity.findViewById(id);
                if (view != null) {
                    view.performClick();
                } else {
                    shadowOf(activity).clickMenuItem(id);
                }
            }
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // getNextStartedActivity removes one intent from the queue, so at most one start is
            // followed per step. Implicit intents, such as a share chooser, have no component and
            // are not followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = start(next);
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog takes priority over the activity beneath it.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        print(root);
        // createBitmap throws on a zero width or height, which an unlaid-out view has, hence the
        // minimum of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory, and the parent directory must
        // already exist.
        File png = new File(System.getProperty("png", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png);
    }

    /** Binds a new store stand-in where the device's store would be. */
    static StoreStandIn bindStore(Application app) {
        StoreStandIn store = new StoreStandIn(app, "0,99 €");
        // Robolectric maps any bind intent with this action and package to the given component and
        // binder, so the app's bindService call connects to this store object.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(StoreStandIn.BIND_ACTION).setPackage(StoreStandIn.STORE_PACKAGE),
                new ComponentName(StoreStandIn.STORE_PACKAGE, StoreStandIn.class.getName()), store);
        return store;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the started component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // Returning here also skips the view's children, so nothing inside a hidden or gone group
        // is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with no id (NO_ID is -1, and 0) are printed only as TextViews that have text, in
        // the branch below.
        if (view.getId() != View.NO_ID && view.getId() != 0) {
            String name;
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                name = Integer.toHexString(view.getId());
            }
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(name + " " + view.getClass().getSimpleName() + text);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("- " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
