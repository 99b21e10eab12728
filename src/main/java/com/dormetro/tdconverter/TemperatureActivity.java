/*
 * Implements a temperature converter across eight scales, with a banner ad and an interstitial ad.
 * onCreate binds the views and fills both spinners from unitNames, so a spinner position is an
 * index into that array. It then wires the listeners: each edit of the input and each change of
 * either spinner calls convertTemperature, which parses the input, reads both positions and writes
 * the result into the output field. Clearing, from its button or the menu, resets the input, the
 * output and both spinners, and may first show the interstitial. Sharing, also from a button or
 * the menu, sends both values with their units as plain text under a dated subject, and the banner
 * follows the activity's pause, resume and destroy.
 */
package com.dormetro.tdconverter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class TemperatureActivity extends AppCompatActivity 
{
    private EditText fromText, toText;
    private Spinner fromSpinner, toSpinner;
    /**
     * The order fixes what a spinner position means: convertTemperature treats 0 as Celsius, 1
     * Fahrenheit, 2 Rankine, 3 Réaumur, 4 Kelvin, 5 Delisle, 6 Newton and 7 Rømer, so inserting or
     * reordering entries would require renumbering every branch there.
     */
    public String[] unitNames = {"Celsius (°C)", "Fahrenheit (°F)", "Rankine (°R)", 
    		                     "Réaumur (°Ré)", "Kelvin (K)", "Delisle (°De)", 
    		                     "Newton (°N)", "Rømer (°Rø)"};
    private Button clearButton, shareButton;
    /**
     * Spinner positions read by the last convertTemperature call; the spinners themselves hold the
     * current choice.
     */
    int fromUnit = 0;
    int toUnit = 0;
    /**
     * Holds the parsed input during convertTemperature and is then overwritten with the converted
     * result, so after a call it holds the output, not the typed value; both clear actions reset
     * it to 0.
     */
    double inputValue;
    /**
     * Loaded in onCreate and used as the prompt of both spinners.
     */
    public String title;
    /**
     * Message body, rebuilt on each share call.
     */
    public String shareText;
	public String[] monthNames;
    /**
     * Filled from the current time only inside share, to build the subject line.
     */
    private int year, month, dayOfMonth, hourOfDay, minute;
	
	/**
	 * Prepends padStr until the string is two characters long, so "7" with "0" gives "07"; a
	 * string already two or more characters long comes back unchanged.
	 */
	private static String padLeft(String s, String padStr)
	{
	    int i;
	    for (i = s.length(); i < 2; i++)
	    {
	        s = padStr + s;
	    }
	    return s;
	}
	
    /**
     * Does nothing when the input is blank or only whitespace, so an empty form is never shared;
     * otherwise the output field is read as it stands, showing whatever the last conversion wrote.
     */
    private void share()
    {
    	if (fromText.getText().toString().trim().length() == 0)
    		return;
    	
		// The body gives the title, then the input with its selected unit label and the output
		// with its unit label, each under a localized heading, and ends with a link to the app's
		// store listing.
		shareText = getResources().getString(R.string.temperature_name) + "\n\n" + 
				    getResources().getString(R.string.from_name) + ":" + "\n" +
				    fromText.getText().toString() + " " + fromSpinner.getSelectedItem().toString() + "\n\n" +
				    getResources().getString(R.string.to_name) + ":" + "\n" + 
				    toText.getText().toString() + " " + toSpinner.getSelectedItem().toString() + "\n\n" + 
				    "https://play.google.com/store/apps/details?id=com.dormetro.tdconverter";
    	// month_array is indexed by Calendar.MONTH, which is zero-based with January as 0, so the
    	// array must list the months in calendar order starting with January.
    	monthNames = getResources().getStringArray(R.array.month_array);
		Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        // HOUR_OF_DAY runs from 0 to 23 and is not padded, so nine in the evening prints as 21.
        hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
        minute = cal.get(Calendar.MINUTE);
		// The day and the minute are padded to two digits, so five past nine prints as 9:05.
		String dateTime = monthNames[month] + " " + padLeft(String.valueOf(dayOfMonth), "0") +
						  ", " + year + " " + hourOfDay + ":" + padLeft(String.valueOf(minute), "0");
		Intent sendIntent = new Intent();
    	sendIntent.setAction(Intent.ACTION_SEND);
    	// The subject is the app name, a dash and the formatted date and time of sharing.
    	sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + dateTime);
    	sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
    	sendIntent.setDataAndType(Uri.parse(""), "text/plain");
    	// createChooser lets the user pick the receiving app on each share, under the rvia_name
    	// title.
    	startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.rvia_name)));
    }
    
    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    
    /**
     * Shows the interstitial only once it has finished loading; while it is still loading, or
     * after a failed load, the call does nothing and clearing goes ahead without an ad.
     */
    private void showInterstitial()
    {
    	if (interstitialAd.isLoaded())
    		interstitialAd.show(); 
    }

    // Converts the entered value from the selected source unit to the selected target unit
    private void convertTemperature()
    {
		// parseDouble throws NumberFormatException on empty text or a lone "-", so the text
		// watcher and both spinner listeners screen those out before calling, and the watcher
		// rewrites "." and "-." to "0." and "-0.".
		inputValue = Double.parseDouble(fromText.getText().toString());
		// Each pair of positions from 0 to 7 picks exactly one branch below: eight identity pairs,
		// then fifty-six conversions grouped by source scale.
		fromUnit = fromSpinner.getSelectedItemPosition();
		toUnit = toSpinner.getSelectedItemPosition();
		// Same scale on both sides, so the value is shown unchanged, although String.valueOf
		// prints it as a double, so "5" appears as "5.0".
		if ((fromUnit == 0 && toUnit == 0) ||
		    (fromUnit == 1 && toUnit == 1) ||
		    (fromUnit == 2 && toUnit == 2) ||
		    (fromUnit == 3 && toUnit == 3) ||
		    (fromUnit == 4 && toUnit == 4) ||
		    (fromUnit == 5 && toUnit == 5) ||
		    (fromUnit == 6 && toUnit == 6) ||
		    (fromUnit == 7 && toUnit == 7))
		{	// x deg c/f/r/Re/K/De/N/Ro to x deg c/f/r/Re/K/De/N/Ro 
	      	 inputValue =  inputValue * 1;
   	         toText.setText(String.valueOf(inputValue));
		}    				
	    else if (fromUnit == 0 && toUnit == 1)
	    {	// deg C to deg F
	      	 // Example: 100 °C gives 100 × 1.8 + 32 = 212, shown as "212.0".
	      	 inputValue =  inputValue * 1.8 + 32;
   	         toText.setText(String.valueOf(inputValue));
	    }
		else if (fromUnit == 0 && toUnit == 2)
		{	// deg C to deg R
	     	 // Goes through Kelvin: 0 °C gives 273.15 × 1.8 = 491.67 °R.
	     	 inputValue =  (inputValue + 273.15) * 1.8;
   	         toText.setText(String.valueOf(inputValue));							
	    }			
        else if (fromUnit == 0 && toUnit == 3) 
		{	// deg C to deg Re
	     	 inputValue =  inputValue * 0.8;
   	         toText.setText(String.valueOf(inputValue));							
        }
		else if (fromUnit == 0 && toUnit == 4) 
		{	// deg C to deg K
	     	 inputValue =  inputValue + 273.15;
   	         toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 0 && toUnit == 5) 
		{	// deg C to deg De
		     // Delisle counts down from the boiling point: 20 °C gives (100 − 20) × 1.5 = 120 °De,
		     // and higher temperatures give smaller numbers.
		     inputValue =  (100 - inputValue) * 1.5;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 0 && toUnit == 6) 
	    {	// deg C to deg N
	     	 inputValue =  inputValue * 33 / 100;
   	         toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 0 && toUnit == 7) 
	    {	// deg C to deg Ro
	     	 // Rømer puts 0 °C at 7.5: 100 °C gives 52.5 + 7.5 = 60 °Rø.
	     	 inputValue =  inputValue * 0.525 + 7.5;
   	         toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 1 && toUnit == 0)  
		{	// deg F to deg C
			 // 212 °F gives 180 / 1.8 = 100 °C.
			 inputValue =  (inputValue - 32) / 1.8;
			 toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 1 && toUnit == 2) 
		{	// deg F to deg R
     	     // Rankine uses the Fahrenheit degree size, so only an offset is added: 32 °F gives
     	     // 491.67 °R.
     	     inputValue =  inputValue + 459.67;
   	         toText.setText(String.valueOf(inputValue));							
        }
		else if (fromUnit == 1 && toUnit == 3) 
		{	// deg F to deg Re
	     	 inputValue =  (inputValue - 32) / 2.25;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 1 && toUnit == 4) 
		{	// deg F to deg K
	     	 inputValue =  (inputValue + 459.67) / 1.8;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 1 && toUnit == 5) 
		{	// deg F to deg De
	     	 // 212 °F is 0 °De, and each Fahrenheit degree below it adds 1/1.2 of a Delisle
	     	 // degree, so 32 °F gives 180 / 1.2 = 150.
	     	 inputValue =  (212 - inputValue) / 1.2;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 1 && toUnit == 6) 
		{	// deg F to deg N
	     	 // 11/60 equals 0.33 / 1.8, the Celsius-to-Newton factor applied after the
	     	 // Fahrenheit-to-Celsius one.
	     	 inputValue =  (inputValue - 32) * 11 / 60;
	   	     toText.setText(String.valueOf(inputValue));							
	    }    
		else if (fromUnit == 1 && toUnit == 7) 
		{	// deg F to deg Ro
	     	 inputValue =  (inputValue - 32) * 7 / 24 + 7.5;
	   	     toText.setText(String.valueOf(inputValue));							
	    }    
		else if (fromUnit == 2 && toUnit == 0) 
		{	// deg R to deg C
	     	 // Subtracting 32 and then 459.67 is subtracting 491.67, the Rankine value of 0 °C.
	     	 inputValue =  (inputValue - 32 - 459.67) / 1.8;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 2 && toUnit == 1) 
		{	// deg R to deg F
	     	 inputValue =  inputValue - 459.67;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 2 && toUnit == 3) 
		{	// deg R to deg Re
	     	 inputValue =  (inputValue - 459.67 - 32) / 2.25;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 2 && toUnit == 4) 
		{	// deg R to deg K
	     	 inputValue =  inputValue / 1.8;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 2 && toUnit == 5) 
		{	// deg R to deg De
	     	 // 671.67 °R (212 + 459.67) is 0 °De, so 491.67 °R gives 180 / 1.2 = 150.
	     	 inputValue =  (671.67 - inputValue) / 1.2;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 2 && toUnit == 6) 
		{	// deg R to deg N
	     	 inputValue =  (inputValue - 491.67) * 11 / 60;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 2 && toUnit == 7) 
		{	// deg R to deg Ro
	     	 inputValue =  (inputValue - 491.67) * 7 / 24 + 7.5;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 3 && toUnit == 0) 
		{	// deg Re to deg C
	     	 // One Réaumur degree is 1.25 Celsius degrees: 80 °Ré gives 100 °C.
	     	 inputValue =  inputValue * 1.25;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 3 && toUnit == 1) 
		{	// deg Re to deg F
	     	 inputValue =  inputValue * 2.25 + 32;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
		else if (fromUnit == 3 && toUnit == 2) 
		{	// deg Re to deg R
	     	 inputValue =  (inputValue * 2.25 + 32) + 459.67;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
	    else if (fromUnit == 3 && toUnit == 4) 
		{	// deg Re to deg K
	     	 inputValue =  inputValue * 1.25 + 273.15;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
	    else if (fromUnit == 3 && toUnit == 5) 
		{	// deg Re to deg De
	     	 inputValue =  (80 - inputValue) * 1.875;
	   	     toText.setText(String.valueOf(inputValue));							
	    }
	    else if (fromUnit == 3 && toUnit == 6) 
	    {	// deg Re to deg N
	     	 // 0.4125 is 1.25 × 0.33, that is, Réaumur to Celsius and then Celsius to Newton.
	     	 inputValue =  inputValue * 0.4125;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 3 && toUnit == 7) 
	    {	// deg Re to deg Ro
	     	 // 0.65625 is 1.25 × 0.525, so 80 °Ré gives 52.5 + 7.5 = 60 °Rø.
	     	 inputValue =  inputValue * 0.65625 + 7.5;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 4 && toUnit == 0) 
	    {	// deg K to deg C
	     	 inputValue =  inputValue - 273.15;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 4 && toUnit == 1) 
	    {	// deg K to deg F
	     	 // 0 K gives −459.67 °F.
	     	 inputValue =  inputValue * 1.80 - 459.670;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 4 && toUnit == 2) 
	    {	// deg K to deg R
	     	 inputValue =  inputValue * 1.80;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 4 && toUnit == 3) 
	    {	// deg K to deg Re
	     	 inputValue =  (inputValue - 273.15) * 0.8;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 4 && toUnit == 5) 
	    {	// deg K to deg De
	     	 // 373.15 K is 0 °De, so 273.15 K gives 100 × 1.5 = 150.
	     	 inputValue =  (373.15 - inputValue) * 1.5;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 4 && toUnit == 6) 
	    {	// deg K to deg N
	     	 inputValue =  (inputValue - 273.15) * 0.33;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 4 && toUnit == 7) 
	    {	// deg K to deg Ro
	     	 inputValue =  (inputValue - 273.15) * 0.525 + 7.5;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 5 && toUnit == 0) 
	    {	// deg De to deg C
	     	 // Division binds tighter than subtraction here, so 150 °De gives 100 − 100 = 0 °C.
	     	 inputValue =  100 - inputValue / 1.5;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 5 && toUnit == 1) 
	    {	// deg De to deg F
	     	 inputValue =  212 - inputValue * 1.2;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 5 && toUnit == 2) 
	    {	// deg De to deg R
	     	 inputValue =  671.67 - inputValue * 1.2;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 5 && toUnit == 3) 
	    {	// deg De to deg Re
	     	 inputValue =  80 - inputValue / 1.875;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 5 && toUnit == 4) 
	    {	// deg De to deg K
	     	 inputValue =  373.15 - inputValue / 1.5;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 5 && toUnit == 6) 
	    {	// deg De to deg N
	     	 // 0 °De corresponds to 33 °N: 150 °De gives 33 − 33 = 0 °N.
	     	 inputValue =  33 - inputValue * 0.22;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 5 && toUnit == 7) 
	    {	// deg De to deg Ro
	     	 // 0 °De corresponds to 60 °Rø: 150 °De gives 60 − 52.5 = 7.5 °Rø.
	     	 inputValue =  60 - inputValue * 0.35;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 6 && toUnit == 0) 
	    {	// deg N to deg C
	     	 // 33 °N gives 100 °C.
	     	 inputValue =  inputValue / 0.33;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 6 && toUnit == 1) 
	    {	// deg N to deg F
	     	 inputValue =  inputValue * 60 / 11 + 32;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 6 && toUnit == 2) 
	    {	// deg N to deg R
	     	 inputValue =  inputValue * 60 / 11 + 491.67;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 6 && toUnit == 3) 
	    {	// deg N to deg Re
	     	 inputValue =  inputValue / 0.4125;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 6 && toUnit == 4) 
	    {	// deg N to deg K
	     	 inputValue =  inputValue / 0.33 + 273.15;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 6 && toUnit == 5) 
	    {	// deg N to deg De
	     	 // 0 °N gives 33 / 0.22 = 150 °De.
	     	 inputValue =  (33 - inputValue) / 0.22;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 6 && toUnit == 7) 
	    {	// deg N to deg Ro
	     	 // 35/22 equals 0.525 / 0.33: 33 °N gives 52.5 + 7.5 = 60 °Rø.
	     	 inputValue =  inputValue * 35 / 22 + 7.5;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 7 && toUnit == 0) 
	    {	// deg Ro to deg C
	     	 // The 7.5 offset is removed before scaling: 60 °Rø gives 52.5 / 0.525 = 100 °C.
	     	 inputValue =  (inputValue - 7.5) / 0.525;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 7 && toUnit == 1) 
	    {	// deg Ro to deg F
	     	 inputValue =  (inputValue - 7.5) * 24 / 7 + 32;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 7 && toUnit == 2) 
	    {	// deg Ro to deg R
	   	     inputValue =  (inputValue - 7.5) * 24 / 7 + 491.67;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 7 && toUnit == 3) 
	    {	// deg Ro to deg Re
	     	 inputValue =  (inputValue - 7.5) / 0.65625;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 7 && toUnit == 4) 
	    {	// deg Ro to deg K
	     	 inputValue =  (inputValue - 7.5) / 0.525 + 273.15;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 7 && toUnit == 5) 
	    {	// deg Ro to deg De
	     	 // 60 °Rø is 0 °De, so 7.5 °Rø gives 52.5 / 0.35 = 150.
	     	 inputValue =  (60 - inputValue) / 0.35;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else if (fromUnit == 7 && toUnit == 6) 
	    {	// deg Ro to deg N
	     	 inputValue =  (inputValue - 7.5) * 22 / 35;
	   	     toText.setText(String.valueOf(inputValue));							
		}
		else
			toText.setText(String.valueOf(inputValue));
    }
        
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temperature);
        adView = this.findViewById(R.id.adViewt);
        adView.setAdListener(new AdListener() 
        {
            @Override 
            public final void onAdLoaded() 
            {
            	// Shown once an ad arrives, and set to GONE on a failed load so that the banner
            	// takes no space in the layout.
            	adView.setVisibility(View.VISIBLE);
            }
            
            @Override
            public final void onAdFailedToLoad(int errorCode) 
            {
            	adView.setVisibility(View.GONE);
            }
        });
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        // One interstitial is kept loading in the background for the two clear actions.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() 
        {
            @Override
            public final void onAdClosed() 
            {
            	// Closing the shown ad starts loading the next one, so a later clear can show an
            	// ad again.
            	interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
           
        title = getResources().getString(R.string.temperature_name);
        fromText = findViewById(R.id.tfromtext);
        toText = findViewById(R.id.ttotext);
        fromSpinner = findViewById(R.id.tfromspinner);
        toSpinner = findViewById(R.id.ttospinner);
        clearButton = findViewById(R.id.tclearbutton);
        shareButton = findViewById(R.id.tsharebutton);
        // Each spinner gets its own adapter over the same unitNames, so a position means the same
        // scale in both spinners.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.
        							simple_spinner_item, unitNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromSpinner.setAdapter(spinnerAdapter);
        fromSpinner.setPrompt(title);
        fromSpinner.setSelection(0);
        ArrayAdapter<String> spinnerAdapter2 = new ArrayAdapter<String>(this, android.R.layout.
				simple_spinner_item, unitNames);
        spinnerAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        toSpinner.setAdapter(spinnerAdapter2);
        toSpinner.setPrompt(title);
        // Defaults are Celsius to Fahrenheit, and both clear actions restore this same pair.
        toSpinner.setSelection(1);
        
        clearButton.setOnClickListener(new View.OnClickListener() 
    	{
    		public void onClick(View v) 
    		{
    	        // The ad is offered only when there is input to clear, so pressing clear on an
    	        // empty form shows none.
    	        if (fromText.getText().toString().trim().length() > 0)
    	    		showInterstitial();

    	        inputValue = 0;    	 	    		
    	    	// Emptying the input fires the text watcher, which blanks the output too; the
    	    	// spinner resets that follow convert nothing because the input is then empty.
    	    	fromText.setText("");
    	    	toText.setText("");
    	    	fromText.requestFocus();
   	    		fromSpinner.setSelection(0);
   	    		toSpinner.setSelection(1);
    		}
    	});
    	
    	shareButton.setOnClickListener(new View.OnClickListener() 
    	{
    		public void onClick(View v) 
    		{
    			share();
    		}
    	});
                
    	// The output is recomputed on each edit of the input, so no separate convert action is
    	// needed.
    	fromText.addTextChangedListener(new TextWatcher() 
    	{
    		public void afterTextChanged(Editable s) 
    		{
    		}
    		
    		public void beforeTextChanged(CharSequence s, int start, int count,int after) 
    		{                	  	
      		}

    		// Partial numbers are handled before converting: a lone "." or "-." gets a leading
    		// zero, and an empty field or a lone "-" blanks the output instead of calling
    		// parseDouble.
    		public void onTextChanged(CharSequence s, int start, int before, int count) 
    		{
    			if ((fromText.length() > 0) && (fromText.getText().toString().contentEquals(".")))
    			{
    				// setText re-enters this listener with "0.", which converts through the final
    				// branch; the cursor is then moved to the end so typing continues after the
    				// inserted text, and the value is converted once more.
    				fromText.setText("0.");
    				fromText.setSelection(fromText.getText().length());
    				convertTemperature();
    		    } 
    			else if ((fromText.length() > 0) && (fromText.getText().toString().contentEquals("-.")))
    			{
    			     fromText.setText("-0.");
					 fromText.setSelection(fromText.getText().length());
    			     convertTemperature();
    			}
    			else if (((fromText.length() > 0) && (fromText.getText().toString().contentEquals("-"))) || (fromText.length() == 0))
    			{
 	    			toText.setText("");	 	   
    			}
    			
    		    else     			
 			    	convertTemperature();
    		}
    	});
    	   	  
    	fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
	 	    @Override
			public void onItemSelected(AdapterView<?> adapter, View selView, int position, long id) 
			{
            	// A change of source scale recomputes from the current input. With no input, or a
            	// lone "-", the output is blanked.
            	if ((fromText.length() > 0) && !fromText.getText().toString().contentEquals("-"))
   			    	convertTemperature();
           		else     			
    			    toText.setText("");
			}
	 	    
	 	    @Override
			public void onNothingSelected(AdapterView<?> adapter) 
	 	    {
	    		
			}
		});
    	  
    	toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
	 	    @Override
			public void onItemSelected(AdapterView<?> adapter, View selView, int position, long id) 
			{
            	// Mirrors the source spinner's listener, so changing either scale gives the same
            	// result as retyping the input.
            	if ((fromText.length() > 0) && !fromText.getText().toString().contentEquals("-"))
   			    	convertTemperature();
           		else     			
    			    toText.setText("");
			}
	 	    
	 	    @Override
			public void onNothingSelected(AdapterView<?> adapter) 
	 	    {
	    		
			}
		});		
    }
    
     @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        // Inflates clearmenu; its clrmenu and rsharemenu items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        return true;
    }
        
    @Override
    public void onPause()
    {
    	// The banner is paused before the activity pauses and resumed after it resumes; the null
    	// checks here and in onResume and onDestroy skip the ad calls if adView was never bound.
    	if (adView != null)
    		adView.pause();
    	super.onPause();
    }
    
    @Override
    public void onResume() 
    {
    	super.onResume();
    	if (adView != null)
    		adView.resume();
    }

    @Override
    public void onDestroy()
    {
    	// The banner is destroyed before the activity is torn down.
    	if (adView != null) 
    	    adView.destroy();
    	super.onDestroy();
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        switch (item.getItemId()) 
    	{
    		case R.id.clrmenu:
    	        	// Same steps, in the same order, as the clear button.
    	        	if (fromText.getText().toString().trim().length() > 0)
    	        		showInterstitial();           	
    	    	    inputValue = 0;    	 	    		
    	    	    fromText.setText("");
    	    	    toText.setText("");
     	    	    fromText.requestFocus();
      	    		fromSpinner.setSelection(0);
      	    		toSpinner.setSelection(1);
        		    break;
                    
    		case R.id.rsharemenu:
        		      share();
        		      break;
        }
        // The superclass is called for every item, the two handled above included, and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }
}
