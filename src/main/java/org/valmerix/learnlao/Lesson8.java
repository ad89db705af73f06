/*
 * Shows one lesson as four swipeable pages in a ViewPager, and plays a short raw audio clip when a
 * tapped view's id matches a case in playSound. CustomPagerEnum lists the pages, and its
 * declaration order sets the page order. CustomPagerAdapter inflates each page from that enum when
 * the pager asks for it. The field mp is shared by two methods: playSound swaps in a new player on
 * each tap, and onDestroy frees whatever player is left. The options menu and goLessonsList only
 * start other activities and leave this one on the back stack.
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

public class Lesson8 extends AppCompatActivity {

    /**
     * Only one player is kept at a time, because playSound releases the old one before assigning a
     * new one. The field holds the clip playing now or the last one played, or null before the
     * first tap.
     */
    MediaPlayer mp = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before findViewById, because the pager is looked up in the view tree this
        // layout creates. Without it the lookup returns null and setAdapter throws.
        setContentView(R.layout.activity_lesson8);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The activity itself is passed as the context; the adapter uses it to inflate pages and
        // to resolve page titles.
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
     * Its public void signature taking a View is the form a layout's android:onClick attribute
     * needs. Each tap first stops the previous clip, so two clips never overlap, then plays the
     * clip mapped to the tapped view's id.
     */
    public void playSound(View v) {
        if (mp != null) {
            // reset stops playback and returns the player to its idle state, then release frees
            // its native resources. This order silences a clip that is still sounding before the
            // new one starts.
            mp.reset();
            mp.release();
        }

        // Only getId is used, but the cast still requires v to be a TextView; any other view
        // throws ClassCastException before a sound plays.
        final TextView clickedButton = (TextView) v;
        // Each case maps a view id to the raw audio resource of the same name; for example, a tap
        // on con8_2_3 plays R.raw.con8_2_3. A new clickable entry needs both a matching raw file
        // and its own case here, or it falls through to default.
        switch (clickedButton.getId()) {
            case R.id.con8_1_1:
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow at once with no prepare call or listener.
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_1_1);
                mp.start();
                break;
            case R.id.con8_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_1_2);
                mp.start();
                break;
            case R.id.con8_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_1_3);
                mp.start();
                break;
            case R.id.con8_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_1_4);
                mp.start();
                break;
            case R.id.con8_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_1);
                mp.start();
                break;
            case R.id.con8_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_2_1);
                mp.start();
                break;
            case R.id.con8_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_2_2);
                mp.start();
                break;
            case R.id.con8_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_2_3);
                mp.start();
                break;
            case R.id.con8_2_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_2_4);
                mp.start();
                break;
            case R.id.con8_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_2);
                mp.start();
                break;
            case R.id.con8_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_3_1);
                mp.start();
                break;
            case R.id.con8_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_3_2);
                mp.start();
                break;
            case R.id.con8_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_3_3);
                mp.start();
                break;
            case R.id.con8_3_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_3_4);
                mp.start();
                break;
            case R.id.con8_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con8_3);
                mp.start();
                break;
            case R.id.word8_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_1);
                mp.start();
                break;
            case R.id.word8_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_2);
                mp.start();
                break;
            case R.id.word8_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_3);
                mp.start();
                break;
            case R.id.word8_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_4);
                mp.start();
                break;
            case R.id.word8_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_5);
                mp.start();
                break;
            case R.id.word8_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_6);
                mp.start();
                break;
            case R.id.word8_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_7);
                mp.start();
                break;
            case R.id.word8_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_8);
                mp.start();
                break;
            case R.id.word8_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_9);
                mp.start();
                break;
            case R.id.word8_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_10);
                mp.start();
                break;
            case R.id.word8_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_11);
                mp.start();
                break;
            case R.id.word8_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_12);
                mp.start();
                break;
            case R.id.word8_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_13);
                mp.start();
                break;
            case R.id.word8_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_14);
                mp.start();
                break;
            case R.id.word8_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_15);
                mp.start();
                break;
            case R.id.word8_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_16);
                mp.start();
                break;
            case R.id.word8_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_17);
                mp.start();
                break;
            case R.id.word8_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_18);
                mp.start();
                break;
            case R.id.word8_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_19);
                mp.start();
                break;
            case R.id.word8_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_20);
                mp.start();
                break;
            case R.id.word8_21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_21);
                mp.start();
                break;
            case R.id.word8_22:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_22);
                mp.start();
                break;
            case R.id.word8_23:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_23);
                mp.start();
                break;
            case R.id.word8_24:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_24);
                mp.start();
                break;
            case R.id.word8_25:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_25);
                mp.start();
                break;
            case R.id.word8_26:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_26);
                mp.start();
                break;
            case R.id.word8_27:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_27);
                mp.start();
                break;
            case R.id.word8_28:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_28);
                mp.start();
                break;
            case R.id.word8_29:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_29);
                mp.start();
                break;
            case R.id.word8_30:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_30);
                mp.start();
                break;
            case R.id.word8_31:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word8_31);
                mp.start();
                break;
            // An id with no case plays nothing. The old player was already released above, so such
            // a tap still silences any clip that was playing.
            default:
                break;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
// Handle action bar item clicks here.
        boolean retVal = true;
        // Each known item starts a new activity without finishing this one, so Back returns here.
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
                // Items not listed are handed to the superclass, and its answer becomes the return
                // value; the listed items report true as handled.
                retVal = super.onOptionsItemSelected(item);
        }

        return retVal;
    }

    /**
     * Opens the same screen as the action_lessons_list menu item. The View argument is unused; it
     * is there so the method fits android:onClick.
     */
    public void goLessonsList(View view) {
        Intent goLessonsList;
        goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }

    /**
     * Declaration order is page order, because the adapter indexes values() by pager position.
     * Reordering the constants reorders the pages, and adding one adds a page.
     */
    public enum CustomPagerEnum {

        /**
         * All four pages share one title string; only the layout differs.
         */
        LESSON2A(R.string.lesson8_header, R.layout.lesson8a),
        LESSON2B(R.string.lesson8_header, R.layout.lesson8b),
        LESSON2C(R.string.lesson8_header, R.layout.lesson8c),
        /**
         * The last page uses the shared lesson_done layout rather than one specific to this
         * lesson.
         */
        LESSON2E(R.string.lesson8_header, R.layout.lesson_done);

        /**
         * Both fields hold resource ids, not resolved values; they are resolved only when a page
         * is built or titled.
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
     * This is an inner, non-static class, so each instance keeps a reference to the enclosing
     * Lesson8.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // Position must lie between 0 and getCount() minus 1. The pager only asks for such
            // positions, and any other index would throw ArrayIndexOutOfBoundsException.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Passing the parent with attachToRoot set to false gives the page the parent's layout
            // parameters without adding it. With true, inflate would return the parent itself, and
            // the addView below would be handed the parent.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            // The page is attached here once and returned as its own key, which isViewFromObject
            // relies on.
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The key from instantiateItem is the page view itself, so it can be removed directly.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // The enum has four constants, so the pager has four pages.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity comparison is enough, because each page's key is the same object as its
            // view.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // The title is looked up through the context on every call, not cached.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }
}
