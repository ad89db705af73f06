/*
 * Runs one lesson screen: a swipeable pager of four pages, with taps on the text views inside
 * those pages playing audio clips. onCreate connects the ViewPager to CustomPagerAdapter, which
 * inflates one layout per CustomPagerEnum constant in declaration order. playSound and onDestroy
 * share the single field mp, so one clip plays at a time and each new tap frees the player from
 * the previous tap. The options menu and goLessonsList only open other activities; they never
 * touch the player or the pager.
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

public class Lesson11 extends AppCompatActivity {

    /**
     * Player from the most recent tap, or null before the first tap; playSound replaces it on
     * every call and onDestroy releases whatever is left.
     */
    MediaPlayer mp=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson11);

        // The pager comes from activity_lesson11, and the adapter gets this activity as the
        // Context it uses to inflate pages and read title strings.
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
     * Takes the tapped view, casts it to TextView, frees the previous player, then picks a clip
     * whose raw resource name matches the view id (tapping word11_3 loads R.raw.word11_3) and
     * starts it at once.
     */
    public void playSound(View v) {

        if(mp!=null) {
            // reset before release stops a clip that is still playing, so a new tap cuts off the
            // previous sound instead of overlapping it.
            mp.reset();
            mp.release();
        }
        // Get textview
        TextView button = (TextView) v;
        // An id matching no case leaves mp untouched after the release above, and nothing new
        // plays.
        switch (button.getId())
        {
            case R.id.con11_1_1:
                // MediaPlayer.create returns an already prepared player, which is why start can
                // follow directly with no prepare call.
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_1_1);
                mp.start();
                break;
            case R.id.con11_1_2:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_1_2);
                mp.start();
                break;
            case R.id.con11_1_3:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_1_3);
                mp.start();
                break;
            case R.id.con11_1_4:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_1_4);
                mp.start();
                break;
            // The ids con11_1_1 to con11_1_4 are followed by con11_1 itself; groups 2 and 3 repeat
            // this pattern with their own clips.
            case R.id.con11_1:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_1);
                mp.start();
                break;
            case R.id.con11_2_1:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_2_1);
                mp.start();
                break;
            case R.id.con11_2_2:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_2_2);
                mp.start();
                break;
            case R.id.con11_2_3:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_2_3);
                mp.start();
                break;
            case R.id.con11_2_4:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_2_4);
                mp.start();
                break;
            case R.id.con11_2:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_2);
                mp.start();
                break;
            case R.id.con11_3_1:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_3_1);
                mp.start();
                break;
            case R.id.con11_3_2:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_3_2);
                mp.start();
                break;
            case R.id.con11_3_3:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_3_3);
                mp.start();
                break;
            case R.id.con11_3_4:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_3_4);
                mp.start();
                break;
            case R.id.con11_3:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con11_3);
                mp.start();
                break;
            // The word11_1 to word11_24 cases map each word view to the raw clip with the same
            // name, 24 in all.
            case R.id.word11_1:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_1);
                mp.start();
                break;
            case R.id.word11_2:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_2);
                mp.start();
                break;
            case R.id.word11_3:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_3);
                mp.start();
                break;
            case R.id.word11_4:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_4);
                mp.start();
                break;
            case R.id.word11_5:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_5);
                mp.start();
                break;
            case R.id.word11_6:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_6);
                mp.start();
                break;
            case R.id.word11_7:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_7);
                mp.start();
                break;
            case R.id.word11_8:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_8);
                mp.start();
                break;
            case R.id.word11_9:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_9);
                mp.start();
                break;
            case R.id.word11_10:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_10);
                mp.start();
                break;
            case R.id.word11_11:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_11);
                mp.start();
                break;
            case R.id.word11_12:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_12);
                mp.start();
                break;
            case R.id.word11_13:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_13);
                mp.start();
                break;
            case R.id.word11_14:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_14);
                mp.start();
                break;
            case R.id.word11_15:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_15);
                mp.start();
                break;
            case R.id.word11_16:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_16);
                mp.start();
                break;
            case R.id.word11_17:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_17);
                mp.start();
                break;
            case R.id.word11_18:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_18);
                mp.start();
                break;
            case R.id.word11_19:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_19);
                mp.start();
                break;
            case R.id.word11_20:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_20);
                mp.start();
                break;
            case R.id.word11_21:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_21);
                mp.start();
                break;
            case R.id.word11_22:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_22);
                mp.start();
                break;
            case R.id.word11_23:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_23);
                mp.start();
                break;
            case R.id.word11_24:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word11_24);
                mp.start();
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
        // Starts true so every item handled below reports the selection as consumed.
        boolean ret=true;
        switch (item.getItemId())
        {
            case R.id.action_lessons_list:
                // Each branch stacks a new activity on top and never finishes this one, so Back
                // returns to this lesson.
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
                // Unhandled items, such as ones added by the superclass, get the superclass result
                // instead of true.
                ret=super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    /**
     * Button handler that opens the same LessonsList screen as the menu's lessons-list item.
     */
    public void goLessonsList(View view)
    {
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }

    /**
     * Pager adapter whose pages are the CustomPagerEnum constants: position n shows constant n's
     * layout and title.
     */
    public class CustomPagerAdapter extends PagerAdapter {
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // The position indexes values() directly, so the order the constants are declared in
            // is the page order, and getCount keeps it in range.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot is false so inflate returns the page layout itself rather than the
            // container, and the page is added to the container on the next line.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // The returned layout serves as the page key that the pager later passes to
            // isViewFromObject and destroyItem.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The key is the page view, so removing it from the container is all the cleanup a
            // page needs.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Four constants, so four pages, numbered 0 to 3.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity holds because instantiateItem returns the page view as its own key.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Every constant uses lesson11_header, so each page shows the same title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Lists each pager page as a title string resource and a layout resource.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson11_header, R.layout.lesson11a),
        LESSON2B(R.string.lesson11_header, R.layout.lesson11b),
        LESSON2C(R.string.lesson11_header, R.layout.lesson11c),
        /**
         * The closing page uses the shared lesson_done layout rather than a lesson11 layout.
         */
        LESSON2E(R.string.lesson11_header, R.layout.lesson_done);
        private int mTitleResId;
        private int mLayoutResId;

        CustomPagerEnum(int titleResId, int layoutResId) {
            mTitleResId = titleResId;
            mLayoutResId = layoutResId;
        }

        public int getTitleResId() {
            return mTitleResId;
        }

        public int getLayoutResId(){ return  mLayoutResId;}
    }
}
