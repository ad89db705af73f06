/*
 * Presents one lesson as swipeable pages and plays a matching sound clip each time a tappable text
 * view is touched. The ViewPager set up in onCreate draws its pages from CustomPagerAdapter, which
 * inflates one layout per CustomPagerEnum constant, in the order the constants are declared. The
 * mp field links playSound and onDestroy: playSound releases the previous player before it builds
 * the next one, and onDestroy releases whichever player remains. Menu items and goLessonsList do
 * nothing but launch other activities.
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
 * The only state this activity carries is the mp player; everything else is rebuilt from
 * resources.
 */
public class Lesson30 extends AppCompatActivity {

    /**
     * Either null, before any tap, or the most recent player; playSound overwrites it and
     * onDestroy releases it.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById can locate the pager only after this content view is in place.
        setContentView(R.layout.activity_lesson30);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Passing this activity gives the adapter the context it needs for inflating pages and
        // reading title strings.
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

    // play audio method
    public void playSound(View v) {
        // Stopping and releasing the earlier player before a new one is made keeps clips from
        // overlapping. Tapping during playback ends the old clip immediately. A layout onClick
        // attribute requires exactly this public void method with one View parameter.
        if(mp!=null){
            mp.reset();
            mp.release();
        }

        // A view that is not a TextView makes this cast throw ClassCastException. Only the id
        // matters afterwards.
        TextView clickedButton = (TextView) v;

        // Every case pairs a view id with the raw resource of the same name; for example,
        // con30_2_4 plays R.raw.con30_2_4. create hands back a player that is already prepared, so
        // start is called straight away. An id that matches no case starts no clip. A new clip
        // needs both its view id and a case added here.
        switch(clickedButton.getId()) {
            case R.id.con30_1_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con30_1_1);
                mp.start();
                break;
            case R.id.con30_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con30_1_2);
                mp.start();
                break;
            case R.id.con30_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con30_1_3);
                mp.start();
                break;
            case R.id.con30_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con30_1);
                mp.start();
                break;
            case R.id.con30_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con30_2_1);
                mp.start();
                break;
            case R.id.con30_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con30_2_2);
                mp.start();
                break;
            case R.id.con30_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con30_2_3);
                mp.start();
                break;

            case R.id.con30_2_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con30_2_4);
                mp.start();
                break;
            case R.id.con30_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con30_2);
                mp.start();
                break;
            case R.id.con30_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con30_3_1);
                mp.start();
                break;
            case R.id.con30_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con30_3_2);
                mp.start();
                break;
            case R.id.con30_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con30_3_3);
                mp.start();
                break;
            case R.id.con30_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con30_3);
                mp.start();
                break;
            // The ids word30_1 to word30_25 repeat the pattern of the con30 cases, each loading
            // the raw resource named like the id.
            case R.id.word30_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_1);
                mp.start();
                break;
            case R.id.word30_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_2);
                mp.start();
                break;
            case R.id.word30_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_3);
                mp.start();
                break;
            case R.id.word30_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_4);
                mp.start();
                break;
            case R.id.word30_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_5);
                mp.start();
                break;
            case R.id.word30_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_6);
                mp.start();
                break;
            case R.id.word30_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_7);
                mp.start();
                break;
            case R.id.word30_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_8);
                mp.start();
                break;
            case R.id.word30_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_9);
                mp.start();
                break;
            case R.id.word30_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_10);
                mp.start();
                break;
            case R.id.word30_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_11);
                mp.start();
                break;
            case R.id.word30_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_12);
                mp.start();
                break;
            case R.id.word30_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_13);
                mp.start();
                break;
            case R.id.word30_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_14);
                mp.start();
                break;
            case R.id.word30_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_15);
                mp.start();
                break;
            case R.id.word30_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_16);
                mp.start();
                break;
            case R.id.word30_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_17);
                mp.start();
                break;
            case R.id.word30_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_18);
                mp.start();
                break;
            case R.id.word30_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_19);
                mp.start();
                break;
            case R.id.word30_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_20);
                mp.start();
                break;
            case R.id.word30_21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_21);
                mp.start();
                break;
            case R.id.word30_22:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_22);
                mp.start();
                break;
            case R.id.word30_23:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_23);
                mp.start();
                break;
            case R.id.word30_24:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_24);
                mp.start();
                break;
            case R.id.word30_25:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word30_25);
                mp.start();
                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The menu appears only because this returns true.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here.
        boolean b;
        // Known items each launch their own activity, keeping this lesson underneath, and mark the
        // click as consumed with true. Unmatched ids fall through to the superclass, whose answer
        // is returned. Because b gets a value on every path, default included, the compiler
        // accepts the return below.
        switch(item.getItemId()) {
            case R.id.action_lessons_list:
                Intent lessons = new Intent(this, LessonsList.class);
                startActivity(lessons);
                b = true;
                break;
            case R.id.action_help:
                Intent help = new Intent(this, Help.class);
                startActivity(help);
                b = true;
                break;
            case R.id.action_settings:
                Intent setting = new Intent(this, Settings.class);
                startActivity(setting);
                b = true;
                break;
            case R.id.action_about:
                Intent about = new Intent(this, about.class);
                startActivity(about);
                b = true;
                break;
            case R.id.action_home:
                Intent home = new Intent(this, MainActivity.class);
                startActivity(home);
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
        }

        return b;
    }

    // menu button methods

    public void goLessonsList(View v){
        // Leads to the same LessonsList screen as the action_lessons_list menu entry, without
        // finishing this activity.
        Intent list2 = new Intent(this, LessonsList.class);
        startActivity(list2); }

    // page
    public enum CustomPagerEnum {

        /**
         * Page positions follow declaration order: position 0 is LESSON2A and position 3 is
         * LESSON2E, which inflates lesson_done. There is no LESSON2D here, so these four constants
         * make four pages. Every constant uses lesson30_header, so all page titles are identical.
         * Reordering the constants reorders the pages.
         */
        LESSON2A(R.string.lesson30_header, R.layout.lesson30a),
        LESSON2B(R.string.lesson30_header, R.layout.lesson30b),
        LESSON2C(R.string.lesson30_header, R.layout.lesson30c),
        LESSON2E(R.string.lesson30_header, R.layout.lesson_done);

        /**
         * Both ids are assigned once in the constructor and are read only by the two getters.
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
     * As a non-static inner class, this adapter holds no views itself. It inflates a page whenever
     * the pager asks for one and removes that page when the pager discards it.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // Valid positions run from 0 to getCount() - 1; values() returns a new array each
            // call, and an index outside that range throws.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // With attachToRoot false, the inflater returns the layout root rather than the
            // collection, so the view has to be added manually on the next line.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // Returning the view as its own key is what the identity check in isViewFromObject and
            // the cast in destroyItem both depend on.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The key given back here is the very view added in instantiateItem, so removing it
            // detaches that page.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Four constants mean getCount returns 4, so positions run from 0 to 3.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matching by reference is enough because each page's key is the view itself.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Reads the title through the constructor's context; for every current position this
            // resolves lesson30_header.
            return mContext.getString(customPagerEnum.getTitleResId());
        }
    }

}
