/*
 * Runs the main menu: a list of flashcard sets and store links, a banner ad, and three transparent
 * buttons that are placed along the bottom only on tall screens. Tapping a set row records its
 * number in Data.set, starts the Data.side_1 screen and finishes this one, so the choice is passed
 * only through that static field. The list and button sizes are density-independent values, and
 * the screen height in pixels decides which sizes apply. The banner lives in the static adView so
 * the static handler can toggle it; onResume, onPause and onDestroy keep that field pointing at
 * the live menu's banner and release it.
 */
package com.pririlor.accuplacer_lite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Main_Activity extends Activity {
	
	/**
	 * This field is shared by all instances: onResume reassigns it, and onDestroy clears it only
	 * if it still points at this menu's banner.
	 */
	public static AdView adView;


    public interface IActivityRequestHandler { 
            public void showAds(boolean show);
    }

    private static final int SHOW_ADS = 1;
    private static final int HIDE_ADS = 0;
    /** Shows or hides the banner ad */
    protected static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what is 1 to show the banner or 0 to hide it; any other value is ignored.
            switch(msg.what) {
                case SHOW_ADS:
                {
                	adView.setVisibility(View.VISIBLE);
                    
                    break;
                }
                case HIDE_ADS:
                {
                	adView.setVisibility(View.GONE);
                    
                    break;
                }
            }
        }
    };
    
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		
		Button button1 = findViewById(R.id.button1);
		Button button2 = findViewById(R.id.button2);
		Button button3 = findViewById(R.id.button3);
	
		
		button1.setVisibility(View.VISIBLE);
		button1.setBackgroundColor(Color.TRANSPARENT);
		button2.setVisibility(View.VISIBLE);
		button2.setBackgroundColor(Color.TRANSPARENT);
		button3.setVisibility(View.VISIBLE);
		button3.setBackgroundColor(Color.TRANSPARENT);

	
		
		    button1.setOnClickListener(new View.OnClickListener() {
		       
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        }
		    });
		
		    button2.setOnClickListener(new View.OnClickListener() {
			       
		        @Override
		        public void onClick(View v) {
		        	
		        	

		        }
		    });
		    
		    button3.setOnClickListener(new View.OnClickListener() {
			       
		        @Override
		        public void onClick(View v) {
		        	
		        

		        }
		    });
		    
		    
	
		// The row order fixes what each position means in onItemClick below: rows 0 and 13 open
		// store pages, rows 1 to 12 pick a flashcard set, and row 14 has no action.
		String[] list_text = new String[]{

		    	"Get Full - Ad Free",
		    	"Math Flashcards 1-10",
				"Math Flashcards 11-20",
				"Math Flashcards 21-30",
				"Social Studies Flashcards 1-10",
				"Social Studies Flashcards 11-20",
				"Social Studies Flashcards 21-30",
		    	"Science Flashcards 1-10",
				"Science Flashcards 11-20",
				"Science Flashcards 21-30",
				"Lang Arts Flashcards 1-10",
				"Lang Arts Flashcards 11-20",
				"Lang Arts Flashcards 21-30",
				"★ LIKE ★ SUPPORT ★ RATE ★",
				"Thank You For Your Support!",
				
		    };
		
		final The_List_Adapter adapter = new The_List_Adapter(this, list_text);
				
		ListView listview = findViewById(R.id.myListView1);
		listview.setAdapter(adapter);
		
	

			

		
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
				@Override
			
				public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {				
				
					// Each position is tested in turn and at most one test matches; position 14
					// matches none, so tapping the last row does nothing.
					if (position == 0) {
						// Opens the full version's store page with an ACTION_VIEW intent, and this
						// menu stays open.
						Intent intent0 = new Intent(android.content.Intent.ACTION_VIEW, 
				                Uri.parse("https://play.google.com/store/apps/details?id=com.pririlor.accuplacer_full"));
				            startActivity(intent0); 
					}
					
					
		
					if (position == 1) {
		
						// The set number equals the row position; for example, row 5 (Social
						// Studies 11-20) stores 5. finish() removes the menu so it does not stay
						// under the new screen.
						Data.set = 1;
					    Intent intent1 = new Intent(Data.side_1); 
					    startActivity(intent1);
					    finish(); 
				   
					}
				    
					if (position == 2) {
					

						Data.set = 2;
					    Intent intent2 = new Intent(Data.side_1); 
					    startActivity(intent2);
					    finish(); 
				   
					}
					if (position == 3) {
					

						Data.set = 3;
					    Intent intent3 = new Intent(Data.side_1); 
					    startActivity(intent3);
					    finish(); 
				   
					}
					
					if (position == 4) {
					

						Data.set = 4;
					    Intent intent4 = new Intent(Data.side_1); 
					    startActivity(intent4);
					    finish(); 
				   
					}
					
					if (position == 5) {
					

						Data.set = 5;
					    Intent intent5 = new Intent(Data.side_1); 
					    startActivity(intent5);
					    finish(); 
				   
					}
					
					if (position == 6) {
					

						Data.set = 6;
					    Intent intent6 = new Intent(Data.side_1); 
					    startActivity(intent6);
					    finish(); 
				   
					}
					
					if (position == 7) {
					

						Data.set = 7;
					    Intent intent7 = new Intent(Data.side_1); 
					    startActivity(intent7);
					    finish(); 
				   
					}
					
					
					if (position == 8) {
					

						Data.set = 8;
					    Intent intent8 = new Intent(Data.side_1); 
					    startActivity(intent8);
					    finish(); 
				   
					}
					
					
					if (position == 9) {
					

						Data.set = 9;
					    Intent intent9 = new Intent(Data.side_1); 
					    startActivity(intent9);
					    finish(); 
				   
					}
					
					
					if (position == 10) {
					

						// Rows 10 to 12 are the Lang Arts sets, stored as 10, 11 and 12.
						Data.set = 10;
					    Intent intent10 = new Intent(Data.side_1); 
					    startActivity(intent10);
					    finish(); 
				   
					}
					
					if (position == 11) {
					

						Data.set = 11;
					    Intent intent11 = new Intent(Data.side_1); 
					    startActivity(intent11);
					    finish(); 
				   
					}
					
					if (position == 12) {
					

						Data.set = 12;
					    Intent intent12 = new Intent(Data.side_1); 
					    startActivity(intent12);
					    finish(); 
				   
					}
					
					
					
					if (position == 13) {
						// Row 13, the rating row, opens this app's own store listing without
						// finishing the menu.
						Intent intent13 = new Intent(android.content.Intent.ACTION_VIEW, 
				                Uri.parse("https://play.google.com/store/apps/details?id=com.pririlor.accuplacer_lite"));
				            startActivity(intent13);  
		            
				    	}
		            
		        }
		    });
		
		
		
		
		// The height is in physical pixels, not dp, so the 1100 threshold below depends on screen
		// density as well as on screen size.
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int height = displaymetrics.heightPixels;

		
		RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
	
	
		RelativeLayout.LayoutParams button1Params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams button2Params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams button3Params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);


		// applyDimension converts dp to pixels and the cast truncates the result; at density 2.0,
		// 300 dp gives 600 px, 150 dp gives 300 px and 80 dp gives 160 px.
		int listPortW = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,300,getResources().getDisplayMetrics());
		int listPortH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,150,getResources().getDisplayMetrics());
		int SBtnVert = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,80,getResources().getDisplayMetrics());
		int listLandW = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,600,getResources().getDisplayMetrics());
		int listLandH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,300,getResources().getDisplayMetrics());


		// Example: a display 1080 pixels tall takes this branch and gets a centered 300 by 150 dp
		// list, and the buttons keep their layout from the XML.
		if(height < 1100){ 

			listParams.width = listPortW;
			listParams.height = listPortH;
			listParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			listParams.addRule(RelativeLayout.CENTER_VERTICAL);
			
			

			
			}else if(height >=1100){

				// Screens 1100 px or taller get a list twice as large in each direction, and this
				// is the only branch that positions the three buttons.
				listParams.width = listLandW;
				listParams.height = listLandH;
				listParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				listParams.addRule(RelativeLayout.CENTER_VERTICAL);
				
				
			// button1 has no horizontal rule, so it sits at the bottom-left; all three buttons
			// share the 80 dp margin above the parent's bottom edge.
			button1Params.height = listPortH;
			button1Params.width = listPortW;
			button1Params.setMargins(0, 0, 0, SBtnVert);
			button1Params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			button1.setLayoutParams(button1Params);
			
			// Half size, which at density 2.0 is 300 by 150 px, centered horizontally.
			button2Params.height = listPortH / 2;
			button2Params.width = listPortW / 2;
			button2Params.setMargins(0, 0, 0, SBtnVert);
			button2Params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			button2Params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			button2.setLayoutParams(button2Params);
			
			button3Params.height = listPortH;
			button3Params.width = listPortW;
			button3Params.setMargins(0, 0, 0, SBtnVert);
			button3Params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			// Right-aligned, so button1 and button3 take the two bottom corners.
			button3Params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			button3.setLayoutParams(button3Params);
			
			}
		
		
		
		// The list's params replace those from the XML in both branches, and requestLayout
		// schedules a new layout pass with the new size.
		listview.setLayoutParams(listParams);
		listview.requestLayout(); 
		
		
   adView = this.findViewById(R.id.adView);
   
		
			// This uses the same test-device request as the intro banner.
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
			adView.loadAd(adRequest);

		// The banner becomes visible only when the handler processes the message, after onCreate
		// returns.
		showAds(true);
		Start_Activity.showAds2(true);
		
	}
	
	
	@Override
	public void onResume(){
		super.onResume();
		// Another menu may have set or cleared adView since this one was created; take this menu's again.
		adView = this.findViewById(R.id.adView);
		// Resumes the banner, matching the pause in onPause.
		adView.resume();
	}



@Override
public void onPause(){
	// Pauses the banner before the superclass call, through the static field that onResume pointed
	// at this menu's banner.
	adView.pause();
	super.onPause();
}

/**
 * Destroys this menu's banner and lets go of it, so the static field keeps no finished menu alive.
 */
@Override
public void onDestroy(){
	// The banner is looked up by id rather than through the static field, because that field may
	// now hold another menu's banner or be null.
	AdView own = this.findViewById(R.id.adView);
	own.destroy();
	// The field is cleared only when it still refers to this banner, so a newer menu's banner is
	// left in place.
	if (adView == own) {
		adView = null;
	}
	super.onDestroy();
}
	
	@Override
	public void onBackPressed(){
		// Back opens the intro screen through its action string and finishes the menu instead of
		// running the default back behavior.
		Intent intent = new Intent(Data.intro); 
		startActivity(intent); 
		finish();
	
	}

		
		
		public static void showAds(boolean enable){
		
	        // Uses the handler's message codes: true posts 1 and false posts 0.
	        handler.sendEmptyMessage(enable ? SHOW_ADS : HIDE_ADS);
	     
	    }
		
		
	

}
