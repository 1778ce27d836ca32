/*
 * Runs the app end to end under Robolectric. Each test starts from the manifest's launcher intent
 * and then opens whatever intent the current screen started, so action strings and manifest
 * entries are checked together. The Data counters are static and shared by every screen, so reset
 * restores them before each test. The field last keeps the controller of the most recently opened
 * screen so a test can drive its later lifecycle.
 */
package com.pririlor.accuplacer_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Walks the app as a user would: each screen is opened from the intent that the screen before it
 * started, resolved through the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Before
	public void reset() {
		// Static values left by one test would otherwise leak into the next; card 1 is where every
		// set starts.
		Data.set = 0;
		Data.flashcard = 1;
	}

	static ActivityController<? extends Activity> last;

	/**
	 * Builds the resolved class with the very intent and runs setup (create, start, resume). It
	 * then drains the main looper so that posted messages, such as the banner show and hide calls,
	 * take effect before the caller asserts.
	 */
	static Activity open(Intent intent) throws Exception {
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		// An intent that matches no manifest entry gives null info and fails here.
		Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		last = Robolectric.buildActivity(type, intent).setup();
		Activity activity = last.get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static Intent started(Activity activity) {
		// Removes and returns the oldest intent this activity started, so repeated calls walk
		// through them in order and give null once none are left.
		return shadowOf(activity).getNextStartedActivity();
	}

	static Activity next(Activity activity) throws Exception {
		return open(started(activity));
	}

	static Activity launch() throws Exception {
		// Limiting the package keeps other launcher activities in the environment from being
		// matched.
		return open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(BuildConfig.APPLICATION_ID));
	}

	static Activity touch(Activity activity, int id) {
		long now = SystemClock.uptimeMillis();
		// Sends only a down event at (1, 1); the screens act on the down press, so no up event is
		// needed.
		activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		return activity;
	}

	static Activity menu() throws Exception {
		// Opens the launcher, then the intro, touches the intro's view and opens the menu, each
		// step consuming the intent the step before started.
		return next(touch(next(launch()), R.id.view));
	}

	static void click(Activity menu, int row) {
		ListView list = menu.findViewById(R.id.myListView1);
		// Calls the list's item click listener directly with no row view and an id equal to the
		// position; no layout pass or touch is involved.
		list.performItemClick(null, row, row);
	}

	/**
	 * Here side is an array resource id such as R.array.side_1.
	 */
	static String[] cards(int side) {
		return RuntimeEnvironment.getApplication().getResources().getStringArray(side);
	}

	static String text(Activity side) {
		return ((TextView) side.findViewById(R.id.card)).getText().toString();
	}

	@Test
	public void launcherShowsItsBannerAndOpensIntro() throws Exception {
		Activity start = launch();
		assertTrue(start instanceof Start_Activity);
		assertEquals(View.VISIBLE, Start_Activity.adView.getVisibility());
		assertTrue(open(started(start)) instanceof Intro_Activity);
	}

	@Test
	public void introIsFullScreenWithItsOwnBannerAndATouchOpensTheMenu() throws Exception {
		Activity intro = next(launch());
		assertTrue((intro.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(View.VISIBLE, Intro_Activity.adView2.getVisibility());
		// The looper drain in open lets a posted hide reach the launcher's banner before this
		// check.
		assertEquals(View.GONE, Start_Activity.adView.getVisibility());
		assertTrue(next(touch(intro, R.id.view)) instanceof Main_Activity);
	}

	@Test
	public void introBackGoesHomeAndFinishes() throws Exception {
		Activity intro = next(launch());
		intro.onBackPressed();
		Intent home = started(intro);
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(intro.isFinishing());
	}

	@Test
	public void menuRowsOpenStorePagesAndCardSets() throws Exception {
		Activity menu = menu();
		ListView list = menu.findViewById(R.id.myListView1);
		assertEquals(15, list.getAdapter().getCount());
		assertEquals("Math Flashcards 1-10", list.getAdapter().getItem(1));
		assertEquals(View.VISIBLE, Main_Activity.adView.getVisibility());
		assertEquals(View.VISIBLE, Start_Activity.adView.getVisibility());

		// Rows 0, 13 and 14 are not card sets. Row 0 opens a store page ending in _full, row 13
		// opens this app's own page, and row 14 starts nothing, so started gives null and the menu
		// stays open.
		click(menu, 0);
		Intent store = started(menu);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().endsWith("_full"));
		click(menu, 13);
		assertTrue(started(menu).getDataString().endsWith("id=" + BuildConfig.APPLICATION_ID));
		click(menu, 14);
		assertNull(started(menu));
		assertFalse(menu.isFinishing());

		// Each row from 1 to 12 is expected to set Data.set to its own number and start the
		// question screen.
		for (int row = 1; row <= 12; row++) {
			click(menu, row);
			assertEquals(row, Data.set);
			assertEquals(Data.side_1, started(menu).getAction());
		}
		assertTrue(menu.isFinishing());
		// Finishes the menu's lifecycle through the controller kept by open; after destroy, the
		// static banner reference is expected to be cleared.
		last.pause().stop().destroy();
		assertNull(Main_Activity.adView);
	}

	@Test
	public void menuBackOpensIntroAndFinishes() throws Exception {
		Activity menu = menu();
		menu.onBackPressed();
		assertTrue(open(started(menu)) instanceof Intro_Activity);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void menuListIsSizedByScreenHeight() throws Exception {
		RelativeLayout.LayoutParams small = (RelativeLayout.LayoutParams) menu().findViewById(R.id.myListView1).getLayoutParams();
		assertEquals(300, small.width);
		assertEquals(150, small.height);

		// Qualifiers apply only to activities created afterwards, so the menu is rebuilt. At mdpi,
		// dp equal px, and the taller screen doubles the list from 300 by 150 to 600 by 300.
		RuntimeEnvironment.setQualifiers("w800dp-h1280dp-mdpi");
		Activity tall = menu();
		RelativeLayout.LayoutParams large = (RelativeLayout.LayoutParams) tall.findViewById(R.id.myListView1).getLayoutParams();
		assertEquals(600, large.width);
		assertEquals(300, large.height);
		RelativeLayout.LayoutParams button = (RelativeLayout.LayoutParams) tall.findViewById(R.id.button1).getLayoutParams();
		assertEquals(RelativeLayout.TRUE, button.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
	}

	@Test
	public void adCallsReachTheirBannersAndTheInterstitial() throws Exception {
		Activity menu = menu();
		Main_Activity.showAds(false);
		Start_Activity.showAds2(false);
		Intro_Activity.showAds3(false);
		// The show and hide calls post messages, so visibility changes only once the looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, Main_Activity.adView.getVisibility());
		assertEquals(View.GONE, Start_Activity.adView.getVisibility());
		assertEquals(View.GONE, Intro_Activity.adView2.getVisibility());

		// A one-element array lets the anonymous subclass count calls through a final local.
		final int[] shown = {0};
		Intro_Activity.interstitial = new InterstitialAd(menu) {
			@Override
			public void show() {
				shown[0]++;
			}
		};
		// Before loadInterstitial the stub reports not loaded, so nothing is expected to show.
		Intro_Activity.displayInterstitial();
		assertEquals(0, shown[0]);
		Intro_Activity.loadInterstitial();
		Intro_Activity.displayInterstitial();
		assertEquals(1, shown[0]);
		// An ad that is not the stored interstitial is expected to be ignored; the stored one is
		// shown.
		Intro_Activity.onReceiveAd(new InterstitialAd(menu));
		assertEquals(1, shown[0]);
		Intro_Activity.onReceiveAd(Intro_Activity.interstitial);
		assertEquals(2, shown[0]);
	}

	// The card screens

	@Test
	public void studyASetFlipsQuestionToAnswerThenTheNextQuestion() throws Exception {
		String[] side1 = cards(R.array.side_1);
		String[] side2 = cards(R.array.side_2);
		Activity menu = menu();
		// Row 4 sets Data.set to 4 with card 1, so the text is at (4 - 1) * 10 + 0 = 30; the next
		// card is at 31.
		click(menu, 4);
		Activity question = next(menu);
		assertTrue(question instanceof Side_1_Activity);
		assertEquals(side1[30], text(question));
		Activity answer = next(touch(question, R.id.card));
		assertTrue(question.isFinishing());
		assertEquals(side2[30], text(answer));
		Activity second = next(touch(answer, R.id.card));
		assertEquals(2, Data.flashcard);
		assertEquals(side1[31], text(second));
	}

	@Test
	public void afterTheTenthCardTheMenuOpensAtCardOne() throws Exception {
		// Set 12, card 10 is at index (12 - 1) * 10 + 9 = 119, the last of 120 entries; opening
		// the answer screen directly skips the menu.
		Data.set = 12;
		Data.flashcard = 10;
		Activity answer = open(new Intent(Data.side_2));
		assertTrue(next(touch(answer, R.id.card)) instanceof Main_Activity);
		assertEquals(1, Data.flashcard);
		assertTrue(answer.isFinishing());
	}

	@Test
	public void backFromACardOpensTheMenuAtCardOne() throws Exception {
		Data.set = 1;
		Data.flashcard = 3;
		Activity question = open(new Intent(Data.side_1));
		question.onBackPressed();
		assertEquals(Data.main, started(question).getAction());
		assertEquals(1, Data.flashcard);
		assertTrue(question.isFinishing());
	}

	@Test
	public void eachSideHoldsOneHundredTwentyCards() {
		// Twelve sets of 10 cards need 120 entries in each array for the index formula to stay in
		// range.
		assertEquals(120, cards(R.array.side_1).length);
		assertEquals(120, cards(R.array.side_2).length);
	}
}
