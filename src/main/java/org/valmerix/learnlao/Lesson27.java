/*
 * Shows lesson 27 as four swipeable pages, with audio played on tap and the app's common options
 * menu. The ViewPager gets a CustomPagerAdapter that inflates each page from the matching
 * CustomPagerEnum constant, so the enum alone decides page count, order, layouts and titles.
 * playSound turns the id of a tapped TextView into the raw sound resource with the same name. It
 * holds one MediaPlayer in mp, releasing the previous player before creating another, and
 * onDestroy releases the one left at the end. The menu handler and goLessonsList open other
 * screens with plain intents.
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
 * Besides the views, the only state kept here is the mp player reference.
 */
public class Lesson27 extends AppCompatActivity {

    /**
     * Player for the sound tapped last. It stays null before any tap and is overwritten each time
     * a tap matches a case in playSound.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById; without a content view, the viewpager lookup returns null.
        setContentView(R.layout.activity_lesson27);
        ViewPager pager = (ViewPager)findViewById(R.id.viewpager);
        // Passing this activity gives the adapter the Context it needs for inflation and string
        // lookup.
        pager.setAdapter(new CustomPagerAdapter(this));
    }

    @Override
    protected void onDestroy() {
        // playSound frees each player only when the next tap comes; the last one is freed here.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    public void playSound(View v){

        // Releases the old player before creating a new one, so a fresh tap stops the running
        // sound rather than playing over it.
        if(mp != null){
            mp.reset();
            mp.release();
        }
        // Only TextViews are expected; a different view type fails this cast with
        // ClassCastException before the id is read.
        TextView clickedButton = (TextView) v;

        // The mapping is by matching names: a tap on word27_14 loads R.raw.word27_14 and plays it.
        // Ids with no case leave playback untouched and start nothing, so each new sound needs a
        // view id, a raw file and a case.
        switch (clickedButton.getId()){

            case R.id.con27_1_1:
                // create hands back a prepared player, which is why start is called directly
                // afterwards.
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con27_1_1);
                mp.start();
                break;

            case R.id.con27_1_2:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con27_1_2);
                mp.start();
                break;

            case R.id.con27_1_3:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con27_1_3);
                mp.start();
                break;

            case R.id.con27_1:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con27_1);
                mp.start();
                break;

            case R.id.con27_2_1:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con27_2_1);
                mp.start();
                break;

            case R.id.con27_2_2:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con27_2_2);
                mp.start();
                break;

            case R.id.con27_2:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con27_2);
                mp.start();
                break;

            case R.id.con27_3_1:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con27_3_1);
                mp.start();
                break;

            case R.id.con27_3_2:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con27_3_2);
                mp.start();
                break;

            case R.id.con27_3_3:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con27_3_3);
                mp.start();
                break;

            case R.id.con27_3:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.con27_3);
                mp.start();
                break;

            case R.id.word27_1:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_1);
                mp.start();
                break;
            case R.id.word27_2:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_2);
                mp.start();
                break;
            case R.id.word27_3:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_3);
                mp.start();
                break;
            case R.id.word27_4:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_4);
                mp.start();
                break;
            case R.id.word27_5:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_5);
                mp.start();
                break;
            case R.id.word27_6:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_6);
                mp.start();
                break;
            case R.id.word27_7:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_7);
                mp.start();
                break;
            case R.id.word27_8:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_8);
                mp.start();
                break;
            case R.id.word27_9:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_9);
                mp.start();
                break;
            case R.id.word27_10:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_10);
                mp.start();
                break;
            case R.id.word27_11:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_11);
                mp.start();
                break;
            case R.id.word27_12:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_12);
                mp.start();
                break;
            case R.id.word27_13:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_13);
                mp.start();
                break;
            case R.id.word27_14:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_14);
                mp.start();
                break;
            case R.id.word27_15:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_15);
                mp.start();
                break;
            case R.id.word27_16:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_16);
                mp.start();
                break;
            case R.id.word27_17:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_17);
                mp.start();
                break;
            case R.id.word27_18:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_18);
                mp.start();
                break;
            case R.id.word27_19:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_19);
                mp.start();
                break;
            case R.id.word27_20:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_20);
                mp.start();
                break;
            case R.id.word27_21:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_21);
                mp.start();
                break;
            case R.id.word27_22:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_22);
                mp.start();
                break;
            case R.id.word27_23:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_23);
                mp.start();
                break;
            case R.id.word27_24:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_24);
                mp.start();
                break;
            case R.id.word27_25:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_25);
                mp.start();
                break;
            case R.id.word27_26:
                mp = MediaPlayer.create(this.getBaseContext(),R.raw.word27_26);
                mp.start();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // True makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean result = true;
        // Handled items each launch one activity and keep result true to report the click as
        // consumed. This activity is not finished and no flags are added, so the target opens
        // above it.
        switch (item.getItemId()) {
            case R.id.action_lessons_list:
                Intent gotoLessonsList = new Intent(this, LessonsList.class);
                startActivity(gotoLessonsList);
                break;
            case R.id.action_help:
                Intent gotoHelp = new Intent(this,Help.class);
                startActivity(gotoHelp);
                break;
            case R.id.action_settings:
                Intent gotoSettings = new Intent(this, Settings.class);
                startActivity(gotoSettings);
                break;
            case R.id.action_about:
                Intent gotoAbout = new Intent(this, about.class);
                startActivity(gotoAbout);
                break;
            case R.id.action_home:
                Intent gotoHome = new Intent(this,MainActivity.class);
                startActivity(gotoHome);
                break;
            default:
                // Anything unmatched is passed to the superclass, whose result is returned.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Same destination as the action_lessons_list menu entry. The View argument is never read and
     * only matches a click handler's signature.
     */
    public void goLessonsList(View view) {
        Intent goLessonsList = new Intent(this,LessonsList.class);
        startActivity(goLessonsList);
    }

    /**
     * As a non-static inner class, the adapter keeps a hidden reference to the enclosing Lesson27.
     * It creates one page per enum constant, in declaration order, only when the pager requests
     * it.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        /**
         * Set once from the constructor to the hosting activity, then used for LayoutInflater and
         * getString.
         */
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {

            // Positions follow enum order, from 0 for LESSON2A to 3 for LESSON2E. The pager stays
            // within 0 to getCount()-1, so the index is valid.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot false makes inflate return the page root instead of the container, so
            // the cast targets the page. The page is added to the container by hand on the next
            // line.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // Returning the page view as the key object is what the identity check in
            // isViewFromObject depends on.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Receives the same view that instantiateItem returned and detaches it, reversing the
            // addView.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Page count tracks the number of enum constants, currently four.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because each page's key object is the page view itself.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // All constants share R.string.lesson27_header, so every page title is identical.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Page order is the order of these constants. Each one binds a title string id to a layout id,
     * and the final constant reuses the common lesson_done layout.
     */
    public enum CustomPagerEnum {
        LESSON2A(R.string.lesson27_header, R.layout.lesson27a),
        LESSON2B(R.string.lesson27_header, R.layout.lesson27b),
        LESSON2C(R.string.lesson27_header, R.layout.lesson27c),
        LESSON2E(R.string.lesson27_header, R.layout.lesson_done);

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
