/*
 * Runs a swipeable practice lesson. Its pages come from a fixed enum of layouts, and tapping views
 * plays recorded audio clips. onCreate installs an inner PagerAdapter on the ViewPager, and the
 * adapter maps each page position to an enum constant whose layout it inflates. playSound takes a
 * tapped view, matches its id to a raw audio resource and plays it through the one MediaPlayer
 * kept in the field mp. That field is shared across calls: each tap frees the previous player
 * before assigning a new one, and onDestroy frees the one left at the end. The options menu
 * handler and goLessonsList only start other activities.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The screen keeps a single MediaPlayer reference in mp for its whole life, starting as null. The
 * adapter below is an inner, non-static class, so every adapter instance also holds a reference to
 * this activity.
 */
public class IntroPractice2 extends AppCompatActivity {

    //Variables
    MediaPlayer mp = null;

    /**
     * Builds the pager fresh each time the activity is created. This method reads nothing from
     * savedInstanceState, so a recreated instance starts with a new adapter and with mp null
     * again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the AppCompat activity is set up before any layout is
        // attached.
        super.onCreate(savedInstanceState);
        // The content view has to be set before findViewById below; without it the lookup finds no
        // pager and returns null.
        setContentView(R.layout.activity_intro_practice2);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Passing this makes the activity the adapter's Context. The adapter uses it both to
        // inflate each page layout and to resolve page titles. From then on the pager asks the
        // adapter for the page count and for each page.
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

    // Play the selected sound
    public void playSound(View v) {

        // Frees the previous clip before a new one starts. reset stops playback and returns the
        // player to idle, then release frees its native resources, so a quick second tap cuts off
        // the old sound instead of layering two. The field is not set to null here, because each
        // matching case below assigns a new player to it.
        if (mp != null) {
            mp.reset();
            mp.release();
        }
        // The cast requires the tapped view to be a TextView or a subclass such as Button. Any
        // other view type throws ClassCastException at this point.
        TextView clickedButton = (TextView) v;

        // Each case pairs one view id with one raw resource. MediaPlayer.create returns a player
        // that is already prepared, so start can follow at once with no separate prepare step. An
        // id with no case plays nothing. For example, a tap on k_sound_button creates a player for
        // k_sound and starts it. That player then stays in mp until the next tap or onDestroy.
        switch (clickedButton.getId()) {
            case R.id.k_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.k_sound); // initialise media player object for k_sound via Media Player class
                mp.start(); // start the media player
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
            // l1_sound_button and l_sound_button both map to the same l_sound resource, so these
            // two views give the same recording.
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
            // From here on, the ids and resource names drop the _sound_button and _sound endings.
            // Each case still works the same way: create, start, break.
            case R.id.dod_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.dod);
                mp.start();
                break;
            case R.id.khai_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.khai);
                mp.start();
                break;
            case R.id.t_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.t_sound);
                mp.start();
                break;
            // The vowel buttons come in short and long pairs, each mapped to a matching short_ or
            // long_ vowel resource. The eu buttons map to resources spelled ue.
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
            // These three vowel buttons have no short or long form and each map to a single _vowel
            // resource.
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
            // The ids from here on mostly share their resource's name apart from a _sound ending
            // on the id. A few ids do not follow that pattern.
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
            // This case and maen_laew are the only ones that also show a toast. The Lao text
            // appears as a short on-screen message while the matching recording plays. The toast
            // uses getApplicationContext, while each player in this method uses getBaseContext.
            case R.id.bo_maen:
                mp = MediaPlayer.create(getBaseContext(), R.raw.bo_maen);
                mp.start();
                Toast.makeText(getApplicationContext(), "ບໍ່ແມ່ນ", Toast.LENGTH_SHORT).show();
                break;
            // Same pattern as bo_maen: create and start the player, then show a short toast with
            // this case's own Lao text.
            case R.id.maen_laew:
                mp = MediaPlayer.create(getBaseContext(), R.raw.maen_laew);
                mp.start();
                Toast.makeText(getApplicationContext(), "ແມ່ນແລ້ວ", Toast.LENGTH_SHORT).show();
                break;
            case R.id.pai_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.pai);
                mp.start();
                break;
            case R.id.mia_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.mia);
                mp.start();
                break;
            case R.id.sabai_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.sabai);
                mp.start();
                break;
            case R.id.hak_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.hak);
                mp.start();
                break;
            case R.id.lao_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.lao);
                mp.start();
                break;
            case R.id.seu_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.seu);
                mp.start();
                break;
            case R.id.nan_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.nan);
                mp.start();
                break;
            case R.id.kan_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kan);
                mp.start();
                break;
            case R.id.de_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.de);
                mp.start();
                break;
            case R.id.di_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.di);
                mp.start();
                break;
            case R.id.bo1_sound:
                mp = MediaPlayer.create(getBaseContext(), R.raw.bo1);
                mp.start();
                break;
            // From here to the end, each id has the same name as its raw resource, one to one.
            // These cases add no toast or other feedback.
            case R.id.baeppa:
                mp = MediaPlayer.create(getBaseContext(), R.raw.baeppa);
                mp.start();
                break;
            case R.id.chappet:
                mp = MediaPlayer.create(getBaseContext(), R.raw.chappet);
                mp.start();
                break;
            case R.id.kappai:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kappai);
                mp.start();
                break;
            case R.id.lappa:
                mp = MediaPlayer.create(getBaseContext(), R.raw.lappa);
                mp.start();
                break;
            case R.id.bokkan:
                mp = MediaPlayer.create(getBaseContext(), R.raw.bokkan);
                mp.start();
                break;
            case R.id.pakkaeng:
                mp = MediaPlayer.create(getBaseContext(), R.raw.pakkaeng);
                mp.start();
                break;
            case R.id.kadukkai:
                mp = MediaPlayer.create(getBaseContext(), R.raw.kadukkai);
                mp.start();
                break;
            case R.id.sokkin:
                mp = MediaPlayer.create(getBaseContext(), R.raw.sokkin);
                mp.start();
                break;
            case R.id.bawk:
                mp = MediaPlayer.create(getBaseContext(), R.raw.bawk);
                mp.start();
                break;
            case R.id.bok:
                mp = MediaPlayer.create(getBaseContext(), R.raw.bok);
                mp.start();
                break;
            case R.id.phaw:
                mp = MediaPlayer.create(getBaseContext(), R.raw.phaw);
                mp.start();
                break;
            case R.id.phoo:
                mp = MediaPlayer.create(getBaseContext(), R.raw.phoo);
                mp.start();
                break;
            case R.id.bawt:
                mp = MediaPlayer.create(getBaseContext(), R.raw.bawt);
                mp.start();
                break;
            case R.id.bot:
                mp = MediaPlayer.create(getBaseContext(), R.raw.bot);
                mp.start();
                break;
            case R.id.honghian:
                mp = MediaPlayer.create(getBaseContext(), R.raw.honghian);
                mp.start();
                break;
            case R.id.nongngo:
                mp = MediaPlayer.create(getBaseContext(), R.raw.nongngo);
                mp.start();
                break;
            case R.id.khoipai:
                mp = MediaPlayer.create(getBaseContext(), R.raw.khoipai);
                mp.start();
                break;
            case R.id.khoiseu:
                mp = MediaPlayer.create(getBaseContext(), R.raw.khoiseu);
                mp.start();
                break;
            case R.id.peheuan:
                mp = MediaPlayer.create(getBaseContext(), R.raw.peheuan);
                mp.start();
                break;
            case R.id.mawsom:
                mp = MediaPlayer.create(getBaseContext(), R.raw.mawsom);
                mp.start();
                break;
            // question1 and answer1 are separate resources. Tapping one while the other plays
            // stops the first, because the old player is released at the top of the method.
            case R.id.question1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.question1);
                mp.start();
                break;
            case R.id.answer1:
                mp = MediaPlayer.create(getBaseContext(), R.raw.answer1);
                mp.start();
                break;
        }
    }

    /**
     * Supplies the ViewPager's pages from CustomPagerEnum: page position n is the n-th enum
     * constant. Adding, removing or reordering constants therefore changes the pages with no
     * change to this class.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        /**
         * The activity passed in from onCreate, used both for inflating page layouts and for
         * resolving title strings.
         */
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        /**
         * Called by the pager when a page is needed. The pager only asks for positions from 0 to
         * getCount() minus 1, which keeps the values() index valid. With five constants, position
         * 4 gives the lesson_done page.
         */
        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot is false, so inflate returns the page's own root rather than the
            // container; the root is then added by hand on the next line. The cast requires each
            // page layout's root element to be a ViewGroup.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            // The inflated view itself is returned as the page's key object. That lets
            // isViewFromObject compare by identity and lets destroyItem cast the key back to a
            // View.
            return layout;
        }

        /**
         * Runs when the pager drops a page, for example once it is beyond the pager's off-screen
         * limit. A later visit calls instantiateItem again and inflates the layout anew, so state
         * held in the old page's views is not kept.
         */
        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        /**
         * Gives five pages with the current constants. values() returns a new array on every call,
         * so each call allocates a copy.
         */
        @Override
        public int getCount() {
            return CustomPagerEnum.values().length;
        }

        /**
         * True only when view is the very object instantiateItem returned for that page, since
         * that method uses the view as its own key.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Every constant uses the same title resource, so each page reports the same title text;
         * only the layouts differ.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

    /**
     * Fixed page list for the pager, in declaration order. Each constant ties a title string
     * resource to a layout resource. The first page uses intro_practice_a, the next three use the
     * 2b to 2d layouts, and the last shows lesson_done.
     */
    public enum CustomPagerEnum {

        INTROPRACTICE2A(R.string.intropractice, R.layout.intro_practice_a),
        INTROPRACTICE2B(R.string.intropractice, R.layout.intro_practice_2b),
        INTROPRACTICE2C(R.string.intropractice, R.layout.intro_practice_2c),
        INTROPRACTICE2D(R.string.intropractice, R.layout.intro_practice_2d),
        INTROPRACTICEC(R.string.intropractice, R.layout.lesson_done);


        /**
         * These hold resource ids, not text or views. The adapter resolves them only when it
         * builds a page or asks for a title.
         */
        private int mTitleResId;
        private int mLayoutResId;

        /**
         * Enum constructors run once per constant when the enum is first used, so these ids are
         * fixed for the life of the process.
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

    // Creates the menu items
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the menu object the framework passes in from the menu_main resource. Returning
        // true lets the framework show that menu.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    // Handles the selection of a menu item and returns whether the selection should be intercepted or not.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item starts its target activity with a plain explicit intent and no flags.
        // This activity is not finished, so it stays behind the new screen.
        Intent intent;

        // Returning true marks the selection as handled here. Any other item id reaches the
        // default branch, and the superclass decides what happens.
        switch (item.getItemId()) {
            case R.id.action_lessons_list:
                intent = new Intent(IntroPractice2.this, LessonsList.class);
                startActivity(intent);
                return true;
            case R.id.action_help:
                intent = new Intent(IntroPractice2.this, Help.class);
                startActivity(intent);
                return true;
            case R.id.action_settings:
                intent = new Intent(IntroPractice2.this, Settings.class);
                startActivity(intent);
                return true;
            case R.id.action_about:
                intent = new Intent(IntroPractice2.this, about.class);
                startActivity(intent);
                return true;
            // Home works like the other items: it starts MainActivity with no intent flags set
            // here and leaves this activity in place behind it.
            case R.id.action_home:
                intent = new Intent(IntroPractice2.this, MainActivity.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Allows the button to link to the full list of lessons in the Lessons List activity
    public void goLessonsList(View view) {
        // The method is public with a single View parameter, the form a layout's android:onClick
        // attribute needs. The view argument is not read; the result is the same whichever view
        // triggered it.
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }

}
