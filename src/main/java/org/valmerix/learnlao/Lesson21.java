/*
 * Runs lesson 21: a ViewPager shows the pages listed in CustomPagerEnum, and taps on the text
 * views in those pages play matching raw audio clips. playSound and onDestroy share one
 * MediaPlayer field. Each tap frees the previous player before creating the next, and onDestroy
 * frees the one still held. Menu items and goLessonsList start other activities with explicit
 * intents. The adapter and the enum together decide how many pages exist, which layout each shows
 * and what title each carries.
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

public class Lesson21 extends AppCompatActivity {


	/**
	 * Holds the single live player; it is null until a tap matches one of the clip cases in
	 * playSound.
	 */
	MediaPlayer mp = null;

	/**
	 * setContentView must run before findViewById, because the pager is looked up in the layout it
	 * inflates.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lesson21);

		ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
		// Passing this gives the adapter a Context for LayoutInflater and for getString.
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
	 * Handles taps on the lesson's clip views. The tapped view is cast to TextView before its id
	 * is read, so any other view type would throw here. MediaPlayer.create loads and prepares the
	 * chosen raw file in one call, which is why start() needs no separate prepare step.
	 */
	public void playSound(View v) {

		//stop the previous sound if it is still playing
		if (mp != null) {
			// reset halts playback and returns the player to idle, and release then frees it. The
			// field is reassigned only when a case below matches.
			mp.reset();
			mp.release();
		}

		// create and play a new sound clip
		TextView clickedButton = (TextView) v;
		// Each case passes the raw resource with the same name as the view id; for example,
		// word21_29 plays R.raw.word21_29. A new clip needs a view id, a raw file and a case here.
		// This lesson's cases are con21_1_1 to con21_1_3, con21_1, con21_2_1, con21_2_2, con21_2,
		// con21_3_1 to con21_3_4, con21_3 and word21_1 to word21_29.
		switch (clickedButton.getId()) {
		case R.id.con21_1_1:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con21_1_1);
			mp.start();
			break;
		case R.id.con21_1_2:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con21_1_2);
			mp.start();
			break;
		case R.id.con21_1_3:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con21_1_3);
			mp.start();
			break;
		
		case R.id.con21_1:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con21_1);
			mp.start();
			break;
		case R.id.con21_2_1:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con21_2_1);
			mp.start();
			break;
		case R.id.con21_2_2:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con21_2_2);
			mp.start();
			break;


		case R.id.con21_2:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con21_2);
			mp.start();
			break;
		case R.id.con21_3_1:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con21_3_1);
			mp.start();
			break;
		case R.id.con21_3_2:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con21_3_2);
			mp.start();
			break;
		case R.id.con21_3_3:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con21_3_3);
			mp.start();
			break;
		
		case R.id.con21_3_4:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con21_3_4);
			mp.start();
			break;
		case R.id.con21_3:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con21_3);
			mp.start();
			break;
		case R.id.word21_1:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_1);
			mp.start();
			break;
		case R.id.word21_2:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_2);
			mp.start();
			break;
		case R.id.word21_3:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_3);
			mp.start();
			break;
		case R.id.word21_4:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_4);
			mp.start();
			break;
		case R.id.word21_5:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_5);
			mp.start();
			break;
		case R.id.word21_6:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_6);
			mp.start();
			break;
		case R.id.word21_7:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_7);
			mp.start();
			break;
		case R.id.word21_8:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_8);
			mp.start();
			break;
		case R.id.word21_9:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_9);
			mp.start();
			break;
		case R.id.word21_10:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_10);
			mp.start();
			break;
		case R.id.word21_11:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_11);
			mp.start();
			break;
		case R.id.word21_12:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_12);
			mp.start();
			break;
		case R.id.word21_13:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_13);
			mp.start();
			break;
		case R.id.word21_14:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_14);
			mp.start();
			break;
		case R.id.word21_15:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_15);
			mp.start();
			break;
		case R.id.word21_16:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_16);
			mp.start();
			break;
		case R.id.word21_17:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_17);
			mp.start();
			break;
		case R.id.word21_18:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_18);
			mp.start();
			break;	
		case R.id.word21_19:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_19);
			mp.start();
			break;	
		case R.id.word21_20:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_20);
			mp.start();
			break;
		case R.id.word21_21:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_21);
			mp.start();
			break;
		case R.id.word21_22:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_22);
			mp.start();
			break;
		case R.id.word21_23:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_23);
			mp.start();
			break;
		case R.id.word21_24:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_24);
			mp.start();
			break;
		case R.id.word21_25:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_25);
			mp.start();
			break;	
		case R.id.word21_26:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_26);
			mp.start();
			break;
		case R.id.word21_27:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_27);
			mp.start();
			break;
		case R.id.word21_28:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_28);
			mp.start();
			break;
		case R.id.word21_29:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word21_29);
			mp.start();
			break;					
		// A view id not listed above plays nothing.
		default:
			break;


		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		//Handle action bar item clicks here; unknown items go to the superclass.
		boolean handled = true;
		// Each of the five cases builds an explicit Intent for one activity class and starts it,
		// leaving handled true.
		switch(item.getItemId())
		{
		case R.id.action_lessons_list:
			Intent goLessonsList = new Intent(this, LessonsList.class);
			startActivity(goLessonsList);
			break;

		case R.id.action_help:
			Intent i = new Intent(this, Help.class);
			startActivity(i);
			break;

		case R.id.action_settings:
			Intent startintent = new Intent(this, Settings.class);
			startActivity(startintent);
			break;

		case R.id.action_about:
			Intent goAbout = new Intent(this, about.class);
			startActivity(goAbout);
			break;

		case R.id.action_home:
			Intent goHome = new Intent(this, MainActivity.class);
			startActivity(goHome);
			break;


		default: 
			handled = false;
			break;


		}

		// handled is false only for ids outside the five cases above.
		if (handled == true)
			return true;
		else  return super.onOptionsItemSelected(item);


	}




	/**
	 * Starts the lesson list, the same target the action_lessons_list menu item opens.
	 */
	public void goLessonsList(View view) {
		Intent goLessonsList = new Intent(this, LessonsList.class);
		startActivity(goLessonsList);
	}


	/**
	 * Supplies ViewPager pages from CustomPagerEnum. instantiateItem, destroyItem and
	 * isViewFromObject all agree that a page's key object is its own view.
	 */
	public class CustomPagerAdapter extends PagerAdapter {

		private Context mContext;

		public CustomPagerAdapter(Context context) {
			mContext = context;
		}

		@Override
		public Object instantiateItem(ViewGroup collection, int position) {
			// position is always between 0 and getCount() - 1 when ViewPager calls this; for
			// example, position 0 gives LESSON2A, which inflates lesson21a.
			CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
			LayoutInflater inflater = LayoutInflater.from(mContext);
			// Inflating with attachToRoot false returns the page root instead of collection.
			// addView then attaches it once, and the method returns it as the key.
			ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
			collection.addView(layout);
			return layout;
		}

		@Override
		public void destroyItem(ViewGroup collection, int position, Object view) {
			// The object passed in is the view returned by instantiateItem, so the cast holds and
			// removal detaches that page.
			collection.removeView((View) view);
		}

		@Override
		public int getCount() {
			// The page count follows the enum, so adding a constant adds a page with no change to
			// the adapter.
			return CustomPagerEnum.values().length;
		}


		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Reference equality matches a page view with its key, since the two are the same
			// object.
			return view == object;
		}


		@Override
		public CharSequence getPageTitle(int position) {
			CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
			// Looks up the title string of the constant at this position; all four constants use
			// lesson21_header.
			return mContext.getString(customPagerEnum.getTitleResId());
		}

	}

	/**
	 * The declared order of these constants sets the page order. Each constant stores the string
	 * id for its title and the layout id for its content.
	 */
	public enum CustomPagerEnum {

		LESSON2A(R.string.lesson21_header, R.layout.lesson21a),
		LESSON2B(R.string.lesson21_header, R.layout.lesson21b),
		LESSON2C(R.string.lesson21_header, R.layout.lesson21c),
		/**
		 * The last page reuses the shared lesson_done layout instead of a lesson-specific one.
		 */
		LESSON2E(R.string.lesson21_header, R.layout.lesson_done);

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
