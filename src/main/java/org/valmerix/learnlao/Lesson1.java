/*
 * Runs the first lesson screen. onCreate puts a ViewPager in place and gives it a
 * CustomPagerAdapter, which turns each CustomPagerEnum constant, in declaration order, into one
 * swipeable page built from that constant's layout. playSound receives a view, maps its id to a
 * raw audio resource and plays it through the single MediaPlayer held in mp, freeing the previous
 * player first so that at most one clip is alive. onDestroy frees the last player. The options
 * menu and goLessonsList open other screens of the app with explicit intents.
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

public class Lesson1 extends AppCompatActivity {

    /**
     * The one player shared by playSound and onDestroy. It is null until the first tap that
     * matches a case, and afterwards it refers to the player made for the latest matching tap.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson1);

        // The layout must contain a ViewPager with id viewpager, because findViewById returns null
        // otherwise and setAdapter would then throw.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter gets this activity as its context, which it uses both to inflate page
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

    public void playSound(View v) {
        // Stops and frees the clip from the previous tap before starting a new one, so a second
        // tap cuts the first sound off instead of mixing the two. After release the old object
        // can't be used again, which is why each matched case below assigns a fresh player to mp.
        if (mp != null) {
            mp.reset();
            mp.release();
        }

        // The cast requires the view to be a TextView or a subclass of it, such as Button; any
        // other view type throws ClassCastException here.
        TextView clickedButton = (TextView) v;

        // Each case pairs one view id with one raw audio resource and creates the player from the
        // base context. MediaPlayer.create returns a player that is already prepared, so start can
        // follow at once. For example, tapping con1_1_2 plays raw/chao_sabai_di. An id with no
        // case plays nothing.
        switch (clickedButton.getId()) {
            case R.id.con1_1_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.sabai_di);
                mp.start();
                break;
            case R.id.con1_1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.chao_sabai_di);
                mp.start();
                break;
            case R.id.con1_1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.pai_kon);
                mp.start();
                break;
            case R.id.con1_1_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.pai_di);
                mp.start();
                break;
            case R.id.con1_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.lesson1_con1);
                mp.start();
                break;
            // From con1_2_1 through con1_3, the raw resource has the same name as the view id.
            case R.id.con1_2_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con1_2_1);
                mp.start();
                break;
            case R.id.con1_2_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con1_2_2);
                mp.start();
                break;
            case R.id.con1_2_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con1_2_3);
                mp.start();
                break;
            case R.id.con1_2_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con1_2_4);
                mp.start();
                break;
            case R.id.con1_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con1_2);
                mp.start();
                break;
            case R.id.con1_3_1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con1_3_1);
                mp.start();
                break;
            case R.id.con1_3_2:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con1_3_2);
                mp.start();
                break;
            case R.id.con1_3_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con1_3_3);
                mp.start();
                break;
            case R.id.con1_3_4:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con1_3_4);
                mp.start();
                break;
            case R.id.con1_3:
                mp = MediaPlayer.create(getBaseContext(), R.raw.con1_3);
                mp.start();
                break;
            // The remaining ids end in _def, and each plays the resource named by the id without
            // that suffix; for example, maen_laew_def plays raw/maen_laew.
            case R.id.sabai_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.sabai);
                mp.start();
                break;
            case R.id.bo_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.bo);
                mp.start();
                break;
            case R.id.bo1_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.bo1);
                mp.start();
                break;
            case R.id.chao_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.chao);
                mp.start();
                break;
            case R.id.di_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.di);
                mp.start();
                break;
            case R.id.de_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.de);
                mp.start();
                break;
            case R.id.kon_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kon);
                mp.start();
                break;
            case R.id.kan_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kan);
                mp.start();
                break;
            case R.id.khoi_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.khoi);
                mp.start();
                break;
            case R.id.khothod_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.khothod);
                mp.start();
                break;
            case R.id.khopchai_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.khopchai);
                mp.start();
                break;
            case R.id.lakon_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.lakon);
                mp.start();
                break;
            case R.id.khuson_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.khuson);
                mp.start();
                break;
            case R.id.lao_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.lao);
                mp.start();
                break;
            case R.id.maen_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.maen);
                mp.start();
                break;
            case R.id.maen_laew_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.maen_laew);
                mp.start();
                break;
            case R.id.maen_bo_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.maen_bo);
                mp.start();
                break;
            case R.id.bo_maen_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.bo_maen);
                mp.start();
                break;
            case R.id.mia_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.mia);
                mp.start();
                break;
            case R.id.mu_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.mu);
                mp.start();
                break;
            case R.id.nan_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.nan);
                mp.start();
                break;
            case R.id.ni_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ni);
                mp.start();
                break;
            case R.id.nyang_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.nyang);
                mp.start();
                break;
            case R.id.pai_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.pai);
                mp.start();
                break;
            case R.id.phai_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.phai);
                mp.start();
                break;
            case R.id.phua_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.phua);
                mp.start();
                break;
            case R.id.seu_def:
                mp = MediaPlayer.create(getBaseContext(), R.raw.seu);
                mp.start();
                break;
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
        boolean ret = true;

        // Each known item starts its screen with an explicit intent without finishing this
        // activity, and ret stays true to mark the click as handled. Any other id takes the
        // superclass result.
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
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    /**
     * Opens the lessons list with the same intent as the action_lessons_list menu item.
     */
    public void goLessonsList(View view) {
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }

    /**
     * Supplies one page per CustomPagerEnum constant. Each page's key object is its own inflated
     * view, which is how isViewFromObject and destroyItem recognise it.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        /**
         * The context passed to the constructor, which is the activity in onCreate. It is used
         * both for inflating and for string lookup.
         */
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {

            // ViewPager only asks for positions from 0 to getCount() minus 1, so indexing values()
            // directly stays in range. Position 2, for instance, picks LESSON1C and inflates
            // lesson1c.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflating with attachToRoot false and then calling addView returns the page root
            // rather than the container. That root is the object isViewFromObject compares by
            // identity.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The object passed in is the view that instantiateItem returned, so it can be removed
            // directly.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Five constants give five pages, so adding or reordering constants changes the pages
            // without touching the adapter.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison is enough here because the key is the page view itself.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Every constant uses lesson1_header, so all pages report the same title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Declaration order is page order. Positions 0 to 3 map to lesson1a through lesson1d, and
     * position 4 maps to the shared lesson_done page.
     */
    public enum CustomPagerEnum {

        LESSON1A(R.string.lesson1_header, R.layout.lesson1a),
        LESSON1B(R.string.lesson1_header, R.layout.lesson1b),
        LESSON1C(R.string.lesson1_header, R.layout.lesson1c),
        LESSON1D(R.string.lesson1_header, R.layout.lesson1d),
        LESSON1E(R.string.lesson1_header, R.layout.lesson_done);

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
