/*
 * Shows lesson 24 as a four-page swipeable pager and plays a recorded sound for each tapped
 * consonant or word view. onCreate installs CustomPagerAdapter, which inflates each page from the
 * layout held by the CustomPagerEnum constant at that position, so declaration order is page
 * order. playSound maps the tapped view's id to a raw sound and keeps at most one MediaPlayer in
 * mp, freeing the previous one before creating the next. onDestroy frees the last player, and the
 * options menu and goLessonsList only start other activities.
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

public class Lesson24 extends AppCompatActivity {
    /**
     * The single player this activity holds: null until the first tap, then the player of the
     * latest sound. playSound replaces it and onDestroy releases it, so these two methods share
     * it.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson24);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter gets the activity as its Context, which it uses both to inflate the pages
        // and to resolve their titles.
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
     * Plays the sound tied to the tapped view: frees any current player, then creates and starts a
     * new one for the matching raw resource. Because the old player is always freed first, only
     * one sound plays at a time and only one player is held.
     */
    public void playSound(View v) {
        if (mp != null) {
            // reset stops and clears the old player before release frees it; a fast second tap
            // therefore cuts off the earlier sound instead of overlapping it.
            mp.reset();
            mp.release();
        }
        // v must be a TextView or subclass; any other view type throws ClassCastException here,
        // after the old player is already freed.
        TextView clickedButton = (TextView) v;
        // Each case pairs a view id with the raw resource of the same name. For example, a tap on
        // con24_2_1 plays R.raw.con24_2_1. There are 11 consonant cases and 21 word cases, and
        // adding a sound needs both the resource and a new case here.
        switch (clickedButton.getId()) {
            case R.id.con24_1_1:
                // MediaPlayer.create returns an already prepared player, so start can follow
                // directly with no prepare call.
                mp = MediaPlayer.create(getBaseContext(), R.raw.con24_1_1);
                mp.start();
                break;
            case R.id.con24_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con24_1_2);
                mp.start();
                break;
            case R.id.con24_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con24_1_3);
                mp.start();
                break;
            case R.id.con24_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con24_1_4);
                mp.start();
                break;
            case R.id.con24_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con24_1);
                mp.start();
                break;
            case R.id.con24_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con24_2_1);
                mp.start();
                break;
            case R.id.con24_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con24_2_2);
                mp.start();
                break;
            case R.id.con24_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con24_2);
                mp.start();
                break;
            case R.id.con24_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con24_3_1);
                mp.start();
                break;
            case R.id.con24_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con24_3_2);
                mp.start();
                break;
            case R.id.con24_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con24_3);
                mp.start();
                break;
            case R.id.word24_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_1);
                mp.start();
                break;
            case R.id.word24_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_2);
                mp.start();
                break;
            case R.id.word24_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_3);
                mp.start();
                break;
            case R.id.word24_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_4);
                mp.start();
                break;
            case R.id.word24_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_5);
                mp.start();
                break;
            case R.id.word24_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_6);
                mp.start();
                break;
            case R.id.word24_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_7);
                mp.start();
                break;
            case R.id.word24_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_8);
                mp.start();
                break;
            case R.id.word24_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_9);
                mp.start();
                break;
            case R.id.word24_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_10);
                mp.start();
                break;
            case R.id.word24_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_11);
                mp.start();
                break;
            case R.id.word24_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_12);
                mp.start();
                break;
            case R.id.word24_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_13);
                mp.start();
                break;
            case R.id.word24_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_14);
                mp.start();
                break;
            case R.id.word24_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_15);
                mp.start();
                break;
            case R.id.word24_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_16);
                mp.start();
                break;
            case R.id.word24_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_17);
                mp.start();
                break;
            case R.id.word24_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_18);
                mp.start();
                break;
            case R.id.word24_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_19);
                mp.start();
                break;
            case R.id.word24_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_20);
                mp.start();
                break;
            case R.id.word24_21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word24_21);
                mp.start();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        // Each of the five listed items starts its activity without finishing this one, so Back
        // returns to the lesson, and reports the item as handled.
        switch (item.getItemId()) {
            case R.id.action_lessons_list:
                startActivity(new Intent(this, LessonsList.class));
                consumed = true;
                break;
            case R.id.action_help:
                startActivity(new Intent(this, Help.class));
                consumed = true;
                break;
            case R.id.action_settings:
                startActivity(new Intent(this, Settings.class));
                consumed = true;
                break;
            case R.id.action_about:
                startActivity(new Intent(this, about.class));
                consumed = true;
                break;
            case R.id.action_home:
                startActivity(new Intent(this, MainActivity.class));
                consumed = true;
                break;
            default:
                // Ids not listed here are left to the superclass, and its answer is returned
                // unchanged.
                consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    /**
     * Starts the lessons list from a View callback; the view argument itself is not read.
     */
    public void goLessonsList(View view) {
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }

    /**
     * Feeds the pager one page per CustomPagerEnum constant; each page's View doubles as the key
     * object the pager tracks.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // The pager only asks for positions 0 to getCount()-1, so the index always fits
            // values(); e.g. position 3 selects LESSON2E and its lesson_done layout.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflating with attachToRoot false uses the pager for layout params but returns the
            // page itself, which is then added once by hand.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Removes the same view instantiateItem returned, since that view is the key.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // The page count follows the enum, so adding a constant adds a page with no other
            // change.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works because instantiateItem returns the page view as its key.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // All four constants share one header string, so every page shows the same title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }
    }

    /**
     * Binds each page to a title string and a layout resource; ordinal equals pager position.
     */
    public enum CustomPagerEnum {
        LESSON2A(R.string.lesson24_header, R.layout.lesson24a),
        LESSON2B(R.string.lesson24_header, R.layout.lesson24b),
        LESSON2C(R.string.lesson24_header, R.layout.lesson24c),
        LESSON2E(R.string.lesson24_header, R.layout.lesson_done);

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
