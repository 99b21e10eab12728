/*
 * Shows the about screen: on creation it runs the base activity setup and then inflates the about
 * layout, and it has no other behavior.
 */
package com.dormetro.tdconverter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
