/*
 * Shows lesson 22 as four swipeable pages and plays a recorded clip for each tapped word or
 * phrase. onCreate loads the activity layout and gives its ViewPager a CustomPagerAdapter, which
 * builds one page per CustomPagerEnum constant in declaration order. playSound, a click handler
 * taking a View, maps the view's id to the raw audio resource of the same name and keeps the
 * resulting player in mp, which onDestroy also reads. The options menu and goLessonsList open
 * other screens of the app.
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

public class Lesson22 extends AppCompatActivity {

    /**
     * Holds the player started by the latest playSound call and is null until the first tap. Each
     * tap releases the previous player before replacing it, so at most one player is in use at a
     * time.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson22);
        // The activity_lesson22 layout must contain a ViewPager with id viewpager; findViewById
        // returns null otherwise, and setAdapter would then throw a NullPointerException.
        ViewPager mViewPager = (ViewPager) findViewById(R.id.viewpager);
        // The activity itself serves as the adapter's Context, which is used both to inflate each
        // page and to look up page titles.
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
     * Builds the pages from CustomPagerEnum. Each page's root view also serves as the key that
     * ViewPager tracks, which is why isViewFromObject can compare by identity.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // position indexes the enum in declaration order, so 0 is LESSON2A and 3 is LESSON2E.
            // getCount bounds position, so the array index stays within 0..3.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // With attachToRoot false, inflate returns the page root, which is then added by hand
            // and returned. The cast requires each page layout's root to be a ViewGroup.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);

            // This view is the key that ViewPager later passes to isViewFromObject and
            // destroyItem.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Called when a page leaves the pager's retained range. The object is the view added
            // in instantiateItem, so removing it undoes that add.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // The four constants give four pages, so adding a constant adds a page with no other
            // change to the adapter.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity holds because instantiateItem returns the very view it added.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // All four constants use lesson22_header, so every page reports the same title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Each constant pairs a title string resource with a page layout resource. Declaration order
     * is page order, and the last page uses the lesson_done layout, which Lesson23 also uses.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson22_header, R.layout.lesson22a),
        LESSON2B(R.string.lesson22_header, R.layout.lesson22b),
        LESSON2C(R.string.lesson22_header, R.layout.lesson22c),
        LESSON2E(R.string.lesson22_header, R.layout.lesson_done);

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
     * A public method taking one View is the shape Android needs for a handler named in a layout's
     * onClick attribute. For example, tapping the view with id word22_5 releases any earlier
     * player, then creates and starts one for raw word22_5.
     */
    public void playSound(View view) {
        //add this check, so when you start a sound while it's already playing it doesnt overlap
        if(mp!=null)
        {
            //if there was any sound playing, make sure to release that resource
            mp.reset();
            mp.release();
        }
        // The tapped view must be a TextView, or this cast throws ClassCastException. Only its id
        // is read afterwards.
        TextView caller =(TextView) view;
        // There are 35 cases: 13 con22 ids and word22_1 through word22_22. Each pairs an id with
        // the raw resource of the same name, so adding a clip needs the view id, the raw file and
        // a matching case. An id with no case starts nothing.
        switch(caller.getId()) {
            case R.id.con22_1_1:
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow at once. getBaseContext supplies the Context used to open the raw
                // resource.
                mp = MediaPlayer.create(getBaseContext(), R.raw.con22_1_1);
                mp.start();
                break;
            case R.id.con22_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con22_1_2);
                mp.start();
                break;
            case R.id.con22_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con22_1);
                mp.start();
                break;
            case R.id.con22_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con22_2_1);
                mp.start();
                break;
            case R.id.con22_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con22_2_2);
                mp.start();
                break;
            case R.id.con22_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con22_2_3);
                mp.start();
                break;
            case R.id.con22_2_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con22_2_4);
                mp.start();
                break;
            case R.id.con22_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con22_2);
                mp.start();
                break;
            case R.id.con22_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con22_3_1);
                mp.start();
                break;
            case R.id.con22_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con22_3_2);
                mp.start();
                break;
            case R.id.con22_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con22_3_3);
                mp.start();
                break;
            case R.id.con22_3_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con22_3_4);
                mp.start();
                break;
            case R.id.con22_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con22_3);
                mp.start();
                break;
            case R.id.word22_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_1);
                mp.start();
                break;
            case R.id.word22_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_2);
                mp.start();
                break;
            case R.id.word22_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_3);
                mp.start();
                break;
            case R.id.word22_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_4);
                mp.start();
                break;
            case R.id.word22_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_5);
                mp.start();
                break;
            case R.id.word22_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_6);
                mp.start();
                break;
            case R.id.word22_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_7);
                mp.start();
                break;
            case R.id.word22_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_8);
                mp.start();
                break;
            case R.id.word22_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_9);
                mp.start();
                break;
            case R.id.word22_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_10);
                mp.start();
                break;
            case R.id.word22_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_11);
                mp.start();
                break;
            case R.id.word22_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_12);
                mp.start();
                break;
            case R.id.word22_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_13);
                mp.start();
                break;
            case R.id.word22_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_14);
                mp.start();
                break;
            case R.id.word22_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_15);
                mp.start();
                break;
            case R.id.word22_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_16);
                mp.start();
                break;
            case R.id.word22_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_17);
                mp.start();
                break;
            case R.id.word22_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_18);
                mp.start();
                break;
            case R.id.word22_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_19);
                mp.start();
                break;
            case R.id.word22_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_20);
                mp.start();
                break;
            case R.id.word22_21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_21);
                mp.start();
                break;
            case R.id.word22_22:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word22_22);
                mp.start();
                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the items from menu_main appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        switch (item.getItemId()) {
            // Each handled item opens its screen without finishing this activity and returns true
            // to mark the selection as consumed. Any other id goes to the superclass.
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
     * Does the same as the action_lessons_list menu item. It takes a View so that a layout can
     * name it as a click handler.
     */
    public void goLessonsList(View view) {
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }
}
