/*
 * Tests the screen shared by every non-temperature quantity, reaching it through a main-list row
 * so it gets the UNIT extra the list sends. open replaces the screen and its references, so a test
 * may switch quantity midway; convert and keys act on whichever screen is current. Coverage spans
 * live conversion for Length, clear and share by button and menu, leading-point and key input, and
 * each quantity's default pair and identity conversions.
 */
package com.dormetro.tdconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest {

    private Activity screen;
    private EditText from, to;
    private Spinner fromSpinner, toSpinner;

    /**
     * Each call builds a fresh main screen and taps the row, so it discards whatever state the
     * previous screen held.
     */
    private void open(int row) throws Exception {
        screen = Screens.open(row);
        from = screen.findViewById(R.id.fromtext);
        to = screen.findViewById(R.id.totext);
        fromSpinner = screen.findViewById(R.id.fromspinner);
        toSpinner = screen.findViewById(R.id.tospinner);
    }

    /**
     * Both spinners are set before typing so the value converts with the new pair; an empty result
     * field makes parseDouble throw NumberFormatException.
     */
    private double convert(int fromUnit, int toUnit, String value) {
        Screens.select(fromSpinner, fromUnit);
        Screens.select(toSpinner, toUnit);
        return Double.parseDouble(Screens.type(from, to, value));
    }

    /**
     * Down and up events go to the whole screen and reach whichever view holds focus, so callers
     * request focus first.
     */
    private void keys(int... codes) {
        for (int code : codes) {
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
    }

    @Test
    public void lengthConvertsAsTypedAndOnEachSpinnerChange() throws Exception {
        // Row 4 is Length; rows below 11 send a UNIT equal to the row.
        open(4);
        assertEquals("Length", screen.getTitle());
        assertEquals("Kilometer", fromSpinner.getSelectedItem());
        assertEquals("Meter", toSpinner.getSelectedItem());
        assertEquals("1000.0", Screens.type(from, to, "1"));
        Screens.select(toSpinner, 0);
        assertEquals("100000.0", to.getText().toString());
        // Moving from to position 4, the default to unit Meter, while to stays at 0 gives a factor
        // of 100.
        Screens.select(fromSpinner, 4);
        assertEquals("100.0", to.getText().toString());
        assertEquals("", Screens.type(from, to, ""));
    }

    @Test
    public void clearButtonAndMenuEmptyFieldsAndRestoreDefaultPair() throws Exception {
        open(4);
        for (int clear = 0; clear < 2; clear++) {
            // convert moves the spinners to 0 and 1 first, so the reset to 6 and 4, Kilometer to
            // Meter, can be seen.
            convert(0, 1, "5");
            Screens.press(screen, clear, R.id.clearbutton, R.id.clrmenu);
            assertEquals("", from.getText().toString());
            assertEquals("", to.getText().toString());
            assertEquals(6, fromSpinner.getSelectedItemPosition());
            assertEquals(4, toSpinner.getSelectedItemPosition());
        }
    }

    @Test
    public void shareButtonAndMenuSendValuesUnitsAndDate() throws Exception {
        open(4);
        // Tapping share with an empty field starts nothing.
        screen.findViewById(R.id.sharebutton).performClick();
        assertNull(Screens.shared(screen));
        Screens.type(from, to, "2");
        for (int share = 0; share < 2; share++) {
            Screens.press(screen, share, R.id.sharebutton, R.id.rsharemenu);
            Intent sent = Screens.shared(screen);
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            String text = sent.getStringExtra(Intent.EXTRA_TEXT);
            // The from value is echoed as typed, 2, and the result as 2000.0 with the unit names
            // after each.
            assertTrue(text, text.startsWith("Length\n\nFrom:\n2 Kilometer\n\nTo:\n2000.0 Meter"));
            Calendar now = Calendar.getInstance();
            // The expected month name comes from the app's own month_array at the current
            // zero-based calendar month.
            String month = screen.getResources().getStringArray(R.array.month_array)[now.get(Calendar.MONTH)];
            String subject = sent.getStringExtra(Intent.EXTRA_SUBJECT);
            // Only the month prefix and the comma-year part are pinned; the day and anything after
            // the year stay open.
            assertTrue(subject, subject.startsWith("TD Converter - " + month + " "));
            assertTrue(subject, subject.contains(", " + now.get(Calendar.YEAR) + " "));
        }
    }

    @Test
    public void leadingPointBecomesZeroPoint() throws Exception {
        open(4);
        Screens.type(from, to, ".");
        assertEquals("0.", from.getText().toString());
        // A lone point becomes 0. and converts as zero, giving 0.0.
        assertEquals("0.0", to.getText().toString());
        from.setText("");
        from.requestFocus();
        // Typed as a key into the empty focused field, a minus is dropped rather than inserted,
        // and the screen stays open.
        keys(KeyEvent.KEYCODE_MINUS);
        assertEquals("", from.getText().toString());
        assertFalse(screen.isFinishing());
        // These keys pass through the focused field's input handling, building 2.5, which the
        // default km-to-m pair turns into 2500.0.
        keys(KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5);
        assertEquals("2.5", from.getText().toString());
        assertEquals("2500.0", to.getText().toString());
    }

    /** For each quantity: its default pair converted, and each unit onto itself. */
    @Test
    public void everyQuantityConvertsItsDefaultPairAndKeepsSameUnit() throws Exception {
        // Names are indexed by UNIT, and open maps UNIT k back to row k, or k+1 from 11 on, to
        // skip the temperature row.
        String[] names = {"Area", "Density", "Energy", "Force", "Length", "Mass imperial",
            "Mass metric", "Power", "Pressure", "Radiation", "Specific heat", "Thermal conductivity",
            "Thermal expansion", "Time", "Velocity", "Dynamic viscosity", "Viscosity presets",
            "Kinematic viscosity", "Volume"};
        // 1 of the default from unit in the default to unit, from published definitions.
        double[] defaults = {1e-6, 0.5153788, 1055.056, 0.0310810, 1000, 1000, 1000, 0.00134102,
            0.1, 1e5, 4184, 10, 1.8, 86400, 100, 100, 100, 100, 231};
        for (int unit = 0; unit < names.length; unit++) {
            open(unit < 11 ? unit : unit + 1);
            // A freshly opened screen keeps its default pair, so typing 1 gives one default from
            // unit expressed in the default to unit.
            double result = Double.parseDouble(Screens.type(from, to, "1"));
            // The tolerance is 0.2 percent of the expected value, for example 1055.056 plus or
            // minus about 2.11 for Energy.
            assertEquals(names[unit], defaults[unit], result, defaults[unit] * 2e-3);
            for (int i = 0; i < fromSpinner.getCount(); i++) {
                // Each unit into itself must return 3 within 1e-12, so each unit's factors in and
                // out must undo each other.
                assertEquals(names[unit] + " " + i, 3.0, convert(i, i, "3"), 1e-12);
            }
        }
    }

    /**
     * Checks three factors both ways, in row 10 (UNIT 10), row 16 (UNIT 15) and row 18 (UNIT 17).
     * Each converts 1 of unit k into position 0, then converts that figure back, expecting 1
     * within 1e-12.
     */
    @Test
    public void mendedFactorsConvertBothWays() throws Exception {
        open(10);
        assertEquals(7536.24, convert(6, 0, "1"), 1e-9);
        assertEquals(1.0, convert(0, 6, "7536.24"), 1e-12);
        open(16);
        assertEquals(5357390.04, convert(19, 0, "1"), 1e-6);
        assertEquals(1.0, convert(0, 19, "5357390.04"), 1e-12);
        open(18);
        assertEquals(1548.384, convert(13, 0, "1"), 1e-9);
        assertEquals(1.0, convert(0, 13, "1548.384"), 1e-12);
    }
}
