/*
 * Shows the first introductory lesson as a series of swipeable pages and plays a short audio clip
 * for whichever sound button the learner taps. onCreate gives a ViewPager a CustomPagerAdapter,
 * which inflates one layout per CustomPagerEnum constant in declaration order and ends on a
 * completion page. playSound keeps at most one live MediaPlayer in the mp field: each tap releases
 * the previous player before it creates and starts a new one, and onDestroy frees the last one.
 * The options menu and goLessonsList only start other activities and leave this one running
 * underneath.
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
import android.widget.Button;

public class IntroLesson1 extends AppCompatActivity {
    /**
     * The player for the most recent tap; it stays null until the first successful tap, and
     * playSound and onDestroy both release it.
     */
    MediaPlayer mp = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before findViewById, or the lookup below would find no view
        // pager and return null.
        setContentView(R.layout.activity_intro_lesson1);



        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The activity itself is passed as the context, so every page is inflated against this
        // activity.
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
     * Maps the tapped button's id to one raw audio resource and plays it, replacing any earlier
     * player. The public void method(View) form is the one the android:onClick layout attribute
     * requires, and it matches how goLessonsList is declared.
     */
    public void playSound(View v){
        if(mp !=null){
            // Resetting before releasing stops a clip that is still playing, so two clips never
            // overlap; after release the old player must not be used again, which is why every
            // branch below assigns a fresh one.
            mp.reset();
            mp.release();

        }
        // The view is cast to Button before its id is read, so it throws ClassCastException if it
        // is wired to any other kind of view.
        Button clickedButton = (Button)v;
        // An id with no matching case skips playback entirely, and mp keeps its reference to the
        // player that was just released.
        switch(clickedButton.getId()){
            case R.id.k_sound_button:
                // MediaPlayer.create loads and prepares the clip in one call, so start can follow
                // straight away; each case repeats this same create-then-start pair.
                mp = MediaPlayer.create(getBaseContext(), R.raw.k_sound);
                mp.start();
                break;
            case R.id.kh1_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kh1_sound);
                mp.start();
                break;
            case R.id.kh2_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kh2_sound);
                mp.start();
                break;
            case R.id.ng_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ng_sound);
                mp.start();
                break;
            case R.id.j_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.j_sound);
                mp.start();
                break;
            case R.id.s_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.s_sound);
                mp.start();
                break;
            case R.id.s2_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.s2_sound);
                mp.start();
                break;
            case R.id.y3_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.y3_sound);
                mp.start();
                break;
            case R.id.d_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.d_sound);
                mp.start();
                break;
            case R.id.th1_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.th1_sound);
                mp.start();
                break;
            case R.id.th2_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.th2_sound);
                mp.start();
                break;
            case R.id.n_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.n_sound);
                mp.start();
                break;
            case R.id.b_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.b_sound);
                mp.start();
                break;
            case R.id.p_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.p_sound);
                mp.start();
                break;
            case R.id.ph1_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ph1_sound);
                mp.start();
                break;
            case R.id.f1_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.f1_sound);
                mp.start();
                break;
            case R.id.ph2_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ph2_sound);
                mp.start();
                break;
            case R.id.f2_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.f2_sound);
                mp.start();
                break;
            case R.id.m_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.m_sound);
                mp.start();
                break;
            case R.id.y2_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.y2_sound);
                mp.start();
                break;
            // The l1 button and the l button below both play the same l_sound resource.
            case R.id.l1_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.l_sound);
                mp.start();
                break;
            case R.id.l_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.l_sound);
                mp.start();
                break;
            case R.id.w_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.w_sound);
                mp.start();
                break;
            case R.id.h_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.h_sound);
                mp.start();
                break;
            case R.id.ng2_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ng2_sound);
                mp.start();
                break;
            case R.id.y1_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.y1_sound);
                mp.start();
                break;
            case R.id.n2_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.n2_sound);
                mp.start();
                break;
            case R.id.m2_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.m2_sound);
                mp.start();
                break;
            case R.id.l3_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.l3_sound);
                mp.start();
                break;
            case R.id.w2_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.w2_sound);
                mp.start();
                break;
            case R.id.aw_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.aw_sound);
                mp.start();
                break;
            case R.id.h2_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.h2_sound);
                mp.start();
                break;
            case R.id.t_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.t_sound);
                mp.start();
                break;
            // From here on the buttons play vowel clips, whose resource names end in _vowel; the
            // short_eu and long_eu buttons load resources spelled with ue.
            case R.id.short_a_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.short_a_vowel);
                mp.start();
                break;
            case R.id.long_a_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.long_a_vowel);
                mp.start();
                break;
            case R.id.short_i_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.short_i_vowel);
                mp.start();
                break;
            case R.id.long_i_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.long_i_vowel);
                mp.start();
                break;
            case R.id.short_eu_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.short_ue_vowel);
                mp.start();
                break;
            case R.id.long_eu_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.long_ue_vowel);
                mp.start();
                break;
            case R.id.short_u_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.short_u_vowel);
                mp.start();
                break;
            case R.id.long_u_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.long_u_vowel);
                mp.start();
                break;
            case R.id.short_e_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.short_e_vowel);
                mp.start();
                break;
            case R.id.long_e_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.long_e_vowel);
                mp.start();
                break;
            case R.id.short_ae_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.short_ae_vowel);
                mp.start();
                break;
            case R.id.long_ae_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.long_ae_vowel);
                mp.start();
                break;
            case R.id.short_o_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.short_o_vowel);
                mp.start();
                break;
            case R.id.long_o_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.long_o_vowel);
                mp.start();
                break;
            case R.id.short_aw_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.short_aw_vowel);
                mp.start();
                break;
            case R.id.long_aw_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.long_aw_vowel);
                mp.start();
                break;
            case R.id.short_oe_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.short_oe_vowel);
                mp.start();
                break;
            case R.id.long_oe_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.long_oe_vowel);
                mp.start();
                break;
            case R.id.short_ia_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.short_ia_vowel);
                mp.start();
                break;
            case R.id.long_ia_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.long_ia_vowel);
                mp.start();
                break;
            case R.id.short_eua_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.short_eua_vowel);
                mp.start();
                break;
            case R.id.long_eua_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.long_eua_vowel);
                mp.start();
                break;
            case R.id.short_ua_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.short_ua_vowel);
                mp.start();
                break;
            case R.id.long_ua_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.long_ua_vowel);
                mp.start();
                break;
            case R.id.ai_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ai_vowel);
                mp.start();
                break;
            case R.id.ao_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.ao_vowel);
                mp.start();
                break;
            case R.id.am_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.am_vowel);
                mp.start();
                break;

        }


    }


    /**
     * Defines the lesson's pages. Declaration order is page order, because the adapter looks a
     * position up with values()[position]; so reordering, adding or removing a constant changes
     * the pages, and getCount follows automatically.
     */
    public enum CustomPagerEnum{

        /**
         * The first resource id is the page title and the second is the layout inflated for that
         * page; every page in this lesson shares the same title string.
         */
        INTROLESSON1A(R.string.introlesson1, R.layout.intro_lesson_1a),
        INTROLESSON1B(R.string.introlesson1, R.layout.intro_lesson_1b),
        INTROLESSON1C(R.string.introlesson1, R.layout.intro_lesson_1c),
        INTROLESSON1D(R.string.introlesson1, R.layout.intro_lesson_1d),
        INTROLESSON1E(R.string.introlesson1, R.layout.intro_lesson_1e),
        INTROLESSON1F(R.string.introlesson1, R.layout.intro_lesson_1f),
        /**
         * The final page uses the shared lesson_done layout rather than a lesson-specific one.
         */
        INTROLESSON1G(R.string.introlesson1, R.layout.lesson_done);


        /**
         * Set once by the constructor; no setters exist, so each constant's resource pair is
         * fixed.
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
     * Non-static inner class, so each instance also keeps a reference to the enclosing activity.
     * Every view it creates is both added to the pager and used as that page's key object.
     */
    public class CustomPagerAdapter extends PagerAdapter {






        /**
         * Used for inflating and for resolving title strings.
         */
        private Context mContext;

        public CustomPagerAdapter(Context context){
            mContext =context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position){
            // values() returns a new array on every call, so the lookup costs one small allocation
            // each time.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot is false so that the layout parameters come from the pager while the
            // view is added explicitly below; passing true would return the pager instead of the
            // page, and that would break the identity check in isViewFromObject.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);


            // The adapter must add the view itself before returning it, because ViewPager does not
            // do this for its PagerAdapter.
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view){
            // Receives the same object that instantiateItem returned, so the cast to View always
            // holds for views created here.
            collection.removeView((View)view);
        }

        @Override
        public int getCount(){
            // Seven pages, one for each enum constant.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object){
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
            return view == object;
        }

        /**
         * Resolves the constant's string resource through the context on every call; every
         * position in this lesson produces the same text.
         */
        @Override
        public CharSequence getPageTitle(int position){
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean handled;

        // Every shown item starts a new activity instance on top of this one, without finishing
        // it, so Back returns to the same lesson page.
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
            // Ids not listed here, such as the Up button, go to the superclass, whose result is
            // passed on unchanged.
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;


    }
    /**
     * Starts LessonsList; the View argument is not read and exists only to give the click-handler
     * signature.
     */
    public void goLessonsList(View view){
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }
}
