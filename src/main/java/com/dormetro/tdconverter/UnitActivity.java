/*
 * Runs one conversion screen for the unit category that the launching intent passes as the integer
 * extra "UNIT", and falls back to area when no extra is given. onCreate fills two spinners with
 * that category's unit names and preset selections. It then wires the input field, both spinners
 * and the buttons so that each edit or selection change calls convertValue. convertValue parses
 * the input, scales it into one base unit per category and then out to the target unit, and writes
 * the result. Clearing resets fields and defaults and may show an interstitial ad first. Sharing
 * sends a dated text summary through a chooser.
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

/**
 * The suppression covers the whole class, so calls to deprecated platform or library APIs anywhere
 * in it compile without warnings.
 */
@SuppressWarnings("deprecation")
public class UnitActivity extends AppCompatActivity {
/**
 * This is the input field. Every change to its text goes through the watcher set in onCreate,
 * which either converts or clears the output.
 */
private EditText fromText;
/**
 * This is the output field, and only code writes to it. convertValue puts the result here, while
 * the clear paths and the empty-input branches blank it.
 */
private EditText toText;
/**
 * Spinner positions are indexes into the category's unit array. convertValue reads them directly
 * as the case labels it switches on.
 */
private Spinner fromSpinner;
private Spinner toSpinner;
private Button clearButton;
private Button shareButton;
/**
 * Category titles loaded in onCreate. The category constants below index it for the screen title,
 * the spinner prompts and the first line of the shared text, so its order must match those
 * constants.
 */
private String[] unitNames;
/**
 * Loaded on each share and indexed by Calendar.MONTH, which counts from zero, so the array's first
 * entry stands for the first month.
 */
private String[] monthNames;
/**
 * Scratch fields that only shareResult writes, from the current time. Nothing else reads them.
 */
private int year, month, day, hour, minute;

/**
 * Banner ad taken from the layout in onCreate. The lifecycle methods pause, resume and destroy it,
 * each after a null check.
 */
private AdView adView;
private AdRequest adRequest;
/**
 * Full-screen ad that onCreate loads and that is reloaded after each close. showInterstitial
 * displays it only once a load has finished.
 */
private InterstitialAd interstitialAd;

// Unit types
public static final int AREA = 0;
/**
 * Each constant is both the "UNIT" extra value that selects a category and the index of that
 * category's title in unitNames. The else-if chains in convertValue, onCreate and both clear
 * handlers all compare unitType against these values.
 */
public static final int DENSITY = 1;
public static final int ENERGY = 2;
public static final int FORCE = 3;
public static final int LENGTH = 4;
public static final int MASSI = 5;
public static final int MASSM = 6;
public static final int POWER = 7;
public static final int PRESSURE = 8;
public static final int RADIATION = 9;
public static final int SPECENERGY = 10;
public static final int THERMALCON = 11;
public static final int THERMALEXP = 12;
public static final int TIME = 13;
public static final int VELOCITY = 14;
public static final int VISCOSITYD = 15;
/**
 * VISCOSITYK is 17 and VISCOSITYP is 16, even though they are declared in the other order. The
 * numbers, not the declaration order, decide which unit array and title a category gets.
 */
public static final int VISCOSITYK = 17;
public static final int VISCOSITYP = 16;
public static final int VOLUME = 18;

/**
 * Working value of convertValue. It holds the parsed input, then the base-unit value, then the
 * result. The clear handlers set it to zero, but the next conversion overwrites it anyway.
 */
double amount;
/**
 * Both index fields are refreshed from the spinners at the start of every convertValue call, so
 * their initial zero never takes part in a conversion.
 */
int fromUnitIndex = 0;
int toUnitIndex = 0;
/**
 * Set once in onCreate from the intent. It stays 0, which is AREA, when the intent carries no
 * "UNIT" extra.
 */
int unitType = 0;
/**
 * Rebuilt on each share from the visible field texts and the selected spinner labels.
 */
public String shareText;

//Units array: AREA 0
public String areaUnits[] = {
		"Sq.Cm", // 0
		"Sq.Inch", // 1
		"Sq.Feet", // 2
		"Sq.Yard", // 3
		"Sq.M", // 4
		"Sq.Rod", // 5
		"Sq.Chain", // 6
		"Sq.Km", // 7
		"Sq.Mile", // 8
		"Acre", // 9
		"Hectare", // 10 max-last
};

//DENSITY 1
public String densityUnits[] = {
"kg/cu.m",									//0
"lbm/cu.ft",								//1
"lbm/gallon (US liq)",					//2
"slug/cu.ft",								//3
"gram/cu.cm",							//4
"kg/liter",								//5
"metric ton/cu.m",							//6
"long ton/cu.yard",						//7
"lbm/cu.in",							//8
"short ton/cu.ft",						//9
"kg/cu.cm",								//10
"aluminium",							//11
"iron",									//12
"copper",								//13
"lead",									//14
"gold",									//15
"silver",								//16
"water"									//17 
};

/**
 * Positions in this array are the case labels of both ENERGY switches in convertValue, so
 * inserting or reordering entries shifts every later conversion. Several positions share one
 * factor there: 40 joule, 62 newton meter and 79 wattsecond all use 0.1. The screen opens on 2
 * (Btu) to 40 (joule).
 */
public String energyUnits[] = { // ENERGY 2
		"attojoule", // 0
		"Board of Trade unit", // 1
		"Btu", // 2
		"Btu [thermochemical]", // 3
		"Calorie", // 4
		"Calorie [15 C]", // 5
		"Calorie [thermochemical]", // 6
		"celsius heat unit", // 7
		"centijoule", // 8
		"cheval vapeur heure", // 9
		"decijoule", // 10
		"dekajoule", // 11
		"dekawatt hour", // 12
		"dekatherm", // 13
		"electronvolt", // 14
		"erg", // 15
		"exajoule", // 16
		"exawatt hour", // 17
		"femtojoule", // 18
		"foot pound", // 19
		"foot pounda", // 20
		"gallon(automotive gasoline)", // 21
		"gallon(aviation gasoline)", // 22
		"gallon(diesel oil)", // 23
		"gallon(distilate #2 fuel oil)", // 24
		"gallon(kerosene type jet fuel)", // 25
		"gallon(naptha type jet fuel)", // 26
		"gallon(kerosene)", // 27
		"gallon(residual fuel oil)", // 28
		"gigaelectronvolt", // 29
		"gigajoule", // 30
		"gigawatt hour", // 31
		"gram calorie", // 32
		"hartree", // 33
		"hectojoule", // 34
		"hectowatt hour", // 35
		"horsepower hour", // 36
		"100 cu.ft of natural gas", // 37
		"inch ounce", // 38
		"inch pound", // 39
		"joule", // 40
		"kilocalorie [15 C]", // 41
		"kilocalorie [I.T.]", // 42
		"kilocalorie [thermochemical]", // 43
		"kiloelectronvolt", // 44
		"kilogram calorie", // 45
		"kilogram meter", // 46
		"kilojoule", // 47
		"kilopond meter", // 48
		"kiloton", // 49
		"kilowatt hour", // 50
		"liter atmosphere", // 51
		"megaelectronvolt", // 52
		"megajoule", // 53
		"megalerg", // 54
		"megaton", // 55
		"megawatt hour", // 56
		"meter kilogram", // 57
		"microjoule", // 58
		"millijoule", // 59
		"myriawatt hour", // 60
		"nanojoule", // 61
		"newton meter", // 62
		"petajoule", // 63
		"petawatt hour", // 64
		"pferdest\u00e4rkenstunde", // 65
		"picojoule", // 66
		"Q unit", // 67
		"quad", // 68
		"teraelectronvolt", // 69
		"terajoule", // 70
		"terawatt hour", // 71
		"therm [Europe]", // 72
		"therm [U.S.]", // 73
		"thermie", // 74
		"ton", // 75
		"tonne of coal equivalent", // 76
		"tonne of oil equivalent", // 77
		"watt hour", // 78
		"wattsecond", // 79
		"yoctojoule", // 80
		"yottajoule", // 81
		"yottawatt hour", // 82
		"zeptojoule", // 83
		"zettajoule", // 84
		"zettawatt hour" // 85
};

/**
 * Positions are the FORCE case labels. The defaults preselect 2 (poundals) and 4 (pounds), so an
 * input of 1 converts as 13825.5 / 444822.2 ≈ 0.0311 pounds.
 */
public String forceUnits[] = { //FORCE 3
"dyne",										 //0
"gram-force",								 //1
"poundals",									 //2
"newtons",									 //3
"pounds",									 //4
"kilopond (kgm-force)",                      //5
"kip",									     //6
};

/**
 * Positions are the LENGTH case labels, and conversion passes through centimeters. The defaults
 * preselect 6 (Kilometer) and 4 (Meter), so an input of 1 gives 1e5 / 100 = 1000.
 */
public String lengthUnits[] = { // LENGTH 4
		"Centimeter", // 0
		"Inch", // 1
		"Feet", // 2
		"Yard", // 3
		"Meter", // 4
		"Chain", // 5
		"Kilometer", // 6
		"Mile", // 7 max-last
};

/**
 * Positions are the MASSI case labels, and conversion passes through kilograms. The defaults
 * preselect 8 (Metric Ton) and 0 (Kilogram), so an input of 1 gives 1e3 / 1.0 = 1000.
 */
public String imperialMassUnits[] = { // MASS IMPERIAL 5
		"Kilogram", // 0 - 1000g
		"Grain", // 1
		"Troy Ounce", // 2 - 480 grains
		"Avoirdupois Ounce", // 3 - 437.5 grains
		"Troy Pound", // 4 - 12 troy ounces
		"Avoirdupois Pound", // 5 - 16 AO
		"Short Ton", // 6
		"Long Ton", // 7
		"Metric Ton", // 8
};

/**
 * Positions are the MASSM case labels, and conversion passes through micrograms. The defaults
 * preselect 4 (gram) and 1 (milligram), so an input of 1 gives 1e6 / 1e3 = 1000.
 */
public String metricMassUnits[] = {
		"microgram (mcg)", 	// 0 - 10-6 g
		"milligram (mg)", 		// 1 - 10-3 g
		"centigram (cg)", 		// 2 - 10-2 g
		"decigram (dg)", 		// 3 - 10-1 g
		"gram (g)", 			// 4 - 10^0 g
		"dekagram (dag)", 		// 5 - 10 g
		"hectogram (hg)", 		// 6 - 102 g
		"kilogram (kg)", 		// 7 - 103 g
		"metric ton (t)"		// 8 - 106 g
};

/**
 * Positions are the POWER case labels. The defaults preselect 2 (watts) and 7 (horsepower), so 746
 * watts gives 746 × 1e7 / 7.46e6 / 1e3 = 1.
 */
public String powerUnits[] = { //POWER 7
"ergs/sec",									//0
"milliwatts",								//1
"watts (joules/sec)",						//2
"kiloCal/min",								//3
"kiloCal/sec",								//4
"BTU/hr",									//5
"ft-lbs/sec",								//6
"horsepower",								//7
"kilowatts",								//8
"megawatts",                                //9
"gigawatts",                                //10
};

/**
 * Positions are the PRESSURE case labels. The defaults preselect 3 (kgf/sq.m) and 6
 * (gramforce/sq.cm), so an input of 10 gives 10 × 98.0665 / 980.665 = 1.
 */
public String pressureUnits[] = { //PRESSURE 8
"dyne/sq.cm",									//0
"pascal",										//1
"poundal/sq.ft",								//2
"kgf/sq.m",                                     //3
"lbf/sq.ft",									//4
"cm H2O (4C)",									//5
"gramforce/sq.cm",								//6
"torr (0C)",									//7
"inch H2O (60F)",								//8
"inch H2O (39.2F)",								//9
"cm mercury (0C)",								//10
"foot H2O (39.2F)",								//11
"foot seawater",								//12
"inch mercury (60F)",							//13
"inch mercury (32F)",							//14
"lbf/sq.in (PSI)",								//15
"meter seawater",								//16
"kgf/sq.cm",        							//17
"bar",											//18
"atmosphere",									//19
"kip/sq.in (KSI)",								//20
"kgf/sq.mm"                                     //21
};

/**
 * The section comments inside the braces add no elements, so indexes run on without a gap and the
 * alternate units start at 17. The defaults preselect 6 (kilogray/second) and 10
 * (centigray/second), giving 1e21 / 1e16 = 100000 per input unit.
 */
public String radiationUnits[] = { //RADIATION 9
//SI units
"gray/second",									//0          
"exagray/second",								//1
"petagray/second",								//2
"teragray/second",								//3
"gigagray/second",								//4
"megagray/second",								//5
"kilogray/second",								//6
"hectogray/second",								//7
"dekagray/second",								//8
"decigray/second",								//9
"centigray/second",							    //10
"milligray/second",								//11
"microgray/second",								//12
"nanogray/second",								//13
"picogray/second",								//14
"femtogray/second",								//15
"attogray/second",								//16

//Alternate Units
"rad/second",									//17
"joule/kilogram/second",						//18
"watt/kilogram",								//19
"sievert/second",							    //20
"rem/second",								    //21
};

/**
 * Positions are the SPECENERGY case labels. The defaults preselect 11 (kilocalorie
 * (th)/kilogram/K) and 1 (joule/kilogram/°C), so an input of 1 gives 4184.0 / 1.0 = 4184.
 */
public String specificEnergyUnits[] = { //SPECIFIC ENERGY 10
//SI Base Units
"joule/kilogram/K",								//0
"joule/kilogram/\u00b0C",						//1
"joule/gram/\u00b0C",							//2
"kilojoule/kilogram/K",							//3
"kilojoule/kilogram/\u00b0C",					//4

//Alternate Units
"calorie (IT)/gram/\u00b0C",					//5
"calorie (IT)/gram/\u00b0F",					//6
"calorie (th)/gram/\u00b0C",					//7
"kilocalorie (IT)/kilogram/\u00b0C",			//8
"kilocalorie (th)/kilogram/\u00b0C",			//9
"kilocalorie (IT)/kilogram/K",					//10
"kilocalorie (th)/kilogram/K",					//11
"pound-force foot/pound/\u00b0R",				//12
"Btu (IT)/pound/\u00b0F",						//13
"Btu (th)/pound/\u00b0F",						//14
"Btu (IT)/pound/\u00b0R",						//15
"Btu (th)/pound/\u00b0R",						//16
"Btu (IT)/pound/\u00b0C",						//17
"CHU/pound/\u00b0C",								//18
};

/**
 * Positions are the THERMALCON case labels. The defaults preselect 2 (kilowatt/meter/K) and 1
 * (watt/centimeter/°C), so an input of 1 gives 6938.1117892 / 693.81117892 = 10.
 */
public String thermalConductivityUnits[] = { //THERMAL CONDUCTIVITY 11
//SI Base Units
"watt/meter/K",									//0
"watt/centimeter/\u00b0C",						//1
"kilowatt/meter/K",								//2

//Alternate Units
"calorie (IT)/second/centimeter/\u00b0C",			//3
"calorie (th)/second/centimeter/\u00b0C",			//4
"kilocalorie (IT)/hour/meter/\u00b0C",				//5	
"kilocalorie (th)/hour/meter/\u00b0C",				//6
"Btu (IT) foot/hour/square foot/\u00b0F",			//7
"Btu (th) foot/hour/square foot/\u00b0F",			//8	
"Btu (IT) inch/hour/square foot/\u00b0F",			//9
"Btu (th) inch/hour/square foot/\u00b0F",			//10
                                                
};

/**
 * This array has only four entries, used as the THERMALEXP case labels. The defaults preselect 2
 * (per degree Rankine) and 1 (per degree Celsius), so an input of 1 gives 2.25 / 1.25 = 1.8.
 */
public String thermalExpansionUnits [] = { //THERMAL EXPANSION 12
	"length/length/kelvin",                        //0                            
	"length/length/degree Celsius",                //1
	"length/length/degree Rankine",                //2
	"length/length/degree Reaumur",                //3
};

/**
 * Positions are the TIME case labels, and conversion passes through shakes. The defaults preselect
 * 5 (day) and 2 (second), so one day gives 8.64e8 × 1e4 / 1e8 = 86400.
 */
public String timeUnits[] = { //TIME 13
"shake",										//0
"millisecond",									//1
"second",										//2
"minute",										//3
"hour",											//4
"day",											//5
"week",											//6
"fortnight",									//7
"month",										//8
"quarter",										//9
"year",											//10
"decade",										//11
"century",										//12
"millennium",									//13
};


/**
 * The grouping comments inside the braces add no elements, so indexes run 0 to 15 in order. The
 * defaults preselect 6 (m/sec) and 0 (cm/sec), so an input of 1 gives 100.
 */
public String velocityUnits[] = { //VELOCITY 14

//centimeters					    	 // DISTANCE
"cm/sec",									//0
"cm/min",									//1
"cm/hr",									//2

//feet
"ft/sec",									//3
"ft/min",									//4
"ft/hr",									//5

//meters
"m/sec",									//6
"m/min",									//7
"m/hr",										//8

//kilometers
"km/sec",									//9
"km/min",									//10
"km/hr",									//11

//mile
"mile/sec",									//12
"mile/min",									//13
"mile/hr",									//14

//knots
"knots"										//15
};

/**
 * Positions are the VISCOSITYD case labels, and conversion passes through centipoise. The defaults
 * preselect 2 (dyne sec/sq.cm) and 0 (centipoise), so an input of 1 gives 100.
 */
public String dynamicViscosityUnits[] = {	//DYNAMIC VISCOSITY 15									
"centipoise",								//0    [Metric]
"decipoise",								//1   [Metric]
"dyne sec/sq.cm",							//2  [Metric]	
"gr-force sec/sq.cm",						//3   [Metric]
"gram/cm.sec",								//4    [Metric]
"hyl/m.sec",								//5      [Metric]
"kg-force sec/sq.m",						//6  [Metric]
"kg/m.hr",									//7      [Metric]
"kg/m.sec",									//8      [Metric]
"millipascal sec",							//9   [Metric]
"millipoise",								//10    [Metric]
"newton sec/sq.m",							//11   [Metric]
"pascal sec",								//12     [Metric]
"poise",									//13       [Metric]
"poiseuille[France]",						//14   [Metric]
"pd-force sec/sq.ft",						//15  [Imperial]
"pd-force sec/sq.in",						//16   [Imperial]
"pound/ft.hr",								//17     [Imperial]
"pound/ft.sec",								//18    [Imperial]
"poundal hr/sq.ft",							//19  [Imperial]
"poundal sec/sq.ft",						//20 [Imperial]
"reyn",										//21
"slug/ft.sec",                              //22
};

/**
 * Shown when unitType is VISCOSITYP (16). The fluid entries from position 4 on each stand for one
 * fixed viscosity, so an input counts multiples of that fluid. The defaults preselect 0 (Poise)
 * and 1 (Centipoise), so an input of 1 gives 1.0 / 0.01 = 100.
 */
public String viscosityPresets[] = {        //DYNAMIC VISCOSITY PRESETS 16
"Poise",                                                                                          //0   
"Centipoise",                                                                                     //1          
"lbf-S/Square foot",                                                                              //2     
"N-S/Square meter",                                                                               //3     
"Water(20 C)",                                                                                    //4       
"Water(40 C)",                                                                                    //5  
"Heavy Oil(20 C)",                                                                                //6     
"Heavy Oil(40 C)",                                                                                //7    
"Glycerin(20 C)",                                                                                 //8      
"Glycerin(40 C)",                                                                                 //9      
"SAE 5W(-18 C)",                                                                                   //10     
"SAE 10W(-18 C)",                                                                                  //11    
"SAE 20(-18 C)",                                                                                   //12    
"SAE 5W(99 C)",                                                                                    //13    
"SAE 10W(99 C)",                                                                                   //14    
"SAE 20(99 C)",                                                                                    //15
};

/**
 * Shown when unitType is VISCOSITYK (17), with conversion passing through centistokes. The
 * defaults preselect 6 (poise cm.cube/gr) and 0 (centistokes), so an input of 1 gives 100.
 */
public String kinematicViscosityUnits[] = {	//KINEMATIC VISCOSITY 17									
"centistokes",								//0  
"lentor",                                    //1
"liter/cm day",                              //2
"liter/cm hr",                               //3
"liter/cm min",                              //4
"liter/cm sec",                              //5
"poise cm.cube/gr",                          //6
"sq.cm/day",                                 //7
"sq.cm/hr",                                  //8
"sq.cm/min",                                 //9
"sq.cm/sec",                                 //10
"sq.ft/day",                                 //11
"sq.ft/hr",                                  //12
"sq.ft/min",                                 //13
"sq.ft/sec",                                 //14
"sq.in/day",                                 //15
"sq.in/hr",                                  //16
"sq.in/min",                                 //17
"sq.in/sec",                                 //18
"sq.m/day",                                  //19
"sq.m/hr",                                   //20
"sq.m/min",                                  //21
"sq.m/sec",                                  //22
"sq.mm/day",                                 //23
"sq.mm/hr",                                  //24
"sq.mm/min",                                 //25
"sq.mm/sec",                                 //26
"stokes",                                    //27 
};

/**
 * Positions are the VOLUME case labels. The defaults preselect 6 (US Gallons) and 0 (Cubic Inch),
 * so an input of 1 gives 231.
 */
public String volumeUnits[] = { //VOLUME 18
//Using Cubic Inch as the base unit
"Cubic Inch",									//0
"Cubic Feet",									//1
"Cubic Yard",									//2
"US Fluid Ounces",								//3
"US Liquid Quarts",								//4
"US Dry Quarts", 								//5
"US Gallons", 									//6
"US Bushels", 									//7
"Liters" 	  									//8			
};

//*************************************************************************
//Function to pad the beginning of numbers with zero when they're single digits
private static String padLeft(String s, String pad)
{
	// The loop counts from the current length up to 2 and prepends pad once per step. With pad
	// "0", "7" becomes "07", an empty string becomes "00", and "12" or anything longer comes back
	// unchanged.
	for (int length = s.length(); length < 2; length++) {
		s = pad + s;
	}
	return s;
}
//*************************************************************************
private void convertValue()
{
	// The text is parsed as a double, so forms like "12", "0.5" and "1e3" all work. Text that
	// Double.parseDouble rejects, such as a lone "-", throws NumberFormatException, and nothing in
	// this method catches it. A lone "." never reaches here, because the watcher rewrites it to
	// "0." first.
	amount = Double.parseDouble(fromText.getText().toString());
	// The positions are read fresh on each call, so a spinner listener that calls here already
	// sees its new selection.
	fromUnitIndex = fromSpinner.getSelectedItemPosition();
	toUnitIndex = toSpinner.getSelectedItemPosition();
	
	// Each category follows the same two steps: multiply by the source unit's factor into one base
	// unit, then divide by the target unit's factor. For AREA, 2 Sq.M to Sq.Feet gives 2 × 10000 =
	// 20000 sq.cm, then 20000 / 929.0304 ≈ 21.528. Both switches use the same factor for each
	// unit, so choosing the same unit on both sides returns the input, up to rounding.
	if (unitType == AREA){
        //first convert from unit to square centimeters
        switch (fromUnitIndex) {
        // Factor-one cases keep the base unit explicit. Any position with no case falls to default
        // and passes amount through this step unscaled.
        case 0: //sq. cm - base unit
            amount = amount * 1.0;
            break;
        case 1: //Sq. Inch
            amount = amount * 6.4516;
            break;
        case 2: //Sq. Feet
            amount = amount * 929.0304;
        	break;
        case 3: //Sq.Yard
        	amount = amount * 8361.2736;
            break;
        case 4: //Sq.M
        	amount = amount * 10000.0;
        	break;
        case 5: //Sq.Rod
        	amount = amount * 25.29e4;
        	break;
        case 6: //Sq.Chain
        	amount = amount * 4.047e6;
        	break;
        case 7: //Sq.Km
        	// The product is 1e10 sq.cm per Sq.Km. The target switch undoes it by dividing by the
        	// same two numbers in turn.
        	amount = amount * 1e7 * 1e3;
        	break;
        case 8: //Sq.Mile
        	amount = amount * 2.58998811033600e10;
        	break;
        case 9: //Acre
        	amount = amount * 4.047e7;
        	break;
        case 10: //Hectare
        	amount = amount * 1e8;
        	break;
        default: break;        
        }
        
        //next convert from square centimeters to the target area
        switch (toUnitIndex) {
        // This switch mirrors the one above, with division in place of multiplication, so the two
        // steps compose to source factor over target factor.
        case 0: //Sq. Cm - base unit
        	amount = amount / 1.0d;
        	break;
        case 1: //Sq.Inch
        	amount = amount / 6.4516e0d;
        	break;
        case 2: //Sq.Feet
        	amount = amount / 929.0304d;
            break;
        case 3: //Sq.Yard
        	amount = amount / 8361.2736d;
            break;
        case 4: //Sq.M
        	// 10e3d is 10 × 10³ = 10000, the same value the source switch multiplies by for Sq.M.
        	amount = amount / 10e3d;
        	break;
        case 5: //Sq.Rod
        	amount = amount / 25.29e4d;
        	break;
        case 6: //Sq.Chain
        	amount = amount / 4.047e6d;
        	break;
        case 7: //Sq.Km
        	// Dividing by 1e7 and then 1e3 undoes the two-step product used for Sq.Km on the
        	// source side.
        	amount = amount / 1e7d / 1e3d;
        	break;
        case 8: //Sq.Mile
        	amount = amount / 2.58998811033600e10;
        	break;
        case 9: //Acre
        	amount = amount / 4.047e7;
        	break;
        case 10: //Hectare
        	amount = amount / 1e8d;
        	break;
        default: break;        
        }    
        
	} else if (unitType == DENSITY){
		// first convert from unit to kg/cu.m
		switch (fromUnitIndex) {
		// For DENSITY, 1 gram/cu.cm becomes 1 × 1e3 = 1000 kg/cu.m. It then converts to lbm/cu.ft
		// as 1000 / 16.0184632652 ≈ 62.43.
		case 0: //kg/cu.m - base unit
			amount = amount * 1.0d;
			break;
		case 1: //lbm/cu.ft
			amount = amount * 16.0184632652d;
			break;
		case 2: //lbm/gallon (US liq)
			amount = amount * 119.82643d;
			break;
		case 3: //slug/cu.ft
			amount = amount * 515.3788d;
			break;
		// Positions 4, 5, 6 and 17 fall through to one shared factor of 1e3, so converting between
		// any two of them returns the input unchanged.
		case 4: //gram/cu.cm 
			   // entry falls thru
		case 5: //kg/liter
			// entry falls thru
		case 6: //metric ton/cu.m
			// entry falls thru
		case 17: //water
			amount = amount * 1e3d;          //calculates product
			break;
		case 7: //long ton/cu.yard
			amount = amount * 1328.939d;
			break;
		case 8: //lbm/cu.in
			amount = amount * 27679.9d;
			break;
		case 9: //short ton/cu.ft
			amount = amount * 32040.0d;
			break;
		case 10: //kg/cu.cm
			amount = amount * 1e6d;
			break;
		// Material entries 11 to 16 each stand for one fixed density. An input of 1 iron means
		// 7658 kg/cu.m, which converts to gram/cu.cm as 7658 / 1e3 = 7.658.
		case 11: //aluminum
			amount = amount * 2643.0d;
			break;
		case 12: //iron
			amount = amount * 7658.0d;
			break;
		case 13: //copper
			amount = amount * 8906.0d;
			break;
		case 14: //lead 
			amount = amount * 11370.0d;
			break;
		case 15: //gold 
			amount = amount * 19300.0d;
			break;
		case 16: //silver 
			amount = amount * 10510.0d;
			break;
		default:
			break;
		}

		// next convert from kg/cu.m to target density unit
		switch (toUnitIndex) {
		// Each case divides by its source-side factor. For example, 1000 kg/cu.m shown as
		// lbm/cu.in is 1000 / 27679.9 ≈ 0.0361.
		case 0: // kg/cu.m
			amount = amount / 1.0d;
			break;
		case 1: // lbm/cu.ft
			amount = amount / 16.0184632652d;
			break;
		case 2: // lbm/gallon (US lic) 
			amount = amount / 119.82643d;
			break;
		case 3: // slug/cu.ft
			amount = amount / 515.3788d;
			break;
		// This is the same fall-through group, with the same factor, as in the source switch,
		// which keeps the two switches exact inverses.
		case 4: // gram/cu.cm
			// entry falls thru
		case 5: // kg/liter
			// entry falls thru
		case 6: // metric ton/cu.cm
			// entry falls thru
		case 17: // water
			amount = amount / 1e3d;
			break;
		case 7: // long ton/cu.yard
			amount = amount / 1328.939d;
			break;
		case 8: // lbm/cu.in
			amount = amount / 27679.9d;
			break;
		case 9: // short ton/cu.ft
			amount = amount / 32040.0d;
			break;
		case 10: // kg/cu.cm
			amount = amount / 1e6d;
			break;
		case 11: //aluminum
			amount = amount / 2643.0d;
			break;
		case 12: //iron
			amount = amount / 7658.0d;
			break;
		case 13: //copper
			amount = amount / 8906d;
			break;
		case 14: //lead 
			amount = amount / 11370.0d;
			break;
		case 15: //gold 
			amount = amount / 19300.0d;
			break;
		case 16: //silver 
			amount = amount / 10510.0d;
			break;
		default:
			break;
		}
	} else if (unitType == ENERGY){
        
		// First convert from unit to dekajoule
        switch (fromUnitIndex) {
        // The ENERGY base is the dekajoule, ten joules, which is why joule uses 0.1 and kilojoule
        // uses 100. 1 Btu becomes 105.50559 dekajoules, and the joule case then gives 105.50559 /
        // 0.1 ≈ 1055.06.
        case 0: //Attojoule 
        	amount = amount * 1e-19d;
        	break;
        case 1: //Board Of Trade unit/ Kilowatt Hour
        	amount = amount * 3.6e5d;
        	break;
        case 2: //Btu
        	amount = amount * 105.50559000000001d;
        	break;
    	case 3: //Btu[tc]
    		amount = amount * 105.43503000000001d;
    		break;
        case 4: //Calorie
        	amount = amount * 0.4186800000000001d;
        	break;
        // Case labels need not be in numeric order. Java matches a label by value wherever it
        // appears, so 5 and the later label 32 share this one multiplication.
        case 5: //Calorie[15C]
        	// falls thru
        case 32: //Gram Calorie
        	// Both labels use 0.41858 dekajoules, which is 4.1858 joules.
        	amount = amount * 0.41858000000000006d;
        	break;
        case 6: //Calorie[tc]
        	amount = amount * 0.4184d;
        	break;
        case 7: //Celsius Heat Unit
        	amount = amount * 189.91005000000004d;
        	break;
        case 8: //Centijoule
        	amount = amount * 1e-3d;
        	break;
        case 9: //Cheval Vapeur Heure
        // Two stacked labels with nothing between them both run the next statement, so 9 and 65
        // use the same factor.
        case 65: //French Horsepower Hour
        	amount = amount * 264779.55d;
        	break;
        case 10: //Decijoule
        // Decijoule and megalerg share 1e-2 dekajoules, since each equals a tenth of a joule.
        case 54: //Megalerg
        	amount = amount * 1e-2d;
        	break;
        case 11: //Dekajoule
        	amount = amount * 1.0d;
        	break;
        case 12: //Dekawatt Hour
        	amount = amount * 3600.0d;
        	break;
        case 13: //Dekatherm
        	amount = amount * 1.055057e8d;
        	break;
        case 14: //Electronvolt
        	amount = amount * 1.6021773e-20d;
        	break;
        case 15: //Erg
        	amount = amount * 1e-8d;
        	break;
        case 16: //Exajoule
        	// 1e9 × 1e5 × 1e3 is 1e17 dekajoules, which is 1e18 joules per exajoule.
        	amount = amount * 1e9d * 1e5d * 1e3d;
        	break;
        case 17: //Exawatt Hour
        	amount = amount * 3.6e20d;
        	break;
        case 18: //Femtojoule 
        	amount = amount * 1e-16d;
        	break;
        case 19: //Foot Pound
        	amount = amount * 0.13558178999999998d;
        	break;
        case 20: //Foot Poundal
        	amount = amount * 0.004214011d;
        	break;
        case 21: //Gallon(automotive gasoline)
        case 22: //Gallon(aviation gasoline)
        	amount = amount * 1.3176e7d;
        	break;
        case 23: //Gallon(diesel oil) 
        	// entry falls thru
        case 24: //Gallon(distilate #2 fuel oil)
        	// Diesel oil and distillate fuel oil share 1.4652e7 dekajoules per gallon through the
        	// fall-through above.
        	amount = amount * 1.4652e7d;
        	break;
        case 25: //Gallon(kerosene type jet fuel)
        	// entry falls thru
        case 27: //Gallon(kerosene)
        	// Kerosene-type jet fuel and kerosene share this factor. Naptha-type jet fuel at 26
        	// has its own.
        	amount = amount * 1.422e7d;
        	break;
        case 26: //Gallon(naptha type jet fuel)
        	amount = amount * 1.3392e7d;
        	break;
        case 28: //Gallon(residual fuel oil)
        	amount = amount * 1.5804e7d;
        	break;
        case 29: //GigaelectronVolt
        	amount = amount * 1.6021773e-11d;
        	break;
        case 30: //Gigajoule
        	amount = amount * 1e8d;
        	break;
        case 31: //Gigawatt Hour
        	// 3.6e8 × 1e3 is 3.6e11 dekajoules, or 3.6e12 joules per gigawatt hour.
        	amount = amount * 3.6e8d * 1e3d;
        	break;
        case 33: //Hartree
        	amount = amount * 4.3597482e-19d;
        	break;
        case 34: //Hectojoule
        	amount = amount * 10.0d;
        	break;
        case 35: //Hectowatt Hour
        	amount = amount * 36000d;
        	break;
        case 36: //Horsepower Hour
        	amount = amount * 268451.94999999995d;
        	break;
        case 37: //100 cu.ft of Natural Gas
        	 amount = amount * 1.0872e7d;
        	break;
        case 38: //Inch Ounce
        	amount = amount * 0.00070615518d;
        	break;
        case 39: //Inch Pound 
        	amount = amount * 0.011298483d;
        	break;
        case 40: //Joule
        case 62: //Newton Meter
        case 79: //Watt second
        	// Joule, newton meter and wattsecond each equal one joule, so the three labels share
        	// the 0.1 factor.
        	amount = amount * 0.1;
        	break;
        case 41: //Kilocalorie[15 Deg C]
        	amount = amount * 418.58000000000004d;
        	break;
        case 42: //kilocalorie[I.T.]
        	//entry falls thru
        case 45: //kilogram calorie 
        	amount = amount * 418.68000000000006d;
        	break;
        case 43: //kilocalorie[thermochemical]
        	amount = amount * 418.4d;
        	break;
        case 44: //kiloelectronvolt
        	amount = amount * 1.6021773e-17d;
        	break;
        case 46: //kilogram meter
        	// entry falls thru
        case 48: //kilopond meter
        	// entry falls thru
        case 57: //meter kilogram
        	// Three labels share 0.980665 dekajoules, which is 9.80665 joules each.
        	amount = amount * 0.980665d;
        	break;
        case 47: //kilojoule
        	amount = amount * 100d;
        	break;
        case 49: //kiloton
        	amount = amount * 4.184e11d;
        	break;
        case 50: //kilowatt hour
        	amount = amount * 3.6e5d;
        	break;
        case 51: //liter atmosphere
        	amount = amount * 10.1325d;
        	break;
        case 52: //megaelectronvolt
        	amount = amount * 1.6021773e-14d;
        	break;
        case 53: //megajoule
        	amount = amount * 1e5d;
        	break;
        case 55: //megaton
        	amount = amount * 4.184e14d;
        	break;
        case 56: //megawatt hour
        	amount = amount * 3.6e8d;
        	break;
        case 58: //microjoule
        	amount = amount * 1e-7d;
        	break;
        case 59: //millijoule
        	amount = amount * 1e-4d;
        	break;
        case 60: //myriawatt hour
        	amount = amount * 3.6e6d;
        	break;
        case 61: //nanojoule
        	amount = amount * 1e-10d;
        	break;
        case 63: //Petajoule
        	amount = amount * 1e8d * 1e6d;
        	break;
        case 64: //Petawatt hour
        	// The chain multiplies out to 3.6e17 dekajoules per petawatt hour.
        	amount = amount * 3.6e8d * 1e3d * 1e3d * 1e3d;
        	break;
        case 66: //picojoule
        	amount = amount * 1e-13d;
        	break;
        case 67: //Q Unit
        	amount = amount * 1.0550559e20d;
        	break;
        case 68: //quad
        	// The chain multiplies out to 1.0550559e17 dekajoules per quad.
        	amount = amount * 1.0550559e7d * 1e5d * 1e5d;
        	break;
        case 69: //Teraelectronvolt
        	amount = amount * 1.6021773e-8d;
        	break;
        case 70: //Terajoule
        	amount = amount * 1e8d * 1e3d;
        	break;
        case 71: //Terawatt hour
        	amount = amount * 3.6e8d * 1e3d * 1e3d;
        	break;
        case 72: //Therm EU
        	amount = amount * 1.0550559e7d;
        	break;
        case 73: //Therm US
        	amount = amount * 1.054804e7d;
        	break;
        case 74: //thermie
        	amount = amount * 418580d;
        	break;
        case 75: //Ton
        	amount = amount * 4.184e8d;
        	break;
        case 76: //ton of coal equivalent 
        	amount = amount * 2.93076e6d * 1e3d;
        	break;
        case 77: //ton of oil equivalent
        	amount = amount * 4.1868e6d * 1e3d;
        	break;
        case 78: //Watt hour
        	amount = amount * 360d;
        	break;
        case 80: //Yoctojoule
        	amount = amount * 1e-25d;
        	break;
        case 81: //Yottajoule 
        	amount = amount * 1e23d;
        	break;
        case 82: //Yottawatt hour
        	amount = amount * 3.6e26d;
        	break;
        case 83: //Zeptojoule 
        	amount = amount * 1e-22d;
        	break;
        case 84: //Zettajoule
        	amount = amount * 1e20d;
        	break;
        case 85: //Zettawatt hour
        	amount = amount * 3.6e23d;
        	break;
        // A position with no case leaves amount as it is for this step.
        default:
        	break;
        }
        
        // Now convert from dekajoule to the target unit
        switch (toUnitIndex){
	        // Dividing by a factor below one scales the value up: 1 dekajoule / 1e-19 = 1e19
	        // attojoules.
	        case 0: //Attojoule 
	        	amount = amount / 1e-19d;
	        	break;
	        case 1: //Board Of Trade unit / Kilowatt Hour
	        	amount = amount / 3.6e5d;
	        	break;
	        case 2: //Btu
	        	amount = amount / 105.50559000000001d;
	        	break;
	    	case 3: //Btu[tc]
	    		amount = amount / 105.43503000000001d;
	    		break;
	        case 4: //Calorie
	        	amount = amount / 0.4186800000000001d;
	        	break;
	        case 5: //Calorie[15C]
	        	// falls thru
	        case 32: //Gram Calorie
	        	amount = amount / 0.41858000000000006d;
	        	break;
	        case 6: //Calorie[tc]
	        	amount = amount / 0.4184d;
	        	break;
	        case 7: //Celsius Heat Unit
	        	amount = amount / 189.91005000000004d;
	        	break;
	        case 8: //Centijoule
	        	amount = amount / 1e-3d;
	        	break;
	        case 9: //Cheval Vapeur Heure
	        case 65: //French Horsepower Hour
	        	amount = amount / 264779.55d;
	        	break;
	        case 10: //Decijoule
	        case 54: //Megalerg
	        	amount = amount / 1e-2d;
	        	break;
	        case 11: //Dekajoule
	        	amount = amount / 1.0d;
	        	break;
	        case 12: //Dekawatt Hour
	        	amount = amount / 3600.0d;
	        	break;
	        case 13: //Dekatherm
	        	amount = amount / 1.055057e8d;
	        	break;
	        case 14: //Electronvolt
	        	amount = amount / 1.6021773e-20d;
	        	break;
	        case 15: //Erg
	        	amount = amount / 1e-8d;
	        	break;
	        case 16: //Exajoule
	        	amount = amount / 1e9d / 1e5d / 1e3d;
	        	break;
	        case 17: //Exawatt Hour
	        	amount = amount / 3.6e20d;
	        	break;
	        case 18: //Femtojoule 
	        	amount = amount / 1e-16d;
	        	break;
	        case 19: //Foot Pound
	        	amount = amount / 0.13558178999999998d;
	        	break;
	        case 20: //Foot Poundal
	        	amount = amount / 0.004214011d;
	        	break;
	        case 21: //Gallon(automotive gasoline)
	        case 22: //Gallon(aviation gasoline)
	        	amount = amount / 1.3176e7d;
	        	break;
	        case 23: //Gallon(diesel oil) 
	        	// entry falls thru
	        case 24: //Gallon(distilate #2 fuel oil)
	        	amount = amount / 1.4652e7d;
	        	break;
	        case 25: //Gallon(kerosene type jet fuel)
	        	// entry falls thru
	        case 27: //Gallon(kerosene)
	        	amount = amount / 1.422e7d;
	        	break;
	        case 26: //Gallon(naptha type jet fuel)
	        	amount = amount / 1.3392e7d;
	        	break;
	        case 28: //Gallon(residual fuel oil)
	        	amount = amount / 1.5804e7d;
	        	break;
	        case 29: //GigaelectronVolt
	        	amount = amount / 1.6021773e-11d;
	        	break;
	        case 30: //Gigajoule
	        	amount = amount / 1e8d;
	        	break;
	        case 31: //Gigawatt Hour
	        	amount = amount / 3.6e8d / 1e3d;
	        	break;
	        case 33: //Hartree
	        	amount = amount / 4.3597482e-19d;
	        	break;
	        case 34: //Hectojoule
	        	amount = amount / 10.0d;
	        	break;
	        case 35: //Hectowatt Hour
	        	amount = amount / 36000d;
	        	break;
	        case 36: //Horsepower Hour
	        	amount = amount / 268451.94999999995d;
	        	break;
	        case 37: //100 cu.ft of Natural Gas
	        	 amount = amount / 1.0872e7d;
	        	break;
	        case 38: //Inch Ounce
	        	amount = amount / 0.00070615518d;
	        	break;
	        case 39: //Inch Pound 
	        	amount = amount / 0.011298483d;
	        	break;
	        case 40: //Joule
	        case 62: //Newton Meter
	        case 79: //Watt second
	        	amount = amount / 0.1;
	        	break;
        // The indentation shifts here, but these cases still belong to the same target switch,
        // which runs on to case 85.
        case 41: //Kilocalorie[15 Deg C]
        	amount = amount / 418.58000000000004d;
        	break;
        case 42: //kilocalorie[I.T.]
        	//entry falls thru
        case 45: //kilogram calorie 
        	amount = amount / 418.68000000000006d;
        	break;
        case 43: //kilocalorie[thermochemical]
        	amount = amount / 418.4d;
        	break;
        case 44: //kiloelectronvolt
        	amount = amount / 1.6021773e-17d;
        	break;
        case 46: //kilogram meter
        	// entry falls thru
        case 48: //kilopond meter
        	// entry falls thru
        case 57: //meter kilogram
        	amount = amount / 0.980665d;
        	break;
        case 47: //kilojoule
        	amount = amount / 100d;
        	break;
        case 49: //kiloton
        	amount = amount / 4.184e11d;
        	break;
        case 50: //kilowatt hour
        	amount = amount / 3.6e5d;
        	break;
        case 51: //liter atmosphere
        	amount = amount / 10.1325d;
        	break;
        case 52: //megaelectronvolt
        	amount = amount / 1.6021773e-14d;
        	break;
        case 53: //megajoule
        	amount = amount / 1e5d;
        	break;
        case 55: //megaton
        	amount = amount / 4.184e14d;
        	break;
        case 56: //megawatt hour
        	amount = amount / 3.6e8d;
        	break;
        case 58: //microjoule
        	amount = amount / 1e-7d;
        	break;
        case 59: //millijoule
        	amount = amount / 1e-4d;
        	break;
        case 60: //myriawatt hour
        	amount = amount / 3.6e6d;
        	break;
        case 61: //nanojoule
        	amount = amount / 1e-10d;
        	break;
        case 63: //Petajoule
        	amount = amount / 1e8d / 1e6d;
        	break;
        case 64: //Petawatt hour
        	amount = amount / 3.6e8d / 1e3d / 1e3d / 1e3d;
        	break;
        case 66: //picojoule
        	amount = amount / 1e-13d;
        	break;
        case 67: //Q Unit
        	amount = amount / 1.0550559e20d;
        	break;
        case 68: //quad
        	amount = amount / 1.0550559e7d / 1e5d / 1e5d;
        	break;
        case 69: //Teraelectronvolt
        	amount = amount / 1.6021773e-8d;
        	break;
        case 70: //Terajoule
        	amount = amount / 1e8d / 1e3d;
        	break;
        case 71: //Terawatt hour
        	amount = amount / 3.6e8d / 1e3d / 1e3d;
        	break;
        case 72: //Therm EU
	        amount = amount / 1.0550559e7d;
	        break;
	    case 73: //Therm US
	    	amount = amount / 1.054804e7d;
	    	break;
	    case 74: //thermie
	    	amount = amount / 418580d;
	    	break;
	    case 75: //Ton
	    	amount = amount / 4.184e8d;
	    	break;
	    case 76: //ton of coal equivalent 
	    	amount = amount / 2.93076e6d / 1e3d;
	    	break;
	    case 77: //ton of oil equivalent
	    	amount = amount / 4.1868e6d / 1e3d;
	    	break;
	    case 78: //Watt hour
			amount = amount / 360d;
			break;
		case 80: //Yoctojoule
			amount = amount / 1e-25d;
			break;
		case 81: //Yottajoule 
			amount = amount / 1e23d;
			break;
		case 82: //Yottawatt hour
			amount = amount / 3.6e26d;
			break;
		case 83: //Zeptojoule 
			amount = amount / 1e-22d;
			break;
		case 84: //Zettajoule
			amount = amount / 1e20d;
			break;
		case 85: //Zettawatt hour
			amount = amount / 3.6e23d;
			break;
	    default:
	    	break;	
        }
	} 
	else if (unitType == FORCE){
        //first convert from unit to dyne
        switch (fromUnitIndex) {
        // For FORCE, 1 pound is 444822.2 dyne, and dividing by 1e5 in the newtons case gives
        // 4.448222.
        case 0: //dyne - base unit
        	amount = amount * 1.0;        	
        	break;
        case 1: //gram-force
        	amount = amount * 980.665d;        	
        	break;
        case 2: //poundals
        	amount = amount * 13825.5d;
        	break;
        case 3: //newtons
        	// The kip factor at 6 is exactly 1000 times the pounds factor: 444822200 = 1000 ×
        	// 444822.2.
        	amount = amount * 1e5d;      	
        	break;
        case 4: //pounds
        	amount = amount * 444822.2d;    	
        	break;
        case 5: //kilopond (kgm-force)
        	amount = amount * 980665.d;       	
        	break;
        case 6: //kip
        	amount = amount * 444822200.d;        	
        	break;
        default: break;        
        }
        
        //next convert from dyne to target force
        switch (toUnitIndex) {
        case 0: //dyne - base unit
        	amount = amount / 1.0d;      	
        	break;
        case 1: //gram-force
        	amount = amount / 980.665d;        	
        	break;
        case 2: //poundals
        	amount = amount / 13825.5d;        	
        	break;
        case 3: //newtons
        	// 1.e5d is written differently from the 1e5d above but has the same value.
        	amount = amount / 1.e5d;      	
        	break;
        case 4: //pounds
        	amount = amount / 444822.2d;      	
        	break;
        case 5: //kilopond (kgm-force)
        	amount = amount / 980665.d;
        	break;
        case 6: //kip
        	amount = amount / 444822200.d;
        	break;
        default: break;        
        }
   
    } else if (unitType == LENGTH) {
        //first convert from unit to centimeters
        switch (fromUnitIndex) {
        // For LENGTH, 1 mile is 1.609344e5 cm, and dividing by 1e5 in the kilometer case gives
        // 1.609344.
        case 0: // centimeters - base unit
            amount = amount * 1.0d;
            break;
        case 1: // inch
            amount = amount * 2.54d;
            break;
        case 2: // feet
            amount = amount * 30.48d;
        	break;
        case 3: // yard
        	amount = amount * 91.44d;
            break;
        case 4: // meter
        	// 100 cm per meter. The kilometer factor at 6 is 1000 times this.
        	amount = amount * 100d;
        	break;
        case 5: // chain
        	amount = amount * 2012d;
        	break;
        case 6: // kilometer
        	amount = amount * 1e5d;
        	break;
        case 7: // mile
        	amount = amount * 1.609344e5d;
        	break;
        default: break;        
        }
        
        //next convert from centimeters to the target length
        switch (toUnitIndex) {
        case 0: // centimeters - base unit
            amount = amount / 1.0d;
            break;
        case 1: // inch
            amount = amount / 2.54d;
            break;
        case 2: // feet
            amount = amount / 30.48d;
        	break;
        case 3: // yard
        	amount = amount / 91.44d;
            break;
        case 4: // meter
        	amount = amount / 100d;
        	break;
        case 5: // chain
        	amount = amount / 2012d;
        	break;
        case 6: // kilometer
        	amount = amount / 1e5d;
        	break;
        case 7: // mile
        	amount = amount / 1.609344e5d;
        	break;
		default: break;
        }
        
	} else if (unitType == MASSI) { //Mass, Imperial
    
        //first convert from unit to kilogram
        switch (fromUnitIndex) {
            // For MASSI, 1 avoirdupois pound becomes 0.4536 kg and then 0.4536 / 0.0311 ≈ 14.585
            // troy ounces.
            case 0: //kilogram - base unit
                amount = amount * 1.0d;
                break;
            case 1: //grain (gr)
                // Kilogram is the base, so each factor here is that unit's mass in kilograms, such
                // as 6.48e-5 for one grain.
                amount = amount * 6.48e-5d;
                break;
            case 2: //troy ounce (oz t)
                amount = amount * 0.0311d;
            	break;
            case 3: //avoirdupois ounce (oz AO)
            	amount = amount * 0.02835d;
                break;
            case 4: //troy pound (lb t)
            	amount = amount * 0.3732d;
            	break;
            case 5: //avoirdupois pound (lb AO)
            	amount = amount * 0.4536d;
            	break;
            case 6: //short ton (tn)
            	amount = amount * 907.2d;
            	break;
            case 7: //long ton (lg tn)
            	// With 1.016e3 kg per long ton and 907.2 kg per short ton, one long ton converts
            	// to 1016 / 907.2 ≈ 1.12 short tons.
            	amount = amount * 1.016e3d;
            	break;
            case 8: //Metric Ton
            	amount = amount * 1e3;
            	break;
    	    default: break;
	        
        }

        //next convert from kilograms to target mass unit
        switch (toUnitIndex) {
        	case 0: //kilogram - base unit
        		amount = amount / 1.0d;
                break;
            case 1: //grain (gr)
                amount = amount / 6.48e-5d;
                break;
            case 2: //troy ounce (oz t)
                amount = amount / 0.0311d;
            	break;
            case 3: //avoirdupois ounce (oz AO)
            	amount = amount / 0.02835d;
                break;
            case 4: //troy pound (lb t)
            	amount = amount / 0.3732d;
            	break;
            case 5: //avoirdupois pound (lb AO)
            	amount = amount / 0.4536d;
            	break;
            case 6: //short ton (tn)
            	amount = amount / 907.2d;
            	break;
            case 7: //long ton (lg tn)
            	amount = amount / 1.016e3d;
            	break;
            case 8: //metric ton
            	amount = amount / 1e3d;
            	break;
            default: break;
        }   
    } else if (unitType == MASSM) { //Mass, Metric
    //first convert from unit to microgram
    switch (fromUnitIndex) {
        // For MASSM, each step down the list multiplies by ten, except microgram to milligram and
        // kilogram to metric ton, which are factors of 1000.
        case 0: //micrograms (mcg) - base unit
        	amount = amount * 1.0d;
            break;
        case 1: //milligrams (mg)
            amount = amount * 1e3d;
            break;
        case 2: //centigram (cg)
            amount = amount * 1e4d;
        	break;
        case 3: //decigram (dg)
        	amount = amount * 1e5d;
            break;
        case 4: //gram (g)
        	amount = amount * 1e6d;
        	break;
        case 5: //dekagram (dag)
        	amount = amount * 1e7d;
        	break;
        case 6: //hectogram (hg)
        	amount = amount * 1e8d;
        	break;
        case 7: //kilogram (kg)
        	amount = amount * 1e9d;
        	break;
        case 8: //metric ton (t)
        	// The product is 1e12 micrograms per metric ton.
        	amount = amount * 1e9d * 1e3d;
        	break;
        default: break;  	    
        }

        //next convert from micrograms to target mass unit
        switch (toUnitIndex) {
        case 0: //micrograms (mcg) - base unit
        	amount = amount / 1.0d;
            break;
        case 1: //milligrams (mg)
            amount = amount / 1e3d;
            break;
        case 2: //centigram (cg)
        	amount = amount / 1e4d;
    	break;
    // The indentation drops here, but these cases still belong to the target switch that closes
    // after its default.
    case 3: //decigram (dg)
    	amount = amount / 1e5d;
        break;
    case 4: //gram (g)
    	amount = amount / 1e6d;
    	break;
    case 5: //dekagram (dag)
    	amount = amount / 1e7d;
    	break;
    case 6: //hectogram (hg)
    	amount = amount / 1e8d;
    	break;
    case 7: //kilogram (kg)
    	amount = amount / 1e9d;
    	break;
    case 8: //metric ton (t)
    	amount = amount / 1e9d / 1e3d;
    	break;            	
        default: break;
        }	
    } else if (unitType == POWER) {
        
        //first convert from unit to ergs/sec 
        switch (fromUnitIndex) {
            // For POWER, 1 horsepower becomes 7.46e6 × 1e3 = 7.46e9 erg/sec. The kilowatts case
            // then divides by 1e7 and 1e3, giving 0.746.
            case 0: //ergs/sec
                amount = amount * 1.0d;
                break;
            case 1: //milliwatts
                amount = amount * 1e4d;
                break;
            case 2: //watts (joules/sec)
                amount = amount * 1e7d;
            	break;
            case 3: //kiloCal/min
                amount = amount * 6.9733e8d;
            	break;
            case 4: //kiloCal/sec
            	// The product is 4.18398e10 erg/sec per kiloCal/sec.
            	amount = amount * 4.18398e7d * 1e3d;
            	break;
            case 5: //BTU/hr
            	amount = amount * 2.928751e6d;
            	break;
            case 6: //ft-lbs/sec
            	amount = amount * 1.355818e7d;
            	break;
            case 7: //horsepower
            	amount = amount * 7.46e6d * 1e3d;
            	break;
            case 8: //kilowatts
            	// 1e7 × 1e3 = 1e10 erg/sec per kilowatt. Megawatts and gigawatts scale the same
            	// 1e7 by 1e6 and 1e9.
            	amount = amount * 1e7d * 1e3d;
            	break;
            case 9: //megawatts
            	amount = amount * 1e7d * 1e6d;
            	break;
            case 10: //gigawatts
            	amount = amount * 1e7d * 1e9d;
            	break;
    	    default: break;
        }
        
        //next convert from ergs/sec to the target power unit
        switch (toUnitIndex) {
            case 0: //ergs/sec
                amount = amount / 1.0d;
                break;
            case 1: //milliwatts
                amount = amount / 1e4d;
                break;
            case 2: //watts (joules/sec)
                amount = amount / 1e7d;
            	break;
            case 3: //kiloCal/min
            	amount = amount / 6.9733e8d;
            	break;
            case 4: //kiloCal/sec
            	amount = amount / 4.18398e7d / 1e3d;
            	break;
            case 5: //BTU/hr
            	amount = amount / 2.928751e6d;
            	break;
            case 6: //ft-lbs/sec
            	amount = amount / 1.355818e7d;
            	break;
            case 7: //horsepower
            	amount = amount / 7.46e6d / 1e3d;
            	break;
            case 8: //kilowatts
            	amount = amount / 1e7d / 1e3d;
            	break;
            case 9: //megawatts
            	amount = amount / 1e7d / 1e6d;
            	break;
            case 10: //gigawatts
            	amount = amount / 1e7d / 1e9d;
            	break;
    	    default: break;
        }  
        
    } else if (unitType == PRESSURE){
        
        //first convert from unit to dyne/sq.cm (base unit)
        switch (fromUnitIndex) {
        // For PRESSURE, 1 atmosphere becomes 1.01325e6 dyne/sq.cm, which the pascal case divides
        // by 10 to get 101325. 1 PSI becomes 68947.57 / 1e6 ≈ 0.0689 bar.
        case 0: //dyne/sq.cm - base unit
        	amount = amount * 1.0d;      	
        	break;
        case 1: //pascal
        	amount = amount * 10.0d;        	
        	break;
        case 2: //poundal/sq.ft
        	amount = amount * 14.88164d;
        	break;
        case 3: //kgf/sq.m
        	amount = amount * 98.0665d;      	
        	break;
        case 4: //lbf/sq.ft
        	amount = amount * 478.8026d;    	
        	break;
        case 5: //cm H2O (4C)
        	amount = amount * 980.6380d;       	
        	break;
        case 6: //gramforce/sq.cm
        	amount = amount * 980.665d;        	
        	break;
        case 7: //torr (0C)
        	amount = amount * 1333.22d;        	
        	break;
        case 8: //inch H2O (60F)
        	amount = amount * 2488.4d;        	
        	break;
        case 9: //inch H20 (4C)
        	amount = amount * 2490.82d;        	
        	break;
        case 10: //cm mercury (0C)
        	amount = amount * 13332.2d;        	
        	break;
        case 11: //foot H20 (4C)
        	amount = amount * 29889.8d;        	
        	break;
        case 12: //foot seawater
        	amount = amount * 30681.67d;        	
        	break;
        case 13: //inch mercury (60F)
        	amount = amount * 33768.5d;
        	break;
        case 14: //inch mercury (32F)
        	amount = amount * 33863.89d;        	
        	break;
        case 15: //lbf/sq.in (PSI)
        	amount = amount * 68947.57d;        	
        	break;
        case 16: //meter seawater
        	amount = amount * 100663.45d;        	
        	break;
        case 17: //kgf/sq.cm
        	amount = amount * 980665.0d;        	
        	break;
        case 18: //bar
        	// 1 bar is 1e6 dyne/sq.cm, so 1 bar to pascal is 1e6 / 10 = 100000.
        	amount = amount * 1e6d;        	
        	break;
        case 19: //atmosphere
        	amount = amount * 1.01325e6d;        	
        	break;
        case 20: //kip/sq.in (KSI)
        	amount = amount * 6.894757e7d;        	
        	break;
        case 21: //kgf/sq.mm
        	amount = amount * 9.80665e7d;        	
        	break;
        default: break;        
        }
        
        //next convert from dyne/sq.cm to target pressure
        switch (toUnitIndex) {
        case 0: //dyne/sq.cm - base unit
        	amount = amount / 1.0d;      	
        	break;
        case 1: //pascal
        	amount = amount / 10.0d;        	
        	break;
        case 2: //poundal/sq.ft
        	amount = amount / 14.88164d;        	
        	break;
        case 3: //kgf/sq.m
        	amount = amount / 98.0665d;      	
        	break;
        case 4: //lbf/sq.ft
        	amount = amount / 478.8026d;      	
        	break;
        case 5: //cm H2O (4C)
        	amount = amount / 980.6380d;
        	break;
        case 6: //gramforce/sq.cm
        	amount = amount / 980.665d;
        	break;
        case 7: //torr (0C)
        	amount = amount / 1333.22d;
        	break;
        case 8: //inch H2O (60F)
        	amount = amount / 2488.4d;
        	break;
        case 9: //inch H2O (4C)
        	amount = amount / 2490.82d;
        	break;
        case 10: //cm mercury (0C)
        	amount = amount / 13332.2d;
        	break;
        case 11: //foot H2O (4C)
        	amount = amount / 29889.8d;
        	break;
        case 12: //foot seawater
        	amount = amount / 30681.67d;
        	break;
        case 13: //inch mercury (60F)
        	amount = amount / 33768.5d;
        	break;
        case 14: //inch mercury (32F)
        	amount = amount / 33863.89d;
        	break;
        case 15: //lbf/sq.in (PSI)
        	amount = amount / 68947.57d;
        	break;
        case 16: //meter seawater
        	amount = amount / 100663.45d;
        	break;
        case 17: //kgf/sq.cm
        	amount = amount / 980665.0d;
        	break;
        case 18: //bar
        	amount = amount / 1e6d;
        	break;
        case 19: //atmosphere 
        	amount = amount / 1.01325e6d;
        	break;
        case 20: //kip/sq.in (KSI)
        	amount = amount / 6.894757e7d;
        	break;
        case 21: //kgf/sq.mm
        	amount = amount / 9.80665e7d;
        	break;
        default: break;
        }  
	} else if (unitType == RADIATION){
        
        //first convert from unit to attogray 
        switch (fromUnitIndex) {
            // Gray/second is 1e18 attogray/second, and each prefix shifts the power of ten. The
            // largest factor, 1e36, is far inside the double range, so only inputs near 1e272 or
            // more would overflow to Infinity.
            case 0: //gray/second
                amount = amount * 1e18d;
                break;
            case 1: //exagray/second
                amount = amount * 1e36d;
                break;
            case 2: //petagray/second
                amount = amount * 1e33d;
            	break;
            case 3: //teragray/second
            	amount = amount * 1e30d;
                break;
            case 4: //gigagray/second
            	amount = amount * 1e27d;
            	break;
            case 5: //megagray/second
            	amount = amount * 1e24d;
            	break;
            case 6: //kilogray/second
            	amount = amount * 1e21d;
            	break;
            case 7: //hectogray/second
            	amount = amount * 1e20d;
            	break;
            case 8: //dekagray/second
            	amount = amount * 1e19d;
            	break;
            case 9: //decigray/second
            	amount = amount * 1e17d;
            	break;
            case 10: //centigray/second
            	amount = amount * 1e16d;
            	break;
            case 11: //milligray/second
            	amount = amount * 1e15d;
            	break;
            case 12: //microgray/second
            	amount = amount * 1e12d;
            	break;
            case 13: //nanogray/second
            	amount = amount * 1e9d;
            	break;
            case 14: //picogray/second
            	amount = amount * 1e6d;
            	break;
            case 15: //femtogray/second
            	amount = amount * 1e3d;
            	break;
            case 16: //attogray/second
            	amount = amount * 1.d;
            	break;
    	    // Rad and rem per second both map to 1e16, a hundredth of gray/second, while positions
    	    // 18 to 20 share gray/second's 1e18. Converting 1 rad/second to centigray/second gives
    	    // 1e16 / 1e16 = 1.
    	    case 17: //rad/second
    	    	amount = amount * 1e16d;
    	    	break;
    	    case 18: //joule/kilogram/second
    	    	amount = amount * 1e18d;
    	    	break;
    	    case 19: //watt/kilogram
    	    	amount = amount * 1e18d;
    	    	break;
            case 20: //sievert/second
            	amount = amount * 1e18d;
            	break;
            case 21: //rem/second
            	amount = amount * 1e16d;
            	break;
            default: break;
        }

        //next convert from attogray to target radiation unit
        switch (toUnitIndex) {
        	case 0: //gray/second
                amount = amount / 1e18d;
                break;
            case 1: //exagray/second
                amount = amount / 1e36d;
                break;
            case 2: //petagray/second
                amount = amount / 1e33d;
            	break;
            case 3: //teragray/second
            	amount = amount / 1e30d;
                break;
            case 4: //gigagray/second
            	amount = amount / 1e27d;
            	break;
            case 5: //megagray/second
            	amount = amount / 1e24d;
            	break;
            case 6: //kilogray/second
            	amount = amount / 1e21d;
            	break;
            case 7: //hectogray/second
            	amount = amount / 1e20d;
            	break;
            case 8: //dekagray/second
            	amount = amount / 1e19d;
            	break;
            case 9: //decigray/second
            	amount = amount / 1e17d;
            	break;
            case 10: //centigray/second
            	amount = amount / 1e16d;
            	break;
            case 11: //milligray/second
            	amount = amount / 1e15d;
            	break;
            case 12: //microgray/second
            	amount = amount / 1e12d;
            	break;
            case 13: //nanogray/second
            	amount = amount / 1e9d;
            	break;
            case 14: //picogray/second
            	amount = amount / 1e6d;
            	break;
            case 15: //femtogray/second
            	amount = amount / 1e3d;
            	break;
            case 16: //attogray/second
            	amount = amount / 1.d;
            	break;
    	    case 17: //rad/second
    	    	amount = amount / 1e16d;
    	    	break;
    	    case 18: //joule/kilogram/second
    	    	amount = amount / 1e18d;
    	    	break;
    	    case 19: //watt/kilogram
    	    	amount = amount / 1e18d;
    	    	break;
            case 20: //sievert/second
            	amount = amount / 1e18d;
            	break;
            case 21: //rem/second
            	amount = amount / 1e16d;
            	break;
            default: break;
        }
        
	}else if (unitType == SPECENERGY) {
	
	//first convert from unit to joule/kilogram/K
	switch (fromUnitIndex){
	// This switch and its partner have no default, so an index outside 0 to 18 matches no case and
	// leaves amount unchanged. For SPECENERGY, 1 Btu (IT)/pound/°C at 17 becomes 2326.00000016,
	// and the kilojoule/kilogram/K case divides by 1000 to about 2.326.
	case 0: //joule/kilogram/K//
		amount = amount * (1.0);
		break;
	case 1: //joule/kilogram/Deg C//
		amount = amount * (1.0);
		break;
	case 2: //joule/gram/Deg C//
		// 1.0 × 1000.0 is simply 1000, the same factor as position 3.
		amount = amount * (1.0 * 1000.0);
		break;
	case 3: //kilojoule/kilogram/K//
		amount = amount * (1000);
		break;               
	case 4: //kilojoule/kilogram/Deg C//
		amount = amount * (1000.0);
		break;
	case 5: //calories(IT)/gram/Deg C//
		amount = amount * (4186.800000009);
		break;
	case 6: //calories(IT)/gram/Deg F//
		amount = amount * (7536.24);
		break;
	case 7: //calories(th)/gram/Deg C//
		amount = amount * (4184);
		break;
	case 8: //kilocalories(IT)/kilogram/Deg C//
		amount  = amount * (4186.800000009);
		break;
	case 9: //kilocalories(th)/kilogram/Deg C//
		amount = amount * (4184.0);
		break;
	case 10: //kilocalories(IT)/kilogram/K//
		amount = amount * (4186.800000009);
		break;
	case 11: //kilocalories(th)/kilogram/K//
		amount = amount * (4184.0);
		break;
	case 12: //pound-force foot/pound/Deg R//
		amount = amount * (5.380320456);
		break;
	case 13: //Btu(IT)/pound/Deg F//
		amount = amount * (4186.800000009);
		break;
	case 14: //Btu(th)/pound/Deg F//
		amount = amount * (4184.0);
		break;
	case 15: //Btu(IT)/pound/Deg R
		amount = amount * (4186.800000009);
		break;
	case 16: //Btu(th)/pound/Deg R
		amount = amount * (4184.0);
		break;
	case 17: //Btu(IT)/pound/Deg C
		amount = amount * (2326.00000016);
		break;
	case 18: //CHU/pound/Deg C
		amount = amount * (4186.800000482);
		break;
	}
	
	// next convert from joule/kilogram/K to the target unit
	switch (toUnitIndex){
		case 0: //joule/kilogram/K//
			amount = amount / (1.0);
			break;
		case 1: //joule/kilogram/Deg C
			amount = amount / (1.0);
			break;
		case 2: //joule/gram/Deg C
			amount = amount / (1.0 * 1000.0);
			break;
		case 3: //kilojoule/kilogram/K
			amount = amount / (1000.0); 
			break;
		case 4: //kilojoule/kilogram/Deg C
			amount = amount / (1000.0);
			break;
		case 5: //calories(IT)/gram/Deg C//
			amount = amount / (4186.800000009);
			break;
		case 6: //calories(IT)/gram/Deg F//
			amount = amount / (7536.24);
			break;
		case 7: //calories(th)/gram/Deg C//
			amount = amount / (4184);
			break;
		case 8: //kilocalories(IT)/kilogram/Deg C//
			amount = amount / (4186.800000009);
			break;
		case 9: //kilocalories(th)/kilogram/Deg C//
			amount = amount / (4184.0);
			break;
		case 10: //kilocalories(IT)/kilogram/K//
			amount = amount / (4186.800000009);
			break;
		case 11: //kilocalories(th)/kilogram/K//
			amount = amount / (4184.0);
			break;
		case 12: //pound-force foot/pound/Deg R//
			amount = amount / (5.380320456);
			break;
		case 13: //Btu(IT)/pound/Deg F//
			amount = amount / (4186.800000009);
			break;
		case 14: //Btu(th)/pound/Deg F//
			amount = amount / (4184.0);
			break;
		case 15: //Btu(IT)/pound/Deg R
			amount = amount / (4186.800000009);
			break;
		case 16: //Btu(th)/pound/Deg R
			amount = amount / (4184.0);
			break;
		case 17: //Btu(IT)/pound/Deg C
			amount = amount / (2326.00000016);
			break;
		case 18: //CHU/pound/Deg C
			amount = amount / (4186.800000482);
			break;

		}
	}else if (unitType == THERMALCON) {
        
        //first convert from unit to Btu(th) inch/hour/square foot/Deg F
        switch (fromUnitIndex) {
        // For THERMALCON, 1 watt/centimeter/°C becomes 693.81117892 in the base unit. Dividing by
        // 6.9381117892 for watt/meter/K gives 100.
        case 0: //watt/meter/K
        	// The base unit is small next to the SI units, so SI inputs scale up: 1 watt/meter/K
        	// is about 6.94 base units.
        	amount = amount * 6.9381117892;               
        	break;
        case 1: //watt/centimeter/Deg C
        	amount = amount * 693.81117892;
        	break;
        case 2: //kilowatt/meter/K
        	amount = amount * 6938.1117892;
        	break;               
        case 3: //calories(IT)/second/centimeter/Deg C
        	amount = amount * 2904.848643908d;
        	break;
        case 4: //calories(th)/second/centimeter/Deg C
        	amount = amount * 2902.905972597d;
        	break;
        case 5: //kilocalories(IT)/hour/meter/Deg C
        	amount = amount * 8.069024011d;
        	break;               
        case 6: //kilocalories(th)/hour/meter/Deg C
        	amount = amount * 8.063627702;
        	break;            	
        case 7: //Btu(IT) foot/hour/foot/Deg F
        	amount = amount * 12.008030593d;
        	break;
        case 8: //Btu(th)/foot/hour/foot/Deg F
        	// The foot-based Btu (th) entry is 12 times the inch-based base unit, matching the 12
        	// inches in a foot.
        	amount = amount * 12.0d;
        	break;
        case 9: //Btu(IT) inch/hour/foot/Deg F   
        	amount = amount * 1.000669216d;
        	break;
        case 10: //Btu(th) inch/hour/square foot/Deg F 
        	amount = amount * 1.0d;
        	break;
        default: break;
        }
        
        //next convert from Btu(th) inch/hour/square foot/Deg F to target thermal conductivity
        switch (toUnitIndex) {
        case 0: //watt/meter/K
        	amount = amount / 6.9381117892;
        	break;
        case 1: //watt/centimeter/Deg C   
        	amount = amount / 693.81117892;
        	break;
        case 2: //kilowatt/meter/K   
        	amount = amount / 6938.1117892;
        	break;             	
        case 3: //calories(IT)/second/centimeter/Deg C
        	amount = amount / 2904.848643908d;
        	break;
        case 4: //calories(th)/second/centimeter/Deg C
        	amount = amount / 2902.905972597d;
        	break;
        case 5: //kilocalories(IT)/hour/meter/Deg C         
        	amount = amount / 8.069024011d;
        	break;    
        case 6: //kilocalories(th)/hour/meter/Deg C  
        	amount = amount / 8.063627702;
        	break; 
        case 7: //Btu(IT) foot/hour/foot/Deg F
        	amount = amount / 12.008030593d;
        	break;
        case 8: //Btu (th) foot/hour/foot/Deg F
        	amount = amount / 12.0d;
        	break;
        case 9: //Btu (IT) inch/hour/foot/Deg F
        	amount = amount / 1.000669216d;
        	break;
        case 10: //Btu (th) inch/hour/square foot/Deg F
        	amount = amount / 1.0d;
        	break;
        default: break;
        } 
	}else if (unitType == THERMALEXP){
		// first convert from unit to length/length/degree Reaumur
		switch (fromUnitIndex)  {
		
		// Positions 0 and 1 share 1.25 per degree Reaumur. 1 per kelvin converted to per degree
		// Rankine gives 1.25 / 2.25 ≈ 0.556.
		case 0: // kelvin//
			// entry falls thru
		case 1: // degree Celsius (Deg C)// 
			amount = amount * (1.25);
				break;		
		
		case 2: // degree Rankine (Deg R)// 
			amount = amount * (2.25);
			break;
			
		case 3: // degree Reaumur (Deg Re)// 
			amount = amount * (1.0);
			break;

		}
		// next convert from degree Reaumur to target temperature unit
		switch (toUnitIndex){
						
		// The same kelvin and Celsius fall-through as in the source switch keeps the two switches
		// inverse.
		case 0: // kelvin
    			// entry falls thru
		case 1: // degree Celsius (Deg C) 
			amount = amount / (1.25);
			break;
		case 2: // degree Rankine (Deg R)//
			amount = amount / (2.25);
			break;
			
		case 3: // degree Reaumur (Deg Re)// 
			amount = amount / (1.0); 
			break;
		
	}		
} else if (unitType == TIME){
    //All to shake
	switch (fromUnitIndex)  {
		// The TIME base is the shake, with 1e8 per second. 1 day becomes 8.64e8 × 1e4 = 8.64e12
		// shakes, and the hour case divides by 3.6e8 and 1e3 to give 24.
		case 0: 				//shake 
			amount = amount * 1.0d;
			break;
		case 1: 				//millisecond 
			amount = amount * 1e5d;
			break;
		case 2: 				//second 
			amount = amount * 1e8d;
			break;
		case 3: 				//minute 
			amount = amount * 6e6d * 1e3d;
			break;
		case 4: 				//hour 
			amount = amount * 3.6e8d * 1e3d;
			break;	
		case 5: 				//day 
			// 8.64e8 × 1e4 = 8.64e12 shakes, which is 86400 seconds in a day.
			amount = amount * 8.64e8d * 1e4d;
			break;
		case 6: 				//week 
			amount = amount * 6.048e8d * 1e5d;
			break;
		case 7: 				//fortnight 
			amount = amount * 1.2096e8d * 1e6d;
			break;
		case 8: 				//month 
			// A month here is 2.628e14 shakes, or 2.628e6 seconds, one twelfth of the 365-day year
			// at position 10. The quarter at position 9 is three such months.
			amount = amount * 2.628e8d * 1e6d;
			break;
		case 9: 				//quarter year 
			amount = amount * 7.884e8d * 1e6d;
			break;
		case 10: 				//year 
			amount = amount * 3.1536e8d * 1e7d;
			break;	
		case 11: 				//decade 
			amount = amount * 3.1536e8d * 1e8d;
			break;	
		case 12: 				//century 
			amount = amount * 3.1536e8d * 1e9d;
			break;
		case 13: 				//millennium
			// 3.1536e8 × 1e5 × 1e5 = 3.1536e18 shakes, a thousand of the 365-day years at position
			// 10.
			amount = amount * 3.1536e8d * 1e5d * 1e5d;
			break; 

		}//switch end
		// Like the source switch, this one has no default, so an index outside 0 to 13 leaves
		// amount unchanged.
		switch (toUnitIndex){
		case 0: 				//shake 
			amount = amount / 1.0d;
			break;
		case 1: 				//millisecond 
			amount = amount / 1e5d;
			break;
		case 2: 				//second 
			amount = amount / 1e8d;
			break;
		case 3: 				//minute 
			amount = amount / 6e6d / 1e3d;
			break;
		case 4: 				//hour 
			amount = amount / 3.6e8d / 1e3d;
			break;
		case 5: 				//day 
			amount = amount / 8.64e8d / 1e4d;
			break;
		case 6: 				//week 
			amount = amount / 6.048e8d / 1e5d;
			break;
		case 7: 				//fortnight 
			amount = amount / 1.2096e8d / 1e6d;
			break;
		case 8: 				//month 
			amount = amount / 2.628e8d / 1e6d;
			break;
		case 9: 				//quarter year 
			amount = amount / 7.884e8d / 1e6d;
			break;
		case 10: 				//year 
			amount = amount / 3.1536e8d / 1e7d;
			break;	
		case 11: 				//decade 
			amount = amount / 3.1536e8d / 1e8d;
			break;	
		case 12: 				//century 
			amount = amount / 3.1536e8d / 1e9d;
			break;
		case 13: 				//millennium
			amount = amount / 3.1536e8d / 1e5d / 1e5d;
			break;              	
		}//switch end		
} else if (unitType == VELOCITY) {
	// convert base unit cm/sec   
	switch (fromUnitIndex) {	

	// CENTIMETERS
	case 0: //cm/sec No need for conversion                                                         
		// For VELOCITY, 1 mile/hr becomes 44.704 cm/sec, and dividing by 27.77777777778 for km/hr
		// gives about 1.609344.
		amount = amount * 1.0;
		break;
	case 1: //cm/min                     
		// The per-minute and per-hour factors are decimal forms of 1/60 and 1/3600 of the
		// per-second ones, so results can carry a small tail in the last digits.
		amount = amount * 0.0166666666666667;
		break;
	case 2: //cm/hr
		amount = amount * 0.0002777777777778;
		break;
	// FEET
	case 3: //ft/sec
		amount = amount * 30.48;
		break;
	case 4: //ft/min
		amount = amount * 0.508;
		break;
	case 5: //ft/hr
		amount = amount * 0.0084666666666667;
		break;
	// METER
	case 6: //m/sec
		amount = amount * 100.0;
		break;
	case 7: //m/min
		amount = amount * 1.66666666666667;
		break;
	case 8: //m/hr
		amount = amount * 0.02777777777778;
		break;
	// KILOMETER
	case 9: //km/sec
		// 1 km/sec is 100000 cm/sec. The km/min and km/hr factors are that value divided by 60 and
		// by 3600.
		amount = amount * 100000;
		break;
	case 10: //km/min
		amount = amount * 1666.66666666667;
		break;
	case 11: //km/hr
		amount = amount * 27.77777777778;
		break;	
	// MILES
	case 12: //mi/sec
		// 160934.4 cm/sec per mile/sec. Dividing by 60 and 3600 gives the mile/min and mile/hr
		// factors, 2682.24 and 44.704.
		amount = amount * 160934.4;
		break;
	case 13: //mi/min
		amount = amount * 2682.24;
		break;
	case 14: //mi/hr
		amount = amount * 44.704;
		break;	
		
	// KNOTS
	case 15: //knts
		// Knots map to 51.44 cm/sec. There is no default, so positions past 15 leave amount
		// unchanged.
		amount = amount * 51.44;
		break;
	}
	
	// CONVERT FROM CM/SEC TO THE TARGET UNIT
	switch (toUnitIndex) {	
	// CENTIMETERS
	case 0: //cm/sec No need for conversion                                                            
		amount = amount / 1.0;
		break;
	case 1: //cm/min                         
		amount = amount / 0.0166666666666667;
		break;
	case 2: //cm/hr
		amount = amount / 0.0002777777777778;
		break;
	// FEET
	case 3: //ft/sec
		amount = amount / 30.48;
		break;
	case 4: //ft/min
		amount = amount / 0.508;
		break;
	case 5: //ft/hr
		amount = amount / 0.0084666666666667;
		break;
	// METER
	case 6: //m/sec
		amount = amount / 100.0;
		break;
	case 7: //m/min
		amount = amount / 1.66666666666667;
		break;
	case 8: //m/hr
		amount = amount / 0.02777777777778;
		break;
	// KILOMETER
	case 9: //km/sec
		amount = amount / 100000;
		break;
	case 10: //km/min
		amount = amount / 1666.66666666667;
		break;
	case 11: //km/hr
		amount = amount / 27.77777777778;
		break;	
		
	// MILES
	case 12: //mi/sec
		amount = amount / 160934.4;
		break;
	case 13: //mi/min
		amount = amount / 2682.24;
		break;
	case 14: //mi/hr
		amount = amount / 44.704;
		break;	
		
	// KNOTS
	case 15: //knts
		amount = amount / 51.44;
		break;
	}
} else if (unitType == VISCOSITYD) {
	// first convert from unit to centipoise
			
	switch (fromUnitIndex) {	
					
	// For VISCOSITYD, 1 poise becomes 100 centipoise, and the pascal sec case divides by 1000 to
	// give 0.1.
	case 0: // centipoise	
		amount = amount * 1.0;								
		break;
	case 1: // decipoise
		amount = amount * 10.0;								
		break;
	case 2: // dyne sec/sq.cm
		amount = amount * 100.0;								
		break;
	case 3: // gr-force sec/sq.cm							
		amount = amount * 98066.5;
		break;					
	case 4: // gram/cm.sec 										
		amount = amount * 100.0;
		break;
	case 5: // hyl/m.sec										
		// Positions 5 and 6 carry the same factor in separate cases, as do 15 and 22, 16 and 21,
		// and 18 and 20. Likewise 2, 4 and 13 share 100, 8, 11, 12 and 14 share 1000, and 0 and 9
		// share 1.0. Converting within any such group returns the input.
		amount = amount * 9806.65;
		break;
	case 6: // kg-force sec/sq.m
		amount = amount * 9806.65;								
		break;
	case 7: // kg/m.hr
		// kg/m.hr is kg/m.sec's 1000 divided by 3600, written as 0.277778.
		amount = amount * 0.277778;		
		break;
	case 8: // kg/m.sec
		amount = amount * 1000.0;								
		break;
	case 9: // milliPascal sec							
		amount = amount * 1.0;
		break;					
	case 10: // millipoise 										
		amount = amount * 0.1;
		break;
	case 11: // newton sec/sq.m										
		amount = amount * 1000.0;
		break;
	case 12: // pascal sec
		amount = amount * 1000.0;								
		break;
	case 13: // poise
		amount = amount * 100.0;								
		break;
	case 14: // poiseuille[France]							
		amount = amount * 1000.0;
		break;					
	case 15: // pd-force sec/sq.ft 										
		amount = amount * 47880.259;
		break;
	case 16: // pd-force sec/sq.in										
		amount = amount * 6.89475729e6;
		break;
	case 17: // pound/ft.hr
		amount = amount * 0.413379;								
		break;	
	case 18: // pound/ft.sec
		amount = amount * 1488.1639;								
		break;
	case 19: // poundal hr/sq.ft							
		// poundal hr/sq.ft is 3600 times poundal sec/sq.ft: 1488.1639 × 3600 = 5357390.04.
		amount = amount * 5357390.04;
		break;					
	case 20: // poundal sec/sq.ft 										
		amount = amount * 1488.1639;
		break;
	case 21: // reyn										
		amount = amount * 6.89475729e6;
		break;
	case 22: // slug/ft.sec
		amount = amount * 47880.259;							
		break;						
		}
	//  next convert from centipoise to the target unit
	switch(toUnitIndex) {
	case 0: // centipoise	
		amount = amount / 1.0;								
		break;
	case 1: // decipoise											
		amount = amount / 10.0;
		break;					
	case 2: // dyne sec/sq.cm 										
		amount = amount / 100.0;
		break;
	case 3: // gr-force sec/sq.cm										
		amount = amount / 98066.5;
		break;
	case 4: // gram/cm.sec
		amount = amount / 100.0;								
		break;
	case 5: // hyl/m.sec							
		amount = amount / 9806.65;
		break;					
	case 6: // kg-force sec/sq.m 										
		amount = amount / 9806.65;
		break;
	case 7: // kg/m.hr									
		amount = amount / 0.277778;							
		break;
	case 8: // kg/m.sec
		amount = amount / 1000.0;								
		break;
	case 9: // millipascal sec										
		amount = amount / 1.0;
		break;
	case 10: // millipoise										
		amount = amount / 0.1;
		break;
	case 11: // newton sec/sq.m
		amount = amount / 1000.0;								
		break;
	case 12: // pascal sec									
		amount = amount / 1000.0;							
		break;					
	case 13: // poise 										
		amount = amount / 100.0;
		break;
	case 14: // poiseuille[France]										
		amount = amount / 1000.0;
		break;
	case 15: // pd-force sec/sq.ft
		amount = amount / 47880.259;								
		break;	
	case 16: // pd-force sec/sq.in							
		amount = amount / 6.89475729e6;
		break;					
	case 17: // pound/ft.hr 										
		amount = amount / 0.413379;
		break;
	case 18: // pound/ft.sec										
		amount = amount / 1488.1639;
		break;
	case 19: // poundal hr/sq.ft
		amount = amount / 5357390.04;								
		break;	
	case 20: // poundal sec/sq.ft								
		amount = amount / 1488.1639;
		break;					
	case 21: // reyn 										
		amount = amount / 6.89475729e6;
		break;
	case 22: // slug/ft.sec
		amount = amount / 47880.259;								
		break;							
	}
} else if (unitType == VISCOSITYP) {
	// first convert from preset to poise
	switch (fromUnitIndex) {
	// For VISCOSITYP, 1 Glycerin(20 C) is 14.1 poise. Dividing by Water(20 C)'s 0.01 expresses it
	// as 1410 times that water.
	case 0: // Poise
		amount = amount * 1.0;
		break;
	case 1: // Centipoise
		// entry falls thru
	case 4: // Water(20 C)
		// Centipoise and Water(20 C) share 0.01 poise, so converting between them returns the
		// input.
		amount = amount * 0.01;
		break;
	case 2: // lbf-S/Square foot
		// lbf-S/Square foot is 478.698 poise, so 1 of it shown in Centipoise is 478.698 / 0.01 =
		// 47869.8.
		amount = amount * 478.698;
		break;
	case 3: // N-S/Square meter
		amount = amount * 10.0;
		break;
	case 5: // Water(40 C)
		amount = amount * 0.0065;
		break;
	case 6: // Heavy Oil(20 C)
		amount = amount * 4.5;
		break;
	case 7: // Heavy Oil(40 C)
		amount = amount * 1.1;
		break;
	case 8: // Glycerin(20 C)
		amount = amount * 14.1;
		break;
	case 9: // Glycerin(40 C)
		amount = amount * 2.84;
		break;
	case 10: // SAE 5W(-18 C)
		amount = amount * 12.0;
		break;
	case 11: // SAE 10W(-18 C)
		amount = amount * 24.0;
		break;
	case 12: // SAE 20(-18 C)
		amount = amount * 96.0;
		break;
	case 13: // SAE 5W(99 C)
		amount = amount * 0.039;
		break;
	case 14: // SAE 10W(99 C)
		amount = amount * 0.042;
		break;
	case 15: // SAE 20(99 C)
		amount = amount * 0.057;
		break;
	}
	// next convert from poise to the target preset
	switch (toUnitIndex) {
	// Dividing by the same preset factors makes this switch the inverse of the one above. Neither
	// switch has a default.
	case 0: // Poise
		amount = amount / 1.0;
		break;
	case 1: // Centipoise
		// entry falls thru
	case 4: // Water(20 C)
		amount = amount / 0.01;
		break;
	case 2: // lbf-S/Square foot
		amount = amount / 478.698;
		break;
	case 3: // N-S/Square meter
		amount = amount / 10.0;
		break;
	case 5: // Water(40 C)
		amount = amount / 0.0065;
		break;
	case 6: // Heavy Oil(20 C)
		amount = amount / 4.5;
		break;
	case 7: // Heavy Oil(40 C)
		amount = amount / 1.1;
		break;
	case 8: // Glycerin(20 C)
		amount = amount / 14.1;
		break;
	case 9: // Glycerin(40 C)
		amount = amount / 2.84;
		break;
	case 10: // SAE 5W(-18 C)
		amount = amount / 12.0;
		break;
	case 11: // SAE 10W(-18 C)
		amount = amount / 24.0;
		break;
	case 12: // SAE 20(-18 C)
		amount = amount / 96.0;
		break;
	case 13: // SAE 5W(99 C)
		amount = amount / 0.039;
		break;
	case 14: // SAE 10W(99 C)
		amount = amount / 0.042;
		break;
	case 15: // SAE 20(99 C)
		amount = amount / 0.057;
		break;
	}
} else if (unitType == VISCOSITYK) {
	// first convert from unit to centistokes
	switch (fromUnitIndex){
		
	// For VISCOSITYK, 1 sq.ft/sec is 92903.04 centistokes, and the stokes case divides by 100 to
	// give 929.0304. Centistokes and sq.mm/sec both use 1.0, while lentor, poise cm.cube/gr,
	// sq.cm/sec and stokes all use 100, so conversions inside either group return the input.
	case 0: // centistokes
		amount = amount * (1.0);
		break;
		
	case 1: // lentor 
		amount = amount * (100.0);
		break;
				
	case 2: // liter/cm day
		amount = amount * (1.157407);
		break;
		
	case 3: // liter/cm hr
		amount = amount * (27.777778);
		break;
		
	case 4: // liter/cm min 
		// liter/cm sec is 100000 centistokes. Each per-minute, per-hour or per-day entry divides
		// its per-second value by 60, 3600 or 86400, for example 100000 / 60 ≈ 1666.666667.
		amount = amount * (1666.666667);
		break;
		
	case 5: // liter/cm sec
		amount = amount * (100000.0);
		break;
		
	case 6: // poise cm.cube/gr
		amount = amount * (100.0);
		break;
		
	case 7: // sq.cm/day 
		amount = amount * (0.001157);
		break;
				
	case 8: // sq.cm/hr
		amount = amount * (0.027778);
		break;
	
	case 9: // sq.cm/min
		amount = amount * (1.666667);
		break;
		
	case 10: // sq.cm/sec
		amount = amount * (100.0);
		break;
		
	case 11: // sq.ft/day
		amount = amount * (1.075267);
		break;
		
	case 12: // sq.ft/hr
		amount = amount * (25.8064);
		break;
		
	case 13: // sq.ft/min
		amount = amount * (1548.384);
		break;
		
	case 14: // sq.ft/sec
		amount = amount * (92903.04);
		break;
		
	case 15: // sq.in/day
		amount = amount * (0.007467);
		break;
		
	case 16: // sq.in/hr
		amount = amount * (0.179211);
		break;
		
	case 17: // sq.in/min
		amount = amount * (10.752667);
		break;
		
	case 18: // sq.in/sec
		amount = amount * (645.16);
		break;
		
	case 19: // sq.m/day
		amount = amount * (11.574074);
		break;
		
	case 20: // sq.m/hr
		amount = amount * (277.777778);
		break;
		
	case 21: // sq.m/min
		amount = amount * (16666.666667);
		break;
		
	case 22: // sq.m/sec
		// 1 sq.m/sec is 1e6 centistokes, since a square meter holds 1e6 square millimeters.
		amount = amount * (1e6);
		break;
		
	case 23: // sq.mm/day
		amount = amount * (1.2e-5);
		break;
		
	case 24: // sq.mm/hr
		amount = amount * (0.000278);
		break;
		
	case 25: // sq.mm/min
		amount = amount * (0.016667);
		break;
		
	case 26: // sq.mm/sec
		amount = amount * (1.0);
		break;
		
	case 27: // stokes
		amount = amount * (100.0);
		break;				
		
	}
	
	// Each case divides by the factor its source case multiplied by, and there is no default.
	switch (toUnitIndex){		
	// convert centistokes to any
	case 0: // centistokes
		amount = amount / (1.0);
		break;
		
	case 1: // lentor 
		amount = amount / (100.0);
		break;
				
	case 2: // liter/cm day
		amount = amount / (1.157407);
		break;
		
	case 3: // liter/cm hr
		amount = amount / (27.777778);
		break;
		
	case 4: // liter/cm min 
		amount = amount / (1666.666667);
		break;
		
	case 5: // liter/cm sec
		amount = amount / (100000.0);
		break;
		
	case 6: // poise cm.cube/gr
		amount = amount / (100.0);
		break;
		
	case 7: // sq.cm/day 
		amount = amount / (0.001157);
		break;
				
	case 8: // sq.cm/hr
		amount = amount / (0.027778);
		break;
	
	case 9: // sq.cm/min
		amount = amount / (1.666667);
		break;
		
	case 10: // sq.cm/sec
		amount = amount / (100.0);
		break;
		
	case 11: // sq.ft/day
		amount = amount / (1.075267);
		break;
		
	case 12: // sq.ft/hr
		amount = amount / (25.8064);
		break;
		
	case 13: // sq.ft/min
		amount = amount / (1548.384);
		break;
		
	case 14: // sq.ft/sec
		amount = amount / (92903.04);
		break;
		
	case 15: // sq.in/day
		amount = amount / (0.007467);
		break;
		
	case 16: // sq.in/hr
		amount = amount / (0.179211);
		break;
		
	case 17: // sq.in/min
		amount = amount / (10.752667);
		break;
		
	case 18: // sq.in/sec
		amount = amount / (645.16);
		break;
		
	case 19: // sq.m/day
		amount = amount / (11.574074);
		break;
		
	case 20: // sq.m/hr
		amount = amount / (277.777778);
		break;
		
	case 21: // sq.m/min
		amount = amount / (16666.666667);
		break;
		
	case 22: // sq.m/sec
		amount = amount / (1e6);
		break;
		
	case 23: // sq.mm/day
		amount = amount / (1.2e-5);
		break;
		
	case 24: // sq.mm/hr
		amount = amount / (0.000278);
		break;
		
	case 25: // sq.mm/min
		amount = amount / (0.016667);
		break;
		
	case 26: // sq.mm/sec
		amount = amount / (1.0);
		break;
		
	case 27: // stokes
		amount = amount / (100.0);
		break;		
		
	}
} else if (unitType == VOLUME){
		
		// convert base unit cubic inch
		switch (fromUnitIndex) {
			// cubic inch
		case 0:
			// For VOLUME, 1 US gallon is 231 cubic inches, and dividing by 61.02 for liters gives
			// about 3.786.
			amount = amount * (1);
			break;
		// cubic feet	
		case 1: 
			amount = amount * (1728);
			break;
		// cubic yard	
		case 2:
			amount = amount * (46656);
			break;
		// fluid ounce	
		case 3: 
			amount = amount * (1.805);
			break;
		// US liquid quart
		
		case 4: 
			// 28.875 × 2.00 is 57.75 cubic inches per liquid quart, so four quarts make the 231
			// used for the gallon.
			amount = amount * (28.875 * 2.00);
			break;
		// US dry quart	
		case 5: 
			amount = amount * (67.2);
			break;
		// US gallon	
		case 6: 
			// 231 cubic inches per US gallon, four of the 57.75 liquid quarts above.
			amount = amount * (231);
			break;
		// US bushel
			
		case 7:
			amount = amount * (2150); 
			break;
		// liter		
		case 8: 
			// 61.02 cubic inches per liter, so 1000 cubic inches shown as liters is 1000 / 61.02 ≈
			// 16.39.
			amount = amount * (61.02);
			break;
		}
		
		//convert from cubic inch to desired measure
		switch (toUnitIndex){
		
		// cubic inch		
		case 0:
			// There is no default here either, so positions past 8 leave amount unchanged.
			amount = amount / (1);
			break;
		// cubic feet	
		case 1:
			amount = amount / (1728);
			break;
		// cubic yard	
		case 2: 
			amount = amount / (46656);
			break;
		// fluid ounce	
		case 3: 
			amount = amount / (1.805);
			break;
		// US liquid quart	
		case 4: 
			amount = amount / (28.875 * 2.00);
			break;
		// US dry quart	
		case 5: 
			amount = amount / (67.2);
			break;
		// US gallon	
		case 6: 
			amount = amount / (231);
			break;
		// US bushel	
		case 7: 
			amount = amount / (2150);
			break;
		// liter
			
		case 8:
			amount = amount / (61.02); 
			break;
		}	
	} else {
		// unknown unit type: leave the result field untouched
		return;
	}
	// String.valueOf uses Double.toString, so results of 1e7 or more, or below 1e-3, appear in
	// scientific form such as 1.0E7, and an overflow appears as Infinity. Writing toText does not
	// re-enter the watcher, which listens only on fromText.
	toText.setText(String.valueOf(amount));
}
//**************************************************************************
private void shareResult()
{
	// Blank or whitespace-only input ends the share silently, and no chooser is shown.
	if (fromText.getText().toString().trim().length() == 0) {    //check that there's a number to copy
		return;
	}
	// The message uses the texts as shown in both fields and the selected unit labels, under
	// localized from and to headings. It starts with the category title from unitNames and ends
	// with a fixed link line, so unitType must be a valid index into unitNames.
	shareText = unitNames[unitType] + "\n\n" + getResources().getString(R.string.from_name) + ":\n" + fromText.getText().toString() +  " " + fromSpinner.getSelectedItem().toString() + "\n\n" + getResources().getString(R.string.to_name) + ":\n" + toText.getText().toString() + " " + toSpinner.getSelectedItem().toString() + "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.tdconverter";
	// This is reloaded on every share rather than once in onCreate. The month lookup below needs
	// an entry for each value Calendar.MONTH can return.
	monthNames = getResources().getStringArray(R.array.month_array);
	Calendar currentDate = Calendar.getInstance();
	year = currentDate.get(Calendar.YEAR);
	// Calendar.MONTH counts from 0, which lines up with a zero-based array lookup.
	month = currentDate.get(Calendar.MONTH);
	day = currentDate.get(Calendar.DAY_OF_MONTH);
	// HOUR_OF_DAY runs from 0 to 23 and is not padded, while day and minute are padded. So day 7,
	// hour 9 and minute 5 appear as "07" and "9:05".
	hour = currentDate.get(Calendar.HOUR_OF_DAY);
	minute = currentDate.get(Calendar.MINUTE);
	// The day and the minute are padded to two digits. For example, day 7 becomes "07".
	final String sharedOn = monthNames[month] + " " + padLeft(String.valueOf(day),"0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute),"0");
	
	// ACTION_SEND with plain-text extras lets any app that accepts a text share handle it, not
	// only mail apps.
	Intent emailIntent = new Intent(Intent.ACTION_SEND);

	// The subject combines the localized app name with the timestamp built above.
	emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + sharedOn);
	emailIntent.putExtra(Intent.EXTRA_TEXT, shareText);
	
	// The text/plain MIME type is what share targets are matched against in the chooser.
	emailIntent.setDataAndType(Uri.parse(""), "text/plain");

	// createChooser shows the picker with its localized title every time, instead of reusing a
	// remembered default app.
	startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.rvia_name)));
}
//**************************************************************************
private void showInterstitial() {
  // Show the ad if it's ready
  if (interstitialAd.isLoaded()) {
	  // isLoaded stays false while the first request is pending or after a failed load, so a clear
	  // in that window goes ahead without an ad.
	  interstitialAd.show();
  }
}
//**************************************************************************
@Override
	public void onCreate(Bundle savedInstanceState) {

		// The layout must be set before any findViewById call below. The ads come first, then the
		// intent extra, the views, the spinner contents and finally the listeners.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unit);
		adView = this.findViewById(R.id.adViewc);
	    // The banner becomes visible only once an ad has loaded, and it is removed from the layout
	    // on failure, so a failed request leaves no empty space.
	    adView.setAdListener(new AdListener() {
	    	@Override
	   	 	public final void onAdLoaded() {
	    		adView.setVisibility(View.VISIBLE);
	    	}
	    	
	    	@Override
	    	public final void onAdFailedToLoad(int errorCode) {
	    		adView.setVisibility(View.GONE);
	    	}


	    });
		// One default request is kept in adRequest and used for the banner. The interstitial
		// builds its own.
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest); //request ad
		
		//Create the interstitial ad.
		interstitialAd = new InterstitialAd(this); 
	    // The unit id has to be set before loadAd, since the request is made for that id.
	    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); 
	    //Begin loading your interstitial.
	    interstitialAd.loadAd(new AdRequest.Builder().build()); 
	    //Set the ad listener to load the ad again
	    interstitialAd.setAdListener(new AdListener() {
	    	@Override
	    	public void onAdClosed() {
	    		// An interstitial shows once per load, so reloading on close keeps one ready for
	    		// the next clear.
	    		interstitialAd.loadAd(new AdRequest.Builder().build());
	    	}
	    });

		// getExtras returns null when the intent has no extras, and getInt returns 0 when "UNIT"
		// is missing. Both paths leave unitType at 0, which is AREA.
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			// The category stays fixed for the life of this activity, because nothing else assigns
			// unitType.
			unitType = bundle.getInt("UNIT");
		}
		
		fromText = this.findViewById(R.id.fromtext);
		toText = this.findViewById(R.id.totext);
		fromSpinner = this.findViewById(R.id.fromspinner);
		toSpinner = this.findViewById(R.id.tospinner);
		clearButton = findViewById(R.id.clearbutton);
		shareButton = findViewById(R.id.sharebutton);
		
		ArrayAdapter<String> adapter;
		
		// unitNames has to be loaded before the branches below index it. If unitType matches none
		// of the constants, no branch runs, the spinners get no adapter, and convertValue ends at
		// its final else without writing.
		unitNames = getResources().getStringArray(R.array.convlist_array);
			
        // Configure fromSpinner, toSpinner combos for unit entered
        if (unitType == AREA){
                // Each branch does the same steps for its own array: set the title, give each
                // spinner its own adapter, set the prompt and preselect defaults. These default
                // positions are repeated in both clear handlers and must match there. For AREA
                // they are 4 (Sq.M) and 7 (Sq.Km).
                setTitle(unitNames[AREA]);
                adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, areaUnits);
                adapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSpinner.setAdapter(adapter);
                fromSpinner.setPrompt(unitNames[AREA]);
                fromSpinner.setSelection(4);

                // A second adapter over the same array gives the target spinner its own adapter
                // instance.
                adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, areaUnits);
                adapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                toSpinner.setAdapter(adapter);
                toSpinner.setPrompt(unitNames[AREA]);
                toSpinner.setSelection(7);
        } else if (unitType == DENSITY) {
                setTitle(unitNames[DENSITY]);
                adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, densityUnits);
                adapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSpinner.setAdapter(adapter);
                fromSpinner.setPrompt(unitNames[DENSITY]);
                fromSpinner.setSelection(3);

                adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, densityUnits);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                toSpinner.setAdapter(adapter);
                toSpinner.setPrompt(unitNames[DENSITY]);
                toSpinner.setSelection(5);
        } else if (unitType == ENERGY) {
			setTitle(unitNames[ENERGY]);
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, energyUnits);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fromSpinner.setAdapter(adapter);
			fromSpinner.setPrompt(unitNames[ENERGY]);
			fromSpinner.setSelection(2);

			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, energyUnits);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			toSpinner.setAdapter(adapter);
			toSpinner.setPrompt(unitNames[ENERGY]);
			// Position 40 is joule, so the energy screen opens as Btu to joule.
			toSpinner.setSelection(40);
		} else if (unitType == FORCE){		
				setTitle(unitNames[FORCE]);
                adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, forceUnits);
                adapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSpinner.setAdapter(adapter);
                fromSpinner.setPrompt(unitNames[FORCE]);
                fromSpinner.setSelection(2);

                adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, forceUnits);
                adapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                toSpinner.setAdapter(adapter);
                toSpinner.setPrompt(unitNames[FORCE]);
                toSpinner.setSelection(4);
			
		} else if (unitType == LENGTH){
			setTitle(unitNames[LENGTH]);
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, lengthUnits);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fromSpinner.setAdapter(adapter);
			fromSpinner.setPrompt(unitNames[LENGTH]);
			fromSpinner.setSelection(6);
			
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, lengthUnits);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			toSpinner.setAdapter(adapter);
			toSpinner.setPrompt(unitNames[LENGTH]);
			toSpinner.setSelection(4);
				
        } else if (unitType == MASSI){
                setTitle(unitNames[MASSI]);
                adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, imperialMassUnits);
                adapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSpinner.setAdapter(adapter);
                fromSpinner.setPrompt(unitNames[MASSI]);
                fromSpinner.setSelection(8);

                adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, imperialMassUnits);
                adapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                toSpinner.setAdapter(adapter);
                toSpinner.setPrompt(unitNames[MASSI]);
                toSpinner.setSelection(0);
        } else if (unitType == MASSM){
                setTitle(unitNames[MASSM]);
                adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, metricMassUnits);
                adapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSpinner.setAdapter(adapter);
                fromSpinner.setPrompt(unitNames[MASSM]);
                fromSpinner.setSelection(4);

                adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, metricMassUnits);
                adapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                toSpinner.setAdapter(adapter);
                toSpinner.setPrompt(unitNames[MASSM]);
                toSpinner.setSelection(1);
        } else if (unitType == POWER){
                setTitle(unitNames[POWER]);
                adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, powerUnits);
                adapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSpinner.setAdapter(adapter);
                fromSpinner.setPrompt(unitNames[POWER]);
                fromSpinner.setSelection(2);

                adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, powerUnits);
                adapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                toSpinner.setAdapter(adapter);
                toSpinner.setPrompt(unitNames[POWER]);
                toSpinner.setSelection(7);
        } else if (unitType == PRESSURE){
                setTitle(unitNames[PRESSURE]);
                adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, pressureUnits);
                adapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSpinner.setAdapter(adapter);
                fromSpinner.setPrompt(unitNames[PRESSURE]);
                fromSpinner.setSelection(3);

                adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, pressureUnits);
                adapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                toSpinner.setAdapter(adapter);
                toSpinner.setPrompt(unitNames[PRESSURE]);
                toSpinner.setSelection(6);
        } else if (unitType == RADIATION) {
            setTitle(unitNames[RADIATION]);
            adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, radiationUnits);
            adapter
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter);
            fromSpinner.setPrompt(unitNames[RADIATION]);
            fromSpinner.setSelection(6);

            adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, radiationUnits);
            adapter
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            toSpinner.setAdapter(adapter);
            toSpinner.setPrompt(unitNames[RADIATION]);
            toSpinner.setSelection(10);
        } else if (unitType == SPECENERGY) {
			setTitle(unitNames[SPECENERGY]);
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, specificEnergyUnits);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fromSpinner.setAdapter(adapter);
			fromSpinner.setPrompt(unitNames[SPECENERGY]);
			fromSpinner.setSelection(11);

			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, specificEnergyUnits);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			toSpinner.setAdapter(adapter);
			toSpinner.setPrompt(unitNames[SPECENERGY]);
			toSpinner.setSelection(1);
		} else if (unitType == THERMALCON) {
			setTitle(unitNames[THERMALCON]);
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, thermalConductivityUnits);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fromSpinner.setAdapter(adapter);
			fromSpinner.setPrompt(unitNames[THERMALCON]);
			fromSpinner.setSelection(2);

			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, thermalConductivityUnits);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			toSpinner.setAdapter(adapter);
			toSpinner.setPrompt(unitNames[THERMALCON]);
			toSpinner.setSelection(1);
		} else if (unitType == THERMALEXP) {
			setTitle(unitNames[THERMALEXP]);
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, thermalExpansionUnits); // thermal
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fromSpinner.setAdapter(adapter);
			fromSpinner.setPrompt(unitNames[THERMALEXP]);
			fromSpinner.setSelection(2);
			
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, thermalExpansionUnits); // thermal
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			toSpinner.setAdapter(adapter);
			toSpinner.setPrompt(unitNames[THERMALEXP]);
			toSpinner.setSelection(1);
        } else if (unitType == TIME){
			setTitle(unitNames[TIME]);
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, timeUnits);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fromSpinner.setAdapter(adapter);
			fromSpinner.setPrompt(unitNames[TIME]);
			fromSpinner.setSelection(5);
			
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, timeUnits);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			toSpinner.setAdapter(adapter);
			toSpinner.setPrompt(unitNames[TIME]);
			toSpinner.setSelection(2);
		} else if (unitType == VELOCITY) {
			setTitle(unitNames[VELOCITY]);
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, velocityUnits); // Velocity unit
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fromSpinner.setAdapter(adapter);
			fromSpinner.setPrompt(unitNames[VELOCITY]);
			fromSpinner.setSelection(6);
			
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, velocityUnits); // Velocity unit
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			toSpinner.setAdapter(adapter);
			toSpinner.setPrompt(unitNames[VELOCITY]);
			toSpinner.setSelection(0);
		} else if (unitType == VISCOSITYD){
			setTitle(unitNames[VISCOSITYD]);
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, dynamicViscosityUnits); // Viscosity unit
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fromSpinner.setAdapter(adapter);
			fromSpinner.setPrompt(unitNames[VISCOSITYD]);
			fromSpinner.setSelection(2);
			
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, dynamicViscosityUnits); //viscosity unit
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			toSpinner.setAdapter(adapter);
			toSpinner.setPrompt(unitNames[VISCOSITYD]);
			toSpinner.setSelection(0);
		} else if (unitType == VISCOSITYP){
			// Category 16 gets the preset list, and category 17 below gets the kinematic list,
			// following the constants' values rather than their declaration order.
			setTitle(unitNames[VISCOSITYP]);
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, viscosityPresets); // viscosity preset
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fromSpinner.setAdapter(adapter);
			fromSpinner.setPrompt(unitNames[VISCOSITYP]);
			fromSpinner.setSelection(0);
			
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, viscosityPresets); //viscosity preset
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			toSpinner.setAdapter(adapter);
			toSpinner.setPrompt(unitNames[VISCOSITYP]);
			toSpinner.setSelection(1);
		} else if (unitType == VISCOSITYK){
			setTitle(unitNames[VISCOSITYK]);
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, kinematicViscosityUnits); // kinematic viscosity
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fromSpinner.setAdapter(adapter);
			fromSpinner.setPrompt(unitNames[VISCOSITYK]);
			fromSpinner.setSelection(6);
			
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, kinematicViscosityUnits); // kinematic viscosity
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			toSpinner.setAdapter(adapter);
			toSpinner.setPrompt(unitNames[VISCOSITYK]);
			toSpinner.setSelection(0);
		} else if (unitType == VOLUME) {
			setTitle(unitNames[VOLUME]);
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, volumeUnits); // volume units
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fromSpinner.setAdapter(adapter);
			fromSpinner.setPrompt(unitNames[VOLUME]);
			fromSpinner.setSelection(6);
			
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, volumeUnits); // volume units
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			toSpinner.setAdapter(adapter);
			toSpinner.setPrompt(unitNames[VOLUME]);
			toSpinner.setSelection(0);
		}
		
        // Trap for fromText value changed
        fromText.addTextChangedListener(new TextWatcher() {
                // Only onTextChanged does any work. The other two callbacks are required by
                // TextWatcher and are left empty.
                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before,
                                int count) {
                		// Double.parseDouble would reject a lone ".", so the text is rewritten to
                		// "0." before converting.
                		if (fromText.length() > 0 && fromText.getText().toString().contentEquals(".")) {
                			// setText fires this watcher again with "0.", which takes the next
                			// branch and converts once, before control comes back here.
                			fromText.setText("0.");
                			// This moves the cursor to the end of "0.", position 2, so the next
                			// typed digit lands after the dot.
                			fromText.setSelection(fromText.getText().length());
                			// This is a second conversion of the same "0." text, so it gives the
                			// same result as the nested one.
                			convertValue();                		                			
                		} else if (fromText.length() > 0) {
                    			// Any other non-empty text goes straight to convertValue for
                    			// parsing.
                    			convertValue();                		
                		} else {
                			// An empty field blanks the result instead of leaving a stale value on
                			// screen.
                			toText.setText("");
                		}
                }
        });   //TextWatcher end
        
        //Trap for fromSpinner selected
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                            int position, long id) {
                    // Reconverting on each selection keeps the result in step with the chosen
                    // units. With empty input the result is just cleared.
                    if (fromText.length() > 0) {
                    	convertValue();
                }
                else {
                    	toText.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        }); //fromSpinner end
        
        //Trap for toSpinner selected
        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                int position, long id) {
                        // This is the same rule as the source spinner, so changing either side
                        // updates or blanks the result.
                        if (fromText.length() > 0) {
                        	convertValue();

	                    }
	                    else {
	                    	toText.setText("");
	                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

        }); //toSpinner end
        
        //Trap for clear button pressed
        clearButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                		// This is checked before the fields are emptied, because afterwards the
                		// input is always blank. Blank input skips the ad.
                		if (fromText.getText().toString().trim().length() > 0) {
                			showInterstitial();
                		}
                        amount = 0.0d;
                        // Emptying fromText fires the watcher, whose empty branch already blanks
                        // toText. The next line repeats that directly.
                        fromText.setText("");
                        toText.setText("");
                        // Returning focus to the input lets the user type a new value right away.
                        fromText.requestFocus();
                        
            			// These default pairs must stay equal to those in onCreate and
            			// onOptionsItemSelected. A setSelection that changes the position fires
            			// onItemSelected, which with empty input only blanks the result.
            			if (unitType == AREA) {
                			fromSpinner.setSelection(4);
                			toSpinner.setSelection(7);                				
            			} else if (unitType == DENSITY) {
            				fromSpinner.setSelection(3);
            				toSpinner.setSelection(5);                				
            			} else if (unitType == ENERGY) {
            				fromSpinner.setSelection(2);
            				toSpinner.setSelection(40);
            			} else if (unitType == FORCE){
            				fromSpinner.setSelection(2);
            				toSpinner.setSelection(4);
            			} else if (unitType == LENGTH) {
            					fromSpinner.setSelection(6);
            					toSpinner.setSelection(4);
            			} else if (unitType == MASSI) {			
            					fromSpinner.setSelection(8);
            					toSpinner.setSelection(0);
            			} else if (unitType == MASSM) {
            				fromSpinner.setSelection(4);
            				toSpinner.setSelection(1);
            			} else if (unitType == POWER) {  
                			fromSpinner.setSelection(2);
                			toSpinner.setSelection(7);                				
            			
            			} else if (unitType == PRESSURE) {
                			fromSpinner.setSelection(3);
                			toSpinner.setSelection(6);                				
            			} else if (unitType == RADIATION) {
                			fromSpinner.setSelection(6);
                			toSpinner.setSelection(10);                				
            			} else if (unitType == SPECENERGY) {
            				fromSpinner.setSelection(11);
            				toSpinner.setSelection(1);
						} else if (unitType == THERMALCON) {
    						fromSpinner.setSelection(2);
            				toSpinner.setSelection(1);
        				} else if (unitType == THERMALEXP) {
    						fromSpinner.setSelection(2);
            				toSpinner.setSelection(1);
        				} else if (unitType == TIME) {
        					fromSpinner.setSelection(5);
        					toSpinner.setSelection(2);
        				} else if (unitType == VELOCITY) {
    						fromSpinner.setSelection(6);
            				toSpinner.setSelection(0);
        				} else if (unitType == VISCOSITYD) {
    						fromSpinner.setSelection(2);
            				toSpinner.setSelection(0);
        				} else if (unitType == VISCOSITYP) {
    						fromSpinner.setSelection(0);
            				toSpinner.setSelection(1);
        				} else if (unitType == VISCOSITYK) {
    						fromSpinner.setSelection(6);
            				toSpinner.setSelection(0);
        				} else if (unitType == VOLUME) {
    						fromSpinner.setSelection(6);
            				toSpinner.setSelection(0);
        				}	
                }
        });
        
        //Trap for share button pressed
        shareButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                        // Sharing does nothing when the input is blank, because shareResult
                        // returns early.
                        shareResult();
                }
        });
}
//****************************************************************************        
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu display.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}
	

	@Override
	public void onDestroy() {
		// The banner is released before the activity's own teardown. The null check covers a
		// banner that was never assigned.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	//*************************************************************************
@Override
public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
        // This repeats the clear button's steps, including the ad check before emptying the input,
        // so any change to one must be copied to the other.
        case R.id.clrmenu:
        	
                if (fromText.getText().toString().trim().length() > 0) {
                	showInterstitial();
                }
        		
        		amount = 0.0;
                fromText.setText("");
                toText.setText("");
                fromText.requestFocus();
                
    			if (unitType == AREA) {
        			fromSpinner.setSelection(4);
        			toSpinner.setSelection(7);
    			} else if (unitType == DENSITY) {
    				fromSpinner.setSelection(3);
    				toSpinner.setSelection(5);
    			} else if (unitType == ENERGY) {
    				fromSpinner.setSelection(2);
    				toSpinner.setSelection(40);
    			} else if (unitType == FORCE){	
    				fromSpinner.setSelection(2);
    				toSpinner.setSelection(4);
    			} else if (unitType == LENGTH) {
    					fromSpinner.setSelection(6);
    					toSpinner.setSelection(4);
    			} else if (unitType == MASSI) {			
    					fromSpinner.setSelection(8);
    					toSpinner.setSelection(0);
    			} else if (unitType == MASSM) {
    				fromSpinner.setSelection(4);
    				toSpinner.setSelection(1);
    			} else if (unitType == POWER) {  
                			fromSpinner.setSelection(2);
                			toSpinner.setSelection(7);                				
            			} else if (unitType == PRESSURE) {
                			fromSpinner.setSelection(3);
                			toSpinner.setSelection(6);                				
            			} else if (unitType == RADIATION) {
                			fromSpinner.setSelection(6);
                			toSpinner.setSelection(10);                				
            			} else if (unitType == SPECENERGY) {
            				fromSpinner.setSelection(11);
            				toSpinner.setSelection(1);
        			} else if (unitType == THERMALCON) {
						fromSpinner.setSelection(2);
        				toSpinner.setSelection(1);
    				} else if (unitType == THERMALEXP) {
						fromSpinner.setSelection(2);
        				toSpinner.setSelection(1);
    				} else if (unitType == TIME) {
    					fromSpinner.setSelection(5);
    					toSpinner.setSelection(2);	
    				} else if (unitType == VELOCITY) {
						fromSpinner.setSelection(6);
        				toSpinner.setSelection(0);
    				} else if (unitType == VISCOSITYD) {
						fromSpinner.setSelection(2);
        				toSpinner.setSelection(0);
    				} else if (unitType == VISCOSITYP) {
						fromSpinner.setSelection(0);
        				toSpinner.setSelection(1);
    				} else if (unitType == VISCOSITYK) {
						fromSpinner.setSelection(6);
        				toSpinner.setSelection(0);
    				} else if (unitType == VOLUME) {
						fromSpinner.setSelection(6);
        				toSpinner.setSelection(0);
    				}      
            
            // break leaves the switch and falls through to the super call below, rather than
            // returning true.
            break;

        case R.id.rsharemenu:
                // This goes through the same blank-input check in shareResult as the share button.
                shareResult();
                break;

        }

        // Every path ends here, so this method returns the superclass's result, even for the two
        // items it handles.
        return super.onOptionsItemSelected(item);
}

	@Override
	public void onResume() {
		super.onResume();
		// The banner resumes after the activity does. In onPause it pauses before the activity.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		// Pausing the banner before super.onPause mirrors the order used in onResume.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
//***************************************************************************
}
