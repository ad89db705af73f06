/*
 * Shows lesson 20 as swipeable ViewPager pages, inflated from the layouts listed in
 * CustomPagerEnum, and plays one raw audio clip for each tapped text view. The field mp is the
 * only state shared between calls. playSound frees the player it holds before making a new one,
 * and onDestroy frees the last, so at most one clip plays at a time. The options menu and
 * goLessonsList only start other activities. CustomPagerAdapter reads the enum by page position,
 * so the order of the enum constants is the page order.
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

public class Lesson20 extends AppCompatActivity {

	/**
	 * Player for the most recently started clip; it stays null until the first tap whose id
	 * matches a case.
	 */
	MediaPlayer mp = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lesson20);

		ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
		// The adapter gets the activity as its Context, which it uses both to inflate page layouts
		// and to read page titles.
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
	 * Handles taps on the lesson's sound views. v must be a TextView because it is cast before its
	 * id is read, and that id picks the clip. Each case loads the raw resource named like the id,
	 * so tapping con20_2_3 plays R.raw.con20_2_3. MediaPlayer.create returns a player that is
	 * already prepared, so start() can follow it at once.
	 */
	public void playSound(View v) {

		//stop the previous sound if it is still playing
		if (mp != null) {
			// reset stops the old clip and returns its player to idle before release frees its
			// resources.
			mp.reset();
			mp.release();
		}

		// create and play a new sound clip
		TextView clickedButton = (TextView) v;
		switch (clickedButton.getId()) {
		case R.id.con20_1_1:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_1_1);
			mp.start();
			break;
		case R.id.con20_1_2:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_1_2);
			mp.start();
			break;
		case R.id.con20_1_3:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_1_3);
			mp.start();
			break;
		case R.id.con20_1_4:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_1_4);
			mp.start();
			break;
		case R.id.con20_1:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_1);
			mp.start();
			break;
		case R.id.con20_2_1:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_2_1);
			mp.start();
			break;
		case R.id.con20_2_2:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_2_2);
			mp.start();
			break;
		case R.id.con20_2_3:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_2_3);
			mp.start();
			break;
		case R.id.con20_2_4:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_2_4);
			mp.start();
			break;
		case R.id.con20_2:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_2);
			mp.start();
			break;
		
		case R.id.con20_3_1:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_3_1);
			mp.start();
			break;
		case R.id.con20_3_2:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_3_2);
			mp.start();
			break;
		case R.id.con20_3_3:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_3_3);
			mp.start();
			break;
		case R.id.con20_3_4:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_3_4);
			mp.start();
			break;
		case R.id.con20_3:
			mp = MediaPlayer.create(getBaseContext(), R.raw.con20_3);
			mp.start();
			break;
		case R.id.word20_1:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_1);
			mp.start();
			break;
		case R.id.word20_2:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_2);
			mp.start();
			break;
		case R.id.word20_3:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_3);
			mp.start();
			break;
		case R.id.word20_4:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_4);
			mp.start();
			break;
		case R.id.word20_5:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_5);
			mp.start();
			break;
		case R.id.word20_6:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_6);
			mp.start();
			break;
		case R.id.word20_7:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_7);
			mp.start();
			break;
		case R.id.word20_8:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_8);
			mp.start();
			break;
		
		case R.id.word20_11:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_11);
			mp.start();
			break;
		case R.id.word20_12:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_12);
			mp.start();
			break;
		case R.id.word20_13:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_13);
			mp.start();
			break;
		case R.id.word20_14:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_14);
			mp.start();
			break;
		case R.id.word20_15:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_15);
			mp.start();
			break;
		case R.id.word20_16:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_16);
			mp.start();
			break;	
		case R.id.word20_17:
			mp = MediaPlayer.create(getBaseContext(), R.raw.word20_17);
			mp.start();
			break;	
				
		// An id with no case here starts no new clip.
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


	/**
	 * Returns true for the five menu items handled here. Any other id sets handled to false and is
	 * passed to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		//Handle action bar item clicks here; unknown items go to the superclass.
		boolean handled = true;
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

		// Returning true marks the click as consumed, so the framework does not pass it on.
		if (handled == true)
			return true;
		else  return super.onOptionsItemSelected(item);


	}




	/**
	 * Opens the lesson list, the same target as the action_lessons_list menu item.
	 */
	public void goLessonsList(View view) {
		Intent goLessonsList = new Intent(this, LessonsList.class);
		startActivity(goLessonsList);
	}


	/**
	 * Gives the ViewPager one page per CustomPagerEnum constant. Each page's inflated view also
	 * serves as the key object that the pager tracks.
	 */
	public class CustomPagerAdapter extends PagerAdapter {

		private Context mContext;

		public CustomPagerAdapter(Context context) {
			mContext = context;
		}

		@Override
		public Object instantiateItem(ViewGroup collection, int position) {
			// ViewPager asks only for positions 0 to getCount() - 1, so the index is in range.
			// With four constants, position 3 gives LESSON2E and the lesson_done layout.
			CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
			LayoutInflater inflater = LayoutInflater.from(mContext);
			// attachToRoot is false, so inflate returns the page root itself. addView below
			// attaches it, and the same object is returned as the page key.
			ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
			collection.addView(layout);
			return layout;
		}

		@Override
		public void destroyItem(ViewGroup collection, int position, Object view) {
			// view is the object instantiateItem returned, which is the page view itself, so it
			// can be removed directly.
			collection.removeView((View) view);
		}

		@Override
		public int getCount() {
			return CustomPagerEnum.values().length;
		}


		@Override
		public boolean isViewFromObject(View view, Object object) {
			// An identity check is enough because instantiateItem returns the inflated view as its
			// key.
			return view == object;
		}


		@Override
		public CharSequence getPageTitle(int position) {
			// Every constant carries the same header string, so all four pages share one title.
			CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
			return mContext.getString(customPagerEnum.getTitleResId());
		}

	}

	/**
	 * Page table: each constant pairs a title string id with a layout id, and the order of the
	 * constants is the order of the pages.
	 */
	public enum CustomPagerEnum {

		LESSON2A(R.string.lesson20_header, R.layout.lesson20a),
		LESSON2B(R.string.lesson20_header, R.layout.lesson20b),
		LESSON2C(R.string.lesson20_header, R.layout.lesson20c),
		LESSON2E(R.string.lesson20_header, R.layout.lesson_done);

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
