/*
 * Runs lesson 29 as a ViewPager of four pages, with layouts and a shared title taken from
 * CustomPagerEnum, plus tap-to-play recordings. playSound and onDestroy share the field mp. Each
 * matching tap releases the player from the last tap and starts a new one, and the one left over
 * is released when the activity is destroyed. Menu items and goLessonsList only start other
 * activities.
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

public class Lesson29 extends AppCompatActivity {

    /**
     * Null before the first matching tap; after that it holds whichever player the latest matching
     * tap created.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson29);
        // The pager can be found only after setContentView has inflated activity_lesson29.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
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
     * The public, void, one-View signature is the shape a layout's onClick attribute requires. At
     * most one recording from this activity plays at a time, because the old player is released
     * first.
     */
    public void playSound(View v) {

        // If the button is clicked more than once, stop any currently playing sound
        if (mp != null) {
            // Calling reset before release stops the sound at once. A released player can't be
            // restarted, which is why every case creates a new one.
            mp.reset();
            mp.release();
        }

        TextView clickedButton = (TextView) v;

        // The tapped view's id picks the raw resource with the matching name; for example,
        // R.id.con29_2_1 plays R.raw.con29_2_1. An id without a case starts nothing.
        switch (clickedButton.getId()) {
            case R.id.con29_1_1:
                // MediaPlayer.create returns a prepared player, so start follows directly with no
                // separate prepare call.
                mp = MediaPlayer.create(getBaseContext(), R.raw.con29_1_1);
                mp.start();
                break;
            case R.id.con29_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con29_1_2);
                mp.start();
                break;
            case R.id.con29_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con29_1);
                mp.start();
                break;
            case R.id.con29_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con29_2_1);
                mp.start();
                break;
            case R.id.con29_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con29_2_2);
                mp.start();
                break;
            case R.id.con29_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con29_2);
                mp.start();
                break;
            case R.id.con29_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con29_3_1);
                mp.start();
                break;
            case R.id.con29_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con29_3_2);
                mp.start();
                break;
            case R.id.con29_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con29_3);
                mp.start();
                break;
            // Word recordings run from word29_1 to word29_19. Adding one needs a case that names
            // both the view id and the raw file.
            case R.id.word29_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_1);
                mp.start();
                break;
            case R.id.word29_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_2);
                mp.start();
                break;
            case R.id.word29_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_3);
                mp.start();
                break;
            case R.id.word29_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_4);
                mp.start();
                break;
            case R.id.word29_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_5);
                mp.start();
                break;
            case R.id.word29_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_6);
                mp.start();
                break;
            case R.id.word29_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_7);
                mp.start();
                break;
            case R.id.word29_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_8);
                mp.start();
                break;
            case R.id.word29_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_9);
                mp.start();
                break;
            case R.id.word29_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_10);
                mp.start();
                break;
            case R.id.word29_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_11);
                mp.start();
                break;
            case R.id.word29_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_12);
                mp.start();
                break;
            case R.id.word29_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_13);
                mp.start();
                break;
            case R.id.word29_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_14);
                mp.start();
                break;
            case R.id.word29_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_15);
                mp.start();
                break;
            case R.id.word29_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_16);
                mp.start();
                break;
            case R.id.word29_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_17);
                mp.start();
                break;
            case R.id.word29_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_18);
                mp.start();
                break;
            case R.id.word29_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word29_19);
                mp.start();
                break;
        }
    }

    /**
     * Inflate the menu; this adds items to the action bar if it is present.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // true lets the inflated menu_main appear.
        return true;
    }

    /**
     * Handle action bar item clicks here. The action bar will
     * automatically handle clicks on the Home/Up button, so long
     * as you specify a parent activity in AndroidManifest.xml.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        boolean result = true;
        // The five listed ids each open a screen and count as handled. Others, Home/Up included,
        // go to the superclass.
        int id = item.getItemId();
        switch (id) {
            case (R.id.action_lessons_list):
                startActivity(new Intent(this, LessonsList.class));
                break;
            case (R.id.action_help):
                startActivity(new Intent(this, Help.class));
                break;
            case (R.id.action_settings):
                startActivity(new Intent(this, Settings.class));
                break;
            case (R.id.action_about):
                startActivity(new Intent(this, about.class));
                break;
            case (R.id.action_home):
                startActivity(new Intent(this, MainActivity.class));
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Opens LessonsList; this activity is not finished here.
     */
    public void goLessonsList(View view) {
        // Begin LessonsList activity
        Intent goLessonsList = new Intent(this, LessonsList.class);

        // Use the explicit intent set above to start the LessonsList activity
        startActivity(goLessonsList);
    }

    /**
     * Constant order is page order: position 0 is LESSON2A with lesson29a, through position 3,
     * LESSON2E, which reuses lesson_done.
     */
    public enum CustomPagerEnum {

        /**
         * Every page uses the same header string, so all page titles match.
         */
        LESSON2A(R.string.lesson29_header, R.layout.lesson29a),
        LESSON2B(R.string.lesson29_header, R.layout.lesson29b),
        LESSON2C(R.string.lesson29_header, R.layout.lesson29c),
        LESSON2E(R.string.lesson29_header, R.layout.lesson_done);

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
     * The adapter reads the page count, layouts and titles from CustomPagerEnum alone, so editing
     * the enum is enough to change the pages.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // ViewPager passes only positions below getCount(), so this array index stays in
            // range.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // With attachToRoot set to false, the page root is returned, and addView then attaches
            // it exactly once.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // Returning the view as its own key keeps isViewFromObject a plain identity check.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Removing the view is the whole teardown, because no other per-page state is kept.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // There are four constants, so the pager shows four pages.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // The title is resolved through the activity context, so it follows its current
            // resources and locale.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

}
