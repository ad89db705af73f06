/*
 * Shows the second introductory lesson as eleven swipeable pages and plays a recorded word when
 * the learner taps one of its sound views. The activity, pager adapter, enum-driven page order,
 * single shared MediaPlayer and menu handling all follow the first lesson's pattern, with a
 * different page list and a different table of tappable views and clips. playSound releases the
 * previous player on each tap and onDestroy releases the last one, so at most one player is alive
 * at a time.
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

public class IntroLesson2 extends AppCompatActivity {
    /**
     * Holds the player from the latest tap; it stays null until the first one, and is released
     * either by the next tap or by onDestroy.
     */
    MediaPlayer mp = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which looks up the pager in this content view.
        setContentView(R.layout.activity_intro_lesson2);



        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Passing the activity as the context means pages are inflated against it.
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
     * Looks up the raw clip for the tapped view's id and plays it with a new player. It keeps the
     * public void method(View) form that the android:onClick layout attribute needs.
     */
    public void playSound(View v){
        if(mp !=null){
            // Reset stops any clip that is still playing before release frees it, so clips never
            // overlap; the released object is replaced in every matching case below.
            mp.reset();
            mp.release();

        }
        // The cast is to TextView, so plain text views and buttons (Button extends TextView) can
        // both call this; any other view type throws ClassCastException.
        TextView clickedButton = (TextView)v;
        // An unmatched id plays nothing and leaves mp pointing at the player that was just
        // released.
        switch(clickedButton.getId()){
            case R.id.yak_sound:
                // create prepares the clip synchronously, which is why start can be called at
                // once; each case repeats this pattern.
                mp = MediaPlayer.create(getBaseContext(), R.raw.yak);
                mp.start();
                break;
            case R.id.dod_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.dod);
                mp.start();
                break;
            case R.id.kap1_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kap1);
                mp.start();
                break;
            case R.id.chim_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.chim);
                mp.start();
                break;
            case R.id.pen_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.pen);
                mp.start();
                break;
            case R.id.boeng_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.boeng);
                mp.start();
                break;

            case R.id.sao_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.sao);
                mp.start();
                break;
            case R.id.phiu_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.phiu);
                mp.start();
                break;
            case R.id.khai_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.khai);
                mp.start();
                break;
            case R.id.thoi_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.thoi);
                mp.start();
                break;
            case R.id.kha_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kha);
                mp.start();
                break;
            case R.id.saw_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.saw);
                mp.start();
                break;
            case R.id.ngu_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ngu);
                mp.start();
                break;
            case R.id.sung_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.sung);
                mp.start();
                break;
            case R.id.phom_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.phom);
                mp.start();
                break;
            case R.id.than_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.than);
                mp.start();
                break;
            case R.id.kha2_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kha2);
                mp.start();
                break;
            case R.id.su_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.su);
                mp.start();
                break;
            case R.id.vi_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.vi);
                mp.start();
                break;
            case R.id.hong_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.hong);
                mp.start();
                break;
            case R.id.phan_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.phan);
                mp.start();
                break;
            case R.id.maen_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.maen);
                mp.start();
                break;
            case R.id.ka_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ka);
                mp.start();
                break;
            case R.id.aa_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.aa);
                mp.start();
                break;
            case R.id.ma_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ma);
                mp.start();
                break;
            case R.id.thang_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.thang);
                mp.start();
                break;
            case R.id.het_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.het);
                mp.start();
                break;
            case R.id.cha_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.cha);
                mp.start();
                break;
            case R.id.paet_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.paet);
                mp.start();
                break;
            case R.id.phot_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.phot);
                mp.start();
                break;
            case R.id.chao_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.chao);
                mp.start();
                break;
            case R.id.khoi_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.khoi);
                mp.start();
                break;

        }

    }

    /**
     * Page order is declaration order, because the adapter indexes values() by position; adding or
     * reordering constants changes both the pages and getCount.
     */
    public enum CustomPagerEnum{

        /**
         * Title string resource first, then the layout to inflate.
         */
        INTROLESSON2A(R.string.introlesson2, R.layout.intro_lesson_2a),
        INTROLESSON2B(R.string.introlesson2, R.layout.intro_lesson_2b),
        INTROLESSON2C(R.string.introlesson2, R.layout.intro_lesson_2c),
        INTROLESSON2D(R.string.introlesson2, R.layout.intro_lesson_2d),
        INTROLESSON2E(R.string.introlesson2, R.layout.intro_lesson_2e),
        INTROLESSON2F(R.string.introlesson2, R.layout.intro_lesson_2f),
        INTROLESSON2G(R.string.introlesson2, R.layout.intro_lesson_2g),
        INTROLESSON2H(R.string.introlesson2, R.layout.intro_lesson_2h),
        INTROLESSON2I(R.string.introlesson2, R.layout.intro_lesson2i),
        INTROLESSON2J(R.string.introlesson2, R.layout.intro_lesson2j),
        /**
         * The last page shows the shared lesson_done layout, and its title comes from the
         * introlesson1 string instead of introlesson2.
         */
        INTROLESSON2K(R.string.introlesson1, R.layout.lesson_done);


        /**
         * Written only by the constructor, so each page's resources are fixed.
         */
        private int mTitleResId;
        private int mLayoutResId;

        CustomPagerEnum(int titleResId, int layoutResId){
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
     * Inner class holding an implicit reference to the activity; each page view doubles as its own
     * key object.
     */
    public class CustomPagerAdapter extends PagerAdapter {






        /**
         * Inflates the pages and resolves their titles.
         */
        private Context mContext;

        public CustomPagerAdapter(Context context){
            mContext =context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position){
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot is false so that inflate returns the page rather than the pager, which
            // keeps the identity test in isViewFromObject valid.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);


            // ViewPager expects the adapter to attach the view itself.
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view){
            // The object is the view that instantiateItem returned, so the cast holds.
            collection.removeView((View)view);
        }

        @Override
        public int getCount(){
            // Eleven pages, one for each constant.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object){
            // Holds because each key object is the page view itself.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position){
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Looks up the string resource again on every call.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // True lets the inflated menu appear.
        return true;


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean handled;

        // Each recognised item opens another activity without finishing this one, so Back returns
        // to the lesson.
        switch (item.getItemId()){


            case R.id.action_lessons_list:
                startActivity(new Intent(this, LessonsList.class));
                handled = true;

                break;
            case R.id.action_help:
                startActivity(new Intent(this, Help.class));
                handled = true;
                break;
            case R.id.action_settings:
                startActivity(new Intent(this, Settings.class));
                handled = true;
                break;

            case R.id.action_about:
                startActivity(new Intent(this, about.class));
                handled = true;
                break;
            case R.id.action_home:
                startActivity(new Intent(this, MainActivity.class));
                handled = true;
                break;
            // Any other id, such as the Up button, is left to the superclass.
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;


    }
    /**
     * Opens LessonsList; the view parameter is ignored and is there only to match the
     * click-handler form.
     */
    public void goLessonsList(View view){
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }
}
