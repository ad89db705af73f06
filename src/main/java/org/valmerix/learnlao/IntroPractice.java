/*
 * Shows a swipeable series of practice pages and plays a short audio clip for whichever sound view
 * on them is tapped. onCreate gives the ViewPager an adapter whose pages come, in order, from the
 * constants of CustomPagerEnum, so each page is a layout inflated when the pager asks for it. Taps
 * reach playSound, which releases the player held in the shared mp field, maps the view id to a
 * raw resource and plays it; onDestroy frees whatever player is still held. The options menu and
 * goLessonsList move to other screens by starting new activities.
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
import android.widget.Toast;

/**
 * Its only state of its own is the current player; page views are owned by the ViewPager and the
 * adapter.
 */
public class IntroPractice extends AppCompatActivity {
    /**
     * Most recent player created by playSound, or null before the first tap. At most one player is
     * held at a time, because each tap releases the old one before a case assigns the new one.
     */
    MediaPlayer mp = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run first: findViewById searches the view tree it installs, and
        // without it the pager lookup would return null.
        setContentView(R.layout.activity_intro_practice);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter gets this activity as its context, which it uses both to inflate page
        // layouts and to resolve page titles.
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
     * Shared click handler: it takes the tapped view instead of holding ids of its own, so one
     * method serves every sound view on every page. The view must be a TextView or a subclass of
     * it (Button is one), since it is cast before its id is read.
     */
    public void playSound(View v) {
        // Release the previous sound before playing the one for the clicked view.
        if(mp != null) {
            // reset returns the old player to its idle state and release then frees its native
            // resources; the field still refers to the freed object until a case below assigns a
            // new player.
            mp.reset();
            mp.release();
        }

        TextView clickedButton = (TextView) v;

        // Each case builds a fresh player from a raw resource and starts it at once. No completion
        // listener is set, so the player keeps its resources until the next tap or onDestroy
        // releases it. A new sound needs a case pairing its view id with its raw resource.
        switch (clickedButton.getId()) {
            case R.id.k_sound_button:
                // MediaPlayer.create returns a player that is already prepared, which is why start
                // can be called at once with no prepare step.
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
            // Two view ids, l1_sound_button and l_sound_button, both play the l_sound resource, so
            // those two views sound the same.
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
            // Vowel views follow. Most come in short and long pairs, each with its own raw
            // resource, while ai, ao and am stand alone. The eu views map to resources spelled ue,
            // so a search by one spelling will not find the other.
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
            // Word views: their ids drop the _button suffix used above, and each plays a raw
            // resource with the same base name, so kha_sound plays R.raw.kha.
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
            // Unlike every other case, this one and the next also show a short toast with a fixed
            // string alongside the clip.
            case R.id.bo_maen:
                mp = MediaPlayer.create(getBaseContext(), R.raw.bo_maen);
                mp.start();
                Toast.makeText(getApplicationContext(), "ບໍ່ແມ່ນ", Toast.LENGTH_SHORT).show();
                break;
            case R.id.maen_laew:
                mp = MediaPlayer.create(getBaseContext(), R.raw.maen_laew);
                mp.start();
                Toast.makeText(getApplicationContext(), "ແມ່ນແລ້ວ", Toast.LENGTH_SHORT).show();
                break;
            // Any id with no case plays nothing and creates no new player.
            default:
                break;

        }
    }

