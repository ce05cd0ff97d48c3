package com.SELSAZO.RouletteLuck;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.SELSAZO.RouletteLuck.node.CoinR;
import com.SELSAZO.RouletteLuck.node.SpinR;
import com.SELSAZO.RouletteLuck.scene.GameSceneR;
import com.SELSAZO.RouletteLuck.scene.MenuSceneR;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Each job of the game, driven by touches on the running activity. Points are in the wide layout's
 * logical units (1136x640, y up), which on this screen are pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1136dp-h640dp-land")
public class GameActivityRTest {
	// where the wide layout places the buttons and the chips (1, 5, 50, 100, 500)
	private static final float[] SETTINGS = { 218, 50 }, HELP = { 918, 50 }, PLAY = { 568, 50 };
	private static final float[] HOME = { 88, 50 }, SPIN = { 908, 50 }, REFRESH = { 1048, 50 };
	private static final float[][] CHIPS = { { 428, 45 }, { 498, 45 }, { 568, 45 }, { 638, 45 }, { 708, 45 } };

	/**
	 * Kept so a test can pause and resume the activity; the activity itself gives the view that
	 * takes touches and the assets.
	 */
	private ActivityController<GameActivityR> controller;
	private GameActivityR activity;

	/**
	 * The same preferences file the game reads at start, so a test seeds it before launch and
	 * commits so the values are there when the activity reads them.
	 */
	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE);
	}

	/**
	 * setup() runs create, start and resume, so CocosActivityR attaches the view, sizes the window
	 * and starts the director's frame loop before any touch.
	 */
	private void launch() {
		controller = Robolectric.buildActivity(GameActivityR.class).setup();
		activity = controller.get();
	}

	/**
	 * The frame loop reposts itself every 1000 / 60 = 16 ms, so idling for 100 ms runs about six
	 * frames; frames(0) only runs what is already due.
	 */
	private void frames(long millis) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Sends a touch at a point whose y counts up from the bottom of the window. */
	private void touch(int action, float x, float y) {
		// The window height comes from the display pixels set in attachInView (640 here), so a
		// point at y 50 is sent at view y 590 and flipped back by the layer's touch conversion.
		float height = CCDirector.sharedDirector().winSize().height;
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, height - y, 0);
		((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).dispatchTouchEvent(event);
		event.recycle();
	}

	private void tap(float[] point) {
		touch(MotionEvent.ACTION_DOWN, point[0], point[1]);
		touch(MotionEvent.ACTION_UP, point[0], point[1]);
		// Lets a few frames pass after each tap so work the tap starts has run before the test
		// looks.
		frames(100);
	}

	/**
	 * No frames run between the three events, and the single move jumps straight to the drop
	 * point.
	 */
	private void drag(float[] from, float[] to) {
		touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
		touch(MotionEvent.ACTION_MOVE, to[0], to[1]);
		touch(MotionEvent.ACTION_UP, to[0], to[1]);
	}

	/** Goes from the menu to the running table. */
	private void play() {
		tap(PLAY);
		// Waits 600 ms more after Play before a test touches the table.
		frames(600);
	}

	/** The centre of a bet area on the wide table, in cells (55x67) from the corner of number 1's cell. */
	private static float[] area(float column, float row) {
		// area(0, 0) is the corner of number 1's cell at (224, 278); area(0.5, 0.5) = (251.5,
		// 311.5) is that cell's centre.
		return new float[] { 224 + 55 * column, 278 + 67 * row };
	}

	private static float[] number(int n) {
		// Integer division gives the column and the remainder the row: 17 gives (16 / 3, 16 % 3) =
		// (5, 1), so area(5.5, 1.5) = (526.5, 378.5); zero sits half a column left of 1, level
		// with the middle row.
		return n == 0 ? area(-0.5f, 1.5f) : area(0.5f + (n - 1) / 3, 0.5f + (n - 1) % 3);
	}

	private CCNode runningLayer() {
		// The scene's first child is its layer, a MenuSceneR or a GameSceneR.
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/** The table's Win, Bet and Total labels, in the order the table adds them: total, bet, win. */
	private List<String> labels() {
		List<String> texts = new ArrayList<String>();
		for (CCNode node : runningLayer().getChildren()) {
			if (node instanceof CCLabel) {
				texts.add(((CCLabel) node).getString());
			}
		}
		return texts;
	}

	private void assertLabels(float total, float bet, float win) {
		// The values are floats, so the expected text carries a decimal part: a total of 60 reads
		// "$60.0".
		assertEquals(List.of("$" + total, "$" + bet, "$" + win), labels());
	}

	/**
	 * Depth-first, so chips nested inside other nodes of the table are found too.
	 */
	private static void collectChips(CCNode node, List<CoinR> chips) {
		for (CCNode child : node.getChildren()) {
			if (child instanceof CoinR) {
				chips.add((CoinR) child);
			}
			collectChips(child, chips);
		}
	}

	private List<CoinR> chips() {
		List<CoinR> chips = new ArrayList<CoinR>();
		collectChips(CCDirector.sharedDirector().getRunningScene(), chips);
		return chips;
	}

	private String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		// Fails with an index error when nothing was logged under the tag.
		return logs.get(logs.size() - 1).msg;
	}

	private static boolean logged(String tag, String message) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
	}

	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void startsOnTheMenu() {
		launch();

		assertTrue(runningLayer() instanceof MenuSceneR);
		assertTrue(logged("SoundEngine", "play sound background looping at 1.0"));
		assertTrue(logged("Chartboost", "startSession"));
	}

	@Test
	@Config(qualifiers = "w1024dp-h768dp-land")
	public void startsOnA4by3ScreenWithTheTabletLayout() {
		launch();
		assertTrue(runningLayer() instanceof MenuSceneR);

		// the tablet layout is 2048x1536, shown at half size: Play at (1024, 120), the 1 chip at (704, 120)
		tap(new float[] { 512, 60 });
		frames(600);
		// number 17 lies in column 5, row 1 of 132x160 cells from (208, 638)
		drag(new float[] { 352, 60 }, new float[] { (208 + 132 * 5.5f) / 2, (638 + 160 * 1.5f) / 2 });

		assertEquals(1, chips().size());
		assertEquals(64, chips().get(0).getContentSize().width, 0);
		// Nothing was saved, so the total starts at 10000 and one 1 chip leaves 9999.
		assertLabels(9999, 1, 0);
	}

	@Test
	public void settingsShowSaveAndApplyTheSoundFlags() {
		prefs().edit().putBoolean("musicState", false).putBoolean("effectState", true).commit();
		launch();

		tap(SETTINGS);
		AlertDialog dialog = dialog();
		CheckBox music = dialog.findViewById(R.id.checkMusic), effect = dialog.findViewById(R.id.checkEffect);
		assertFalse(music.isChecked());
		assertTrue(effect.isChecked());

		music.setChecked(true);
		effect.setChecked(false);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs what the button's click posted before the flags are checked.
		frames(0);

		assertTrue(GlobalR.musicState);
		assertFalse(GlobalR.effectState);
		assertTrue(prefs().getBoolean("musicState", false));
		assertFalse(prefs().getBoolean("effectState", true));
		assertEquals("sound volume background looping at 1.0", lastLog("SoundEngine"));

		// a new process starts from the defaults and reads the saved flags back
		GlobalR.musicState = GlobalR.effectState = true;
		launch();
		assertFalse(GlobalR.effectState);
		tap(SETTINGS);
		assertFalse(((CheckBox) dialog().findViewById(R.id.checkEffect)).isChecked());
	}

	@Test
	public void helpShowsTheHelpPage() throws Exception {
		launch();

		tap(HELP);

		assertEquals("Help", shadowOf(dialog()).getTitle());
		WebView web = (WebView) shadowOf(dialog()).getView();
		assertEquals("file:///android_asset/help.html", shadowOf(web).getLastLoadedUrl());
		// The shadow web view only records the URL, so the page text is read straight from the
		// asset.
		assertTrue(new String(activity.getAssets().open("help.html").readAllBytes()).contains("35"));
	}

	@Test
	public void playShowsTheTableWithTheSavedTotal() {
		prefs().edit().putFloat("gTotalCoin", 2500).commit();
		launch();

		play();

		assertTrue(runningLayer() instanceof GameSceneR);
		assertLabels(2500, 0, 0);
	}

	@Test
	public void chipsDroppedOnBetAreasAddUpWithinTheTotal() {
		prefs().edit().putFloat("gTotalCoin", 160).commit();
		launch();
		play();

		drag(CHIPS[3], number(17));
		assertEquals(1, chips().size());
		// 160 less the 100 chip leaves 60.
		assertLabels(60, 100, 0);

		drag(CHIPS[2], number(17));
		assertEquals(1, chips().size());
		// A second chip on the same number merges into the first: 100 + 50 = 150 on one chip, and
		// 160 - 150 = 10 is left.
		assertEquals(150, chips().get(0).coin);
		assertLabels(10, 150, 0);

		// off every bet area nothing is placed, and a chip above what is left is refused
		drag(CHIPS[1], new float[] { 1100, 300 });
		// Both 50 chips exceed the 10 left and are refused, on the covered number and on a fresh
		// one alike.
		drag(CHIPS[2], number(17));
		drag(CHIPS[2], number(20));
		assertEquals(1, chips().size());
		assertLabels(10, 150, 0);

		drag(CHIPS[1], number(20));
		assertEquals(2, chips().size());
		// The 5 chip fits, so a second chip appears and 10 - 5 = 5 is left.
		assertLabels(5, 155, 0);
	}

	@Test
	public void refreshGivesTheBetsBack() {
		launch();
		play();
		drag(CHIPS[3], number(5));
		drag(CHIPS[1], number(0));
		// Defaults to 10000; 100 on 5 and 5 on 0 make 105, leaving 9895.
		assertLabels(9895, 105, 0);

		tap(REFRESH);

		assertLabels(10000, 0, 0);
		assertTrue(chips().isEmpty());
		// Refresh also saves the restored total.
		assertEquals(10000, prefs().getFloat("gTotalCoin", 0), 0);
	}

	@Test
	public void spinPaysByTheRulesAndReturnsToTheTable() {
		launch();
		play();

		tap(SPIN);
		assertEquals("Please betting!", shadowOf(dialog()).getMessage());
		dialog().dismiss();

		// split 1-2, street 1-3, corner 1-2-4-5, six line 1-6, first dozen, first column, red
		float[][] areas = { area(0.5f, 1), area(0.5f, 0), area(1, 1), area(1, 0), area(2, -0.5f),
				area(12.5f, 0.5f), area(4.5f, -1.5f) };
		// Split on the line between 1 and 2, street on the bottom edge of 1's column, corner where
		// 1, 2, 4 and 5 meet, six line on the edge between the first two columns, the dozen and
		// red boxes below the grid, and the column box past 34's cell.
		int[] rates = { 17, 11, 8, 5, 2, 2, 1 };
		List<List<Integer>> covers = List.of(List.of(1, 2), List.of(1, 2, 3), List.of(1, 2, 4, 5),
				List.of(1, 2, 3, 4, 5, 6), List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12),
				List.of(1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34),
				List.of(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36));
		for (int n = 0; n <= 36; n++) {
			drag(CHIPS[0], number(n));
		}
		for (float[] area : areas) {
			drag(CHIPS[0], area);
		}
		// 37 straight 1 chips plus 7 area chips make 44, leaving 10000 - 44 = 9956.
		assertLabels(9956, 44, 0);

		tap(SPIN);
		frames(3000);
		// the table has slid right by 636 and the wheel on it turns
		CCNode scroll = runningLayer().getChildren().stream().filter(node -> node.getPosition().x == 636).findFirst().get();
		CCNode wheel = scroll.getChildren().stream().filter(node -> node instanceof SpinR).findFirst().get();
		assertTrue(wheel.getVisible() && wheel.getChildren().get(0).getRotation() > 0);
		// 3 s and then 7 s of frames, 10 s in all, before the result dialog is read.
		frames(7000);

		String message = shadowOf(dialog()).getMessage().toString();
		int value = Integer.parseInt(message.split("\n")[0].replace("Spin Value ", ""));
		float payout = 35; // exactly one straight number wins
		// The winning number's straight chip pays 35 and each area covering it adds its rate: 1
		// gives 35 + 17 + 11 + 8 + 5 + 2 + 2 + 1 = 81, while 0 gives only 35.
		for (int i = 0; i < areas.length; i++) {
			payout += covers.get(i).contains(value) ? rates[i] : 0;
		}
		assertEquals("Spin Value " + value + "\nBets 44.0\nPayout " + payout, message);
		// After a spin the bet label is 0 and the win label holds the payout, which is also saved
		// into the total.
		assertLabels(9956 + payout, 0, payout);
		assertEquals(9956 + payout, prefs().getFloat("gTotalCoin", 0), 0);

		// Pressing OK clears the chips and lets betting start again.
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		frames(1000);
		assertTrue(chips().isEmpty());
		drag(CHIPS[0], number(1));
		assertEquals(1, chips().size());

		// nine more results; the tenth asks for an interstitial
		for (int spin = 2; spin <= 10; spin++) {
			// Checked before every spin from the second to the tenth, so the first nine results
			// ask for no interstitial.
			assertFalse(logged("Chartboost", "showInterstitial"));
			// Spin 2 uses the chip placed above; each later spin needs a new chip, since a spin
			// with no bets only warns.
			if (spin > 2) {
				drag(CHIPS[0], number(1));
			}
			tap(SPIN);
			// The same 10 s that the first spin waited for its result.
			frames(10000);
			dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			frames(1000);
		}
		assertEquals("showInterstitial", lastLog("Chartboost"));
	}

	@Test
	public void homeGoesBackToTheMenu() {
		launch();
		play();
		drag(CHIPS[3], number(5));

		tap(HOME);
		frames(600);

		assertTrue(runningLayer() instanceof MenuSceneR);
		// Going home gives the 100 bet back, restoring 10000.
		assertEquals(10000, GlobalR.gTotalCoin, 0);
	}

	@Test
	public void pauseSilencesTheMusicAndResumeBringsItBack() {
		launch();

		controller.pause();
		// Pausing turns the background music to volume 0.0, and resuming turns it back to 1.0.
		assertEquals("sound volume background looping at 0.0", lastLog("SoundEngine"));

		controller.resume();
		assertEquals("sound volume background looping at 1.0", lastLog("SoundEngine"));
	}
}
