/*
 * Inflates the settings layout and keeps no state; StartTest checks its settings_text view against
 * the settings_text string.
 */
package org.valmerix.learnlao;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Screen opened from the overflow menu's Settings item. Nothing in the app reads a setting, so it
 * shows only its title and one line saying so.
 */
public class Settings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }
}
