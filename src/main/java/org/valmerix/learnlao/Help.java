/*
 * Inflates the help layout and keeps no state, so everything the screen shows comes from that
 * layout.
 */
package org.valmerix.learnlao;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Screen opened from the overflow menu's Help item. It shows its title and how the app is used:
 * pick a lesson, swipe through its pages and tap a word or a line to hear it.
 */
public class Help extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartTest looks up help_text in this layout, so renaming that view breaks the test.
        setContentView(R.layout.activity_help);
    }
}
