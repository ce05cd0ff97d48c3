/*
 * Runs one roulette table screen: the player drags chips of five values onto hit areas laid over a
 * table image, then spins a wheel and is paid by fixed multipliers. init builds the background,
 * menu, a scrolling layer holding table and wheel, and 174 numbered bet areas whose index order
 * getBetFromIndex must mirror. Touch handlers place chips through bet, which moves value from
 * GlobalR.gTotalCoin into coinsBet. A spin runs as a chain of callbacks: onSpin, scrollToSpin,
 * beginSpin, rotateSpin, finishRotateStep, calcMoney, result, showAlertResult, then checkDlgState
 * waits for the dialog's OK before scrollToTable and onTable unlock input. The field len carries
 * the random pocket from beginSpin to the payout and the result message.
 */
package com.SELSAZO.RouletteLuck.scene;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;

import com.SELSAZO.RouletteLuck.GlobalR;
import com.SELSAZO.RouletteLuck.R;
import com.SELSAZO.RouletteLuck.SoundManagerR;
import com.SELSAZO.RouletteLuck.node.BetR;
import com.SELSAZO.RouletteLuck.node.CoinR;
import com.SELSAZO.RouletteLuck.node.SpinR;
import com.SELSAZO.nodes.LandscapeSceneR;
import com.chartboost.sdk.Chartboost;

import java.util.Random;

