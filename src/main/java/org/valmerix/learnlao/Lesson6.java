/*
 * Runs lesson 6 as a swipeable set of pages and plays a short audio clip for each tappable word or
 * letter on them. onCreate connects the ViewPager to CustomPagerAdapter, which builds one page per
 * CustomPagerEnum constant, in declaration order. playSound looks up the tapped view's id in a
 * fixed table of raw audio resources and plays the match through the single MediaPlayer held in
 * mp, releasing the previous player first. onDestroy releases whatever player is still held. The
 * options menu and goLessonsList only start other activities.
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

public class Lesson6 extends AppCompatActivity {

    /**
     * One player is shared by every tap on every page; it stays null until a tap matches a case in
     * playSound. It is released both in playSound, before a new clip starts, and in onDestroy.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a ViewPager with id viewpager, or the cast and the setAdapter
        // call on the next lines fail.
        setContentView(R.layout.activity_lesson6);


        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The activity is passed in as the adapter's Context; the adapter uses it to inflate page
        // layouts and to read title strings.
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

    //play correspond sound for each button;
    public void playSound(View v)
    {
        //stop the previous sound if playing;
        if(mp != null)
        {
            // reset comes before release, so the previous clip is stopped and its native resources
            // are freed before mp is given a new player. Without this, two clips could play over
            // each other, and every tap would keep a player alive.
            mp.reset();
            mp.release();
        }
        // Only the id is read, but the cast throws ClassCastException if the tapped view is not a
        // TextView.
        TextView clickedButton = (TextView)v;

        // Each case pairs a view id with the raw resource of the same name, and MediaPlayer.create
        // returns a player that is already prepared. For example, tapping con6_2_3 plays
        // R.raw.con6_2_3. To add a sound, a view id, a raw file and a case here must all be added.
        // The con6 group has 14 cases and the word6 group has 26.
        switch(clickedButton.getId()){

            case R.id.con6_1_1:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con6_1_1);
                mp.start();
                break;
            case R.id.con6_1_2:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con6_1_2);
                mp.start();
                break;
            case R.id.con6_1_3:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con6_1_3);
                mp.start();
                break;
            case R.id.con6_1_4:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con6_1_4);
                mp.start();
                break;
            case R.id.con6_1:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con6_1);
                mp.start();
                break;
            case R.id.con6_2_1:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con6_2_1);
                mp.start();
                break;
            case R.id.con6_2_2:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con6_2_2);
                mp.start();
                break;
            case R.id.con6_2_3:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con6_2_3);
                mp.start();
                break;
            case R.id.con6_2_4:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con6_2_4);
                mp.start();
                break;
            case R.id.con6_2:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con6_2);
                mp.start();
                break;
            case R.id.con6_3_1:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con6_3_1);
                mp.start();
                break;
            case R.id.con6_3_2:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con6_3_2);
                mp.start();
                break;
            case R.id.con6_3_3:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con6_3_3);
                mp.start();
                break;
            case R.id.con6_3:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con6_3);
                mp.start();
                break;


                /////////////////////Word6 sound files/////////////////////
            case R.id.word6_1:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_1);
                mp.start();
                break;
            case R.id.word6_2:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_2);
                mp.start();
                break;
            case R.id.word6_3:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_3);
                mp.start();
                break;
            case R.id.word6_4:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_4);
                mp.start();
                break;
            case R.id.word6_5:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_5);
                mp.start();
                break;

            case R.id.word6_6:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_6);
                mp.start();
                break;
            case R.id.word6_7:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_7);
                mp.start();
                break;
            case R.id.word6_8:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_8);
                mp.start();
                break;
            case R.id.word6_9:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_9);
                mp.start();
                break;
            case R.id.word6_10:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_10);
                mp.start();
                break;
            case R.id.word6_11:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_11);
                mp.start();
                break;
            case R.id.word6_12:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_12);
                mp.start();
                break;
            case R.id.word6_13:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_13);
                mp.start();
                break;
            case R.id.word6_14:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_14);
                mp.start();
                break;
            case R.id.word6_15:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_15);
                mp.start();
                break;
            case R.id.word6_16:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_16);
                mp.start();
                break;


            case R.id.word6_17:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_17);
                mp.start();
                break;


            case R.id.word6_18:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_18);
                mp.start();
                break;

            case R.id.word6_19:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_19);
                mp.start();
                break;
            case R.id.word6_20:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_20);
                mp.start();
                break;
            case R.id.word6_21:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_21);
                mp.start();
                break;
            case R.id.word6_22:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_22);
                mp.start();
                break;
            case R.id.word6_23:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_23);
                mp.start();
                break;
            case R.id.word6_24:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_24);
                mp.start();
                break;
            case R.id.word6_25:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_25);
                mp.start();
                break;
            case R.id.word6_26:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word6_26);
                mp.start();
                break;


            // For an id with no case, no new player is created, and the player released above
            // stays referenced by mp until the next matching tap.
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu_main items appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean result = true;
        // Each handled item starts its screen with a plain Intent. This activity is not finished,
        // so Back returns here with its current page.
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
                // Item ids not listed above go to the superclass, and its result is returned
                // unchanged.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Each constant is one pager page, and the constant's ordinal is the page position. LESSON2A
     * is position 0 and LESSON2E is position 3, so reordering the constants reorders the pages.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson6_header, R.layout.lesson6a),
        LESSON2B(R.string.lesson6_header, R.layout.lesson6b),
        LESSON2C(R.string.lesson6_header, R.layout.lesson6c),
        /**
         * The final page uses the lesson_done layout rather than a lesson6 layout.
         */
        LESSON2E(R.string.lesson6_header, R.layout.lesson_done);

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
     * Builds pager pages on demand from CustomPagerEnum. Each page's View is also the key object
     * the ViewPager stores for that position.
     */
    public class CustomPagerAdapter extends PagerAdapter {



        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // ViewPager only asks for positions below getCount, so the index stays within 0 to 3.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Passing the parent with attachToRoot false gives the page the parent's layout params
            // but does not attach it. The page is attached on the next line. If true were passed,
            // inflate would return the collection itself, not the page.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // The returned page is the key that isViewFromObject and destroyItem receive later.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The key object is the page View returned by instantiateItem, so it can be cast back
            // and removed directly.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // The page count is the number of enum constants, which is 4 here.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because instantiateItem uses the page View itself as the
            // key.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Every constant uses lesson6_header, so all four pages have the same title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    public void goLessonsList(View view)
    {

        // goLessonsList takes a View parameter, which is the signature a click handler needs. It
        // opens LessonsList without finishing this activity.
        Intent goLessonsList = new Intent(this,LessonsList.class);
        startActivity(goLessonsList);


    }

}
