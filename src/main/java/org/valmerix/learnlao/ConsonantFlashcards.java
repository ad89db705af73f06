/*
 * Shows the Lao consonant flashcards as swipeable pages and plays a letter's sound when one of its
 * buttons is tapped. onCreate gives the ViewPager a CustomPagerAdapter, and that adapter builds
 * one page for each CustomPagerEnum constant, in declaration order. Buttons inside the slide
 * layouts reach playSound through their onClick attribute. playSound releases the player held in
 * mp, creates a new one for the tapped button and starts it, while onDestroy releases whatever
 * player is left. Menu entries and goLessonsList start other activities with plain Intents.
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

public class ConsonantFlashcards extends AppCompatActivity {
    /**
     * This is the one player the activity holds. It is null until the first tapped button matches
     * a case in playSound, then it is replaced on each tap, and onDestroy releases the last one.
     */
    MediaPlayer mp = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consonant_flashcards);

        // Sets up the view pager showing the flashcard slides
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The activity is passed as the adapter's Context so the adapter can inflate slide layouts
        // and read title strings. The number and order of slides come only from CustomPagerEnum.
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


    /*
    * Lets the user click on any button for sound letters.
    * Each button must have an onClick attribute linked to this method.
    * The method sets the mp object and starts the sound when user clicks on the button
    * */
    public void playSound(View v){

        //the mp.reset and mp.release are used to stop the previous sound if it was already playing
        if (mp != null) {

            mp.reset();
            // After release the old object must not be used again, and each matched case below
            // assigns a new player to mp straight away.
            mp.release();

        }

        // The cast requires that playSound is wired only to Button views through onClick. Any
        // other view type would throw a ClassCastException here.
        Button clickedButton = (Button) v;
        // Each case maps one button id to one raw sound resource, creates a fresh player with the
        // base context and starts it at once. For example, tapping k_sound_button loads
        // R.raw.k_sound and plays it from the start.
        switch (clickedButton.getId()) {
            case R.id.k_sound_button:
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
            // l1_sound_button and l_sound_button both play l_sound. The pairs n2/n2a, m2/m2a and
            // l3/l3a also share one sound each. A new button for an existing sound only needs a
            // new case that points at the same raw resource.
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
            case R.id.n2a_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.n2_sound);
                mp.start();
                break;
            case R.id.m2_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.m2_sound);
                mp.start();
                break;
            case R.id.m2a_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.m2_sound);
                mp.start();
                break;
            case R.id.l3_sound_button:
                mp = MediaPlayer.create(getBaseContext(), R.raw.l3_sound);
                mp.start();
                break;
            case R.id.l3a_sound_button:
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
            // An id with no matching case starts no sound and leaves mp unchanged from the release
            // above.
            default:
                break;
        }
    }


    /*
    *
    * Makes the options menu on toolbar clickable. Refer to onOptionsItemSelected method down below
    * The options menu is the menu that pops up from the top right of the toolbar
    * */


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch below sets consumed. It is true when this activity handles the entry and
        // otherwise takes the superclass's answer.
        boolean consumed;

        switch (item.getItemId()) {
            //opens the activity for the chosen menu entry
            case R.id.action_lessons_list:
                startActivity(new Intent(this, LessonsList.class));
                consumed = true;
                break;
            case R.id.action_help:
                startActivity(new Intent(this, Help.class));
                consumed = true;
                break;
            case R.id.action_settings:
                startActivity(new Intent(this, Settings.class));
                consumed = true;
                break;
            case R.id.action_about:
                startActivity(new Intent(this, about.class));
                consumed = true;
                break;
            case R.id.action_home:
                startActivity(new Intent(this, MainActivity.class));
                consumed = true;
                break;

            default:
                // Ids not listed here go to the superclass so that its default menu handling still
                // applies.
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }


    /*
    * Opens the lessons list activity.
    * Linked in the xml through a button's onClick attribute
    * */

    public void goLessonsList(View view) {
        // This opens the same screen as the lessons menu entry. It is reached from a layout
        // button's onClick, so it must stay public, return void and take a single View.
        Intent goLessonsList = new Intent(this, LessonsList.class);
        startActivity(goLessonsList);
    }



    /*
    * The pager enums give each flashcard slide its title and layout.
    * All slides share the same title string.
    * */

    // Each slide layout must be defined here along with its string title (in Strings.xml)

    public enum CustomPagerEnum {

        /**
         * Declaration order is page order, because the adapter indexes values() by position. The
         * first constant is page 0, so reordering or inserting constants moves the slides.
         */
        CONSONANTFLASHCARDSA(R.string.consonantflashcards, R.layout.consonant_flashcards_1a),
        CONSONANTFLASHCARDSB(R.string.consonantflashcards, R.layout.consonant_flashcards_1b),
        CONSONANTFLASHCARDSC(R.string.consonantflashcards, R.layout.consonant_flashcards_1c),
        CONSONANTFLASHCARDSD(R.string.consonantflashcards, R.layout.consonant_flashcards_1d),
        CONSONANTFLASHCARDSE(R.string.consonantflashcards, R.layout.consonant_flashcards_1e),
        CONSONANTFLASHCARDSF(R.string.consonantflashcards, R.layout.consonant_flashcards_1f),
        CONSONANTFLASHCARDSG(R.string.consonantflashcards, R.layout.consonant_flashcards_1g),
        CONSONANTFLASHCARDSH(R.string.consonantflashcards, R.layout.consonant_flashcards_1h),
        CONSONANTFLASHCARDSI(R.string.consonantflashcards, R.layout.consonant_flashcards_1i),
        CONSONANTFLASHCARDSJ(R.string.consonantflashcards, R.layout.consonant_flashcards_1j),
        CONSONANTFLASHCARDSK(R.string.consonantflashcards, R.layout.consonant_flashcards_1k),
        CONSONANTFLASHCARDSL(R.string.consonantflashcards, R.layout.consonant_flashcards_1l),
        CONSONANTFLASHCARDSM(R.string.consonantflashcards, R.layout.consonant_flashcards_1m),
        CONSONANTFLASHCARDSN(R.string.consonantflashcards, R.layout.consonant_flashcards_1n),
        CONSONANTFLASHCARDSO(R.string.consonantflashcards, R.layout.consonant_flashcards_1o),
        CONSONANTFLASHCARDSP(R.string.consonantflashcards, R.layout.consonant_flashcards_1p),
        CONSONANTFLASHCARDSQ(R.string.consonantflashcards, R.layout.consonant_flashcards_1q),
        CONSONANTFLASHCARDSR(R.string.consonantflashcards, R.layout.consonant_flashcards_1r),
        CONSONANTFLASHCARDSS(R.string.consonantflashcards, R.layout.consonant_flashcards_1s),
        CONSONANTFLASHCARDST(R.string.consonantflashcards, R.layout.consonant_flashcards_1t),
        CONSONANTFLASHCARDSU(R.string.consonantflashcards, R.layout.consonant_flashcards_1u),
        CONSONANTFLASHCARDSV(R.string.consonantflashcards, R.layout.consonant_flashcards_1v),
        CONSONANTFLASHCARDSW(R.string.consonantflashcards, R.layout.consonant_flashcards_1w),
        CONSONANTFLASHCARDSX(R.string.consonantflashcards, R.layout.consonant_flashcards_1x),
        CONSONANTFLASHCARDSY(R.string.consonantflashcards, R.layout.consonant_flashcards_1y),
        CONSONANTFLASHCARDSY1(R.string.consonantflashcards, R.layout.consonant_flashcards_1y1),
        CONSONANTFLASHCARDSY2(R.string.consonantflashcards, R.layout.consonant_flashcards_1y2),
        CONSONANTFLASHCARDSY3(R.string.consonantflashcards, R.layout.consonant_flashcards_1y3),
        CONSONANTFLASHCARDSY4(R.string.consonantflashcards, R.layout.consonant_flashcards_1y4),
        CONSONANTFLASHCARDSY5(R.string.consonantflashcards, R.layout.consonant_flashcards_1y5),
        CONSONANTFLASHCARDSY6(R.string.consonantflashcards, R.layout.consonant_flashcards_1y6),
        CONSONANTFLASHCARDSZ(R.string.consonantflashcards, R.layout.consonant_flashcards_1z),
        CONSONANTFLASHCARDSZ1(R.string.consonantflashcards, R.layout.consonant_flashcards_1z1),
        /**
         * The last page uses the lesson_done layout instead of a flashcard layout, so it is the
         * final page of the swipe sequence.
         */
        CONSONANTFLASHCARDSZ2(R.string.consonantflashcards, R.layout.lesson_done);

        /**
         * Both resource ids are fixed at construction. The adapter uses the layout id to inflate a
         * page and the title id to label it.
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

    /*
    * PagerAdapter that feeds the slides defined in CustomPagerEnum to the view pager.
    * getCount returns the total number of slides, instantiateItem inflates and adds the slide's layout
    * */

    public class CustomPagerAdapter extends PagerAdapter {

        /**
         * This holds the Context handed over by onCreate. It is used both to get a LayoutInflater
         * and to resolve title strings.
         */
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // The pager passes positions from 0 to getCount() minus 1, and those are exactly the
            // valid indexes of values(). For example, position 2 gives CONSONANTFLASHCARDSC and so
            // the layout consonant_flashcards_1c.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // With attachToRoot false, the layout params are built from the collection but the
            // view is not attached. It is added on the next line, and returning the view itself
            // makes it the key object the pager keeps for this page.
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The object is the view that instantiateItem returned, so removing it detaches
            // exactly the page the pager is dropping.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // There are 34 constants, so the pager shows 34 pages, and the last one is the
            // lesson_done page.
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This is true only for the very view that instantiateItem returned, because that view
            // was used as its own key.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            // Every constant carries the same title id, so each page reports the same title
            // string.
            return mContext.getString(customPagerEnum.getTitleResId());
        }

    }

}
