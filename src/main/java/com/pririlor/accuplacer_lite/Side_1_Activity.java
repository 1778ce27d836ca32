/*
 * Shows one card's question full-screen, taking its text from a string array by the shared
 * Data.set and Data.flashcard counters, and hands off to the answer screen on touch. The fields
 * cards and colour are only read in onCreate, so a subclass that changes them in its constructor
 * reuses this whole screen with another array and background.
 */
package com.pririlor.accuplacer_lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Side 1 (the question) of card Data.flashcard of set Data.set; a touch turns it to side 2.
 */
public class Side_1_Activity extends Activity implements OnTouchListener {
	TextView myCardView;
	int cards = R.array.side_1;
	int colour = 0xFFFFF9C4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which Android otherwise rejects with an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_side);
		myCardView = findViewById(R.id.card);
		myCardView.setBackgroundColor(colour);
		// Each set holds 10 cards, so card n of set s stands at (s - 1) * 10 + (n - 1).
		myCardView.setText(getResources().getStringArray(cards)[(Data.set - 1) * 10 + (Data.flashcard - 1)]);
		myCardView.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Reacts to the first event of a touch, the down press, not to a completed tap; finish
		// keeps card screens from piling up on the back stack.
		Intent intent = new Intent(Data.side_2);
		startActivity(intent);
		finish();
		return false;
	}

	/**
	 * Back returns to the menu and starts the next set at its first card.
	 */
	@Override
	public void onBackPressed(){
		// Only the card counter is reset; Data.set is left as it is.
		Data.flashcard = 1;
		Intent intent = new Intent(Data.main);
		startActivity(intent);
		finish();
	}
}
