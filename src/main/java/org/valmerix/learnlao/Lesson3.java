/*
 * Shows one lesson as a set of swipeable pages and plays a recorded clip when a tappable text view
 * on a page is touched. onCreate gives the ViewPager a CustomPagerAdapter, which turns each
 * CustomPagerEnum constant, in declaration order, into one page by inflating that constant's
 * layout. playSound and onDestroy share the single mp field: each tap frees the previous player
 * before it creates a new one, and onDestroy frees the last one. The options menu and
 * goLessonsList only start other activities.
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
 * Apart from the mp player, the activity keeps no state of its own, so pages and menus need no
 * saving or restoring here.
 */
public class Lesson3 extends AppCompatActivity {

    /**
     * Holds the one player that is alive at any time, or null before the first tap. playSound
     * replaces it, and onDestroy releases it.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookup below finds no pager.
        setContentView(R.layout.activity_lesson3);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The activity itself serves as the adapter's Context, which is used both to inflate page
        // layouts and to look up page titles.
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
        // Freeing the old player first means at most one clip plays at a time, so a new tap cuts
        // off whatever is still sounding. The public void method with a single View parameter is
        // the shape a layout onClick attribute needs, so renaming this method or changing its
        // parameters would break any such binding.
        if(mp!=null){
            mp.reset();
            mp.release();
        }

        // The tapped view must be a TextView or this cast throws ClassCastException. Only its id
        // is read, so the text it shows has no effect on which clip plays.
        TextView clickedButton = (TextView) v;

        // Each case maps a view id to the raw resource of the same name; for example, tapping
        // con3_2_3 loads R.raw.con3_2_3. MediaPlayer.create returns a player that is already
        // prepared, so start can follow at once. An id with no case creates and starts nothing.
        // Adding a clip takes both a view with a new id and a matching case here.
        switch(clickedButton.getId()) {
            case R.id.con3_1_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_1_1);
                mp.start();
                break;
            case R.id.con3_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_1_2);
                mp.start();
                break;
            case R.id.con3_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_1_3);
                mp.start();
                break;
            case R.id.con3_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_1_4);
                mp.start();
                break;
            case R.id.con3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_1);
                mp.start();
                break;
            case R.id.con3_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_2_1);
                mp.start();
                break;
            case R.id.con3_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_2_2);
                mp.start();
                break;
            case R.id.con3_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_2_3);
                mp.start();
                break;
            case R.id.con3_2_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_2_4);
                mp.start();
                break;
            case R.id.con3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_2);
                mp.start();
                break;
            case R.id.con3_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_3_1);
                mp.start();
                break;
            case R.id.con3_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_3_2);
                mp.start();
                break;
            case R.id.con3_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_3_3);
                mp.start();
                break;
            case R.id.con3_3_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_3_4);
                mp.start();
                break;
            case R.id.con3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con3_3);
                mp.start();
                break;
            // The ids word3_1 through word3_25 follow the same id-to-resource pattern as the con3
            // cases above.
            case R.id.word3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_1);
                mp.start();
                break;
            case R.id.word3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_2);
                mp.start();
                break;
            case R.id.word3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_3);
                mp.start();
                break;
            case R.id.word3_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_4);
                mp.start();
                break;
            case R.id.word3_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_5);
                mp.start();
                break;
            case R.id.word3_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_6);
                mp.start();
                break;
            case R.id.word3_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_7);
                mp.start();
                break;
            case R.id.word3_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_8);
                mp.start();
                break;
            case R.id.word3_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_9);
                mp.start();
                break;
            case R.id.word3_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_10);
                mp.start();
                break;
            case R.id.word3_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_11);
                mp.start();
                break;
            case R.id.word3_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_12);
                mp.start();
                break;
            case R.id.word3_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_13);
                mp.start();
                break;
            case R.id.word3_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_14);
                mp.start();
                break;
            case R.id.word3_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_15);
                mp.start();
                break;
            case R.id.word3_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_16);
                mp.start();
                break;
            case R.id.word3_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_17);
                mp.start();
                break;
            case R.id.word3_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_18);
                mp.start();
                break;
            case R.id.word3_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_19);
                mp.start();
                break;
            case R.id.word3_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_20);
                mp.start();
                break;
            case R.id.word3_21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_21);
                mp.start();
                break;
            case R.id.word3_22:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_22);
                mp.start();
                break;
            case R.id.word3_23:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_23);
                mp.start();
                break;
            case R.id.word3_24:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_24);
                mp.start();
                break;
            case R.id.word3_25:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word3_25);
                mp.start();
                break;

        }
    }

    /**
     * Returning true is what lets the inflated menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here.
        boolean handled;
        // Each known item starts its activity on top of this one without finishing it, and reports
        // the click as consumed. Any other id goes to the superclass, and its result is returned.
        // Assigning handled in every branch, including default, satisfies Java's
        // definite-assignment rule for the return below.
        switch(item.getItemId()) {
            case R.id.action_lessons_list:
                Intent lessons = new Intent(this, LessonsList.class);
                startActivity(lessons);
                handled = true;
                break;
            case R.id.action_help:
                Intent help = new Intent(this, Help.class);
                startActivity(help);
                handled = true;
                break;
            case R.id.action_settings:
                Intent setting = new Intent(this, Settings.class);
                startActivity(setting);
                handled = true;
                break;
            case R.id.action_about:
                Intent about = new Intent(this, about.class);
                startActivity(about);
                handled = true;
                break;
            case R.id.action_home:
                Intent home = new Intent(this, MainActivity.class);
                startActivity(home);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    // menu button methods

    public void goLessonsList(View v){
        // Opens the same screen as the action_lessons_list menu item and leaves this lesson on the
        // back stack.
        Intent list3 = new Intent(this, LessonsList.class);
        startActivity(list3); }

    // page
    public enum CustomPagerEnum {

        /**
         * Declaration order is page order: the adapter's values()[position] maps position 0 to
         * LESSON2A and position 4 to LESSON2E, whose layout is lesson_done. All five constants
         * share one title string, so every page reports the same title. Adding a constant adds a
         * page with no other change.
         */
        LESSON2A(R.string.lesson3_header, R.layout.lesson3a),
        LESSON2B(R.string.lesson3_header, R.layout.lesson3b),
        LESSON2C(R.string.lesson3_header, R.layout.lesson3c),
        LESSON2D(R.string.lesson3_header, R.layout.lesson3d),
        LESSON2E(R.string.lesson3_header, R.layout.lesson_done);

        /**
         * Resource ids are set once by the constructor and are only read through the getters.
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
     * This inner, non-static adapter keeps no cache of its own. The pager calls instantiateItem
     * and destroyItem as pages enter and leave its range, and each call inflates a fresh view or
     * removes one.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // Position must lie between 0 and getCount() - 1. values() builds a new array on each
            // call, and an index out of that range would throw.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot is false, so inflate returns the page root itself rather than the
            // container; the next line then adds that root by hand.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // The view doubles as the page key, which is what lets isViewFromObject match by
            // identity and lets destroyItem cast the key back to a View.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Removes exactly the view that instantiateItem returned for this position.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Five constants give five pages, at positions 0 to 4.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the view itself as its
            // key.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Looks the string up through the context given to the constructor. With the current
            // constants this is lesson3_header for every position.
            return mContext.getString(customPagerEnum.getTitleResId());
        }
    }

}
