/*
 * Runs another lesson screen: a pager of five swipeable pages, with taps on text views inside them
 * playing matching audio clips. The ViewPager gets a CustomPagerAdapter whose pages follow the
 * CustomPagerEnum constants in order. playSound and onDestroy share the field mp, keeping at most
 * one player live, because each tap frees the one before it. Menu items and goLessonsList just
 * start other activities.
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

public class Lesson12 extends AppCompatActivity {

    /**
     * Holds the player created by the latest tap, null until the first one; playSound swaps it out
     * on every call and onDestroy frees the final one.
     */
    MediaPlayer mp=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson12);

        // The pager is looked up in activity_lesson12; the adapter keeps this activity as the
        // Context for inflating layouts and reading strings.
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
     * Casts the tapped view to TextView, frees any earlier player, then uses the view id to choose
     * the raw clip of the same name (word12_27 plays R.raw.word12_27) and starts it immediately.
     */
    public void playSound(View v) {

        if(mp!=null) {
            // Resetting first halts a clip still in progress, so tapping quickly switches sounds
            // instead of layering them.
            mp.reset();
            mp.release();
        }
        // Get textview
        TextView button = (TextView) v;
        // When the id fits no case, no new player is made after the release above and no sound
        // plays.
        switch (button.getId())
        {
            case R.id.con12_1_1:
                // MediaPlayer.create hands back a prepared player, so start is called without a
                // separate prepare step.
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_1_1);
                mp.start();
                break;
            case R.id.con12_1_2:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_1_2);
                mp.start();
                break;
            case R.id.con12_1_3:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_1_3);
                mp.start();
                break;
            case R.id.con12_1_4:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_1_4);
                mp.start();
                break;
            // Within each of the three con12 groups, the four numbered parts come first and the
            // group's whole clip, here con12_1, comes last.
            case R.id.con12_1:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_1);
                mp.start();
                break;
            case R.id.con12_2_1:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_2_1);
                mp.start();
                break;
            case R.id.con12_2_2:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_2_2);
                mp.start();
                break;
            case R.id.con12_2_3:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_2_3);
                mp.start();
                break;
            case R.id.con12_2_4:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_2_4);
                mp.start();
                break;
            case R.id.con12_2:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_2);
                mp.start();
                break;
            case R.id.con12_3_1:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_3_1);
                mp.start();
                break;
            case R.id.con12_3_2:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_3_2);
                mp.start();
                break;
            case R.id.con12_3_3:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_3_3);
                mp.start();
                break;
            case R.id.con12_3_4:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_3_4);
                mp.start();
                break;
            case R.id.con12_3:
                mp= MediaPlayer.create(getBaseContext(),R.raw.con12_3);
                mp.start();
                break;
            // The word12_1 to word12_27 cases, 27 in all, each map a word view to the raw clip
            // that shares its name.
            case R.id.word12_1:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_1);
                mp.start();
                break;
            case R.id.word12_2:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_2);
                mp.start();
                break;
            case R.id.word12_3:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_3);
                mp.start();
                break;
            case R.id.word12_4:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_4);
                mp.start();
                break;
            case R.id.word12_5:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_5);
                mp.start();
                break;
            case R.id.word12_6:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_6);
                mp.start();
                break;
            case R.id.word12_7:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_7);
                mp.start();
                break;
            case R.id.word12_8:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_8);
                mp.start();
                break;
            case R.id.word12_9:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_9);
                mp.start();
                break;
            case R.id.word12_10:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_10);
                mp.start();
                break;
            case R.id.word12_11:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_11);
                mp.start();
                break;
            case R.id.word12_12:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_12);
                mp.start();
                break;
            case R.id.word12_13:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_13);
                mp.start();
                break;
            case R.id.word12_14:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_14);
                mp.start();
                break;
            case R.id.word12_15:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_15);
                mp.start();
                break;
            case R.id.word12_16:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_16);
                mp.start();
                break;
            case R.id.word12_17:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_17);
                mp.start();
                break;
            case R.id.word12_18:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_18);
                mp.start();
                break;
            case R.id.word12_19:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_19);
                mp.start();
                break;
            case R.id.word12_20:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_20);
                mp.start();
                break;
            case R.id.word12_21:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_21);
                mp.start();
                break;
            case R.id.word12_22:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_22);
                mp.start();
                break;
            case R.id.word12_23:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_23);
                mp.start();
                break;
            case R.id.word12_24:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_24);
                mp.start();
                break;
            case R.id.word12_25:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_25);
                mp.start();
                break;
            case R.id.word12_26:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_26);
                mp.start();
                break;
            case R.id.word12_27:
                mp= MediaPlayer.create(getBaseContext(),R.raw.word12_27);
                mp.start();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the menu be shown.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Defaults to true so any item matched below counts as handled.
        boolean ret=true;
        switch (item.getItemId())
        {
            case R.id.action_lessons_list:
                // Each case starts a new activity on top without finishing this one, so pressing
                // Back comes back to this lesson.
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
                // Items not listed here defer to the superclass, whose answer replaces the default
                // true.
                ret=super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    /**
     * Button handler with the same effect as the menu's lessons-list item: it opens LessonsList.
     */
    public void goLessonsList(View view)
    {
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }

    /**
     * Adapter that turns each CustomPagerEnum constant into one page, with position n mapping to
     * constant n.
     */
    public class CustomPagerAdapter extends PagerAdapter {
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // values() is indexed by position without a check, relying on getCount to bound
            // positions; reordering the constants reorders the pages.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // With attachToRoot false, inflate returns the new page rather than the container, so
            // the page is added to the container by hand on the next line.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // The page view doubles as the key object the pager hands back to isViewFromObject and
            // destroyItem.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Since the key is the view itself, removing it from the container is the whole
            // teardown.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Five constants give five pages, positions 0 to 4.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Holds only for the view that instantiateItem returned as its own key.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Every page title comes from lesson12_header, so all pages share one title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Each constant pairs a title string resource with the layout for one pager page.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson12_header, R.layout.lesson12a),
        LESSON2B(R.string.lesson12_header, R.layout.lesson12b),
        LESSON2C(R.string.lesson12_header, R.layout.lesson12c),
        LESSON2D(R.string.lesson12_header, R.layout.lesson12d),
        /**
         * The last page reuses the shared lesson_done layout after the four lesson12 pages.
         */
        LESSON2E(R.string.lesson12_header, R.layout.lesson_done);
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
