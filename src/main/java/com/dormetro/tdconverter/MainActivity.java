/*
 * Shows a scrolling list of twenty unit categories read from a string-array resource, opening a
 * converter screen for the tapped row and hosting two Google Mobile Ads units. onCreate builds the
 * whole screen: a banner whose visibility follows its load result, an interstitial that reloads
 * after each close, and the list with its click handler. On each tap the interstitial is shown if
 * one is ready, then the screen for that row is started at once. The lifecycle overrides forward
 * pause, resume and destroy to the banner, and the options menu opens an about screen, a share
 * chooser or store pages.
 */
package com.dormetro.tdconverter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity{
    
    private ListView listView;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private AdRequest adRequest;
    /**
     * Holds every category label from combolist_array; the list uses only the first twenty.
     */
    private String[] comboItems;
    /**
     * Used together with toViewIds: entry k of this array names the map key whose value the
     * adapter puts into the view with id k of toViewIds.
     */
    String[] fromKeys;
    int[] toViewIds;
    /**
     * One single-entry map per row, keyed by the same string as fromKeys, so the adapter can find
     * each row's label.
     */
    List<HashMap<String, String>> mapList;
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout takes its styling.
        this.setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_main);
        

        adView = findViewById(R.id.adViewt);
        // The banner's space is taken only when an ad arrives; on a load failure it is set to GONE
        // so the list can use that space.
        adView.setAdListener(new AdListener() {
            public final void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            public final void onAdFailedToLoad(int error) {
                adView.setVisibility(View.GONE);
            }
        });
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Prepare an Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Prepare an Interstitial Ad Listener
        interstitialAd.setAdListener(new AdListener() {
            // After a close the spent interstitial is replaced with a new request, so a later tap
            // can show another ad once that load finishes.
            public final void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        

        //getting the units list
        comboItems = getResources().getStringArray(R.array.combolist_array);
        
        //populating the comboitems into a list view
        listView = findViewById(R.id.tdcmainlist);
        fromKeys = new String[] {"tdcstringlist"};
        toViewIds = new int[] {R.id.tdctext};
        mapList = new ArrayList<HashMap<String, String>>();
        // Indexes 0 to 19 are read directly, so combolist_array must hold at least twenty entries
        // or this throws ArrayIndexOutOfBoundsException; any entries past index 19 never appear.
        for (int i=0; i<=19; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("tdcstringlist", comboItems[i]);
            mapList.add(map);
        }
        // The adapter receives the list of maps together with the key and view-id arrays, which
        // tell it to put each map's label into the tdctext view of a row.
        AlternatingRowAdapter listAdapter = new AlternatingRowAdapter(this, mapList, fromKeys, toViewIds);
        listView.setAdapter(listAdapter);
        
        //setting clicklistener
        listView.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parentAdapter, View view, int position,long id) {
                Intent intent;
                // Showing the interstitial does not block, so the startActivity below still runs
                // and the ad appears over the screen it opened; when no ad is loaded yet, the tap
                // only navigates.
                if (interstitialAd.isLoaded()) 
                    interstitialAd.show();
                // Row positions follow the order of combolist_array, so reordering that resource
                // changes which screen each row opens. For example, position 4 passes
                // UnitActivity.LENGTH under the UNIT extra, which UnitActivity reads to pick its
                // category.
                switch(position){
                    case 0: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.AREA);
                        startActivity(intent);
                        break;
                    case 1: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.DENSITY);
                        startActivity(intent);
                        break;
                    case 2: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.ENERGY);
                        startActivity(intent);
                        break;
                    case 3: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.FORCE);
                        startActivity(intent);
                        break;
                    case 4: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.LENGTH);
                        startActivity(intent);
                        break;
                    case 5: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.MASSI);
                        startActivity(intent);
                        break;
                    case 6: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.MASSM);
                        startActivity(intent);
                        break;
                    case 7: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.POWER);
                        startActivity(intent);
                        break;
                    case 8: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.PRESSURE);
                        startActivity(intent);
                        break;
                    case 9: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.RADIATION);
                        startActivity(intent);
                        break;
                    case 10: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.SPECENERGY);
                        startActivity(intent);
                        break;
                    case 11: 
                        // Temperature is the only row that opens a separate screen and adds no
                        // UNIT extra.
                        intent = new Intent(MainActivity.this, TemperatureActivity.class);
                        startActivity(intent);
                        break;
                    case 12: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.THERMALCON);
                        startActivity(intent);
                        break;
                    case 13: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.THERMALEXP);
                        startActivity(intent);
                        break;
                    case 14: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.TIME);
                        startActivity(intent);
                        break;
                    case 15: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.VELOCITY);
                        startActivity(intent);
                        break;
                    case 16: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.VISCOSITYD);
                        startActivity(intent);
                        break;
                    case 17: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.VISCOSITYP);
                        startActivity(intent);
                        break;
                    case 18: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.VISCOSITYK);
                        startActivity(intent);
                        break;
                    case 19: 
                        intent = new Intent(MainActivity.this, UnitActivity.class);
                        intent.putExtra("UNIT", UnitActivity.VOLUME);
                        startActivity(intent);
                        break;
                }
                }
            });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    }
    /**
     * The banner is destroyed before the activity's own teardown; the null check covers the case
     * where onCreate stopped before adView was set.
     */
    @Override public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

   
    @Override
    public void onResume() {
            // The banner resumes only after the activity has resumed, which mirrors onPause below,
            // where it pauses before the activity does.
            super.onResume();
            if (adView != null) {
                adView.resume();
            }
    }
   


   
    @Override public void onPause() {
            if (adView != null) {
                adView.pause();
            }
            super.onPause();
    }

    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items not matched below fall through unchanged to the superclass call at the end.
        int id = item.getItemId();
        Intent intent;
        //noinspection SimplifiableIfStatement
        if (id == R.id.aboutmenu) {
            intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.sharemenu) {
                    // The share text and subject come from string resources, so they can be
                    // changed there without touching this code.
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.sharedetails_name));
                    intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    intent.setDataAndType(Uri.parse(""), "text/plain");
                    // Wrapping the intent in a chooser asks the user to pick a target every time,
                    // with the via_name string as the title, and does not open a remembered
                    // default app.
                    intent = Intent.createChooser(intent, getResources().getString(R.string.via_name));
                    startActivity(intent);
            
        }
        else if (id == R.id.ratemenu) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    // The id in this link is this app's own package name. It opens only if an
                    // installed app handles the market scheme; otherwise the tap does nothing.
                    intent.setData(Uri.parse("market://details?id=com.dormetro.tdconverter"));
                    // ActivityNotFoundException is caught and nothing further is done, so a device
                    // with no store app simply ignores the tap.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
           
        }
        else if (id == R.id.sparklemenu) {
            // Opens a store search for a publisher's listings, guarded in the same way as the rate
            // item above.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://search?q=pub:\"Example Apps\""));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }

        // Even a handled item reaches the superclass, and its result is what this method returns.
        return super.onOptionsItemSelected(item);
    }
}
