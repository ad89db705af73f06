/*
 * Shows a menu of lesson buttons and opens the matching lesson or practice screen when one is
 * tapped. onCreate inflates the layout, then defineButtons gives each of 35 buttons the same click
 * listener. That listener switches on the tapped view's id to choose which Activity class to
 * start. The options menu offers four navigation entries, each of which starts another Activity;
 * items it does not recognise are passed to the superclass. The buttons can only be found after
 * the layout is inflated, so setContentView must run before defineButtons.
 */
package org.valmerix.learnlao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class LessonsList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before defineButtons: findViewById searches the view tree inflated here,
        // and before it exists each lookup returns null, so the chained setOnClickListener would
        // throw a NullPointerException.
        setContentView(R.layout.activity_lessons_list);

        // This runs on every creation, including a recreated Activity, so each new view tree gets
        // its listeners again.
        defineButtons();
    }

    //Organizes the two dots at the top right of the app
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);//get the menu from the xml resource
        // Returning true makes the inflated menu visible; returning false would keep it hidden.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { //called when clicked
        //boolean type returns true/false to consider if action is finished or not
        // Handle item selection
        switch (item.getItemId()) {//return the identifier for this menu item
            // Each case builds an explicit Intent that names its target class, starts it on top of
            // this screen, then breaks out to the shared return true.
            case R.id.action_help:
                Intent helpIntent = new Intent(LessonsList.this, Help.class);
                startActivity(helpIntent);
                break;
            case R.id.action_settings:
                Intent settingsIntent = new Intent(LessonsList.this, Settings.class);
                startActivity(settingsIntent);
                break;
            case R.id.action_about:
                Intent aboutIntent = new Intent(LessonsList.this, about.class);
                startActivity(aboutIntent);
                break;
            // No intent flags are set, so how MainActivity is placed on the back stack depends on
            // its declared launch mode, not on this code.
            case R.id.action_home:
                Intent homeIntent = new Intent(LessonsList.this, MainActivity.class);
                startActivity(homeIntent);
                break;
            // Ids not listed above, such as items the framework adds, go to the superclass, whose
            // result decides whether the selection counts as handled.
            default:
                return super.onOptionsItemSelected(item);
        }
        // Returning true marks the selection as consumed, so it is not dispatched any further.
        return true;
    }

    /**
     * One listener instance is shared by every button. It is a field initializer, so it is built
     * when the Activity object is constructed, before onCreate. That ordering is what lets
     * defineButtons pass it without a null check. The anonymous class uses LessonsList.this as the
     * Intent context.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view's id alone picks the destination. A view whose id matches no case
            // falls through the switch and nothing happens, because there is no default branch.
            switch (v.getId()) {

                // Example: a tap on intro_lesson1_button gives v.getId() equal to
                // R.id.intro_lesson1_button, which builds an Intent for IntroLesson1 and starts
                // it.
                case R.id.intro_lesson1_button:
                    Intent intent1 = new Intent(LessonsList.this, IntroLesson1.class);
                    startActivity(intent1);
                    break;
                case R.id.intro_lesson2_button:
                    Intent intent2 = new Intent(LessonsList.this, IntroLesson2.class);
                    startActivity(intent2);
                    break;
                // The two practice buttons map to IntroPractice and IntroPractice2. The numbers in
                // the intentN variable names only count up through the switch and carry no
                // meaning.
                case R.id.intro_practice_button:
                    Intent intent3 = new Intent(LessonsList.this, IntroPractice.class);
                    startActivity(intent3);
                    break;
                case R.id.intro_practice2_button:
                    Intent intent4 = new Intent(LessonsList.this, IntroPractice2.class);
                    startActivity(intent4);
                    break;
                // The flashcard button is the last of the five non-numbered entries; all the
                // numbered lessons follow.
                case R.id.consonantflashcards_button:
                    Intent intent5 = new Intent(LessonsList.this, ConsonantFlashcards.class);
                    startActivity(intent5);
                    break;
                // From here on, lessonN_button always opens LessonN, for N from 1 to 30. The local
                // variable is intent(N+5), for example lesson1 gives intent6, because of the five
                // entries above.
                case R.id.lesson1_button:
                    Intent intent6 = new Intent(LessonsList.this, Lesson1.class);
                    startActivity(intent6);
                    break;
                case R.id.lesson2_button:
                    Intent intent7 = new Intent(LessonsList.this, Lesson2.class);
                    startActivity(intent7);
                    break;
                case R.id.lesson3_button:
                    Intent intent8 = new Intent(LessonsList.this, Lesson3.class);
                    startActivity(intent8);
                    break;
                case R.id.lesson4_button:
                    Intent intent9 = new Intent(LessonsList.this, Lesson4.class);
                    startActivity(intent9);
                    break;
                case R.id.lesson5_button:
                    Intent intent10 = new Intent(LessonsList.this, Lesson5.class);
                    startActivity(intent10);
                    break;
                case R.id.lesson6_button:
                    Intent intent11 = new Intent(LessonsList.this, Lesson6.class);
                    startActivity(intent11);
                    break;
                case R.id.lesson7_button:
                    Intent intent12 = new Intent(LessonsList.this, Lesson7.class);
                    startActivity(intent12);
                    break;
                case R.id.lesson8_button:
                    Intent intent13 = new Intent(LessonsList.this, Lesson8.class);
                    startActivity(intent13);
                    break;
                case R.id.lesson9_button:
                    Intent intent14 = new Intent(LessonsList.this, Lesson9.class);
                    startActivity(intent14);
                    break;
                case R.id.lesson10_button:
                    Intent intent15 = new Intent(LessonsList.this, Lesson10.class);
                    startActivity(intent15);
                    break;
                case R.id.lesson11_button:
                    Intent intent16 = new Intent(LessonsList.this, Lesson11.class);
                    startActivity(intent16);
                    break;
                case R.id.lesson12_button:
                    Intent intent17 = new Intent(LessonsList.this, Lesson12.class);
                    startActivity(intent17);
                    break;
                case R.id.lesson13_button:
                    Intent intent18 = new Intent(LessonsList.this, Lesson13.class);
                    startActivity(intent18);
                    break;
                case R.id.lesson14_button:
                    Intent intent19 = new Intent(LessonsList.this, Lesson14.class);
                    startActivity(intent19);
                    break;
                case R.id.lesson15_button:
                    Intent intent20 = new Intent(LessonsList.this, Lesson15.class);
                    startActivity(intent20);
                    break;
                case R.id.lesson16_button:
                    Intent intent21 = new Intent(LessonsList.this, Lesson16.class);
                    startActivity(intent21);
                    break;
                case R.id.lesson17_button:
                    Intent intent22 = new Intent(LessonsList.this, Lesson17.class);
                    startActivity(intent22);
                    break;
                case R.id.lesson18_button:
                    Intent intent23 = new Intent(LessonsList.this, Lesson18.class);
                    startActivity(intent23);
                    break;
                case R.id.lesson19_button:
                    Intent intent24 = new Intent(LessonsList.this, Lesson19.class);
                    startActivity(intent24);
                    break;
                case R.id.lesson20_button:
                    Intent intent25 = new Intent(LessonsList.this, Lesson20.class);
                    startActivity(intent25);
                    break;
                case R.id.lesson21_button:
                    Intent intent26 = new Intent(LessonsList.this, Lesson21.class);
                    startActivity(intent26);
                    break;
                case R.id.lesson22_button:
                    Intent intent27 = new Intent(LessonsList.this, Lesson22.class);
                    startActivity(intent27);
                    break;
                case R.id.lesson23_button:
                    Intent intent28 = new Intent(LessonsList.this, Lesson23.class);
                    startActivity(intent28);
                    break;
                case R.id.lesson24_button:
                    Intent intent29 = new Intent(LessonsList.this, Lesson24.class);
                    startActivity(intent29);
                    break;
                case R.id.lesson25_button:
                    Intent intent30 = new Intent(LessonsList.this, Lesson25.class);
                    startActivity(intent30);
                    break;
                case R.id.lesson26_button:
                    Intent intent31 = new Intent(LessonsList.this, Lesson26.class);
                    startActivity(intent31);
                    break;
                case R.id.lesson27_button:
                    Intent intent32 = new Intent(LessonsList.this, Lesson27.class);
                    startActivity(intent32);
                    break;
                case R.id.lesson28_button:
                    Intent intent33 = new Intent(LessonsList.this, Lesson28.class);
                    startActivity(intent33);
                    break;
                case R.id.lesson29_button:
                    Intent intent34 = new Intent(LessonsList.this, Lesson29.class);
                    startActivity(intent34);
                    break;
                // This is the last case. A new lesson needs its own case here, a matching
                // registration in defineButtons, and a button with that id in the inflated layout.
                // Without the registration the button never calls this listener.
                case R.id.lesson30_button:
                    Intent intent35 = new Intent(LessonsList.this, Lesson30.class);
                    startActivity(intent35);
                    break;
            }
        }
    };

    /**
     * The precondition is that setContentView has already inflated activity_lessons_list and that
     * every id below exists in it. Otherwise findViewById returns null and registration fails with
     * a NullPointerException. The method is public, so a second call just sets the same listener
     * on each button again.
     */
    public void defineButtons() {
        // The order of these calls does not affect behaviour, since every button receives the same
        // listener and the switch in onClick chooses the destination.
        findViewById(R.id.intro_lesson1_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.intro_lesson2_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.intro_practice_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.intro_practice2_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.consonantflashcards_button).setOnClickListener(buttonClickListener);
        // Each numbered lesson button is registered in sequence from 1 to 30, matching the order
        // of the cases in the listener's switch.
        findViewById(R.id.lesson1_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson2_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson3_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson4_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson5_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson6_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson7_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson8_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson9_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson10_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson11_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson12_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson13_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson14_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson15_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson16_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson17_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson18_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson19_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson20_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson21_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson22_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson23_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson24_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson25_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson26_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson27_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson28_button).setOnClickListener(buttonClickListener);
        findViewById(R.id.lesson29_button).setOnClickListener(buttonClickListener);
        // The last registration matches the last switch case, giving 35 registrations for 35
        // cases.
        findViewById(R.id.lesson30_button).setOnClickListener(buttonClickListener);

    }
}
