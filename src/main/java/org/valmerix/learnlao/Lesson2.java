/*
 * Runs another lesson screen in the same way: a ViewPager shows five pages in the order of the
 * CustomPagerEnum constants, and the tappable text views route to playSound. playSound translates
 * a view id into a raw audio resource and plays it on the one MediaPlayer kept in mp, freeing the
 * player before it; onDestroy frees whatever player is left. CustomPagerAdapter inflates page
 * layouts on demand and removes them again when the pager drops them. Menu items and goLessonsList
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

public class Lesson2 extends AppCompatActivity {

    /**
     * The current or most recent player, null before any tap. Only playSound writes it, and both
     * playSound and onDestroy release it.
     */
    MediaPlayer mp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson2);

        // Found only after setContentView(R.layout.activity_lesson2) has put the layout in place.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // This activity is the adapter's Context for inflating pages and resolving titles.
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
     * Stops the previous clip and starts the one for the tapped view. Two id families are handled:
     * con2_* ids load the raw file with the same name, while *_def ids load the raw file named
     * without the _def suffix. For example, R.id.kafedam_def plays R.raw.kafedam.
     */
    public void playSound(View v) {

            // Order matters: reset and release must run before mp is reassigned. Otherwise the old
            // player would keep playing, and its native resources would stay held with no
            // reference left to free them.
            if(mp != null){
                mp.reset();
                mp.release();
            }
            // Only the id of v is read, and a view that is not a TextView makes this cast throw.
            TextView clickedButton = (TextView) v;
            // Groups two and three have four sub-ids each (con2_2_1 to con2_2_4, con2_3_1 to
            // con2_3_4) before their summary id, while group one has three.
            switch(clickedButton.getId()) {
                case R.id.con2_1_1:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con2_1_1);
                    // create hands back a prepared player, so it can be started at once.
                    mp.start();
                    break;
                case R.id.con2_1_2:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con2_1_2);
                    mp.start();
                    break;
                case R.id.con2_1_3:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con2_1_3);
                    mp.start();
                    break;
                case R.id.con2_1:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con2_1);
                    mp.start();
                    break;
                case R.id.con2_2_1:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con2_2_1);
                    mp.start();
                    break;
                case R.id.con2_2_2:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con2_2_2);
                    mp.start();
                    break;
                case R.id.con2_2_3:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con2_2_3);
                    mp.start();
                    break;
                case R.id.con2_2_4:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con2_2_4);
                    mp.start();
                    break;
                case R.id.con2_2:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con2_2);
                    mp.start();
                    break;
                case R.id.con2_3_1:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con2_3_1);
                    mp.start();
                    break;
                case R.id.con2_3_2:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con2_3_2);
                    mp.start();
                    break;
                case R.id.con2_3_3:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con2_3_3);
                    mp.start();
                    break;
                case R.id.con2_3_4:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con2_3_4);
                    mp.start();
                    break;
                case R.id.con2_3:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.con2_3);
                    mp.start();
                    break;
                // From here on the ids end in _def and the resource names drop that suffix. A new
                // word therefore needs its case written by hand; a matching name alone is not
                // enough.
                case R.id.ahan_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.ahan);
                    mp.start();
                    break;
                case R.id.akat_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.akat);
                    mp.start();
                    break;
                case R.id.ao_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.ao);
                    mp.start();
                    break;
                case R.id.bia_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.bia);
                    mp.start();
                    break;
                case R.id.bopennyang_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.bopennyang);
                    mp.start();
                    break;
                case R.id.chang_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.chang);
                    mp.start();
                    break;
                case R.id.hon_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.hon);
                    mp.start();
                    break;
                case R.id.yen_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.yen);
                    mp.start();
                    break;
                case R.id.yu_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.yu);
                    mp.start();
                    break;
                case R.id.kafe_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.kafe);
                    mp.start();
                    break;
                case R.id.kafedam_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.kafedam);
                    mp.start();
                    break;
                case R.id.kafedamyen_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.kafedamyen);
                    mp.start();
                    break;
                case R.id.khola_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.khola);
                    mp.start();
                    break;
                case R.id.lai_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.lai);
                    mp.start();
                    break;
                case R.id.leu_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.leu);
                    mp.start();
                    break;
                case R.id.mak_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.mak);
                    mp.start();
                    break;
                case R.id.nom_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.nom);
                    mp.start();
                    break;
                case R.id.nam_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.nam);
                    mp.start();
                    break;
                case R.id.sa_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.sa);
                    mp.start();
                    break;
                case R.id.sayen_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.sayen);
                    mp.start();
                    break;
                case R.id.sadam_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.sadam);
                    mp.start();
                    break;
                case R.id.sanom_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.sanom);
                    mp.start();
                    break;
                case R.id.sadamyen_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.sadamyen);
                    mp.start();
                    break;
                case R.id.sanomyen_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.sanomyen);
                    mp.start();
                    break;
                case R.id.phet_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.phet);
                    mp.start();
                    break;
                case R.id.khem_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.khem);
                    mp.start();
                    break;
                case R.id.phot_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.phot);
                    mp.start();
                    break;
                case R.id.phodi_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.phodi);
                    mp.start();
                    break;
                case R.id.si_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.si);
                    mp.start();
                    break;
                case R.id.dam_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.dam);
                    mp.start();
                    break;
                case R.id.van_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.van);
                    mp.start();
                    break;
                case R.id.saep_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.saep);
                    mp.start();
                    break;
                // som_def is the last case. With no default case, an unlisted id falls through the
                // switch without creating a player.
                case R.id.som_def:
                    mp = MediaPlayer.create(getBaseContext(), R.raw.som);
                    mp.start();
                    break;
            }
    }

    /**
     * Builds pages for the pager from CustomPagerEnum. The position chooses a constant, which
     * gives the layout to inflate and the string id for the title.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        /**
         * Context given by onCreate, used by LayoutInflater.from and getString.
         */
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // values() is indexed by position, so position must lie in 0 to getCount() - 1.
            // Position 3 gives LESSON2D and inflates R.layout.lesson2d.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // The container is passed only for layout parameters, with attachToRoot false, so
            // addView on the next line is the single place the page joins the pager.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // The inflated view is itself returned as the key for this page.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Casts the key back to the view that instantiateItem returned, and detaches it.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // Five constants give five pages, at positions 0 to 4.
            return CustomPagerEnum.values().length;
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity test, which holds because each key is the page view itself.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // All five constants use R.string.lesson2_header, so every page title resolves to the
            // same text.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Pairs a title string id with a page layout id. The order of declaration fixes the page
     * order, so inserting a constant shifts every later page.
     */
    public enum CustomPagerEnum {

        LESSON2A(R.string.lesson2_header, R.layout.lesson2a),
        LESSON2B(R.string.lesson2_header, R.layout.lesson2b),
        LESSON2C(R.string.lesson2_header, R.layout.lesson2c),
        LESSON2D(R.string.lesson2_header, R.layout.lesson2d),
        /**
         * Position 4, the last page, shows the lesson_done layout instead of a lesson2 layout.
         */
        LESSON2E(R.string.lesson2_header, R.layout.lesson_done);


        /**
         * Resource ids set once by the constructor and read through the getters.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // true makes the menu from menu_main visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean success = true;
        // Items handled here each launch one activity and keep success true; the superclass
        // decides for any other item.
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
                // Its return value becomes this method's result.
                success = super.onOptionsItemSelected(item);
        }
        return success;
    }

    /**
     * Starts LessonsList. view is not used, but it gives the method the one-View-parameter form
     * that a layout onClick attribute calls.
     */
    public void goLessonsList(View view){
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }
}
