/*
 * Runs one lesson screen. onCreate gives a ViewPager an adapter whose pages come, in order, from
 * the constants of CustomPagerEnum: four layouts that all share one header string. Taps on the
 * lesson's text views go to playSound, which maps the view id to the raw audio resource of the
 * same name and plays it through the single MediaPlayer held in mp. That field is the only state
 * that playSound and onDestroy share; onDestroy frees the player still held when the activity goes
 * away. The options menu and goLessonsList start other activities of the app.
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

public class Lesson19 extends AppCompatActivity {

    /**
     * Holds the player that is sounding or last sounded, and is null until the first tap.
     * playSound replaces it on every tap and onDestroy releases it, so within this activity at
     * most one clip plays at a time.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson19);

        // The pager is looked up after setContentView, since findViewById only sees views of the
        // layout already set.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter gets the activity as its Context and uses it to inflate each page and to
        // read the page titles.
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
     * Plays the clip for the tapped view v. The previous player is stopped and freed first, then
     * the switch picks the raw resource whose name matches the view id and starts a new player
     * from it. Example: tapping con19_2_1 while word19_3 is still sounding cuts word19_3 off and
     * starts R.raw.con19_2_1.
     */
    public void playSound(View v) {
            // reset stops whatever is playing and release frees its native resources before mp is
            // overwritten below. Without this step each tap would leave a player behind that is
            // still held and never freed.
            if(mp != null){
                mp.reset();
                mp.release();
            }
            // v must be a TextView or this cast throws ClassCastException; only its id is used.
            TextView clickedButton = (TextView) v;
            // The ids come in groups: con19_N_1 up to con19_N_3 followed by con19_N, for N from 1
            // to 4, where group 4 has only two sub-ids. These are followed by word19_1 to
            // word19_27. Each case creates its player from the resource of the same name.
            switch(clickedButton.getId()) {
                case R.id.con19_1_1:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_1_1);
                    // MediaPlayer.create returns a player that is already prepared, so start can
                    // follow it directly.
                    mp.start();
                    break;
                case R.id.con19_1_2:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_1_2);
                    mp.start();
                    break;
                case R.id.con19_1_3:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_1_3);
                    mp.start();
                    break;
                case R.id.con19_1:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_1);
                    mp.start();
                    break;
                case R.id.con19_2_1:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_2_1);
                    mp.start();
                    break;
                case R.id.con19_2_2:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_2_2);
                    mp.start();
                    break;
                case R.id.con19_2_3:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_2_3);
                    mp.start();
                    break;
                case R.id.con19_2:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_2);
                    mp.start();
                    break;
                case R.id.con19_3_1:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_3_1);
                    mp.start();
                    break;
                case R.id.con19_3_2:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_3_2);
                    mp.start();
                    break;
                case R.id.con19_3_3:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_3_3);
                    mp.start();
                    break;
                case R.id.con19_3:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_3);
                    mp.start();
                    break;
                case R.id.con19_4_1:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_4_1);
                    mp.start();
                    break;
                case R.id.con19_4_2:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_4_2);
                    mp.start();
                    break;
                case R.id.con19_4:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con19_4);
                    mp.start();
                    break;
                // There is no default case, so an id not listed here creates and starts nothing.
                case R.id.word19_1:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_1);
                    mp.start();
                    break;
                case R.id.word19_2:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_2);
                    mp.start();
                    break;
                case R.id.word19_3:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_3);
                    mp.start();
                    break;
                case R.id.word19_4:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_4);
                    mp.start();
                    break;
                case R.id.word19_5:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_5);
                    mp.start();
                    break;
                case R.id.word19_6:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_6);
                    mp.start();
                    break;
                case R.id.word19_7:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_7);
                    mp.start();
                    break;
                case R.id.word19_8:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_8);
                    mp.start();
                    break;
                case R.id.word19_9:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_9);
                    mp.start();
                    break;
                case R.id.word19_10:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_10);
                    mp.start();
                    break;
                case R.id.word19_11:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_11);
                    mp.start();
                    break;
                case R.id.word19_12:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_12);
                    mp.start();
                    break;
                case R.id.word19_13:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_13);
                    mp.start();
                    break;
                case R.id.word19_14:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_14);
                    mp.start();
                    break;
                case R.id.word19_15:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_15);
                    mp.start();
                    break;
                case R.id.word19_16:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_16);
                    mp.start();
                    break;
                case R.id.word19_17:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_17);
                    mp.start();
                    break;
                case R.id.word19_18:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_18);
                    mp.start();
                    break;
                case R.id.word19_19:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_19);
                    mp.start();
                    break;
                case R.id.word19_20:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_20);
                    mp.start();
                    break;
                case R.id.word19_21:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_21);
                    mp.start();
                    break;
                case R.id.word19_22:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_22);
                    mp.start();
                    break;
                case R.id.word19_23:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_23);
                    mp.start();
                    break;
                case R.id.word19_24:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_24);
                    mp.start();
                    break;
                case R.id.word19_25:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_25);
                    mp.start();
                    break;
                case R.id.word19_26:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_26);
                    mp.start();
                    break;
                case R.id.word19_27:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.word19_27);
                    mp.start();
                    break;
            }
    }

    /**
     * Supplies the ViewPager with pages. Each position is looked up in CustomPagerEnum, whose
     * constant gives the layout to inflate and the title string to show.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        /**
         * The activity passed in by onCreate, used for inflating pages and for getString.
         */
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // position indexes values() directly, so it must lie from 0 to getCount() - 1. For
            // example, position 2 gives LESSON2C and thus R.layout.lesson19c.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflating with attachToRoot false returns the page's own root rather than the
            // container, so the page is added to the container exactly once, by the addView call
            // below.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // The page view itself serves as the key object the pager keeps for this position,
            // which is why isViewFromObject can compare by identity.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The key handed back is the view returned by instantiateItem, so it is removed from
            // the container directly.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // There is one page per enum constant: four here, at positions 0 to 3.
            return CustomPagerEnum.values().length;
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // True only for the same instance, which matches the keys returned by instantiateItem.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Every constant carries R.string.lesson19_header, so all pages get the same title
            // text.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Each constant pairs a title string id with a page layout id, and the declaration order is
     * the page order in the pager.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson19_header, R.layout.lesson19a),
        LESSON2B(R.string.lesson19_header, R.layout.lesson19b),
        LESSON2C(R.string.lesson19_header, R.layout.lesson19c),
        /**
         * The last page shows the lesson_done layout rather than a lesson19 layout.
         */
        LESSON2E(R.string.lesson19_header, R.layout.lesson_done);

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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean success = true;
        // Each known item starts its screen with a new Intent and leaves success true, which tells
        // the framework the click was handled.
        switch(item.getItemId())
        {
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
                // Items not listed fall to the superclass, whose result is passed back.
                success = super.onOptionsItemSelected(item);
        }
        return success;
    }

    /**
     * Opens LessonsList with a new Intent. The View parameter is ignored; it gives the method the
     * form a layout onClick attribute needs.
     */
    public void goLessonsList(View view){
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }
}
