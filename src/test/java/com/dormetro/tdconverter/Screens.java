/*
 * Its methods work as a chain: main builds a set-up MainActivity, tap clicks a row and returns the
 * intent it started, and start builds the activity that intent names, passing it that intent. open
 * joins these to reach a quantity screen. select, type and press then act on the opened screen,
 * and shared unwraps a started chooser. All state lives in the Robolectric activities and their
 * shadows; the class holds none.
 */
package com.dormetro.tdconverter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Opens screens the way a user does, from the main list, and drives their fields. */
final class Screens {

    static MainActivity main() {
        // setup() runs create, start, postCreate, resume and visible, so the returned screen has
        // its views and options menu ready.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps row {@code row} of the main list and returns the intent that the tap started. */
    static Intent tap(MainActivity main, int row) {
        ListView list = main.findViewById(R.id.tdcmainlist);
        // A fresh row view is built for the click, and both position and id are passed as the row
        // index, so a handler reading either sees the same number.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // This consumes the recorded intent, so each tap's intent can be read only once, and it
        // gives null when the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The text that row {@code row} of the main list shows. */
    static CharSequence rowText(MainActivity main, int row) {
        ListView list = main.findViewById(R.id.tdcmainlist);
        // Assumes each row view is a TextView; a different row layout would throw
        // ClassCastException here.
        return ((TextView) list.getAdapter().getView(row, null, list)).getText();
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        // The class is looked up by the component's name, so only explicit intents work; one
        // without a component throws NullPointerException.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Building with the intent makes getIntent() on the new screen return it, which is how
        // extras such as UNIT reach it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Activity open(int row) throws ClassNotFoundException {
        return start(tap(main(), row));
    }

    static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Idling the main looper runs any selection callback the spinner posted, so callers can
        // read the fields right after this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String type(EditText from, EditText to, String text) {
        from.setText(text);
        // The other field is read at once after setText, so this returns the result only if the
        // screen converts synchronously from a text listener.
        return to.getText().toString();
    }

    /** Taps button {@code buttonId} on pass 0 and picks menu item {@code menuId} on later passes. */
    static void press(Activity screen, int pass, int buttonId, int menuId) {
        if (pass == 0) {
            screen.findViewById(buttonId).performClick();
        } else {
            shadowOf(screen).clickMenuItem(menuId);
        }
    }

    /** The intent that a share started from {@code activity} hands on, or null when none started. */
    static Intent shared(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Shares are expected to go through a chooser wrapping the send intent in EXTRA_INTENT; an
        // intent without that extra gives null here too.
        return chooser == null ? null : (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private Screens() {
    }
}
