/*
 * Lets the user browse a fixed catalog of "via" names and open one in Via_browser. The full
 * catalog lives in all_vias, while vias and vias_adapter hold whatever the list currently shows.
 * Every change of content goes through adapt, which builds a fresh adapter and rewires the row
 * click. The letter column swaps in a hard-coded array for that letter, and the search box resets
 * the list to the full catalog and filters it by the typed text. Pressing back shows an AppBrain
 * interstitial and closes the screen.
 */
package in.tallatix.status_via;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.appbrain.AppBrain;

public class Via_list extends Activity {
	 /**
	  * Letter row tapped last, kept so its highlight can be cleared on the next tap; it is null
	  * until the first tap.
	  */
	 TextView alpha_selected;
	 ListView via_list;
	 /**
	  * Array currently shown in via_list; after onCreate it refers to the same array object as
	  * all_vias until a letter tap or a search replaces it.
	  */
	 String[] vias;
	 /**
	  * Replaced on every adapt call, so the search listener always filters the adapter that is
	  * currently attached to via_list.
	  */
	 ArrayAdapter<String> vias_adapter;
	EditText search_text;
	/**
	 * Complete catalog, used for the "*" entry and as the starting point of every search.
	 */
	String[] all_vias;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_via_list);
		// Sets up the ad library that onBackPressed later asks for an interstitial.
		AppBrain.initApp(this);
		
		ListView alpha_selector = findViewById(R.id.alpha_selector);
		search_text = findViewById(R.id.search_text);
		// The search box starts hidden and appears only once the search button is tapped.
		search_text.setVisibility(View.GONE);
		via_list = findViewById(R.id.list);
		Button search = findViewById(R.id.search);
		search.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Swaps the header title for the search box in the same place; this listener only
				// shows the box and never hides it again.
				TextView header_title = findViewById(R.id.header_title);
				header_title.setVisibility(View.GONE);
				search_text.setVisibility(View.VISIBLE);
			}
		});
		// Labels for the letter column; a label's index is the position the switch below receives,
		// so "*" is 0, "#" is 1, "A" is 2 and so on up to "Z" at 27.
		String[] values = new String[] { "*","#","A","B","C", "D", "E", "F", "G","H", "I", "J", "K", "L", "M", "N", "O",
										"P", "Q", "R", "S","T", "U", "V", "W", "X", "Y","Z"};
		all_vias = new String[] {"Accident","Adidas Originals","Amazing Spiderman","Android","Android 2.3 Ginger Bread","Android 4.1 JellyBean","Android HoneyComb","Android 4.0","Android Siri",
								"Android SmartPhone","Android Tablet","Angry Birds","Apple Macbook Pro","Apple iPad Air","Apple Macbook","Asus Google Nexus 7",
								"Banana Phone","Bieberhood","Binary Code","Blackberry","Blackberry Playbook","Blackberry torch","Blackberry z10","BMW","Bob Marley",
								"Calculator","Cartoon Network","Chocolates","Chuck Norris","Classroom",
								"Dolphin Browser",
								"EA Sports","Earth","Egg",
								"Facebook for Iphone","Ferrari","Firework","Ford Fiesta","Fourthsquare","Free Wifi",
								"Galaxy Nexus","Galaxy S4","Gangnam Style","Google Chrome","Google Nexus One","Google Nexus S","Google Plus","Google Tv","Guitar",
								"Harry Potter","Heaven","Hell","Hello Kitty","Hogwarts","HTC","HTC Desire","HTC Sensation","HTC Evo 3D","HTC One","HTC One Series",
								"HTC One X","HTC Sensation","HTC Sense","Huawei MediaPad",
								"International Space Station","if i die","Iphone",
								"Iphone 4S",
								"Iphone 5",
								"Iphone 5s",
								"Iphone 6",
								"Ipod Nano",
								"Jail Break","Jingle Bells","Jupiter",
								"Karma","Kung Fu Panda",
								"Lamp","Lee","LG Optimus","LG Optimus 2X","LG Optimus Me","LG Android Optimus Pad","LG Smart Tv",
								"Macbook Air","Mail Box","Mark Zuckerberg","Mars","Masini2","Mazda","Mercedes Benz","Mercury","Michael Jackson","Microsoft","Microsoft Excel","Microwave Oven","Mind Control","Motorola Defy","Motorola Xoom","MSDOS","My car","My Heart","MySpace","My T-Mobile",
								"Neptune","Never Say Never","Nike","Nintendo wii","Nokia","Nokia 1100","Nokia 1100","Nokia 1200","Nokia 3310","Nokia E72","Nokia Lumia","Nokia Lumia 800","Nokia Lumia 900","Nokia N9","Nike","Notebook",
								"One Direction","Ovi By Nokia","Ovi Maps",
								"Palm","Pay Phone","Pencil","Photoshop CS5","Pizza Hut","Planet Axe","Playboy Mansion","Pluto","Police Station","Positive Thinking","Postcard",
								"Reddit","Rolex",
								"Samsung Galaxy","Samsung galaxy Camera","Samsung DUOS","Samsung Galaxy Note","Samsung Galaxy Note 2","Samsung Galaxy Note 3","Samsung Galaxy Note 3 + Gear","Samsung Galaxy S","Samsung Galaxy SII","Samsung Galaxy S III","Galaxy S3 mini","Samsung Galaxy S4","Samsung Galaxy s4 Zoom","Samsung Galaxy Tab 10.1","Samsung Galaxy Tab 7.7","Samsung Galaxy Y","Samsung Galaxy Tab","Samsung Galaxy Tab 2","Samsung Galaxy GRAND","Samsung GT-S5360","Samsung Mobile","Samsung Galaxy W","Samsung Galaxy win","Samsung Galaxy Young","Samsung Smart Tv","Saturn","Skype","Sony Ericsson Xperia","Sony Ericsson Xperia Arc","Sony Ericsson X8","Sony Ericsson Xperia x10 Mini","Sony Ericsson Xperia Play","Sony Xperia","Sony Xperia S","Sony Xperia T","Sony Xperia Z1","Sprinter","Strawberry","Subaru","Suzuki","Sweet Dreams",
								"Telephone","The Gym","The moon","Toy Story 3","Trash Can","Traffic Crash","Twitter","Type Writer",
								"UberSocial",
								"Volkswagen",
								"Walmart","Windows Phone",
								"Xbox Live","Xperia Play","Xperia Neo ENG",
								"Uranus","Utorrent","WhatsApp","WWE","WWF","Yahoo! Messenger","ZX Spectrum"};
		// Assigns the reference, not a copy, so vias and all_vias name one array here.
		vias = all_vias;
		adapt(vias);
		// Define a new Adapter
		ArrayAdapter<String> alpha_adapter = new ArrayAdapter<String>(this,R.layout.alpha_list_item,android.R.id.text1, values );
		alpha_selector.setAdapter(alpha_adapter);
		// Picking a letter shows only the vias starting with it
		alpha_selector.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Clears the previous highlight before moving it to the tapped row; on the first
				// tap there is nothing to clear.
				if(alpha_selected!=null)
					alpha_selected.setBackgroundResource(R.drawable.transparent);
				alpha_selected = (TextView) view;
				alpha_selected.setBackgroundResource(R.drawable.bg_alpha);
				// Each of the 28 positions has its own case, so vias is always reassigned before
				// adapt runs. For example, tapping "C" arrives as position 4 and shows the five
				// names from "Calculator" to "Classroom". These lists are written out by hand
				// rather than derived from all_vias, so an edit to the catalog must be repeated in
				// the matching case.
				switch(position)
				{
				// The "*" entry restores the full catalog.
				case 0:
					vias = all_vias;break;
				case 1:
					// The "#" entry shows a single row whose text, like any row's, is passed to
					// Via_browser when tapped.
					vias = new String[]{"empty"};
					break;
				case 2:
					vias = new String[]{"Accident","Adidas Originals","Amazing Spiderman","Android","Android 2.3 Ginger Bread",
							"Android 4.1 JellyBean","Android HoneyComb","Android 4.0","Android Siri",
							"Android SmartPhone","Android Tablet","Angry Birds","Apple Macbook",
							"Apple Macbook Pro","Apple iPad Air","Asus Google Nexus 7"};
					break;
					
				case 3:
					vias = new String[]{"Banana Phone","Bieberhood","Binary Code","Blackberry",
							"Blackberry Playbook","Blackberry torch","Blackberry z10","BMW","Bob Marley"};
					break;
				case 4:
					vias = new String[]{"Calculator","Cartoon Network","Chocolates","Chuck Norris","Classroom"};break;
				case 5:
					vias = new String[]{"Dolphin Browser"};break;
				case 6:
					vias = new String[]{"EA Sports","Earth","Egg"};break;
				case 7:
					vias = new String[]{"Facebook for Iphone","Ferrari","Firework","Ford Fiesta","Fourthsquare","Free Wifi"};break;
				case 8:
					vias = new String[]{"Galaxy Nexus","Galaxy S4","Gangnam Style","Google Chrome","Google Nexus One","Google Nexus S","Google Plus","Google Tv","Guitar"};break;
				case 9:
					vias = new String[]{"Harry Potter","Heaven","Hell","Hello Kitty","Hogwarts","HTC","HTC Desire","HTC Sensation","HTC Evo 3D","HTC One","HTC One Series",
								"HTC One X","HTC Sensation","HTC Sense","Huawei MediaPad"};break;
				case 10:
					vias = new String[]{"International Space Station","if i die","Iphone","Iphone 4S","Iphone 5","Iphone 5s","Iphone 6","Ipod Nano"};break;
				case 11:
					vias = new String[]{"Jail Break","Jingle Bells","Jupiter"};break;
				case 12:
					vias = new String[]{"Karma","Kung Fu Panda"};break;
				case 13:
					vias = new String[]{"Lamp","Lee","LG Optimus","LG Optimus 2X","LG Optimus Me","LG Android Optimus Pad","LG Smart Tv"};break;
				case 14:
					vias = new String[]{"Macbook Air","Mail Box","Mark Zuckerberg","Mars","Masini2","Mazda","Mercedes Benz","Mercury","Michael Jackson","Microsoft","Microsoft Excel","Microwave Oven","Mind Control","Motorola Defy","Motorola Xoom","MSDOS","My car","My Heart","MySpace","My T-Mobile"};break;
				case 15:
					vias = new String[]{"Neptune","Never Say Never","Nike","Nintendo wii","Nokia","Nokia 1100","Nokia 1100","Nokia 1200","Nokia 3310","Nokia E72","Nokia Lumia","Nokia Lumia 800","Nokia Lumia 900","Nokia N9","Nike","Notebook"};break;
				case 16:
					vias = new String[]{"One Direction","Ovi By Nokia","Ovi Maps"};break;
				case 17:
					vias = new String[]{"Palm","Pay Phone","Pencil","Photoshop CS5","Pizza Hut","Planet Axe","Playboy Mansion","Pluto","Police Station","Positive Thinking","Postcard"};break;
				case 18:
					vias = new String[]{"Q"};break;
				case 19:
					vias = new String[]{"Reddit","Rolex"};break;
				case 20:
					vias = new String[]{"Samsung Galaxy","Samsung galaxy Camera","Samsung DUOS","Samsung Galaxy GRAND","Samsung Galaxy Note","Samsung Galaxy Note 2","Samsung Galaxy Note 3","Samsung Galaxy Note 3 + Gear","Samsung Galaxy S","Samsung Galaxy SII","Samsung Galaxy S III","Galaxy S3 mini","Samsung Galaxy S4","Samsung Galaxy s4 Zoom","Samsung Galaxy Tab 10.1","Samsung Galaxy Tab 7.7","Samsung Galaxy Y","Samsung Galaxy Tab","Samsung Galaxy Tab 2","Samsung GT-S5360","Samsung Mobile","Samsung Galaxy W","Samsung Galaxy win","Samsung Galaxy Young","Samsung Smart Tv","Saturn","Skype","Sony Ericsson Xperia","Sony Ericsson Xperia Arc","Sony Ericsson X8","Sony Ericsson Xperia x10 Mini","Sony Ericsson Xperia Play","Sony Xperia","Sony Xperia S","Sony Xperia T","Sony Xperia Z1","Sprinter","Strawberry","Subaru","Suzuki","Sweet Dreams"};break;
				case 21:
					vias = new String[]{"Telephone","The Gym","The moon","Toy Story 3","Trash Can","Traffic Crash","Twitter","Type Writer"};break;
				case 22:
					vias = new String[]{"UberSocial","Uranus","Utorrent"};break;
				case 23:
					vias = new String[]{"Volkswagen"};break;
				case 24:
					vias = new String[]{"Walmart","Windows Phone","WhatsApp","WWE","WWF"};break;
				case 25:
					vias = new String[]{"Xbox Live","Xperia Play","Xperia Neo ENG"};break;
				case 26:
					vias = new String[]{"Yahoo! Messenger"};break;
				case 27:
					vias = new String[]{"ZX Spectrum"};break;
				}
				adapt(vias);
			}
		});
		search_text.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Rebuilding from all_vias on each keystroke means a search always covers the
				// whole catalog, whichever letter was chosen before, and an earlier filter never
				// narrows the next one.
				vias = all_vias;
				adapt(vias);
				via_list.setTextFilterEnabled(true);
				// ArrayAdapter's filter matches case-insensitively by prefix, against the start of
				// an entry or of any of its space-separated words, and applies the result
				// asynchronously. For example, typing "nex" keeps "Galaxy Nexus" and "Google Nexus
				// S".
				vias_adapter.getFilter().filter(s);
			}
			
			// Only onTextChanged does work; TextWatcher requires these two callbacks, and they are
			// left empty.
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	}
	/**
	 * Shows the interstitial and then ends the activity with finish instead of calling the
	 * superclass, so back always leaves this screen.
	 */
	@Override
	public void onBackPressed() {
		AppBrain.getAds().showInterstitial(this);
		finish();
	}
	/**
	 * Shows entries in via_list through a fresh adapter and stores it in vias_adapter. The row
	 * click listener is set again on each call. It reads the tapped row's text rather than
	 * indexing entries, so it stays correct after the search filter has dropped rows and shifted
	 * positions.
	 */
	void adapt(String[] entries){
		
		// Define a new Adapter
		vias_adapter = new ArrayAdapter<String>(this,
				R.layout.custom_list_item, android.R.id.text1, entries);
		// Assign adapter to ListView
		via_list.setAdapter(vias_adapter);
		via_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

				Intent viaIntent = new Intent(Via_list.this,Via_browser.class);
				// The row's visible text is sent as a CharSequence under the "via" extra key.
				viaIntent.putExtra("via", ((TextView) view).getText());
				startActivity(viaIntent);
			}
		});

	}
	/**
	 * Inflates the via_list menu resource; returning true lets the menu be displayed.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.via_list, menu);
		return true;
	}
}