import org.cocos2d.actions.ease.CCEaseSineOut;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCSlideInLTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class GameSceneR extends LandscapeSceneR {

	// render node & layer

	/**
	 * CCLayers for the betting coin sprites, the scrolling table & spin, the coins placed on the table
	 * CCLabels for displaying total coins, betting coins, winning coins
	 * CCMenu that includes home button, spin button, refresh button
	 */
	private CCLayer layerBet, layerScroll, layerTable;
	private CCLabel lblCoinsTotal, lblCoinsBet, lblCoinsWinning;
	private CCMenu menu;
	
	/**
	 * all the bet areas (7 kinds) to bet coins
	 */
	private BetR[] bet1 = new BetR[37], bet2 = new BetR[57], bet3 = new BetR[24], bet4 = new BetR[22], bet6 = new BetR[22],
			 bet12 = new BetR[6], bet18 = new BetR[6];
	
	/**
	 * the selected coin(1, 5, 50, 100, 500) index from coins array
	 */
	private int selectedBet = -1;
	
	/**
	 * red number & black number array
	 */
	private int[] redNum = new int[] {
		1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36
	}, blackNum = new int[] {
		2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35
	};
	
	/**
	 * CCSprites for a coin image
	 */
	private CCSprite[] spBet = new CCSprite[5];
	
	/**
	 * CCSprite for spin
	 */
	private SpinR spin = null;
	/**
	 * Sits in layerScroll; its bounding-box origin anchors every bet-area rectangle built in init.
	 */
	private CCSprite spTable = null;

	/**
	 * variables for coins
	 */
	private float coinsBet = 0, coinsWinning = 0;
	
	/**
	 * the coins array for 1, 5, 50, 100, 500 coins
	 */
	private int[] coins = new int[] {1, 5, 50, 100, 500};

	/**
	 * Holds the payout between calcMoney and result, which runs one second later.
	 */
	private float coinsEarn;

	public static CCScene scene(Activity act) {
		CCScene scene = CCScene.node();
		scene.addChild(new GameSceneR(act));
		return scene;
	}

	public GameSceneR(Activity act) {
		super(act);

		init();

	}

	/**
	 * Counts result dialogs; the tenth triggers an interstitial and resets the count to zero.
	 */
	private int showAlertCount;

	@Override                             
	protected void init() {
		CCSprite spBg = CCSprite.sprite(PATH_BG + "Background.png");
		spBg.setPosition(0, 0);
		spBg.setAnchorPoint(0, 0);
		addChild(spBg);
				
		CCMenuItemImage btnHome = CCMenuItemImage.item(
				PATH_BG + "Home.png", PATH_BG + "Home.png", this, "onHome");

		CCMenuItemImage btnBuy = CCMenuItemImage.item(PATH_BG + "GetChips.png",
				PATH_BG + "GetChips.png", this, "onBuy");

		CCMenuItemImage btnSpin = CCMenuItemImage.item(PATH_BG + "Spin.png",
				PATH_BG + "Spin.png", this, "onSpin");
		
		CCMenuItemImage btnRefresh = CCMenuItemImage.item(PATH_BG
				+ "Refresh.png", PATH_BG + "Refresh.png", this, "onRefresh");

		menu = CCMenu.menu(btnHome, btnSpin, btnRefresh);
		addChild(menu);

		// Item positions are offsets from the menu's position, e.g. on phones the home button
		// lands at x 568 - 480 = 88.
		if (isTablet) {
			btnHome.setPosition(-400, 0);
			btnBuy.setPosition(-560, 0);
			btnSpin.setPosition(560, 0);
			btnRefresh.setPosition(860, 0);
			menu.setPosition(1024, 120);
		} else {
			btnHome.setPosition(-480, 0);
			btnBuy.setPosition(-340, 0);
			btnSpin.setPosition(340, 0);
			btnRefresh.setPosition(480, 0);
			menu.setPosition(568, 50);
		}

		layerScroll = CCLayer.node();
		spTable = CCSprite.sprite(PATH_BG + "BetTable.png");
		addChild(layerScroll);

		spin = new SpinR(PATH_BG + "spinning.png", PATH_BG
				+ "spinning_bg.png");

		// The wheel starts left of the visible table (x -220 on phones) and only comes into view
		// when scrollToSpin slides layerScroll right by 636, putting it at x 416.
		if (isTablet) {
			spTable.setPosition(1024, 808);
			spin.setPosition(-530, 824);
		} else {
			spTable.setPosition(568, 340);
			spin.setPosition(-220, 340);
		}
		
		layerScroll.addChild(spTable);

		// All bet rectangles are computed from the table's lower-left corner, so they live in
		// layerScroll's coordinates, the same space as the coins placed in layerTable.
		CGPoint spTableCorner = spTable.getBoundingBox().origin;
		float width, height;
		float pos1X, pos1Y;
		// width and height are one number cell; pos1X and pos1Y reach the lower-left of the cell
		// holding 1.
		if (isTablet) {
			width = 132;
			height = 160;

			pos1X = 134;
			pos1Y = 330;
		} else {
			width = 55;
			height = 67;

			pos1X = 56;
			pos1Y = 138;
		}

		// the default x and y position that is bet1 button position
		float x1 = spTableCorner.x + pos1X, y1 = spTableCorner.y + pos1Y;

		// index rises once per area, giving bet1 0-36, bet2 37-93, bet3 94-117, bet4 118-139, bet6
		// 140-161, bet12 162-167 and bet18 168-173; getBetFromIndex decodes the same ranges, so
		// adding, removing or reordering areas needs both changed.
		int index = 0;

		// make bet1
		bet1[0] = new BetR(index, CGRect.make(x1 - width * 0.7f,
				y1 + height * 1.3f, width * 0.4f, height * 0.4f), 1, 0);
		// Zero's area lies 0.7 cells left of the grid at middle-row height.
		index++;

		for (int i = 0; i < bet1.length - 1; i++) {
			// Number i + 1 sits in column i / 3 and row i % 3, with a hit rect 0.4 of a cell wide
			// offset 0.3 so it is centered; e.g. 14 is i = 13, column 4, row 1.
			bet1[i + 1] = new BetR(index, CGRect.make(x1 + 0.3f * width + i / 3
					* width, y1 + 0.3f * height + i % 3 * height,
					0.4f * width, 0.4f * height), 1, i + 1);
			index++;
		}

		// make bet2
		for (int i = 0; i < 24; i++) { // hor
			// 24 horizontal splits: i / 2 picks the column and i % 2 the row line the rect
			// straddles; e.g. i = 3 is column 1, upper line, passing 5 and 6.
			bet2[i] = new BetR(index, CGRect.make(x1 + 0.3f * width + i / 2
					* width, y1 + 0.8f * height + i % 2 * height,
					0.4f * width, 0.4f * height), 2, i / 2 * 3 + 1 + i % 2,
					i / 2 * 3 + 2 + i % 2);
			index++;
		}
		for (int i = 0; i < 33; i++) {
			// 33 vertical splits straddle the line between column i / 3 and the next, passing i +
			// 1 and i + 4; e.g. i = 0 pairs 1 with 4.
			bet2[i + 24] = new BetR(index, CGRect.make(x1 + 0.8f * width + i
					/ 3 * width, y1 + 0.3f * height + i % 3 * height,
					0.4f * width, 0.4f * height), 2, i + 1, i + 4);
			index++;
		}

		// bet 3
		for (int i = 0; i < bet3.length; i++) {
			// i % 12 picks the column, passing its three numbers; i / 12 puts the rect on the
			// bottom edge (-0.2 cells) or the top edge (2.8 cells), so each street has two areas;
			// e.g. i = 13 is column 1, top edge, 4, 5, 6.
			bet3[i] = new BetR(index, CGRect.make(x1 + (0.3f + i % 12) * width,
					y1 + (-0.2f + i / 12 * 3) * height, 0.4f * width,
					0.4f * height), 3, i % 12 * 3 + 1, i % 12 * 3 + 2, i % 12
					* 3 + 3);
			index++;
		}

		// bet 4
		for (int i = 0; i < bet4.length; i++) {
			// 22 corners, 11 column lines by 2 row lines, each rect centered where the lines
			// cross; e.g. i = 0 passes 1, 2, 4, 5.
			bet4[i] = new BetR(index, CGRect.make(x1 + (0.8f + i / 2) * width,
					y1 + (0.8f + i % 2) * height, 0.4f * width, 0.4f * height),
					4, i / 2 * 3 + 1 + i % 2, i / 2 * 3 + 2 + i % 2, i / 2 * 3
							+ 4 + i % 2, i / 2 * 3 + 5 + i % 2);
			index++;
		}

		// bet 6
		for (int i = 0; i < bet6.length; i++) {
			// Like the streets, i / 11 chooses the bottom or top edge, so each six-line has two
			// areas; e.g. i = 0 passes 1 to 6.
			bet6[i] = new BetR(index, CGRect.make(x1 + (0.8f + i % 11) * width,
					y1 + (-0.2f + i / 11 * 3) * height, 0.4f * width,
					0.4f * height), 6, i % 11 * 3 + 1, i % 11 * 3 + 2, i % 11
					* 3 + 3, i % 11 * 3 + 4, i % 11 * 3 + 5, i % 11 * 3 + 6);
			index++;
		}

		// bet 12
		for (int i = 0; i < 3; i++) {
			// Dozens sit below the grid, each centered under four columns at 1.8, 5.8 and 9.8
			// cells; numbers are filled by setNum, e.g. i = 1 gets 13 to 24.
			bet12[i] = new BetR(index, CGRect.make(x1 + (2 + i * 4 - 0.2f)
					* width, y1 - 0.7f * height, 0.4f * width, 0.4f * height),
					12);
			index++;
			int[] num = new int[12];
			for (int j = 0; j < 12; j++) {
				num[j] = i * 12 + j + 1;
			}
			bet12[i].setNum(num);
		}
		for (int i = 0; i < 3; i++) {
			// Column bets sit right of the grid at 12.3 cells beside row i; i + j * 3 + 1 gives
			// row 0 the numbers 1, 4, ..., 34.
			bet12[i + 3] = new BetR(index, CGRect.make(x1+12.3f*width, y1+(i+0.3f)*height,
					0.4f * width, 0.4f * height), 12);
			index++;
			int[] num = new int[12];
			for (int j = 0; j < 12; j++) {
				num[j] = i + j * 3 + 1;
			}
			bet12[i+3].setNum(num);
		}
		
		// bet18
		bet18[0] = new BetR(index, CGRect.make(x1+2.8f*width, y1+3.3f*height, 0.4f * width, 0.4f * height), 18);
		index++;
		// bet18 holds low 1-18 and high 19-36 above the grid, then even, odd, red and black below
		// it.
		int[] num = new int[18];
		for (int j = 0; j < 18; j++) {
			num[j] = j + 1;
		}
		bet18[0].setNum(num);
		
		bet18[1] = new BetR(index, CGRect.make(x1+8.8f*width, y1+3.3f*height, 0.4f * width, 0.4f * height), 18);
		index++;
		num = new int[18];
		for (int j = 0; j < 18; j++) {
			num[j] = j + 19;
		}
		bet18[1].setNum(num);
		
		bet18[2] = new BetR(index, CGRect.make(x1+1.3f*width, y1-1.7f*height, 0.4f * width, 0.4f * height), 18);
		index++;
		num = new int[18];
		for (int j = 0; j < 18; j++) {
			num[j] = j * 2 + 2;
		}
		bet18[2].setNum(num);
		
		bet18[3] = new BetR(index, CGRect.make(x1+10.3f*width, y1-1.7f*height, 0.4f * width, 0.4f * height), 18);
		index++;
		num = new int[18];
		for (int j = 0; j < 18; j++) {
			num[j] = j * 2 + 1;
		}
		bet18[3].setNum(num);
		
		bet18[4] = new BetR(index, CGRect.make(x1+4.3f*width, y1-1.7f*height, 0.4f * width, 0.4f * height), 18);
		index++;
		bet18[4].setNum(redNum);
		
		bet18[5] = new BetR(index, CGRect.make(x1+7.3f*width, y1-1.7f*height, 0.4f * width, 0.4f * height), 18);
		index++;
		bet18[5].setNum(blackNum);
		
		layerScroll.addChild(spin);
		spin.setVisible(false);
		spin.setScaleY(SCALE_WIDTH / SCALE_HEIGHT);

		// Must follow creation of layerScroll, since initBetBtn adds layerTable to it.
		initBetBtn();

		initLabels();
	}

	/**
	 * spBet is filled in the same order as coins, so selectedBet indexes both. layerBet hangs on
	 * the scene so the chip tray stays still when the table scrolls, while layerTable hangs on
	 * layerScroll so placed coins move with the table.
	 */
	private void initBetBtn() {
		layerBet = CCLayer.node();
		addChild(layerBet);
		layerTable = CCLayer.node();
		layerScroll.addChild(layerTable);

		// betting coin sprites (vector***.png)
		spBet[0] = CCSprite.sprite(PATH_BG + "vector1.png");
		layerBet.addChild(spBet[0]);

		spBet[1] = CCSprite.sprite(PATH_BG + "vector5.png");
		layerBet.addChild(spBet[1]);

		spBet[2] = CCSprite.sprite(PATH_BG + "vector50.png");
		layerBet.addChild(spBet[2]);

		spBet[3] = CCSprite.sprite(PATH_BG + "vector100.png");
		layerBet.addChild(spBet[3]);

		spBet[4] = CCSprite.sprite(PATH_BG + "vector500.png");
		layerBet.addChild(spBet[4]);

		for (int i = 0; i < spBet.length; i++) {
			spBet[i].setScaleY(SCALE_WIDTH / SCALE_HEIGHT);
		}

		initPos();
	}

	private void initLabels() {
		int fontSize = 24;
		if (isTablet) {
			fontSize = 48;
		}
		lblCoinsTotal = CCLabel.makeLabel("$0.00", "", fontSize);
		lblCoinsBet = CCLabel.makeLabel("$0.00", "", fontSize);
		lblCoinsWinning = CCLabel.makeLabel("$0.00", "", fontSize);
		addChild(lblCoinsTotal);
		addChild(lblCoinsBet);
		addChild(lblCoinsWinning);

		if (isTablet) {
			lblCoinsTotal.setPosition(1448, 1416);
			lblCoinsBet.setPosition(1024, 1416);
			lblCoinsWinning.setPosition(616, 1416);
		} else {
			lblCoinsTotal.setPosition(803, 570);
			lblCoinsBet.setPosition(568, 570);
			lblCoinsWinning.setPosition(353, 570);
		}

		updateCoins();
	}

	/**
	 * Also runs after every touch ends; stopAllActions cancels a running shrink so setScale(1) is
	 * the final scale.
	 */
	private void initPos() {
		if (isTablet) {
			spBet[0].setPosition(704, 120);
			spBet[1].setPosition(864, 120);
			spBet[2].setPosition(1024, 120);
			spBet[3].setPosition(1184, 120);
			spBet[4].setPosition(1344, 120);
		} else {
			spBet[0].setPosition(428, 45);
			spBet[1].setPosition(498, 45);
			spBet[2].setPosition(568, 45);
			spBet[3].setPosition(638, 45);
			spBet[4].setPosition(708, 45);
		}

		for (int i = 0; i < spBet.length; i++) {
			spBet[i].stopAllActions();
			spBet[i].setScale(1);
		}
	}

	/**
	 * action for scenes
	 * 
	 * @param sender
	 */
	public void onBuy(Object sender) {
	}

	public void onHome(Object sender) {
		// Chips left on the table go back to the total, as on refresh, since the table is not kept.
		GlobalR.gTotalCoin += coinsBet;
		coinsBet = 0;
		// Hides the wheel, then slides to the menu scene over 0.5 seconds.
		spin.setVisible(false);
		CCSlideInLTransition ts = CCSlideInLTransition.transition(0.5f,
				MenuSceneR.scene(getActivity()));
		CCDirector.sharedDirector().replaceScene(ts);
	}

	/**
	 * Returns all table stakes to the total, saves, and removes every coin node; the winnings
	 * label keeps its value.
	 */
	public void onRefresh(Object sender) {
		GlobalR.gTotalCoin += coinsBet;
		coinsBet = 0;
		GlobalR.writeGameInfo(getActivity());

		layerTable.removeAllChildren(true);
		updateCoins();
	}
	
	/**
	 * Always 111 plus a pocket index 0-36 once a spin starts; both the rotation angle and the
	 * spinNum lookup depend on it.
	 */
	private int len = 0;
	/**
	 * Numbers in pocket order around the wheel; this order is what maps the stopping angle to a
	 * result.
	 */
	private int[] spinNum = new int[] { 
			0, 26, 3, 35, 12, 28, 7, 29, 18, 22, 9, 31, 14, 20, 1, 33, 16, 24, 5,
			10, 23, 8, 30, 11, 36, 13, 27, 6, 34, 17, 25, 2, 21, 4, 19, 15, 32 };

	public void onSpin(Object sender) {

		// With no chips placed, only a notice is shown and no spin starts. Android dialogs must be
		// shown on the main thread, hence runOnUiThread.
		if (coinsBet == 0) {
			
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

			builder.setMessage("Please betting!");
			builder.setPositiveButton("OK", null);

			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					builder.show();
				}
			});

			return;
		}

		// Saves with the stakes already deducted before the animation begins.
		GlobalR.writeGameInfo(getActivity());
		scrollToSpin();
	}

	public void beginSpin(Object sender) {
		Random rnd = new Random();
		int rndNum = rnd.nextInt(spinNum.length);
		// 111 pockets are exactly three turns of 37, so the wheel stops rndNum pockets past angle
		// 0; e.g. rndNum 5 gives len 116, about 1128.6 degrees, and the result spinNum[5] = 28.
		len = 100 + rndNum + 11;

		rotateSpin();

		SoundManagerR.sharedSoundManager().playEffect(R.raw.wheel);
	}

	private void rotateSpin() {
		// The whole rotation takes 8 seconds.
		float time = 8f;

		// one wheel pocket is 360 / 37 degrees
		CCRotateBy rotate = CCRotateBy.action(time, 9.72973f * len);

		CCEaseSineOut ease1 = CCEaseSineOut.action(rotate);
		// Nesting the sine ease-out keeps the same end angle and only reshapes the slowdown curve.
		CCEaseSineOut ease2 = CCEaseSineOut.action(ease1);

		CCCallFuncN func = CCCallFuncN.action(this, "finishRotateStep");

		CCSequence seq = CCSequence.actions(ease2, func);
		spin.runAction(seq);
	}

	public void finishRotateStep(Object sender) {

		calcMoney();

	}

	private void calcMoney() {

		// Undoes the offset added in beginSpin, giving the pocket index.
		int value = spinNum[len-111];

		float coins = 0;

		// Each CoinR on layerTable is one stack on one area; bet adds only CoinR nodes here, which
		// the cast relies on.
		for (CCNode node : layerTable.getChildren()) {
			CoinR coin = (CoinR) node;

			BetR bet = getBetFromIndex(coin.index);

			// A stack pays when its area's number list contains the result.
			for (int i = 0; i < bet.num.length; i++) {
				if (bet.num[i] == value) {
					int rateNum = 0;
					// Maps numbers covered to the rate index: 1 to 35, 2 to 17, 3 to 11, 4 to 8, 6
					// to 5, 12 to 2, 18 to 1; a straight bet keeps index 0.
					switch (bet.count) {
					case 1:
						break;
					case 2:
						rateNum = 1;
						break;
					case 3:
						rateNum = 2;
						break;
					case 4:
						rateNum = 3;
						break;
					case 6:
						rateNum = 4;
						break;
					case 12:
						rateNum = 5;
						break;
					case 18:
						rateNum = 6;
						break;
					}
					
					// E.g. a stack of 5 on a split holding the result adds 5 * 17 = 85.
					coins += coin.coin * rate[rateNum];
				}
			}

		}

		coinsEarn = coins;
		
		// Waits one second before result shows the dialog.
		schedule("result", 1);
	}
	
	public void result(float dt) {
		// Unscheduled at once so the result is shown only once.
		unschedule("result");
		
		showAlertResult(coinsEarn);
	}

	private void showAlertResult(float coins) {
		coinsWinning += coins;
		GlobalR.gTotalCoin += coins;

		GlobalR.writeGameInfo(getActivity());

		String str = "Spin Value " + spinNum[len-111] + "\nBets "
				+ coinsBet + "\nPayout " + coins;	
		
		
		// Cleared after the message is built, so the message still shows this spin's stake.
		coinsBet = 0;
		updateCoins();
		
		// Polls every frame until the OK button sets dlg_state.
		schedule("checkDlgState");
		
		// Reset before the dialog appears so a value left from the previous spin cannot end the
		// wait at once.
		dlg_state = 0;
		
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		
		// Not cancelable, so only OK can end the wait and return to the table.
		builder.setTitle("Spin Complete").setMessage(str).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Runs on the UI thread; checkDlgState reads the flag from the scene's scheduler.
				dlg_state = 1;
			}
		});

		SoundManagerR.sharedSoundManager().playEffect(R.raw.warning);
		
		getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				builder.show();			
			}
		});
		
		showAlertCount++;
		
		if (showAlertCount == 10) {
			Chartboost.sharedChartboost().showInterstitial();
			showAlertCount = 0;
		}
		
	}
	
	private int dlg_state = 0;
	public void checkDlgState(float dt){
		
		// Once OK is seen, stops polling and slides back to the table.
		if(dlg_state == 1){
			unschedule("checkDlgState");
			
			scrollToTable();
		}
		
	}

	private void scrollToSpin() {
		// Menu and touches stay disabled for the whole spin, so stakes cannot change until
		// onTable.
		for (CCNode node : menu.getChildren()) {
			CCMenuItem item = (CCMenuItem) node;
			item.setIsEnabled(false);
		}

		setIsTouchEnabled(false);
		spin.setVisible(true);
		// Rotation restarts from 0 so the offset in beginSpin lands on spinNum[len - 111].
		spin.setRotation(0);
		
		float width;
		CCMoveTo moveTo;
		
		if (isTablet) {
			width = 1056;
			moveTo = CCMoveTo.action(0.5f, CGPoint.ccp(width, 0));
		} else {
			width = 636;
			moveTo = CCMoveTo.action(0.5f, CGPoint.ccp(width, 0));
		}

		CCCallFuncN func = CCCallFuncN.action(this, "beginSpin");

		CCSequence seq = CCSequence.actions(moveTo, func);
		layerScroll.runAction(seq);
	}

	private void scrollToTable() {
		// Stakes were settled in showAlertResult, so the chips are just removed.
		layerTable.removeAllChildren(true);
		
		CCMoveTo moveTo = CCMoveTo.action(0.5f, CGPoint.zero());
		CCCallFuncN func = CCCallFuncN.action(this, "onTable");
		CCSequence seq = CCSequence.actions(moveTo, func);
		layerScroll.runAction(seq);
	}

	public void onTable(Object sender) {
		for (CCNode node : menu.getChildren()) {
			CCMenuItem item = (CCMenuItem) node;
			item.setIsEnabled(true);
		}

		setIsTouchEnabled(true);
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		// Chip sprites are hit-tested in layerBet's coordinates.
		CGPoint pos = layerBet.convertTouchToNodeSpace(event);
		
		for (int i = 0; i < spBet.length; i++) {
			if (CGRect.containsPoint(spBet[i].getBoundingBox(), pos)) {
				selectedBet = i;

				// 배팅 코인이 선택되었을때 스케일을 변경하여 보여준다.
				CCScaleTo scale = CCScaleTo.action(0.5f, 0.6f);
				spBet[i].runAction(scale);

				// Snaps the chosen chip under the finger right away.
				touchMove(event);
				break;
			}
		}

		return super.ccTouchesBegan(event);
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		if (selectedBet != -1) {
			touchMove(event);
		}

		return super.ccTouchesMoved(event);
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		if (selectedBet != -1) {
			touchMove(event);

			// Bet rects are in layerScroll's coordinates, which match the scene's while
			// layerScroll sits at the origin, where it is whenever touches are enabled.
			CGPoint pos = convertTouchToNodeSpace(event);

			int dropPosId = -1;

			// Groups are tried from bet1 to bet18, and the first rect containing the drop point
			// wins.
			if (dropPosId == -1) {
				for (BetR bet : bet1) {
					if (CGRect.containsPoint(bet.rect, pos)) {
						dropPosId = bet.index;
						break;
					}
				}
			}
			
			if (dropPosId == -1) {
				for (BetR bet : bet2) {
					if (CGRect.containsPoint(bet.rect, pos)) {
						dropPosId = bet.index;
						break;
					}
				}
			}
			
			if (dropPosId == -1) {
				for (BetR bet : bet3) {
					if (CGRect.containsPoint(bet.rect, pos)) {
						dropPosId = bet.index;
						break;
					}
				}
			}
			
			if (dropPosId == -1) {
				for (BetR bet : bet4) {
					if (CGRect.containsPoint(bet.rect, pos)) {
						dropPosId = bet.index;
						break;
					}
				}
			}
			
			if (dropPosId == -1) {
				for (BetR bet : bet6) {
					if (CGRect.containsPoint(bet.rect, pos)) {
						dropPosId = bet.index;
						break;
					}
				}
			}
			
			if (dropPosId == -1) {
				for (BetR bet : bet12) {
					if (CGRect.containsPoint(bet.rect, pos)) {
						dropPosId = bet.index;
						break;
					}
				}
			}
			
			if (dropPosId == -1) {
				for (BetR bet : bet18) {
					if (CGRect.containsPoint(bet.rect, pos)) {
						dropPosId = bet.index;
						break;
					}
				}
			}

			if (dropPosId != -1) {
				bet(selectedBet, dropPosId);
			}

		}

		// Selection and chip positions reset whether or not the chip landed on an area.
		selectedBet = -1;
		initPos();

		return super.ccTouchesEnded(event);
	}

	/**
	 * Returns null for an index of 174 or more.
	 */
	private BetR getBetFromIndex(int index) {
		BetR bet = null;
		
		if(index < 37){
			bet = bet1[index];
		}else if(index - 37 < 57){
			bet = bet2[index-37];
		}else if(index - 37 - 57 < 24){
			bet = bet3[index-37-57];
		}else if(index - 37 -57 - 24 < 22){
			bet = bet4[index - 37 - 57 - 24];
		}else if(index - 37 - 57 - 24 - 22 < 22){
			bet = bet6[index - 37 - 57 - 24 - 22];
		}else if(index - 37 - 57 - 24 - 22 - 22 < 6){
			bet = bet12[index - 37 - 57 - 24 - 22 - 22];
		}else if(index - 37 - 57 - 24 - 22 - 22 - 6 < 6){
			bet = bet18[index - 37 - 57 - 24 - 22 - 22 - 6];
		}			
				
		return bet;
	}

	private void updateCoins() {
		lblCoinsTotal.setString("$" + GlobalR.gTotalCoin);
		lblCoinsBet.setString("$" + coinsBet);
		lblCoinsWinning.setString("$" + coinsWinning);
	}

	/**
	 * typeCoin is the chip index into coins; index is the bet area's number from init.
	 */
	private void bet(int typeCoin, int index) {
		if (layerTable.getChildren() != null) {
			for (CCNode node : layerTable.getChildren()) {
				CoinR coin = (CoinR) node;
				// A stack already on this area grows instead of getting a second coin node.
				if (coin.index == index) {
					
					// not enough coins left for this bet
					if (GlobalR.gTotalCoin < coins[typeCoin]) {
						return;
					}
					
					coin.addCoin(coins[typeCoin]);

					coinsBet += coins[typeCoin];
					GlobalR.gTotalCoin -= coins[typeCoin];

					updateCoins();

					return;
				}
			}
		}

		// check get bet
		BetR bet = getBetFromIndex(index);

		// not enough coins left for this bet
		if (GlobalR.gTotalCoin < coins[typeCoin]) {
			// Chips worth more than the remaining total are not placed.
			return;
		}
		
		CoinR coin = new CoinR(PATH_BG, coins[typeCoin], isTablet);
		// Centers the new coin on the area's hit rect.
		coin.setPosition(CGPoint.make(bet.rect.origin.x + bet.rect.size.width
				/ 2, bet.rect.origin.y + bet.rect.size.height / 2));
		coin.index = index;
		coin.setScaleY(SCALE_WIDTH / SCALE_HEIGHT);

		layerTable.addChild(coin);

		coinsBet += coins[typeCoin];
		GlobalR.gTotalCoin -= coins[typeCoin];

		updateCoins();
	}

	/**
	 * 배당금 배율
	 */
	private float rate[] = new float[] { 35, 17, 11, 8, 5, 2, 1 };

	/**
	 * move & animation for touched image(coins)
	 * @param event
	 */
	private void touchMove(MotionEvent event) {
		// The chip follows the finger in layerBet's coordinates, the same frame its tray positions
		// use.
		CGPoint pos = layerBet.convertTouchToNodeSpace(event);
		spBet[selectedBet].setPosition(pos);
	}
}
