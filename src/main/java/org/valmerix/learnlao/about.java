/*
 * Inflates the about layout and keeps no state; StartTest opens it as about.class and checks its
 * about_text view against the matching string.
 */
package org.valmerix.learnlao;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Screen opened from the overflow menu's About item. It shows its title and a line on what the app
 * is. The lower-case class name is the one every caller writes.
 */
public class about extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
