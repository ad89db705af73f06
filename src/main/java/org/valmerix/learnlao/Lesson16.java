/*
 * Plays a recorded sound for each tapped letter or word in a swipeable lesson, and offers menu
 * navigation to other screens. onCreate gives the ViewPager a CustomPagerAdapter, which turns each
 * CustomPagerEnum constant, in declaration order, into one page inflated from a layout. Taps go to
 * playSound, which maps the tapped view's id to a raw audio resource. The player is kept in the
 * field mp, which playSound and onDestroy share.
 */
package org.valmerix.learnlao;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Lesson16 extends AppCompatActivity {

    /**
     * Stays null until a tap matches a case in playSound; after that it refers to the most recent
     * player until the next tap or onDestroy.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain a view with id viewpager; findViewById returns null otherwise,
        // and setAdapter below would then throw.
        setContentView(R.layout.activity_lesson16);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter receives the activity itself, so pages are inflated with this activity's
        // theme and titles come from its resources.
        viewPager.setAdapter(new CustomPagerAdapter(this));
    }

    @Override
    protected void onDestroy() {
        // playSound frees each player only when the next tap comes; the last one is freed here.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }



    //function for playing sounds when user clicks a TextView / button
    public void playSound(View v) {

        //code to clean up memory when mp is called to store another sound in it
        if (mp != null) {
            // Resetting and then releasing stops any sound still playing, so each tap plays only
            // its own sound instead of mixing with the last one.
            mp.reset();
            // After release, mp still refers to the freed player; only a matching case below
            // assigns a new one.
            mp.release();
        }

        //the clicked view is treated as a TextView so its id can be read
        TextView clickedButton = (TextView) v;

        //use switch to get the button that was pressed so as to issue out the correct sound
        switch (clickedButton.getId()) {
            //row1
            case R.id.con16_1_1:
                // MediaPlayer.create loads the raw resource and returns a player already prepared,
                // so start can be called straight away. Each case repeats this, with the raw
                // resource named like the view id; for example, tapping con16_1_3 plays
                // R.raw.con16_1_3.
                mp = MediaPlayer.create(getBaseContext(), R.raw.con16_1_1);
                mp.start();
                break;
            case R.id.con16_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con16_1_2);
                mp.start();
                break;
            case R.id.con16_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con16_1_3);
                mp.start();
                break;
            case R.id.con16_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con16_1_4);
                mp.start();
                break;
            case R.id.con16_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con16_1);
                mp.start();
                break;
            //row2
            case R.id.con16_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con16_2_1);
                mp.start();
                break;
            case R.id.con16_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con16_2_2);
                mp.start();
                break;
            case R.id.con16_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con16_2_3);
                mp.start();
                break;
            case R.id.con16_2_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con16_2_4);
                mp.start();
                break;
            case R.id.con16_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con16_2);
                mp.start();
                break;
            //row3
            case R.id.con16_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con16_3_1);
                mp.start();
                break;
            case R.id.con16_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con16_3_2);
                mp.start();
                break;
            case R.id.con16_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con16_3_3);
                mp.start();
                break;
            // Row 3 lists three sub-ids, con16_3_1 to con16_3_3, before its row id, one fewer than
            // rows 1 and 2.
            case R.id.con16_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con16_3);
                mp.start();
                break;


            //words

            case R.id.word16_1:
                // Word ids run from word16_1 to word16_26, each tied to the raw file of the same
                // name, so adding a word takes a view id, a raw file and a new case.
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_1);
                mp.start();
                break;
            case R.id.word16_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_2);
                mp.start();
                break;
            case R.id.word16_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_3);
                mp.start();
                break;
            case R.id.word16_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_4);
                mp.start();
                break;
            case R.id.word16_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_5);
                mp.start();
                break;
            case R.id.word16_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_6);
                mp.start();
                break;

            case R.id.word16_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_7);
                mp.start();
                break;
            case R.id.word16_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_8);
                mp.start();
                break;
            case R.id.word16_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_9);
                mp.start();
                break;
            case R.id.word16_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_10);
                mp.start();
                break;
            case R.id.word16_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_11);
                mp.start();
                break;
            case R.id.word16_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_12);
                mp.start();
                break;

            case R.id.word16_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_13);
                mp.start();
                break;
            case R.id.word16_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_14);
                mp.start();
                break;
            case R.id.word16_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_15);
                mp.start();
                break;
            case R.id.word16_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_16);
                mp.start();
                break;
            case R.id.word16_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_17);
                mp.start();
                break;
            case R.id.word16_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_18);
                mp.start();
                break;

            case R.id.word16_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_19);
                mp.start();
                break;
            case R.id.word16_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_20);
                mp.start();
                break;
            case R.id.word16_21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_21);
                mp.start();
                break;
            case R.id.word16_22:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_22);
                mp.start();
                break;
            case R.id.word16_23:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_23);
                mp.start();
                break;
            case R.id.word16_24:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_24);
                mp.start();
                break;

            case R.id.word16_25:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_25);
                mp.start();
                break;
            case R.id.word16_26:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word16_26);
                mp.start();
                break;


        }

    }

    //creates the top menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // True lets the menu inflated from menu_main be shown.
        return true;
    }

    /**
     * Known menu ids each start their own screen and leave res true to mark the pick as handled.
     * Unknown ids fall to the superclass, whose result is returned unchanged. This activity is not
     * finished, so it stays beneath whatever screen opens.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //initialize boolean as true
        boolean res = true;

        //switch statement to check if the item selected matches any of our menu item definitions
        switch (item.getItemId()) {
            case R.id.action_lessons_list:
                //this action instantiates a new intent that launches the child page.
                Intent lessonsListIntent = new Intent(this, LessonsList.class);
                startActivity(lessonsListIntent);
                break;
            case R.id.action_help:
                Intent helpIntent = new Intent(this, Help.class);
                startActivity(helpIntent);

                break;
            case R.id.action_settings:
                Intent settingsIntent = new Intent(this, Settings.class);
                startActivity(settingsIntent);

                break;
            case R.id.action_about:
                Intent aboutIntent = new Intent(this, about.class);
                startActivity(aboutIntent);

                break;

            case R.id.action_home:
                Intent homeIntent = new Intent(this, MainActivity.class);
                startActivity(homeIntent);

                break;

            default:
                //if item does not match any defined in the switch above then let it default to super
                res = super.onOptionsItemSelected(item);
                break;

        }
        return res;
    }

    //function to move to the LessonsList.class from the button in the LessonDone screen
    public void goLessonsList(View view) {
        //we have to create a new intent to point to the class/page we are proceeding to when
        // this button is clicked & start new activity
        Intent goLessonsList = new Intent(this, LessonsList.class);
        // Opens the same screen as the lessons-list menu item. Being public and void with one View
        // parameter, it has the shape an android:onClick attribute needs.
        startActivity(goLessonsList);
    }

    /**
     * The adapter uses enum ordinals as page positions, and the inflated page view serves as its
     * own key object. Being an inner, non-static class, it holds a reference to the enclosing
     * Lesson16 instance as well as mContext.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        /**
         * Set once by the constructor; used both to inflate pages and to look up page titles.
         */
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // position stays within 0 to getCount()-1; for example, position 0 picks LESSON2A and
            // its lesson16a layout, and position 3 picks LESSON2E and lesson_done.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflating against the container with attachToRoot false gives correct layout params,
            // and the manual addView attaches the page exactly once. Each page layout's root must
            // be a ViewGroup for the cast to succeed.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // This view becomes the key that destroyItem removes and isViewFromObject matches.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The key object is the page view itself, so it can be removed directly.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // The page count equals the number of enum constants; adding a constant adds a page.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Reference equality holds only for the view returned by instantiateItem for that
            // page.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Every constant uses lesson16_header, so all pages report the same title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Page order follows declaration order because the adapter indexes values() by position; each
     * constant pairs a title string id with a layout id.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson16_header, R.layout.lesson16a),
        LESSON2B(R.string.lesson16_header, R.layout.lesson16b),
        LESSON2C(R.string.lesson16_header, R.layout.lesson16c),
        LESSON2E(R.string.lesson16_header, R.layout.lesson_done);


        /**
         * Android resource ids, assigned once in the constructor and only read afterwards.
         */
        private int mTitleResId;
        private int mLayoutResId;

        CustomPagerEnum(int titleResId, int layoutResId) {
            mTitleResId = titleResId;
            mLayoutResId = layoutResId;
        }

        public int getTitleResId() {
            return mTitleResId;
        }

        public int getLayoutResId() {
            return mLayoutResId;
        }


    }



}
