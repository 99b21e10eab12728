/*
 * It asserts nothing, so it fails only when a step throws, for example when no launcher activity
 * resolves or the launcher is not MainActivity.
 */
package com.dormetro.tdconverter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host's part: resolves this package's launcher activity from the manifest, starts it
 * and prints the action bar's title and the rows of the main list. Run by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity gives null when no launcher activity matches, and reading activityInfo
        // then throws NullPointerException.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo;
        // Naming the resolved class makes the intent explicit, so the built activity's getIntent()
        // names itself.
        launch.setClassName(info.packageName, info.name);
        Activity activity = Robolectric
                .buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println(((AppCompatActivity) activity).getSupportActionBar().getTitle());
        // The AppCompat cast and this list id tie the run to MainActivity being the launcher;
        // otherwise a cast fails or the list is null.
        ListView list = activity.findViewById(R.id.tdcmainlist);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println(Screens.rowText((MainActivity) activity, i));
        }
    }
}
