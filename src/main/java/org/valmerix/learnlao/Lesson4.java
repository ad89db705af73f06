/*
 * Runs lesson four as a set of swipeable pages and plays a recorded sound for each letter or word
 * the user taps. onCreate gives the ViewPager a CustomPagerAdapter, which builds one page per
 * CustomPagerEnum constant, in the order the constants are declared, by inflating that constant's
 * layout. Views in those layouts call playSound, which replaces the single shared MediaPlayer held
 * in mp with a new one for the tapped view's id. onDestroy frees whatever player is left over. The
 * options menu and goLessonsList open other screens of the app.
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
 * The only state kept between taps is mp, and at most one player is held in it at a time.
 */
public class Lesson4 extends AppCompatActivity {

    //Create a variable for MediaPlayer
    MediaPlayer mp = null;

    /**
     * setContentView must run before findViewById, because the ViewPager exists only once
     * activity_lesson4 has been inflated. The adapter is given this activity as the Context it
     * uses to inflate pages and look up titles.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson4);

        // Find the ViewPager and attach the PagerAdapter.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The pager asks the adapter for pages as it needs them through instantiateItem, so no
        // page views are built here.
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

    // Function that is triggered by the click event of buttons
    public void playSound(View v) {

        // Release the media player because we're going to instantiate a new one
        if (mp != null) {
            // The old player is reset and released even while its sound is still playing, so a new
            // tap cuts off the previous sound instead of playing over it.
            mp.reset();
            mp.release();
        }

        // Find the text view that was clicked
        TextView clickedButton = (TextView) v;

        // Get the id of the view that was clicked
        int id = clickedButton.getId();

        // Based on the view that was clicked instantiate a new media player for the corresponding sound
        switch (id) {
            // Each case maps a view id to the raw sound resource with the same name. For example,
            // tapping view con4_1_2 creates a player for raw con4_1_2 and starts it at once.
            // MediaPlayer.create returns a player that is already prepared, so start can follow
            // directly. An id that matches no case creates nothing and leaves mp unchanged.
            case R.id.con4_1_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con4_1_1);
                mp.start();
                break;
            case R.id.con4_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con4_1_2);
                mp.start();
                break;
            case R.id.con4_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con4_1_3);
                mp.start();
                break;
            case R.id.con4_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con4_1_4);
                mp.start();
                break;
            case R.id.con4_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con4_1);
                mp.start();
                break;
            case R.id.con4_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con4_2_1);
                mp.start();
                break;
            case R.id.con4_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con4_2_2);
                mp.start();
                break;
            case R.id.con4_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con4_2);
                mp.start();
                break;
            case R.id.con4_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con4_3_1);
                mp.start();
                break;
            case R.id.con4_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con4_3_2);
                mp.start();
                break;
            case R.id.con4_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con4_3_3);
                mp.start();
                break;
            case R.id.con4_3_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con4_3_4);
                mp.start();
                break;
            case R.id.con4_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con4_3);
                mp.start();
                break;
            // The word cases follow the same pattern from word4_1 to word4_26. A new word needs
            // three things: a view id in a page layout, a raw file with the matching name, and a
            // case here.
            case R.id.word4_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_1);
                mp.start();
                break;
            case R.id.word4_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_2);
                mp.start();
                break;
            case R.id.word4_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_3);
                mp.start();
                break;
            case R.id.word4_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_4);
                mp.start();
                break;
            case R.id.word4_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_5);
                mp.start();
                break;
            case R.id.word4_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_6);
                mp.start();
                break;
            case R.id.word4_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_7);
                mp.start();
                break;
            case R.id.word4_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_8);
                mp.start();
                break;
            case R.id.word4_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_9);
                mp.start();
                break;
            case R.id.word4_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_10);
                mp.start();
                break;
            case R.id.word4_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_11);
                mp.start();
                break;
            case R.id.word4_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_12);
                mp.start();
                break;
            case R.id.word4_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_13);
                mp.start();
                break;
            case R.id.word4_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_14);
                mp.start();
                break;
            case R.id.word4_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_15);
                mp.start();
                break;
            case R.id.word4_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_16);
                mp.start();
                break;
            case R.id.word4_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_17);
                mp.start();
                break;
            case R.id.word4_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_18);
                mp.start();
                break;
            case R.id.word4_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_19);
                mp.start();
                break;
            case R.id.word4_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_20);
                mp.start();
                break;
            case R.id.word4_21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_21);
                mp.start();
                break;
            case R.id.word4_22:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_22);
                mp.start();
                break;
            case R.id.word4_23:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_23);
                mp.start();
                break;
            case R.id.word4_24:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_24);
                mp.start();
                break;
            case R.id.word4_25:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_25);
                mp.start();
                break;
            case R.id.word4_26:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word4_26);
                mp.start();
                break;
        }
    }

    /**
     * Returning true lets the inflated menu_main items be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        boolean result;

        // Each of the five known item ids starts its target activity and returns true, so the
        // click counts as handled. This activity is not finished here, so it stays below the new
        // screen.
        switch (item.getItemId()) {
            case R.id.action_lessons_list:
                Intent intent1 = new Intent(this, LessonsList.class);
                startActivity(intent1);
                result = true;
                break;

            case R.id.action_help:
                Intent intent2 = new Intent(this, Help.class);
                startActivity(intent2);
                result = true;
                break;
            case R.id.action_settings:
                Intent intent3 = new Intent(this, Settings.class);
                startActivity(intent3);
                result = true;
                break;

            case R.id.action_about:
                Intent intent4 = new Intent(this, about.class);
                startActivity(intent4);
                result = true;
                break;

            case R.id.action_home:
                Intent intent5 = new Intent(this, MainActivity.class);
                startActivity(intent5);
                result = true;
                break;

            // Any other id goes to the superclass, and its result is passed back unchanged.
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * Constant order sets page order, because a constant's ordinal is its pager position. So
     * LESSON2A is page 0, and LESSON2E, which holds the lesson_done layout, is page 4. Each
     * constant pairs a title string with a page layout, and all five share lesson4_header.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson4_header, R.layout.lesson4a),
        LESSON2B(R.string.lesson4_header, R.layout.lesson4b),
        LESSON2C(R.string.lesson4_header, R.layout.lesson4c),
        LESSON2D(R.string.lesson4_header, R.layout.lesson4d),
        LESSON2E(R.string.lesson4_header, R.layout.lesson_done);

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
     * Serves pages straight from CustomPagerEnum. mContext is the activity that onCreate passes
     * in.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // position runs from 0 to getCount() - 1, which is one less than the number of
            // constants, so indexing values() stays in bounds.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot is false, so the inflater does not attach the layout. The next line
            // adds it explicitly. The returned layout is also the key that ViewPager later hands
            // to isViewFromObject and destroyItem.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The key here is the page view that instantiateItem returned, so casting it back to
            // View and removing it undoes exactly that addView.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Five constants give five pages, at positions 0 to 4.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough, because instantiateItem uses the view it added as its
            // own key.
            return view == object;  //here we are just checking if they are equal
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Every position gives the same text, since all constants point at lesson4_header.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Public with a single View parameter, which is the form a layout's onClick attribute needs.
     * It opens LessonsList and leaves this activity in place.
     */
    public void goLessonsList(View view) {
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }
}
