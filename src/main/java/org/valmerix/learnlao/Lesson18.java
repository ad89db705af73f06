/*
 * Presents lesson 18 as four swipeable pages and plays an audio clip when a tapped text view
 * carries one of the listed ids. The ViewPager set up in onCreate gets its pages from
 * CustomPagerAdapter, which inflates the layout of each CustomPagerEnum constant in the order the
 * constants are declared. Taps share the single mp field: playSound releases the player from the
 * previous tap before creating the next, and onDestroy releases the last one held. The options
 * menu and goLessonsList do nothing but start other activities. playSound and goLessonsList take a
 * View and return void, the form an android:onClick attribute requires.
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

public class Lesson18 extends AppCompatActivity {

    /**
     * Holds the player created by the latest tap, or null before any tap; keeping only this one
     * reference means only one clip is held at a time.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which can only find the pager once this layout is the
        // content view.
        setContentView(R.layout.activity_lesson18);

        // Attach the page adapter to the view pager; "this" is the current context
        ViewPager viewPager = (ViewPager)findViewById(R.id.viewpager);
        // The adapter gets this activity as its context; the pager then asks it for pages on
        // demand rather than all at once.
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


    /**
     * The view is cast to TextView before its id is read, so only TextViews may call this handler;
     * the id decides which clip plays.
     */
    public void playSound(View v) {

        // Stop the last sound track if there is one.
        if (mp != null) {
            // Resetting stops playback that may still be running, and releasing frees the player
            // for good, which is why every matched case below builds a new player rather than
            // reusing this one.
            mp.reset();
            mp.release();

        }

        // Identify the pressed button (clicked view)
        TextView clickedButton = (TextView)v;

        // Play a sound file based on the pressed button
        switch(clickedButton.getId()){
            // Each view id maps to the raw resource with the same name; for example, tapping
            // con18_3_4 plays R.raw.con18_3_4. MediaPlayer.create hands back a prepared player, so
            // start can be called straight after it. Ids outside these 40 cases start nothing.
            case R.id.con18_1_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_1_1);
                mp.start();
                break;
            case R.id.con18_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_1_2);
                mp.start();
                break;
            case R.id.con18_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_1_3);
                mp.start();
                break;
            case R.id.con18_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_1_4);
                mp.start();
                break;
            case R.id.con18_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_1);
                mp.start();
                break;
            case R.id.con18_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_2_1);
                mp.start();
                break;
            case R.id.con18_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_2_2);
                mp.start();
                break;
            case R.id.con18_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_2_3);
                mp.start();
                break;
            case R.id.con18_2_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_2_4);
                mp.start();
                break;
            case R.id.con18_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_2);
                mp.start();
                break;
            case R.id.con18_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_3_1);
                mp.start();
                break;
            case R.id.con18_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_3_2);
                mp.start();
                break;
            case R.id.con18_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_3_3);
                mp.start();
                break;
            case R.id.con18_3_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_3_4);
                mp.start();
                break;
            case R.id.con18_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con18_3);
                mp.start();
                break;
            // The 25 word18 cases, word18_1 through word18_25, repeat the pattern of the 15 con18
            // cases above.
            case R.id.word18_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_1);
                mp.start();
                break;

            case R.id.word18_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_2);
                mp.start();
                break;
            case R.id.word18_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_3);
                mp.start();
                break;
            case R.id.word18_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_4);
                mp.start();
                break;

            case R.id.word18_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_5);
                mp.start();
                break;
            case R.id.word18_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_6);
                mp.start();
                break;
            case R.id.word18_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_7);
                mp.start();
                break;
            case R.id.word18_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_8);
                mp.start();
                break;
            case R.id.word18_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_9);
                mp.start();
                break;

            case R.id.word18_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_10);
                mp.start();
                break;
            case R.id.word18_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_11);
                mp.start();
                break;
            case R.id.word18_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_12);
                mp.start();
                break;
            case R.id.word18_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_13);
                mp.start();
                break;
            case R.id.word18_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_14);
                mp.start();
                break;

            case R.id.word18_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_15);
                mp.start();
                break;
            case R.id.word18_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_16);
                mp.start();
                break;
            case R.id.word18_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_17);
                mp.start();
                break;
            case R.id.word18_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_18);
                mp.start();
                break;
            case R.id.word18_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_19);
                mp.start();
                break;

            case R.id.word18_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_20);
                mp.start();
                break;
            case R.id.word18_21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_21);
                mp.start();
                break;
            case R.id.word18_22:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_22);
                mp.start();
                break;
            case R.id.word18_23:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_23);
                mp.start();
                break;
            case R.id.word18_24:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_24);
                mp.start();
                break;

            case R.id.word18_25:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word18_25);
                mp.start();
                break;

        }
    }

    // Register the menu_main menu xml and associate its items with the activity
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // A true result is what makes the inflated menu appear.
        return true;
    }

    // Called when a menu item is clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        // switch on item ID to find out which one user clicked
        switch(item.getItemId()) {
            // Each case opens its screen with a plain Intent and leaves this activity running
            // underneath, since finish is never called.
            case R.id.action_lessons_list:
                Intent intent = new Intent(this, LessonsList.class);
                startActivity(intent);
                break;
            case R.id.action_help:
                Intent intent3 = new Intent(this, Help.class);
                startActivity(intent3);
                break;
            case R.id.action_settings:
                Intent intent4 = new Intent(this, Settings.class);
                startActivity(intent4);
                break;
            case R.id.action_about:
                Intent intent5 = new Intent(this, about.class);
                startActivity(intent5);
                break;
            // Home is handled like the others; whether an already open MainActivity is brought
            // back is decided by its launch mode, not here.
            case R.id.action_home:
                Intent intent7 = new Intent(this, MainActivity.class);
                startActivity(intent7);
                break;

            // if none of the cases were true, let parent handle it
            default:
                // Returning here skips the trailing return true, so ids not listed are left to the
                // superclass.
                return super.onOptionsItemSelected(item);
        }
        // return true if some case was executed
        return true;
    }


    /**
     * Same effect as the action_lessons_list menu item, reachable from a view that names this
     * method as its click handler.
     */
    public void goLessonsList(View view){
        Intent intent = new Intent(this, LessonsList.class);
        startActivity(intent);
    }

    // The android page adapter manages and controls different "pages" of the application
    // (This case three different lesson pages and a final page)

    public class CustomPagerAdapter extends PagerAdapter {

        /**
         * Kept from the constructor, here the activity itself, and used both to inflate page
         * layouts and to look up title strings.
         */
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        // This method attaches the layout and data to the position
        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // Positions requested by the pager run from 0 to getCount() minus 1, so this lookup
            // stays in range; position 1, for example, gives LESSON2B and the lesson18b layout.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // With attachToRoot false the inflater returns the page root instead of the container,
            // and the cast requires that root to be a ViewGroup; it is added to the container by
            // hand next.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // Returning the page view makes the view its own key, which is why destroyItem and
            // isViewFromObject can treat the key as a view.
            return layout;
        }


        // This method destroys the layout from the position
        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The key object passed in is the view that instantiateItem added, so it can be
            // removed directly.
            collection.removeView((View) view);
        }


        @Override
        public int getCount() {
            // There are four constants and therefore four pages; the count follows the enum
            // automatically when constants are added or removed.
            return CustomPagerEnum.values().length;
        }


        // This method must be implemented.
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key is the view itself, so a reference comparison is all that is needed to tell
            // whether a view belongs to a page.
            return view == object;
        }


        // This method sets the title for each enum
        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Every constant uses lesson18_header, so all four pages return the same title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }
    }


    //--- Enum layout for each page
    public enum CustomPagerEnum {

        // Resource ids are used instead of fragments or other heavier objects.
        LESSON2A(R.string.lesson18_header, R.layout.lesson18a),
        LESSON2B(R.string.lesson18_header, R.layout.lesson18b),
        LESSON2C(R.string.lesson18_header, R.layout.lesson18c),
        /**
         * Being declared last puts this page at the end, and its layout is the generic lesson_done
         * rather than a lesson18 layout.
         */
        LESSON2E(R.string.lesson18_header, R.layout.lesson_done);

        /**
         * Assigned only in the constructor and never changed, so a constant always maps to the
         * same title and layout.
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
