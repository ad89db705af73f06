/*
 * Acts as the launcher screen: it inflates its layout and holds no state, and the layout's button
 * reaches goLessonsList by name.
 */
package org.valmerix.learnlao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen and the app's start, the manifest's launcher activity. It shows the app's name and
 * a button that opens the lessons list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Bound by name from the layout's onClick, as on the lesson screens; it opens the lessons list
     * on top of the home screen.
     */
    public void goLessonsList(View view) {
        // The unused View parameter must stay, because the layout's onClick binding looks for a
        // public method that takes a View; the explicit intent carries no extras.
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }
}
