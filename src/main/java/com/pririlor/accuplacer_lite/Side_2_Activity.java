/*
 * Reuses the question screen for the answer by swapping the string array and background colour in
 * its constructor, which runs before onCreate reads them, and overrides only the touch step that
 * advances Data.flashcard.
 */
package com.pririlor.accuplacer_lite;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Side 2 (the answer) of the same card; a touch moves on to the next card's side 1, or back to
 * the menu after the set's 10th card.
 */
public class Side_2_Activity extends Side_1_Activity {

	public Side_2_Activity() {
		cards = R.array.side_2;
		colour = 0xFFC8E6C9;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Intent intent;
		if (Data.flashcard < 10) {
			Data.flashcard++;
			intent = new Intent(Data.side_1);
		} else {
			Data.flashcard = 1;
			intent = new Intent(Data.main);
		}
		startActivity(intent);
		finish();
		return false;
	}
}
