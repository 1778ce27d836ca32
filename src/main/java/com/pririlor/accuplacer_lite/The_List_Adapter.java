/*
 * Wraps the menu's strings in an ArrayAdapter that uses the platform's one-line list row layout.
 */
package com.pririlor.accuplacer_lite;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Menu list adapter: one text row a string.
 */
public class The_List_Adapter extends ArrayAdapter<String> {

	public The_List_Adapter(Context context, String[] values) {
		super(context, android.R.layout.simple_list_item_1, values);
	}
}
