/*
 * Shows lesson 26 as a swipeable pager of four pages, with sounds played on tap and the app's
 * shared options menu. onCreate sets the layout and gives the ViewPager a CustomPagerAdapter,
 * which inflates one page per CustomPagerEnum constant as the pager asks for it. playSound maps
 * the id of a tapped TextView to the raw audio resource of the same name. It keeps a single
 * MediaPlayer in the mp field, releasing the old one before building the next, and onDestroy frees
 * whatever is left. Menu items and goLessonsList start other activities with plain intents.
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

/**
 * The mp field is the only state the activity keeps itself; the pager and its inflated pages own
 * everything else on screen.
 */
public class Lesson26 extends AppCompatActivity {

    /**
     * Player for the most recently tapped sound. It is null until the first tap and is replaced
     * whenever a later tap matches a case in playSound.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before findViewById, or the lookup of R.id.viewpager has
        // nothing to search and the next line gets null.
        setContentView(R.layout.activity_lesson26);

        ViewPager pager = (ViewPager)findViewById(R.id.viewpager);
        // The adapter receives this activity as its Context and uses it both to inflate pages and
        // to read page titles.
        pager.setAdapter(new CustomPagerAdapter(this));
    }

    @Override
    protected void onDestroy() {
        // playSound frees each player only when the next tap comes; the last one is freed here.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    public void playSound(View v){

        // Frees the previous player before a new one is made, so a quick second tap cuts off the
        // first sound instead of overlapping it.
        if(mp != null){
            mp.reset();
            mp.release();
        }
        // The cast assumes the tapped view is a TextView; any other view type throws
        // ClassCastException here, even though only getId is used.
        TextView clickedButton = (TextView) v;

        // Each case pairs a view id with the raw resource of the same name: a tap on con26_2_3
        // builds a player for R.raw.con26_2_3 and starts it. An id with no case creates no player
        // and plays nothing. A new sound therefore needs a view id, a raw file and a case here.
        switch (clickedButton.getId()){

            case R.id.con26_1_1:
                // MediaPlayer.create returns an already prepared player, so start can follow at
                // once with no onPrepared callback.
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con26_1_1);
                mp.start();
                break;

            case R.id.con26_1_2:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con26_1_2);
                mp.start();
                break;

            case R.id.con26_1:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con26_1);
                mp.start();
                break;

            case R.id.con26_2_1:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con26_2_1);
                mp.start();
                break;

            case R.id.con26_2_2:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con26_2_2);
                mp.start();
                break;

            case R.id.con26_2_3:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con26_2_3);
                mp.start();
                break;

            case R.id.con26_2_4:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con26_2_4);
                mp.start();
                break;

            case R.id.con26_2:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con26_2);
                mp.start();
                break;

            case R.id.con26_3_1:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con26_3_1);
                mp.start();
                break;

            case R.id.con26_3_2:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con26_3_2);
                mp.start();
                break;

            case R.id.con26_3_3:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con26_3_3);
                mp.start();
                break;

            case R.id.con26_3:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con26_3);
                mp.start();
                break;

            case R.id.word26_1:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_1);
                mp.start();
                break;
            case R.id.word26_2:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_2);
                mp.start();
                break;
            case R.id.word26_3:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_3);
                mp.start();
                break;
            case R.id.word26_4:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_4);
                mp.start();
                break;
            case R.id.word26_5:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_5);
                mp.start();
                break;
            case R.id.word26_6:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_6);
                mp.start();
                break;
            case R.id.word26_7:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_7);
                mp.start();
                break;
            case R.id.word26_8:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_8);
                mp.start();
                break;
            case R.id.word26_9:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_9);
                mp.start();
                break;
            case R.id.word26_10:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_10);
                mp.start();
                break;
            case R.id.word26_11:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_11);
                mp.start();
                break;
            case R.id.word26_12:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_12);
                mp.start();
                break;
            case R.id.word26_13:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_13);
                mp.start();
                break;
            case R.id.word26_14:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_14);
                mp.start();
                break;
            case R.id.word26_15:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_15);
                mp.start();
                break;
            case R.id.word26_16:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_16);
                mp.start();
                break;
            case R.id.word26_17:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_17);
                mp.start();
                break;
            case R.id.word26_18:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_18);
                mp.start();
                break;
            case R.id.word26_19:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_19);
                mp.start();
                break;
            case R.id.word26_20:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_20);
                mp.start();
                break;
            case R.id.word26_21:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_21);
                mp.start();
                break;
            case R.id.word26_22:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_22);
                mp.start();
                break;
            case R.id.word26_23:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_23);
                mp.start();
                break;
            case R.id.word26_24:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_24);
                mp.start();
                break;
            case R.id.word26_25:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_25);
                mp.start();
                break;
            case R.id.word26_26:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word26_26);
                mp.start();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean result = true;
        // Each handled item starts its target screen and leaves result true, marking the click as
        // consumed. No intent flags are set and this activity is not finished, so the new screen
        // opens on top of it.
        switch (item.getItemId()) {
            case R.id.action_lessons_list:
                Intent gotoLessonsList = new Intent(this, LessonsList.class);
                startActivity(gotoLessonsList);
                break;
            case R.id.action_help:
                Intent gotoHelp = new Intent(this,Help.class);
                startActivity(gotoHelp);
                break;
            case R.id.action_settings:
                Intent gotoSettings = new Intent(this, Settings.class);
                startActivity(gotoSettings);
                break;
            case R.id.action_about:
                Intent gotoAbout = new Intent(this, about.class);
                startActivity(gotoAbout);
                break;
            case R.id.action_home:
                Intent gotoHome = new Intent(this,MainActivity.class);
                startActivity(gotoHome);
                break;
            default:
                // Ids not listed here go to the superclass, and its answer is returned unchanged.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Opens LessonsList, the same screen as the action_lessons_list menu item. The View parameter
     * is unused and only matches the shape of a click handler.
     */
    public void goLessonsList(View view) {
        Intent goLessonsList = new Intent(this,LessonsList.class);
        startActivity(goLessonsList);
    }

    /**
     * Non-static inner class, so each adapter also holds a reference to the enclosing Lesson26.
     * Pages are inflated on demand, one per enum constant, in declaration order.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        /**
         * The activity passed in from onCreate, used here for inflating layouts and resolving
         * title strings.
         */
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {

            // Position indexes the enum's declared order: 0 is LESSON2A and 3 is LESSON2E.
            // Positions come from the range 0 to getCount()-1, which keeps this array access in
            // bounds.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // With attachToRoot false, inflate returns the page's own root rather than the
            // container. That makes the cast and the returned object the page itself, which is
            // then attached by hand on the next line.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // The page view doubles as the pager's key object for this position, which is what
            // lets isViewFromObject compare by identity.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The object is the view returned from instantiateItem, so removing it undoes the
            // earlier addView when the pager drops a page.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Four constants give four pages; adding a constant adds a page with no change here.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Plain identity works because instantiateItem returns the view itself as the key.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Every constant carries R.string.lesson26_header, so all pages show the same title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Declaration order is page order. Each constant pairs a title string id with a layout id, and
     * the last one uses the shared lesson_done layout instead of a lesson26 page.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson26_header, R.layout.lesson26a),
        LESSON2B(R.string.lesson26_header, R.layout.lesson26b),
        LESSON2C(R.string.lesson26_header, R.layout.lesson26c),
        LESSON2E(R.string.lesson26_header, R.layout.lesson_done);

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
