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

public class Lesson25 extends AppCompatActivity {
    /**
     * The only player this activity holds: null before any tap, afterwards the player for the most
     * recent sound. playSound swaps it out and onDestroy releases it.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson25);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The activity serves as the adapter's Context for inflating pages and reading title
        // strings.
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
     * Plays the sound for the tapped view. Any current player is reset and released first, then a
     * new one is created for the raw resource named like the view id and started. Since the old
     * player is always freed before the new one exists, sounds never overlap and only one player
     * is held at a time.
     */
    public void playSound(View v) {
        if (mp != null) {
            // Calling reset before release stops a sound still in progress, so a new tap
            // interrupts the previous sound.
            mp.reset();
            mp.release();
        }
        // The cast requires a TextView or subclass; another view type throws ClassCastException
        // here, once the old player has already been released.
        TextView clickedButton = (TextView) v;
        // Ids map one-to-one onto raw resources with the same name, e.g. con25_3_4 plays
        // R.raw.con25_3_4. This lesson has 14 consonant cases and 24 word cases; a new sound needs
        // both its resource and a case.
        switch (clickedButton.getId()) {
            case R.id.con25_1_1:
                // MediaPlayer.create hands back a prepared player, which is why start is called
                // straight away.
                mp = MediaPlayer.create(getBaseContext(), R.raw.con25_1_1);
                mp.start();
                break;
            case R.id.con25_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con25_1_2);
                mp.start();
                break;
            case R.id.con25_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con25_1_3);
                mp.start();
                break;
            case R.id.con25_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con25_1_4);
                mp.start();
                break;
            case R.id.con25_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con25_1);
                mp.start();
                break;
            case R.id.con25_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con25_2_1);
                mp.start();
                break;
            case R.id.con25_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con25_2_2);
                mp.start();
                break;
            case R.id.con25_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con25_2_3);
                mp.start();
                break;
            case R.id.con25_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con25_2);
                mp.start();
                break;
            case R.id.con25_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con25_3_1);
                mp.start();
                break;
            case R.id.con25_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con25_3_2);
                mp.start();
                break;
            case R.id.con25_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con25_3_3);
                mp.start();
                break;
            case R.id.con25_3_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con25_3_4);
                mp.start();
                break;
            case R.id.con25_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con25_3);
                mp.start();
                break;
            case R.id.word25_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_1);
                mp.start();
                break;
            case R.id.word25_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_2);
                mp.start();
                break;
            case R.id.word25_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_3);
                mp.start();
                break;
            case R.id.word25_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_4);
                mp.start();
                break;
            case R.id.word25_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_5);
                mp.start();
                break;
            case R.id.word25_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_6);
                mp.start();
                break;
            case R.id.word25_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_7);
                mp.start();
                break;
            case R.id.word25_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_8);
                mp.start();
                break;
            case R.id.word25_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_9);
                mp.start();
                break;
            case R.id.word25_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_10);
                mp.start();
                break;
            case R.id.word25_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_11);
                mp.start();
                break;
            case R.id.word25_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_12);
                mp.start();
                break;
            case R.id.word25_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_13);
                mp.start();
                break;
            case R.id.word25_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_14);
                mp.start();
                break;
            case R.id.word25_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_15);
                mp.start();
                break;
            case R.id.word25_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_16);
                mp.start();
                break;
            case R.id.word25_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_17);
                mp.start();
                break;
            case R.id.word25_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_18);
                mp.start();
                break;
            case R.id.word25_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_19);
                mp.start();
                break;
            case R.id.word25_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_20);
                mp.start();
                break;
            case R.id.word25_21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_21);
                mp.start();
                break;
            case R.id.word25_22:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_22);
                mp.start();
                break;
            case R.id.word25_23:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_23);
                mp.start();
                break;
            case R.id.word25_24:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word25_24);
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
        boolean consumed;
        // Each of the five menu ids starts its target activity and marks the item handled. This
        // activity is not finished, so Back returns to the lesson.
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
                // Any other id goes to the superclass, and its return value is passed through.
                consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    /**
     * Opens the lessons list from a View callback; the view parameter is not used.
     */
    public void goLessonsList(View view) {
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }

    /**
     * Supplies one page per CustomPagerEnum constant and uses the page View itself as the key
     * object the pager tracks.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // Positions run from 0 to getCount()-1, so values() is always indexed in range. For
            // instance, position 0 yields LESSON2A and the lesson25a layout.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot false makes inflate return the page, not the pager, while still using
            // the pager for layout params; addView then attaches it exactly once.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The key passed back is the view added in instantiateItem, so removing it undoes that
            // add.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Tied to the enum's size, so the page count changes only by editing the enum.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison suffices because the key and the page view are the same object.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Every constant uses lesson25_header, so all pages share one title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }
    }

    /**
     * Each constant pairs a title string with a page layout. The declaration order sets the order
     * of the pages, and the last page uses the shared lesson_done layout.
     */
    public enum CustomPagerEnum {
        LESSON2A(R.string.lesson25_header, R.layout.lesson25a),
        LESSON2B(R.string.lesson25_header, R.layout.lesson25b),
        LESSON2C(R.string.lesson25_header, R.layout.lesson25c),
        LESSON2E(R.string.lesson25_header, R.layout.lesson_done);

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
