/*
 * Static state shared by the activities: Main_Activity stores the tapped row number in set, and
 * each string serves as an intent action that starts a screen.
 */
package com.pririlor.accuplacer_lite;

public class Data {
	public static int flashcard = 1;
	public static int set = 0;
	public static String main = "com.pririlor.accuplacer_lite.Main_Activity";
	public static String intro = "com.pririlor.accuplacer_lite.Intro_Activity";
	public static String side_1 = "com.pririlor.accuplacer_lite.Side_1_Activity";
	public static String side_2 = "com.pririlor.accuplacer_lite.Side_2_Activity";
	
}
