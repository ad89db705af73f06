/*
 * Shows lesson 28 as swipeable pages and plays a short recording when a tapped view's id is one
 * that playSound knows. onCreate gives the ViewPager a CustomPagerAdapter. The adapter builds each
 * page from the layout of the CustomPagerEnum constant at that position, so the enum's order is
 * the page order. The field mp is shared by two methods: playSound releases the player from the
 * last tap before creating and starting the next one, and onDestroy releases the last player left.
 * The options menu and goLessonsList start other activities without finishing this one.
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

public class Lesson28 extends AppCompatActivity {

    /**
     * The one player for the current recording. It is null until the first matching tap, and each
     * later matching tap replaces it.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson28);
        // setContentView must run first, because findViewById searches the layout it inflated.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The activity is passed as the context, so the adapter inflates pages and reads titles
        // with this activity's resources.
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
     * Its public, void, single-View signature is the form Android needs for a method named in a
     * layout's onClick attribute. Only one recording plays at a time, because the previous player
     * is stopped and released before a new one is built.
     */
    public void playSound(View v) {

        // If the button is clicked more than once, stop any currently playing sound
        if (mp != null) {
            // reset stops playback and release frees the player's resources. A released player
            // can't be started again, so each case below creates a new one.
            mp.reset();
            mp.release();
        }

        TextView clickedButton = (TextView) v;

        // Each case pairs a view id with the raw resource of the same name. For example, a tap on
        // R.id.word28_5 creates and starts a player for R.raw.word28_5. An id with no case starts
        // nothing.
        switch (clickedButton.getId()) {
            case R.id.con28_1_1:
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow at once.
                mp = MediaPlayer.create(getBaseContext(), R.raw.con28_1_1);
                mp.start();
                break;
            case R.id.con28_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con28_1_2);
                mp.start();
                break;
            case R.id.con28_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con28_1_3);
                mp.start();
                break;
            case R.id.con28_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con28_1);
                mp.start();
                break;
            case R.id.con28_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con28_2_1);
                mp.start();
                break;
            case R.id.con28_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con28_2_2);
                mp.start();
                break;
            case R.id.con28_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con28_2_3);
                mp.start();
                break;
            case R.id.con28_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con28_2);
                mp.start();
                break;
            case R.id.con28_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con28_3_1);
                mp.start();
                break;
            case R.id.con28_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con28_3_2);
                mp.start();
                break;
            case R.id.con28_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con28_3);
                mp.start();
                break;
            // The word cases run without gaps from word28_1 to word28_32. A new recording needs
            // its own case that names both the view id and the raw resource.
            case R.id.word28_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_1);
                mp.start();
                break;
            case R.id.word28_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_2);
                mp.start();
                break;
            case R.id.word28_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_3);
                mp.start();
                break;
            case R.id.word28_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_4);
                mp.start();
                break;
            case R.id.word28_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_5);
                mp.start();
                break;
            case R.id.word28_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_6);
                mp.start();
                break;
            case R.id.word28_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_7);
                mp.start();
                break;
            case R.id.word28_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_8);
                mp.start();
                break;
            case R.id.word28_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_9);
                mp.start();
                break;
            case R.id.word28_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_10);
                mp.start();
                break;
            case R.id.word28_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_11);
                mp.start();
                break;
            case R.id.word28_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_12);
                mp.start();
                break;
            case R.id.word28_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_13);
                mp.start();
                break;
            case R.id.word28_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_14);
                mp.start();
                break;
            case R.id.word28_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_15);
                mp.start();
                break;
            case R.id.word28_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_16);
                mp.start();
                break;
            case R.id.word28_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_17);
                mp.start();
                break;
            case R.id.word28_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_18);
                mp.start();
                break;
            case R.id.word28_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_19);
                mp.start();
                break;
            case R.id.word28_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_20);
                mp.start();
                break;
            case R.id.word28_21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_21);
                mp.start();
                break;
            case R.id.word28_22:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_22);
                mp.start();
                break;
            case R.id.word28_23:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_23);
                mp.start();
                break;
            case R.id.word28_24:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_24);
                mp.start();
                break;
            case R.id.word28_25:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_25);
                mp.start();
                break;
            case R.id.word28_26:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_26);
                mp.start();
                break;
            case R.id.word28_27:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_27);
                mp.start();
                break;
            case R.id.word28_28:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_28);
                mp.start();
                break;
            case R.id.word28_29:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_29);
                mp.start();
                break;
            case R.id.word28_30:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_30);
                mp.start();
                break;
            case R.id.word28_31:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_31);
                mp.start();
                break;
            case R.id.word28_32:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word28_32);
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
        // Returning true lets the menu inflated from menu_main be shown.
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
        // Each of the five listed ids starts its screen and leaves result true, which marks the
        // click as handled. Any other id, Home/Up included, reaches the default branch.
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
                // For ids not listed above, the superclass's answer is returned unchanged.
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * This is public, void and takes one View, so a layout's onClick attribute can name it. It
     * starts LessonsList but does not finish this activity.
     */
    public void goLessonsList(View view) {
        // Begin LessonsList activity
        Intent goLessonsList = new Intent(this, LessonsList.class);

        // Use the explicit intent set above to start the LessonsList activity
        startActivity(goLessonsList);
    }

    /**
     * Each constant pairs a title string with a page layout, and its ordinal is its pager
     * position. LESSON2A is page 0, LESSON2B page 1, LESSON2C page 2, and LESSON2E, with the
     * shared lesson_done layout, is page 3. Adding or reordering constants changes the pages
     * without touching the adapter.
     */
    public enum CustomPagerEnum {

        /**
         * All four constants use R.string.lesson28_header, so getPageTitle returns the same text
         * at every position.
         */
        LESSON2A(R.string.lesson28_header, R.layout.lesson28a),
        LESSON2B(R.string.lesson28_header, R.layout.lesson28b),
        LESSON2C(R.string.lesson28_header, R.layout.lesson28c),
        LESSON2E(R.string.lesson28_header, R.layout.lesson_done);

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
     * This inner adapter keeps no page list of its own. It reads the count, layouts and titles
     * from CustomPagerEnum.values().
     */
    public class CustomPagerAdapter extends PagerAdapter {

        /**
         * Used both to get a LayoutInflater and to resolve title strings; onCreate passes the
         * activity itself.
         */
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // ViewPager asks only for positions below getCount(), so the index stays in range. For
            // example, position 2 gives LESSON2C and the lesson28c layout.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // With attachToRoot set to false, inflate returns the page's own root instead of the
            // container, and the next line attaches it once.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // The page view is returned as its own key, which is why isViewFromObject can compare
            // the two by identity.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The object passed in is the view that instantiateItem returned, so detaching it is
            // all the cleanup a page needs.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // values() builds a new array on each call; with four constants this returns 4.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // The title is resolved through the activity's resources, so it follows the device
            // locale.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

}
