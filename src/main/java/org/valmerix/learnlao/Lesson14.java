/*
 * Shows lesson 14 as four swipeable pages and plays a recorded clip when a text view on them is
 * tapped. A CustomPagerAdapter set in onCreate turns each CustomPagerEnum constant, in declaration
 * order, into one inflated page. Each call to playSound releases the MediaPlayer held in mp, then
 * creates and starts one for the raw resource named like the tapped view's id. onDestroy releases
 * the last player. Menu items and goLessonsList start other activities.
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

public class Lesson14 extends AppCompatActivity {

    /**
     * Holds the one player alive between taps, and starts as null. playSound replaces it on each
     * handled tap, and onDestroy frees it.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson14);

        // Expects activity_lesson14 to contain a ViewPager with the id viewpager. The activity
        // itself is passed as the Context the adapter inflates pages with.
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
     * Must be public, return void and take one View to serve as an android:onClick handler. Only a
     * TextView can be passed here, because the cast would otherwise throw ClassCastException.
     */
    public void playSound(View v) {
        // Freeing the old player before the switch means a tap always stops the clip that is
        // playing. Without this, clips could overlap and each player's native resources would
        // leak.
        if (mp != null) {
            mp.reset();
            mp.release();
        }

        final TextView clickedButton = (TextView) v;
        // The view id selects the raw resource of the same name. For example, R.id.con14_3_2 plays
        // R.raw.con14_3_2. A new tappable view needs its own case here.
        switch (clickedButton.getId()) {
            case R.id.con14_1_1:
                // create both loads and prepares the clip, so start may be called at once.
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_1_1);
                mp.start();
                break;

            case R.id.con14_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_1_2);
                mp.start();
                break;

            case R.id.con14_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_1_3);
                mp.start();
                break;

            case R.id.con14_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_1_4);
                mp.start();
                break;

            case R.id.con14_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_1);
                mp.start();
                break;

            case R.id.con14_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_2_1);
                mp.start();
                break;

            case R.id.con14_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_2_2);
                mp.start();
                break;

            case R.id.con14_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_2_3);
                mp.start();
                break;

            case R.id.con14_2_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_2_4);
                mp.start();
                break;

            // The con14_2 group has five parts, con14_2_1 to con14_2_5, where con14_1 and con14_3
            // each have four.
            case R.id.con14_2_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_2_5);
                mp.start();
                break;

            case R.id.con14_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_2);
                mp.start();
                break;

            case R.id.con14_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_3_1);
                mp.start();
                break;

            case R.id.con14_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_3_2);
                mp.start();
                break;

            case R.id.con14_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_3_3);
                mp.start();
                break;

            case R.id.con14_3_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_3_4);
                mp.start();
                break;

            case R.id.con14_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con14_3);
                mp.start();
                break;

            // word14_1 to word14_20 are twenty ids, each handled the same way.
            case R.id.word14_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_1);
                mp.start();
                break;

            case R.id.word14_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_2);
                mp.start();
                break;

            case R.id.word14_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_3);
                mp.start();
                break;

            case R.id.word14_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_4);
                mp.start();
                break;

            case R.id.word14_5:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_5);
                mp.start();
                break;

            case R.id.word14_6:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_6);
                mp.start();
                break;

            case R.id.word14_7:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_7);
                mp.start();
                break;

            case R.id.word14_8:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_8);
                mp.start();
                break;

            case R.id.word14_9:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_9);
                mp.start();
                break;

            case R.id.word14_10:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_10);
                mp.start();
                break;

            case R.id.word14_11:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_11);
                mp.start();
                break;

            case R.id.word14_12:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_12);
                mp.start();
                break;

            case R.id.word14_13:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_13);
                mp.start();
                break;

            case R.id.word14_14:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_14);
                mp.start();
                break;

            case R.id.word14_15:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_15);
                mp.start();
                break;

            case R.id.word14_16:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_16);
                mp.start();
                break;

            case R.id.word14_17:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_17);
                mp.start();
                break;

            case R.id.word14_18:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_18);
                mp.start();
                break;

            case R.id.word14_19:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_19);
                mp.start();
                break;

            case R.id.word14_20:
                mp = MediaPlayer.create(getBaseContext(), R.raw.word14_20);
                mp.start();
                break;

            // An unlisted id plays nothing and leaves the released player in mp.
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // true keeps the inflated menu_main items visible, the same menu Lesson13 uses.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each of the five listed items reports true. Any other id takes the result of super.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_lessons_list:
                // Opens the target on top of this activity, which stays on the back stack.
                startActivity(new Intent(Lesson14.this, LessonsList.class));
                break;
            case R.id.action_help:
                startActivity(new Intent(Lesson14.this, Help.class));
                break;
            case R.id.action_settings:
                startActivity(new Intent(Lesson14.this, Settings.class));
                break;
            case R.id.action_about:
                startActivity(new Intent(Lesson14.this, about.class));
                break;
            case R.id.action_home:
                startActivity(new Intent(Lesson14.this, MainActivity.class));
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    /** Opens the lessons list */
    public void goLessonsList(View view) {
        // Goes to the same place as the action_lessons_list menu item. The View argument is not
        // read.
        Intent goLessonsList = new Intent(Lesson14.this, LessonsList.class);
        startActivity(goLessonsList);
    }

    /**
     * Inner and non-static, so it keeps a reference to Lesson14. The root view returned by
     * instantiateItem is the page key that both isViewFromObject and destroyItem rely on.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // position 0 maps to lesson14a, and position 3 maps to lesson_done. The ViewPager only
            // asks for positions below getCount.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Not attached during inflation, so addView attaches the root exactly once.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Four pages, one per constant.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // All four constants share lesson14_header as their title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Page order follows declaration order, because values() is indexed by ViewPager position.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson14_header, R.layout.lesson14a),
        LESSON2B(R.string.lesson14_header, R.layout.lesson14b),
        LESSON2C(R.string.lesson14_header, R.layout.lesson14c),
        LESSON2E(R.string.lesson14_header, R.layout.lesson_done);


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
