/*
 * Presents lesson 23 as four swipeable pages and plays a recorded clip when a word or phrase is
 * tapped. onCreate binds the ViewPager in activity_lesson23 to a CustomPagerAdapter, whose pages
 * and titles come from CustomPagerEnum in declaration order. playSound takes the tapped view,
 * picks the raw resource named like its id, and stores the new player in mp, which onDestroy reads
 * when the activity ends. Menu items and goLessonsList start other activities.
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

public class Lesson23 extends AppCompatActivity {

    /**
     * Shared by playSound and onDestroy. It holds the most recently started player and stays null
     * until the first tap.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson23);
        // findViewById returns null if activity_lesson23 has no view with id viewpager, and the
        // next line would then fail.
        ViewPager mViewPager = (ViewPager) findViewById(R.id.viewpager);
        // Passing this activity as the Context lets the adapter inflate page layouts and resolve
        // title strings.
        mViewPager.setAdapter(new CustomPagerAdapter(this));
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
     * Creates one page per enum constant and uses the page's root view as the object ViewPager
     * tracks for that position.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // values() follows declaration order, so position 2 maps to LESSON2C, whose page is
            // lesson23c.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Passing the container with attachToRoot false gives the child the container's layout
            // parameters without attaching it, so the explicit addView below does the attaching. A
            // page root that is not a ViewGroup makes the cast throw.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);

            // The returned view is the key for this position in later isViewFromObject and
            // destroyItem calls.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Removes the view that instantiateItem added for this position, so the container does
            // not keep pages it no longer shows.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Four constants give four pages and keep every position valid as an index into
            // values().
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key and the page are the same instance, so == is enough.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Every constant uses lesson23_header, so all pages share one title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Pairs a title string with a page layout for each page. The order here sets page order, and
     * the final page reuses lesson_done.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson23_header, R.layout.lesson23a),
        LESSON2B(R.string.lesson23_header, R.layout.lesson23b),
        LESSON2C(R.string.lesson23_header, R.layout.lesson23c),
        LESSON2E(R.string.lesson23_header, R.layout.lesson_done);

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
     * Its public void signature with one View argument lets a layout name it as an onClick
     * handler. For example, a tap on con23_2 releases the previous player, then creates and starts
     * a new one for raw con23_2.
     */
    public void playSound(View view) {
        //add this check, so when you start a sound while it's already playing it doesnt overlap
        if(mp!=null)
        {
            //if there was any sound playing, make sure to release that resource
            mp.reset();
            mp.release();
        }
        // A view that is not a TextView throws ClassCastException here. Only getId is used, so the
        // cast adds no other behavior.
        TextView caller =(TextView) view;
        // There are 34 cases: 11 con23 ids and word23_1 through word23_23. Each id maps to the raw
        // resource of the same name, and an unmatched id creates and plays nothing.
        switch(caller.getId()) {
            case R.id.con23_1_1:
                // create returns a prepared player, which is why start can be called right after
                // it.
                mp = MediaPlayer.create(getBaseContext(), R.raw.con23_1_1);
                mp.start();
                break;
            case R.id.con23_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con23_1_2);
                mp.start();
                break;
            case R.id.con23_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con23_1_3);
                mp.start();
                break;
            case R.id.con23_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con23_1_4);
                mp.start();
                break;
            case R.id.con23_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con23_1);
                mp.start();
                break;
            case R.id.con23_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con23_2_1);
                mp.start();
                break;
            case R.id.con23_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con23_2_2);
                mp.start();
                break;
            case R.id.con23_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con23_2_3);
                mp.start();
                break;
            case R.id.con23_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con23_2);
                mp.start();
                break;
            case R.id.con23_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con23_3_1);
                mp.start();
                break;
            case R.id.con23_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con23_3);
                mp.start();
                break;
            case R.id.word23_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_1);
                mp.start();
                break;
            case R.id.word23_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_2);
                mp.start();
                break;
            case R.id.word23_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_3);
                mp.start();
                break;
            case R.id.word23_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_4);
                mp.start();
                break;
            case R.id.word23_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_5);
                mp.start();
                break;
            case R.id.word23_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_6);
                mp.start();
                break;
            case R.id.word23_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_7);
                mp.start();
                break;
            case R.id.word23_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_8);
                mp.start();
                break;
            case R.id.word23_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_9);
                mp.start();
                break;
            case R.id.word23_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_10);
                mp.start();
                break;
            case R.id.word23_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_11);
                mp.start();
                break;
            case R.id.word23_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_12);
                mp.start();
                break;
            case R.id.word23_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_13);
                mp.start();
                break;
            case R.id.word23_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_14);
                mp.start();
                break;
            case R.id.word23_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_15);
                mp.start();
                break;
            case R.id.word23_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_16);
                mp.start();
                break;
            case R.id.word23_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_17);
                mp.start();
                break;
            case R.id.word23_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_18);
                mp.start();
                break;
            case R.id.word23_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_19);
                mp.start();
                break;
            case R.id.word23_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_20);
                mp.start();
                break;
            case R.id.word23_21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_21);
                mp.start();
                break;
            case R.id.word23_22:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_22);
                mp.start();
                break;
            case R.id.word23_23:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word23_23);
                mp.start();
                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the options from menu_main.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        switch (item.getItemId()) {
            // Each handled item starts its activity, leaving this one on the back stack, and
            // returns true. Unhandled ids fall through to the superclass.
            case R.id.action_lessons_list:
                startActivity(new Intent(this, LessonsList.class));
                return true;
            case R.id.action_help:
                startActivity(new Intent(this, Help.class));
                return true;
            case R.id.action_settings:
                startActivity(new Intent(this, Settings.class));
                return true;
            case R.id.action_about:
                startActivity(new Intent(this, about.class));
                return true;
            case R.id.action_home:
                startActivity(new Intent(this, MainActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens the same LessonsList screen as the action_lessons_list menu item, with a View
     * parameter so a layout can call it on click.
     */
    public void goLessonsList(View view) {
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }
}
