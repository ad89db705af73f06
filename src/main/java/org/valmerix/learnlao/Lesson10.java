/*
 * Runs lesson ten as a swipeable screen. onCreate attaches a CustomPagerAdapter to the layout's
 * ViewPager, and that adapter builds one page per CustomPagerEnum constant, in declaration order.
 * playSound turns the id of the view it receives into a raw audio clip and plays it through the
 * single player kept in mp. Each call disposes of the previous player before creating the next,
 * and onDestroy disposes of the last. Menu items and goLessonsList launch other screens of the
 * app.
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

public class Lesson10 extends AppCompatActivity {

    /**
     * Holds the only live player between taps. playSound replaces it on each matching tap, and
     * onDestroy frees it when the screen ends.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_lesson10 has to provide a ViewPager with id viewpager, because a missing one
        // makes findViewById return null and setAdapter throw.
        setContentView(R.layout.activity_lesson10);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Passing this activity as the context lets the adapter inflate pages and resolve their
        // title strings.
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

    public void playSound(View v) {
        // The player from the last tap is reset and released first, so a new tap silences any clip
        // still playing. The released object is dead after this, so each case below stores a newly
        // created player in mp.
        if (mp != null) {
            mp.reset();
            mp.release();
        }

        // Only TextView instances or subclasses such as Button can be passed; any other view fails
        // this cast with ClassCastException.
        TextView clickedButton = (TextView) v;

        // In this lesson, every case plays the raw resource whose name equals the view id. For
        // example, word10_7 plays raw/word10_7, and con10_2 plays raw/con10_2. Ids not listed fall
        // through and leave the screen silent.
        switch (clickedButton.getId()) {
            case R.id.con10_1_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con10_1_1);
                mp.start();
                break;
            case R.id.con10_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con10_1_2);
                mp.start();
                break;
            case R.id.con10_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con10_1_3);
                mp.start();
                break;
            case R.id.con10_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con10_1_4);
                mp.start();
                break;
            case R.id.con10_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con10_1);
                mp.start();
                break;
            case R.id.con10_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con10_2_1);
                mp.start();
                break;
            case R.id.con10_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con10_2_2);
                mp.start();
                break;
            case R.id.con10_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con10_2_3);
                mp.start();
                break;
            // The con10_2 group stops at three entries, while the con10_1 and con10_3 groups have
            // four.
            case R.id.con10_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con10_2);
                mp.start();
                break;
            case R.id.con10_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con10_3_1);
                mp.start();
                break;
            case R.id.con10_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con10_3_2);
                mp.start();
                break;
            case R.id.con10_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con10_3_3);
                mp.start();
                break;
            case R.id.con10_3_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con10_3_4);
                mp.start();
                break;
            case R.id.con10_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con10_3);
                mp.start();
                break;
            // The word10 cases run from word10_1 to word10_23 without gaps.
            case R.id.word10_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_1);
                mp.start();
                break;
            case R.id.word10_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_2);
                mp.start();
                break;
            case R.id.word10_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_3);
                mp.start();
                break;
            case R.id.word10_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_4);
                mp.start();
                break;
            case R.id.word10_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_5);
                mp.start();
                break;
            case R.id.word10_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_6);
                mp.start();
                break;
            case R.id.word10_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_7);
                mp.start();
                break;
            case R.id.word10_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_8);
                mp.start();
                break;
            case R.id.word10_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_9);
                mp.start();
                break;
            case R.id.word10_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_10);
                mp.start();
                break;
            case R.id.word10_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_11);
                mp.start();
                break;
            case R.id.word10_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_12);
                mp.start();
                break;
            case R.id.word10_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_13);
                mp.start();
                break;
            case R.id.word10_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_14);
                mp.start();
                break;
            case R.id.word10_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_15);
                mp.start();
                break;
            case R.id.word10_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_16);
                mp.start();
                break;
            case R.id.word10_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_17);
                mp.start();
                break;
            case R.id.word10_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_18);
                mp.start();
                break;
            case R.id.word10_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_19);
                mp.start();
                break;
            case R.id.word10_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_20);
                mp.start();
                break;
            case R.id.word10_21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_21);
                mp.start();
                break;
            case R.id.word10_22:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_22);
                mp.start();
                break;
            case R.id.word10_23:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word10_23);
                mp.start();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The menu is displayed only because this returns true.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean ret = true;

        // Known items start their screens through explicit intents while this activity stays
        // unfinished, and ret remains true for them. An unknown id uses whatever the superclass
        // returns.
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
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    /**
     * Does the same as the action_lessons_list menu entry: it starts LessonsList with an explicit
     * intent.
     */
    public void goLessonsList(View view) {
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }

    /**
     * Builds the pages for this lesson from CustomPagerEnum. Each page view doubles as its own
     * key, which instantiateItem returns, isViewFromObject matches and destroyItem removes.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        /**
         * Set once from the constructor to the activity. It serves both the layout inflater and
         * the getString calls.
         */
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {

            // Positions stay between 0 and getCount() minus 1, so the array index is in range.
            // Position 1, for example, selects LESSON2B and inflates lesson10b.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot is false so that inflate returns the page root itself. The explicit
            // addView then places it in the pager.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The object received is the page view produced by instantiateItem, so the cast and
            // removal are direct.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Four constants mean four pages.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity equality works because each page's key is its own view.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // All constants share lesson10_header, so each page gets the same title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Constant order fixes page order. Positions 0 to 2 show lesson10a to lesson10c, and position
     * 3 shows the lesson_done page shared with other lessons.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson10_header, R.layout.lesson10a),
        LESSON2B(R.string.lesson10_header, R.layout.lesson10b),
        LESSON2C(R.string.lesson10_header, R.layout.lesson10c),
        LESSON2E(R.string.lesson10_header, R.layout.lesson_done);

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
