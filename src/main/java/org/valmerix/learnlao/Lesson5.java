/*
 * Presents lesson five as swipeable pages, with tappable letters and words that each play a
 * recorded sound. The ViewPager set up in onCreate gets its pages from CustomPagerAdapter, which
 * inflates the layout of each CustomPagerEnum constant in declaration order. Taps in those layouts
 * reach playSound, which drops the previous MediaPlayer in mp and starts a new one chosen by the
 * view id. onDestroy releases the last player. The menu handlers and goLessonsList move to other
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

/**
 * mp is the one piece of state shared by playSound and onDestroy, and it holds at most one player.
 */
public class Lesson5 extends AppCompatActivity {

    //Create a variable for MediaPlayer
    MediaPlayer mp = null;

    /**
     * The layout has to be set before the ViewPager can be found. The activity itself is passed to
     * the adapter as the Context for inflating pages and resolving titles.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson5);

        // Find the ViewPager and attach the PagerAdapter.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Page views are built on demand by the pager through instantiateItem, not here.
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
            // The previous player is reset and released even while it is still playing, so each
            // tap stops the earlier sound rather than layering a second one on top of it.
            mp.reset();
            mp.release();
        }

        // Find the text view that was clicked
        TextView clickedButton = (TextView) v;

        // Get the id of the view that was clicked
        int id = clickedButton.getId();

        // Based on the view that was clicked instantiate a new media player for the corresponding sound
        switch (id) {
            // The view id selects the raw resource with the same name. For example, the view
            // con5_2_3 gives raw con5_2_3, which is created already prepared and started
            // immediately. An id that no case matches leaves mp as it was.
            case R.id.con5_1_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con5_1_1);
                mp.start();
                break;
            case R.id.con5_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con5_1_2);
                mp.start();
                break;
            case R.id.con5_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con5_1_3);
                mp.start();
                break;
            case R.id.con5_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con5_1_4);
                mp.start();
                break;
            case R.id.con5_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con5_1);
                mp.start();
                break;
            case R.id.con5_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con5_2_1);
                mp.start();
                break;
            case R.id.con5_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con5_2_2);
                mp.start();
                break;
            case R.id.con5_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con5_2_3);
                mp.start();
                break;
            case R.id.con5_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con5_2);
                mp.start();
                break;
            case R.id.con5_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con5_3_1);
                mp.start();
                break;
            case R.id.con5_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con5_3_2);
                mp.start();
                break;
            case R.id.con5_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con5_3_3);
                mp.start();
                break;
            case R.id.con5_3_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con5_3_4);
                mp.start();
                break;
            case R.id.con5_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con5_3);
                mp.start();
                break;
            // The word cases run from word5_1 to word5_16. Adding a word means a view id, a raw
            // file with the same name and one more case.
            case R.id.word5_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_1);
                mp.start();
                break;
            case R.id.word5_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_2);
                mp.start();
                break;
            case R.id.word5_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_3);
                mp.start();
                break;
            case R.id.word5_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_4);
                mp.start();
                break;
            case R.id.word5_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_5);
                mp.start();
                break;
            case R.id.word5_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_6);
                mp.start();
                break;
            case R.id.word5_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_7);
                mp.start();
                break;
            case R.id.word5_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_8);
                mp.start();
                break;
            case R.id.word5_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_9);
                mp.start();
                break;
            case R.id.word5_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_10);
                mp.start();
                break;
            case R.id.word5_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_11);
                mp.start();
                break;
            case R.id.word5_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_12);
                mp.start();
                break;
            case R.id.word5_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_13);
                mp.start();
                break;
            case R.id.word5_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_14);
                mp.start();
                break;
            case R.id.word5_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_15);
                mp.start();
                break;
            case R.id.word5_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word5_16);
                mp.start();
                break;
        }
    }

    /**
     * The true result allows the menu_main items to appear.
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

        // The five listed ids each open their activity and return true to mark the click as
        // consumed. This screen is not finished, so it remains beneath the new one.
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

            // Unlisted ids are left to the superclass, whose answer is returned as is.
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * Declaration order is page order: LESSON2A is position 0 and LESSON2E, with the lesson_done
     * layout, is position 3. There are four constants and no LESSON2D. All four titles use
     * lesson5_header.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson5_header, R.layout.lesson5a),
        LESSON2B(R.string.lesson5_header, R.layout.lesson5b),
        LESSON2C(R.string.lesson5_header, R.layout.lesson5c),
        LESSON2E(R.string.lesson5_header, R.layout.lesson_done);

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
     * Builds pages directly from CustomPagerEnum, using the activity stored in mContext.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // The pager only asks for positions below getCount(), which is the constant count, so
            // the values() lookup stays in range.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // The layout is inflated without attaching it, then added explicitly below. The layout
            // itself is returned as the page key that isViewFromObject and destroyItem receive.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The key is the view that instantiateItem added, so removing it reverses that step.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Four constants give four pages, at positions 0 to 3.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Comparing by identity works because each page's key is its own view.
            return view == object;  //here we are just checking if they are equal
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Each page gets the same title, because every constant refers to lesson5_header.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Has the single View parameter an onClick attribute in a layout requires. It opens
     * LessonsList without finishing this activity.
     */
    public void goLessonsList(View view) {
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }
}
