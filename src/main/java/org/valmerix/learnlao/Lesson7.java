/*
 * Runs lesson 7 as four swipeable pages and plays a short recorded clip when a letter or word view
 * on them is tapped. onCreate gives the ViewPager a CustomPagerAdapter, which inflates one page
 * per CustomPagerEnum constant. playSound releases any player held in mp, then creates and starts
 * a new one for the raw resource that matches the tapped view's id. onDestroy releases the last
 * player still held. The options menu and goLessonsList move to other screens.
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

public class Lesson7 extends AppCompatActivity {

    /**
     * Holds the player for the most recent matched tap. It starts as null, and both playSound and
     * onDestroy release it.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_lesson7 must contain a ViewPager with id viewpager, which the next line looks
        // up.
        setContentView(R.layout.activity_lesson7);


        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter keeps this activity as its Context, for inflating pages and looking up title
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

    //play correspond sound for each button;
    public void playSound(View v)
    {
        //stop the previous sound if playing;
        if(mp != null)
        {
            // The previous clip is stopped and freed before the new player is created below, so
            // only one clip plays at a time. Skipping the release would leave a native player
            // alive after each tap.
            mp.reset();
            mp.release();
        }
        // Only getId is used, but the cast fails with ClassCastException for any view that is not
        // a TextView.
        TextView clickedButton = (TextView)v;

        // A case maps a view id to the raw resource of the same name, and create returns a player
        // that is ready to start. For example, tapping con7_4_2 plays R.raw.con7_4_2. A new sound
        // needs a view id, a raw file and a case here. There are 18 con7 cases and 24 word7 cases.
        switch(clickedButton.getId()){

            case R.id.con7_1_1:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_1_1);
                mp.start();
                break;
            case R.id.con7_1_2:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_1_2);
                mp.start();
                break;
            case R.id.con7_1_3:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_1_3);
                mp.start();
                break;
            case R.id.con7_1_4:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_1_4);
                mp.start();
                break;
            case R.id.con7_1:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_1);
                mp.start();
                break;
            case R.id.con7_2_1:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_2_1);
                mp.start();
                break;
            case R.id.con7_2_2:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_2_2);
                mp.start();
                break;
            case R.id.con7_2_3:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_2_3);
                mp.start();
                break;
            case R.id.con7_2_4:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_2_4);
                mp.start();
                break;
            case R.id.con7_2:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_2);
                mp.start();
                break;
            case R.id.con7_3_1:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_3_1);
                mp.start();
                break;
            case R.id.con7_3_2:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_3_2);
                mp.start();
                break;
            case R.id.con7_3:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_3);
                mp.start();
                break;
            case R.id.con7_4_1:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_4_1);
                mp.start();
                break;
            case R.id.con7_4_2:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_4_2);
                mp.start();
                break;
            case R.id.con7_4_3:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_4_3);
                mp.start();
                break;
            case R.id.con7_4_4:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_4_4);
                mp.start();
                break;
            case R.id.con7_4:
                mp = MediaPlayer.create(getBaseContext(),R.raw.con7_4);
                mp.start();
                break;



            /////////////////////Word7 sound files/////////////////////
            case R.id.word7_1:
                // The word7_1 to word7_24 cases repeat the id-to-resource pattern of the con7
                // cases above.
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_1);
                mp.start();
                break;
            case R.id.word7_2:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_2);
                mp.start();
                break;
            case R.id.word7_3:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_3);
                mp.start();
                break;
            case R.id.word7_4:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_4);
                mp.start();
                break;
            case R.id.word7_5:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_5);
                mp.start();
                break;

            case R.id.word7_6:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_6);
                mp.start();
                break;
            case R.id.word7_7:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_7);
                mp.start();
                break;
            case R.id.word7_8:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_8);
                mp.start();
                break;
            case R.id.word7_9:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_9);
                mp.start();
                break;
            case R.id.word7_10:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_10);
                mp.start();
                break;
            case R.id.word7_11:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_11);
                mp.start();
                break;
            case R.id.word7_12:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_12);
                mp.start();
                break;
            case R.id.word7_13:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_13);
                mp.start();
                break;
            case R.id.word7_14:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_14);
                mp.start();
                break;
            case R.id.word7_15:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_15);
                mp.start();
                break;
            case R.id.word7_16:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_16);
                mp.start();
                break;


            case R.id.word7_17:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_17);
                mp.start();
                break;


            case R.id.word7_18:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_18);
                mp.start();
                break;

            case R.id.word7_19:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_19);
                mp.start();
                break;
            case R.id.word7_20:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_20);
                mp.start();
                break;
            case R.id.word7_21:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_21);
                mp.start();
                break;
            case R.id.word7_22:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_22);
                mp.start();
                break;
            case R.id.word7_23:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_23);
                mp.start();
                break;
            case R.id.word7_24:
                mp = MediaPlayer.create(getBaseContext(),R.raw.word7_24);
                mp.start();
                break;

            // An id with no case starts nothing, and mp keeps pointing at the player released
            // above until a matching tap replaces it.
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu_main items show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean result = true;
        // The handled items open their screens with a plain Intent and leave this activity in the
        // back stack, so Back returns to it.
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
                // Any other item id is handled by the superclass, and its return value is passed
                // back unchanged.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * The constant order is the page order. LESSON2A is page 0, LESSON2B is 1, LESSON2C is 2 and
     * LESSON2E is 3.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson7_header, R.layout.lesson7a),
        LESSON2B(R.string.lesson7_header, R.layout.lesson7b),
        LESSON2C(R.string.lesson7_header, R.layout.lesson7c),
        /**
         * The last page uses the lesson_done layout rather than a lesson7 layout.
         */
        LESSON2E(R.string.lesson7_header, R.layout.lesson_done);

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
     * Creates pages lazily from CustomPagerEnum, and uses each page View as the key the ViewPager
     * keeps for that position.
     */
    public class CustomPagerAdapter extends PagerAdapter {



        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // Positions come from the ViewPager and stay below getCount, so this index stays
            // within the enum's range.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // With attachToRoot false, the page gets the parent's layout params but is not
            // attached by the inflater. It is attached explicitly on the next line. Passing true
            // would make inflate return the collection, not the page.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // This View is the key later given to isViewFromObject and destroyItem.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The key is the page View from instantiateItem, so it can be removed from the
            // container directly.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // There are 4 enum constants, so the pager has 4 pages.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Because each page View is its own key, comparing references is enough.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // All constants share lesson7_header, so every page reports the same title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    public void goLessonsList(View view)
    {

        // goLessonsList takes a View, which matches a click-handler signature. It starts
        // LessonsList without finishing this activity.
        Intent goLessonsList = new Intent(this,LessonsList.class);
        startActivity(goLessonsList);


    }

}
