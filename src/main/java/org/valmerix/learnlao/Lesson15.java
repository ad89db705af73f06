/*
 * Plays a recorded sound for each tapped letter or word in a swipeable lesson, and offers menu
 * navigation to other screens. onCreate gives the ViewPager a CustomPagerAdapter, which builds one
 * page per CustomPagerEnum constant in declaration order. Taps go to playSound, which maps the
 * tapped view's id to a raw audio resource. The current player lives in the shared field mp, and
 * playSound frees the old player before it makes a new one.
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

public class Lesson15 extends AppCompatActivity {

    /**
     * Null until the first tap that matches a case; from then on it holds the latest player until
     * the next tap or onDestroy.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a ViewPager with id viewpager, because findViewById returns null
        // when none is found and the next call would then throw.
        setContentView(R.layout.activity_lesson15);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Passing the activity as the context lets the adapter inflate pages with this activity's
        // theme and resolve its strings.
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
            // Release stops any sound still playing, so a new tap cuts off the previous sound
            // instead of overlapping it.
            mp.reset();
            // The field keeps pointing at this released player and is only replaced when a case
            // below matches the id.
            mp.release();
        }

        //the clicked view is treated as a TextView so its id can be read
        TextView clickedButton = (TextView) v;

        //use switch to get the button that was pressed so as to issue out the correct sound
        switch (clickedButton.getId()) {
            //row1
            case R.id.con15_1_1:
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow at once. Every case below repeats this create-then-start step with the
                // raw resource named like the view id, so tapping con15_2_3 plays R.raw.con15_2_3.
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_1_1);
                mp.start();
                break;
            case R.id.con15_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_1_2);
                mp.start();
                break;
            case R.id.con15_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_1_3);
                mp.start();
                break;
            case R.id.con15_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_1_4);
                mp.start();
                break;
            case R.id.con15_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_1);
                mp.start();
                break;
            //row2
            case R.id.con15_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_2_1);
                mp.start();
                break;
            case R.id.con15_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_2_2);
                mp.start();
                break;
            case R.id.con15_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_2_3);
                mp.start();
                break;
            case R.id.con15_2_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_2_4);
                mp.start();
                break;
            case R.id.con15_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_2);
                mp.start();
                break;
            //row3
            case R.id.con15_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_3_1);
                mp.start();
                break;
            case R.id.con15_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_3_2);
                mp.start();
                break;
            case R.id.con15_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_3_3);
                mp.start();
                break;
            case R.id.con15_3_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_3_4);
                mp.start();
                break;
            case R.id.con15_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con15_3);
                mp.start();
                break;


            //words

            case R.id.word15_1:
                // Word ids word15_1 to word15_12 map one-to-one to word recordings, so a new word
                // needs a view id, a raw file and a case here.
                mp = MediaPlayer.create(getBaseContext(), R.raw.word15_1);
                mp.start();
                break;
            case R.id.word15_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word15_2);
                mp.start();
                break;
            case R.id.word15_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word15_3);
                mp.start();
                break;
            case R.id.word15_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word15_4);
                mp.start();
                break;
            case R.id.word15_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word15_5);
                mp.start();
                break;
            case R.id.word15_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word15_6);
                mp.start();
                break;

            case R.id.word15_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word15_7);
                mp.start();
                break;
            case R.id.word15_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word15_8);
                mp.start();
                break;
            case R.id.word15_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word15_9);
                mp.start();
                break;
            case R.id.word15_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word15_10);
                mp.start();
                break;
            case R.id.word15_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word15_11);
                mp.start();
                break;
            case R.id.word15_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word15_12);
                mp.start();
                break;
        }

    }

    //creates the top menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Each known menu id starts its screen and reports true as handled; any other id goes to the
     * superclass, whose answer is returned. This activity is not finished here, so it stays under
     * the screen that was started.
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
        // Goes to the same screen as the lessons-list menu item; the public void (View) signature
        // is the form an android:onClick attribute looks up by name.
        startActivity(goLessonsList);
    }

    /**
     * A page's position is its CustomPagerEnum ordinal, and the page's root view is also the key
     * object that ViewPager tracks. As an inner, non-static class, it also keeps a reference to
     * the enclosing activity.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // ViewPager keeps position between 0 and getCount()-1; for example, position 3 picks
            // LESSON2E and its lesson_done layout.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflating with attachToRoot false gives the page the container's layout params
            // without attaching it, so the addView below adds it only once. The cast requires each
            // page layout's root to be a ViewGroup.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // The returned view is the same object that destroyItem and isViewFromObject receive
            // later.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because the key from instantiateItem is the page view
            // itself.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // All constants share the lesson15_header string, so every page has the same title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Declaration order is page order, since the adapter indexes values() by position; each
     * constant pairs a title string id with a page layout id.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson15_header, R.layout.lesson15a),
        LESSON2B(R.string.lesson15_header, R.layout.lesson15b),
        LESSON2C(R.string.lesson15_header, R.layout.lesson15c),
        LESSON2E(R.string.lesson15_header, R.layout.lesson_done);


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
