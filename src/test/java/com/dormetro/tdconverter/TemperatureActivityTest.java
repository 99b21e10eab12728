/*
 * Tests the temperature screen, reached before each test by tapping row 11 of the main list, with
 * its fields and spinners looked up afresh. Conversion must happen as soon as text is set or a
 * spinner changes, so each assertion reads the result field right after Screens.type or
 * Screens.select. Positions 0 and 1, Celsius and Fahrenheit, are the defaults that clear restores;
 * position 4 is where 100 °C reads 373.15.
 */
package com.dormetro.tdconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemperatureActivityTest {

    private Activity screen;
    private EditText from, to;
    private Spinner fromSpinner, toSpinner;

    @Before
    public void openFromMainList() throws Exception {
        // Opening through the main list gives the screen the same launch intent a user's tap
        // would.
        screen = Screens.open(11);
        from = screen.findViewById(R.id.tfromtext);
        to = screen.findViewById(R.id.ttotext);
        fromSpinner = screen.findViewById(R.id.tfromspinner);
        toSpinner = screen.findViewById(R.id.ttospinner);
    }

    @Test
    public void convertsAsTypedAndOnEachSpinnerChange() {
        assertEquals("Celsius (°C)", fromSpinner.getSelectedItem());
        assertEquals("Fahrenheit (°F)", toSpinner.getSelectedItem());
        // 100 °C with the default pair gives 212, shown with a trailing .0 while the input keeps
        // the text as typed.
        assertEquals("212.0", Screens.type(from, to, "100"));
        // Changing only the to spinner reconverts the typed 100 °C at once, here into 373.15.
        Screens.select(toSpinner, 4);
        assertEquals("373.15", to.getText().toString());
        // With both spinners on position 4 the conversion is the identity, so the unchanged 100
        // comes back as 100.0.
        Screens.select(fromSpinner, 4);
        assertEquals("100.0", to.getText().toString());
    }

    @Test
    public void clearButtonAndMenuEmptyFieldsAndRestoreCelsiusToFahrenheit() {
        // Pass 0 uses the clear button and pass 1 the clear menu item; each pass first moves both
        // spinners off the defaults so the reset to 0 and 1 is observable.
        for (int clear = 0; clear < 2; clear++) {
            Screens.select(fromSpinner, 3);
            Screens.select(toSpinner, 5);
            Screens.type(from, to, "20");
            Screens.press(screen, clear, R.id.tclearbutton, R.id.clrmenu);
            assertEquals("", from.getText().toString());
            assertEquals("", to.getText().toString());
            assertEquals(0, fromSpinner.getSelectedItemPosition());
            assertEquals(1, toSpinner.getSelectedItemPosition());
        }
    }

    @Test
    public void shareButtonAndMenuSendValuesAndUnits() {
        // Sharing with nothing typed starts no activity, so the helper returns null.
        shadowOf(screen).clickMenuItem(R.id.rsharemenu);
        assertNull(Screens.shared(screen));
        Screens.type(from, to, "100");
        for (int share = 0; share < 2; share++) {
            Screens.press(screen, share, R.id.tsharebutton, R.id.rsharemenu);
            Intent sent = Screens.shared(screen);
            String text = sent.getStringExtra(Intent.EXTRA_TEXT);
            // startsWith leaves room for text after the values; the from value is echoed as typed,
            // 100, while the result reads 212.0.
            assertTrue(text, text.startsWith(
                    "Temperature\n\nFrom:\n100 Celsius (°C)\n\nTo:\n212.0 Fahrenheit (°F)"));
            // Only the app-name prefix of the subject is pinned; what follows the dash is left
            // open.
            assertTrue(sent.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("TD Converter - "));
        }
    }

    @Test
    public void signAndPointInputs() {
        // A lone point is completed to 0. and converts as 0 °C to 32.0, and -. likewise becomes
        // -0. with the same result.
        Screens.type(from, to, ".");
        assertEquals("0.", from.getText().toString());
        assertEquals("32.0", to.getText().toString());
        Screens.type(from, to, "-.");
        assertEquals("-0.", from.getText().toString());
        assertEquals("32.0", to.getText().toString());
        // A bare minus is not a number, so the result field is left empty rather than failing.
        assertEquals("", Screens.type(from, to, "-"));
        // Spinner changes with only a minus typed must still leave the result empty, so
        // reconversion also copes with unparsable input.
        Screens.select(fromSpinner, 4);
        Screens.select(toSpinner, 5);
        assertEquals("", to.getText().toString());
        Screens.type(from, to, "5");
        // Clearing the input clears the result even after a valid value.
        assertEquals("", Screens.type(from, to, ""));
    }

    /** Every ordered pair of scales at the freezing and boiling points of water. */
    @Test
    public void everyPairAtBothFixedPoints() {
        // Column k holds a fixed point on spinner scale k, row 0 freezing and row 1 boiling;
        // column 5 runs from 150 down to 0, so a reversed scale is covered too.
        double[][] fixedPoints = {
            {0, 32, 491.67, 0, 273.15, 150, 0, 7.5},
            {100, 212, 671.67, 80, 373.15, 0, 33, 60},
        };
        for (double[] point : fixedPoints) {
            for (int i = 0; i < 8; i++) {
                for (int j = 0; j < 8; j++) {
                    Screens.select(fromSpinner, i);
                    Screens.select(toSpinner, j);
                    // String.valueOf gives text such as 491.67 or 0.0, so every scale must accept
                    // decimal input.
                    double result = Double.parseDouble(Screens.type(from, to, String.valueOf(point[i])));
                    // Absolute tolerance 1e-9 on all 64 ordered pairs per row, identity pairs
                    // included; for example i=1, j=0 on the boiling row takes 212.0 °F to 100.
                    assertEquals(i + " to " + j, point[j], result, 1e-9);
                }
            }
        }
    }
}
