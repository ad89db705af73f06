/*
 * Presents a lesson as four pages in a ViewPager and plays a recorded clip when one of the views
 * listed in playSound is tapped. The page list lives in CustomPagerEnum, and CustomPagerAdapter
 * builds each page from it by position. A single player field links playSound, which replaces the
 * player on every tap, to onDestroy, which frees the last one. The menu handlers and goLessonsList
 * navigate to other screens without finishing this one.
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

public class Lesson9 extends AppCompatActivity {

    /**
     * Holds at most one live player: the clip now playing or the last one played. It stays null
     * until the first tap.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the findViewById call below cannot find the pager.
        setContentView(R.layout.activity_lesson9);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter receives this activity as its context for inflation and string lookup.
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
     * This is public, returns void and takes one View, which is the shape android:onClick
     * requires. Any earlier clip is stopped and freed before the new one is chosen.
     */
    public void playSound(View v) {
        if (mp != null) {
            // Calling reset before release halts playback at once, so an unfinished clip does not
            // overlap the next one.
            mp.reset();
            mp.release();
        }

        // The tapped view must be a TextView, or the cast throws before any sound plays.
        final TextView clickedButton = (TextView) v;
        // Each id maps to the raw file of the same name; for example, word9_12 plays
        // R.raw.word9_12. This lesson has 15 con9 cases and 29 word9 cases, and a new entry needs
        // a case here.
        switch (clickedButton.getId()) {
            case R.id.con9_1_1:
                // create returns a prepared player, so start can be called immediately.
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_1_1);
                mp.start();
                break;
            case R.id.con9_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_1_2);
                mp.start();
                break;
            case R.id.con9_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_1_3);
                mp.start();
                break;
            case R.id.con9_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_1_4);
                mp.start();
                break;
            case R.id.con9_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_1);
                mp.start();
                break;
            case R.id.con9_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_2_1);
                mp.start();
                break;
            case R.id.con9_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_2_2);
                mp.start();
                break;
            case R.id.con9_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_2_3);
                mp.start();
                break;
            case R.id.con9_2_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_2_4);
                mp.start();
                break;
            case R.id.con9_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_2);
                mp.start();
                break;
            case R.id.con9_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_3_1);
                mp.start();
                break;
            case R.id.con9_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_3_2);
                mp.start();
                break;
            case R.id.con9_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_3_3);
                mp.start();
                break;
            case R.id.con9_3_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_3_4);
                mp.start();
                break;
            case R.id.con9_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con9_3);
                mp.start();
                break;
            case R.id.word9_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_1);
                mp.start();
                break;
            case R.id.word9_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_2);
                mp.start();
                break;
            case R.id.word9_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_3);
                mp.start();
                break;
            case R.id.word9_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_4);
                mp.start();
                break;
            case R.id.word9_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_5);
                mp.start();
                break;
            case R.id.word9_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_6);
                mp.start();
                break;
            case R.id.word9_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_7);
                mp.start();
                break;
            case R.id.word9_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_8);
                mp.start();
                break;
            case R.id.word9_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_9);
                mp.start();
                break;
            case R.id.word9_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_10);
                mp.start();
                break;
            case R.id.word9_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_11);
                mp.start();
                break;
            case R.id.word9_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_12);
                mp.start();
                break;
            case R.id.word9_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_13);
                mp.start();
                break;
            case R.id.word9_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_14);
                mp.start();
                break;
            case R.id.word9_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_15);
                mp.start();
                break;
            case R.id.word9_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_16);
                mp.start();
                break;
            case R.id.word9_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_17);
                mp.start();
                break;
            case R.id.word9_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_18);
                mp.start();
                break;
            case R.id.word9_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_19);
                mp.start();
                break;
            case R.id.word9_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_20);
                mp.start();
                break;
            case R.id.word9_21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_21);
                mp.start();
                break;
            case R.id.word9_22:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_22);
                mp.start();
                break;
            case R.id.word9_23:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_23);
                mp.start();
                break;
            case R.id.word9_24:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_24);
                mp.start();
                break;
            case R.id.word9_25:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_25);
                mp.start();
                break;
            case R.id.word9_26:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_26);
                mp.start();
                break;
            case R.id.word9_27:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_27);
                mp.start();
                break;
            case R.id.word9_28:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_28);
                mp.start();
                break;
            case R.id.word9_29:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word9_29);
                mp.start();
                break;
            // An unmatched id starts no clip, but the earlier release has already stopped the
            // previous one.
            default:
                break;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
// Handle action bar item clicks here.
        boolean retVal = true;
        // Every listed item pushes a new activity, and this one stays underneath on the back
        // stack.
        switch (item.getItemId()) {
            case R.id.action_lessons_list:
                startActivity(new Intent(this, LessonsList.class));
                break;
            case R.id.action_help:
                startActivity(new Intent(this, Help.class));
                break;
            case R.id.action_settings:
                startActivity(new Intent(this, Settings.class));
                break;
            case R.id.action_about:
                startActivity(new Intent(this, about.class));
                break;
            case R.id.action_home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            default:
                // Unlisted items defer to the superclass, whose result is returned; handled items
                // return true.
                retVal = super.onOptionsItemSelected(item);
        }

        return retVal;
    }

    /**
     * Opens the same screen as the action_lessons_list menu item; the View parameter is ignored.
     */
    public void goLessonsList(View view) {
        Intent goLessonsList;
        goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }

    /**
     * The adapter indexes values() by page position, so the order of the constants here is the
     * order of the pages.
     */
    public enum CustomPagerEnum {

        /**
         * Every page uses the same header string, so the title never changes between pages.
         */
        LESSON2A(R.string.lesson9_header, R.layout.lesson9a),
        LESSON2B(R.string.lesson9_header, R.layout.lesson9b),
        LESSON2C(R.string.lesson9_header, R.layout.lesson9c),
        /**
         * The final page reuses the shared lesson_done layout.
         */
        LESSON2E(R.string.lesson9_header, R.layout.lesson_done);

        /**
         * These hold resource ids that are resolved later through the adapter's context.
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

    /**
     * This inner class keeps a reference to its Lesson9 instance and stores the context it is
     * given.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // Valid positions run from 0 to 3; any other index would throw
            // ArrayIndexOutOfBoundsException.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // With attachToRoot set to false, the page gets the parent's layout parameters but is
            // not yet added, so the addView below does the attaching once.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            // The returned page view doubles as the pager's key for this position.
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The key is the page view, so it can be removed from the parent directly.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // The page count equals the number of enum constants, which is four.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This compares by identity, which matches because instantiateItem returns the view as
            // its own key.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // The title is resolved from its resource id on each call.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }
}
