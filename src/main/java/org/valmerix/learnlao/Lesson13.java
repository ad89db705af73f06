/*
 * Shows lesson 13 as four swipeable pages and plays a recorded clip when a text view on them is
 * tapped. onCreate gives a ViewPager a CustomPagerAdapter, which inflates one layout per
 * CustomPagerEnum constant in declaration order. playSound takes the tapped view, releases
 * whatever player the shared field mp holds, and then creates and starts a new MediaPlayer for the
 * raw resource with the same name as the view's id. A new tap therefore cuts off the previous
 * clip, and onDestroy releases whichever player is left. The options menu and goLessonsList only
 * start other activities of the app.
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

public class Lesson13 extends AppCompatActivity {

    /**
     * The single player shared by playSound and onDestroy. It is null until the first tap. After
     * playSound releases it, the field keeps pointing at the released object until a case assigns
     * a new one.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson13);

        // The cast assumes activity_lesson13 declares a ViewPager with the id viewpager. The
        // adapter gets this activity as its Context, so the pages are inflated with the activity's
        // own context.
        ViewPager viewPager = (ViewPager)findViewById(R.id.viewpager);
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
     * The public void method(View) signature is the form Android requires for a handler named by
     * android:onClick in a layout. The view must be a TextView or the cast below throws
     * ClassCastException, even though only its id is read.
     */
    public void playSound(View v) {
        // Reset and release come before any new player is made. This way a second tap stops the
        // first clip instead of playing over it, and the old player's native resources are freed
        // first.
        if (mp != null) {
            mp.reset();
            mp.release();
        }

        final TextView clickedButton = (TextView) v;
        // Each case maps a view id to the raw resource of the same name. For example, tapping
        // R.id.word13_5 creates and starts a player for R.raw.word13_5. Adding a tappable word
        // means adding a view id in a layout and a matching case here.
        switch (clickedButton.getId()) {
            case R.id.con13_1_1:
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow directly with no prepare call.
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_1_1);
                mp.start();
                break;

            case R.id.con13_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_1_2);
                mp.start();
                break;

            case R.id.con13_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_1_3);
                mp.start();
                break;

            case R.id.con13_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_1_4);
                mp.start();
                break;

            // The id con13_1 comes after its four parts con13_1_1 to con13_1_4. The con13_2 and
            // con13_3 groups repeat this pattern of four numbered ids followed by the group id.
            case R.id.con13_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_1);
                mp.start();
                break;

            case R.id.con13_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_2_1);
                mp.start();
                break;

            case R.id.con13_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_2_2);
                mp.start();
                break;

            case R.id.con13_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_2_3);
                mp.start();
                break;

            case R.id.con13_2_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_2_4);
                mp.start();
                break;

            case R.id.con13_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_2);
                mp.start();
                break;

            case R.id.con13_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_3_1);
                mp.start();
                break;

            case R.id.con13_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_3_2);
                mp.start();
                break;

            case R.id.con13_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_3_3);
                mp.start();
                break;

            case R.id.con13_3_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_3_4);
                mp.start();
                break;

            case R.id.con13_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con13_3);
                mp.start();
                break;

            // word13_1 through word13_31 are 31 ids, each handled exactly like the con13 cases.
            case R.id.word13_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_1);
                mp.start();
                break;

            case R.id.word13_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_2);
                mp.start();
                break;

            case R.id.word13_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_3);
                mp.start();
                break;

            case R.id.word13_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_4);
                mp.start();
                break;

            case R.id.word13_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_5);
                mp.start();
                break;

            case R.id.word13_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_6);
                mp.start();
                break;

            case R.id.word13_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_7);
                mp.start();
                break;

            case R.id.word13_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_8);
                mp.start();
                break;

            case R.id.word13_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_9);
                mp.start();
                break;

            case R.id.word13_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_10);
                mp.start();
                break;

            case R.id.word13_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_11);
                mp.start();
                break;

            case R.id.word13_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_12);
                mp.start();
                break;

            case R.id.word13_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_13);
                mp.start();
                break;

            case R.id.word13_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_14);
                mp.start();
                break;

            case R.id.word13_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_15);
                mp.start();
                break;

            case R.id.word13_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_16);
                mp.start();
                break;

            case R.id.word13_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_17);
                mp.start();
                break;

            case R.id.word13_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_18);
                mp.start();
                break;

            case R.id.word13_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_19);
                mp.start();
                break;

            case R.id.word13_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_20);
                mp.start();
                break;

            case R.id.word13_21:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_21);
                mp.start();
                break;

            case R.id.word13_22:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_22);
                mp.start();
                break;

            case R.id.word13_23:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_23);
                mp.start();
                break;

            case R.id.word13_24:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_24);
                mp.start();
                break;

            case R.id.word13_25:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_25);
                mp.start();
                break;

            case R.id.word13_26:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_26);
                mp.start();
                break;

            case R.id.word13_27:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_27);
                mp.start();
                break;

            case R.id.word13_28:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_28);
                mp.start();
                break;

            case R.id.word13_29:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_29);
                mp.start();
                break;

            case R.id.word13_30:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_30);
                mp.start();
                break;

            case R.id.word13_31:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word13_31);
                mp.start();
                break;
            // An id not listed plays nothing, and mp still holds the player released above.
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu_main items appear. Lesson14 inflates the same menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true so each of the five listed items reports that it was consumed. Only ids
        // outside the list take the result of super, which lets the base class decide.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_lessons_list:
                // Each case starts another activity on top of this one without finishing it, so
                // Back returns to this lesson.
                startActivity(new Intent(Lesson13.this, LessonsList.class));
                break;
            case R.id.action_help:
                startActivity(new Intent(Lesson13.this, Help.class));
                break;
            case R.id.action_settings:
                startActivity(new Intent(Lesson13.this, Settings.class));
                break;
            case R.id.action_about:
                startActivity(new Intent(Lesson13.this, about.class));
                break;
            case R.id.action_home:
                startActivity(new Intent(Lesson13.this, MainActivity.class));
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    /** Opens the lessons list */
    public void goLessonsList(View view) {
        // Goes to the same target as the action_lessons_list menu item. The View argument is
        // unused and only fits the click-handler signature.
        Intent goLessonsList = new Intent(Lesson13.this, LessonsList.class);
        startActivity(goLessonsList);
    }

    /**
     * A non-static inner class, so each adapter also holds a reference to the enclosing Lesson13.
     * Each page is keyed by its own root view: instantiateItem returns it, isViewFromObject
     * compares by identity, and destroyItem removes it. These three methods must therefore change
     * together.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // position indexes the enum in declaration order, from 0 to getCount() - 1. Position 0
            // gives LESSON2A and layout lesson13a, and position 3 gives LESSON2E and lesson_done.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot is false, so inflate returns the page root itself, which is then added
            // to the pager once by hand. Passing collection still lets the root take its layout
            // params from the pager.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // view is the root returned by instantiateItem for this position.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // There are four constants, so there are four pages. Adding a constant adds a page
            // with no other change.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Every constant uses lesson13_header, so all pages show the same title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * The ordinal of each constant is its ViewPager position, so reordering the constants reorders
     * the pages.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson13_header, R.layout.lesson13a),
        LESSON2B(R.string.lesson13_header, R.layout.lesson13b),
        LESSON2C(R.string.lesson13_header, R.layout.lesson13c),
        LESSON2E(R.string.lesson13_header, R.layout.lesson_done);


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