    /*Display Top Menu*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what lets the inflated menu be shown; returning false would hide it.
        return true;
    }

    /*Event Listener for Top Menu*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Assigned on every branch of the switch below, including default, so it always has a
        // value when returned.
        boolean return_value;
        // Each known item opens one screen through an explicit intent and reports the event as
        // handled. Nothing in this switch calls finish or sets intent flags.
        switch (item.getItemId()) {
            case R.id.action_lessons_list:
                Intent intent_list = new Intent(this, LessonsList.class);
                startActivity(intent_list);
                return_value = true;
                break;
            case R.id.action_help:
                Intent intent_help = new Intent(this, Help.class);
                startActivity(intent_help);
                return_value = true;
                break;
            case R.id.action_settings:
                Intent intent_settings = new Intent(this, Settings.class);
                startActivity(intent_settings);
                return_value = true;
                break;
            case R.id.action_about:
                Intent intent_about = new Intent(this, about.class);
                startActivity(intent_about);
                return_value = true;
                break;
            // Home is an ordinary startActivity call like the others; no flags ask to clear the
            // stack or reuse an existing MainActivity.
            case R.id.action_home:
                Intent intent_home = new Intent(this, MainActivity.class);
                startActivity(intent_home);
                return_value = true;
                break;

            default:

                // Items this switch does not know go to the superclass, which decides the return
                // value.
                return_value = super.onOptionsItemSelected(item);
        }

        return return_value;

    }

    /**
     * Click handler taking a View, like playSound; it starts the same LessonsList screen as the
     * action_lessons_list menu item.
     */
    public void goLessonsList(View v) {
        Intent intent_list = new Intent(this, LessonsList.class);
        startActivity(intent_list);
    }


    /**
     * Inner, non-static class, so it could reach the activity, but it uses only the context it is
     * given. The ViewPager asks for a position, the adapter inflates that page's layout, adds it,
     * and returns the view itself as the page key.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        /**
         * The activity passed from onCreate, used to inflate layouts and to look up title strings.
         */
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // The position is used as the enum ordinal: position 2, for example, gives
            // INTROPRACTICEBB and so the intro_practice_bb layout. ViewPager asks only for
            // positions below getCount, which keeps the array index in range.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot is false, so inflate returns the page's own root instead of the
            // container; ViewPager expects instantiateItem to add the page itself, done on the
            // next line. The cast needs each page layout's root to be a ViewGroup.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // The view doubles as the key object, which is what lets isViewFromObject compare by
            // identity.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Undoes the addView from instantiateItem; the object here is the view returned there.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // One page per enum constant, thirteen in all, with the lesson_done layout last at
            // position 12.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison is enough because instantiateItem returns the page view itself
            // as the key.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Every constant passes R.string.intropractice, so each page has the same title.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Declaration order is page order: inserting or moving a constant shifts every later position,
     * and adding one adds a page with no change to the adapter.
     */
    public enum CustomPagerEnum {

        INTROPRACTICEA(R.string.intropractice, R.layout.intro_practice_a),
        INTROPRACTICEB(R.string.intropractice, R.layout.intro_practice_b),
        INTROPRACTICEBB(R.string.intropractice, R.layout.intro_practice_bb),
        INTROPRACTICEC(R.string.intropractice, R.layout.intro_practice_c),
        INTROPRACTICECC(R.string.intropractice, R.layout.intro_practice_cc),
        INTROPRACTICED(R.string.intropractice, R.layout.intro_practice_d),
        INTROPRACTICEDD(R.string.intropractice, R.layout.intro_practice_dd),
        INTROPRACTICEE(R.string.intropractice, R.layout.intro_practice_e),
        INTROPRACTICEEE(R.string.intropractice, R.layout.intro_practice_ee),
        INTROPRACTICEF(R.string.intropractice, R.layout.intro_practice_f),
        INTROPRACTICEFF(R.string.intropractice, R.layout.intro_practice_ff),
        INTROPRACTICEFFF(R.string.intropractice, R.layout.intro_practice_fff),
        /**
         * The final constant uses the lesson_done layout instead of an intro_practice one, so the
         * last swipe lands on that page.
         */
        INTROLESSON2G(R.string.intropractice, R.layout.lesson_done);

        /**
         * Both fields hold Android resource ids, not the resources themselves; the adapter
         * resolves them through its context.
         */
        private int mTitleResId;
        private int mLayoutResId;

        /**
         * Enum constructors are implicitly private; each constant passes its title id and then its
         * layout id, in that order.
         */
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
