/*
 * Drives Via_list through Robolectric as a user would: each test first launches whatever activity
 * the manifest names as launcher, then taps rows of the letter column or the result list, types
 * into the search box and reads back the adapter's items. tap works only on rows on screen, idle
 * drains the filter's background looper and then the main one, and rows lists every adapter item.
 * The last test follows a picked via into Via_browser to check its title and loaded page.
 */
package in.tallatix.status_via;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;

/** The jobs of Via_list, started the way the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class Via_listTest {
	Application app;
	Via_list activity;
	ListView alpha_selector;
	ListView list;

	@Before
	public void launch() throws Exception {
		app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the manifest's launch intent, so the cast on the next line fails if
		// the launcher is not Via_list; setup runs the activity through create, start and resume.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		activity = (Via_list) Robolectric.buildActivity(launcher, launch).setup().get();
		alpha_selector = activity.findViewById(R.id.alpha_selector);
		list = activity.findViewById(R.id.list);
	}

	@Test
	public void opens_on_every_via_with_the_letter_column() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// 28 rows: the star at 0, one row at 1, then A to Z at 2 to 27, so letter n of the
		// alphabet sits at position n + 1.
		assertEquals(28, alpha_selector.getCount());
		assertEquals("*", alpha_selector.getItemAtPosition(0));
		assertEquals("A", alpha_selector.getItemAtPosition(2));
		assertEquals("Z", alpha_selector.getItemAtPosition(27));
		assertEquals(Arrays.asList(activity.all_vias), rows(list));
		assertEquals(View.GONE, activity.findViewById(R.id.search_text).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.header_title).getVisibility());
	}

	@Test
	public void letter_shows_its_vias_and_moves_the_highlight() {
		// Position 4 is C, counting from A at 2; the tapped row view is kept so its background can
		// be checked after later taps.
		TextView c = tap(alpha_selector, 4);
		assertEquals(Arrays.asList("Calculator", "Cartoon Network", "Chocolates", "Chuck Norris", "Classroom"), rows(list));
		assertEquals(R.drawable.bg_alpha, shadowOf(c.getBackground()).getCreatedFromResId());

		TextView star = tap(alpha_selector, 0);
		assertEquals(Arrays.asList(activity.all_vias), rows(list));
		// Picking the star moves the highlight off C, so only one letter row carries bg_alpha at a
		// time.
		assertEquals(R.drawable.transparent, shadowOf(c.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.bg_alpha, shadowOf(star.getBackground()).getCreatedFromResId());
	}

	@Test
	public void search_filters_the_full_list_by_word_start() {
		// A letter picked before searching does not narrow the search.
		tap(alpha_selector, 2);
		activity.findViewById(R.id.search).performClick();
		assertEquals(View.GONE, activity.findViewById(R.id.header_title).getVisibility());
		TextView search_text = activity.findViewById(R.id.search_text);
		assertEquals(View.VISIBLE, search_text.getVisibility());

		search_text.setText("NEX");
		idle();
		// NEX matches Nexus inside names such as Galaxy Nexus, so the match is case-blind and per
		// word, and not limited to the A picked before.
		assertEquals(Arrays.asList("Asus Google Nexus 7", "Galaxy Nexus", "Google Nexus One", "Google Nexus S"), rows(list));
		search_text.setText("");
		idle();
		assertEquals(Arrays.asList(activity.all_vias), rows(list));
	}

	@Test
	public void picked_via_opens_the_browser_on_the_status_page() {
		activity.findViewById(R.id.search).performClick();
		((TextView) activity.findViewById(R.id.search_text)).setText("lumia");
		idle();
		// Position 1 is the second lumia match; the intent carries that row's text, which becomes
		// the browser's title.
		tap(list, 1);

		// This only reads the recorded intent; nothing is launched, so the browser is built by
		// hand below.
		Intent picked = shadowOf(activity).getNextStartedActivity();
		assertEquals(Via_browser.class.getName(), app.getPackageManager().resolveActivity(picked, 0).activityInfo.name);
		assertEquals("Nokia Lumia 800", picked.getCharSequenceExtra("via").toString());
		Via_browser browser = Robolectric.buildActivity(Via_browser.class, picked).setup().get();
		assertEquals("Nokia Lumia 800", browser.getTitle().toString());
		assertEquals("https://m.facebook.com/", shadowOf((WebView) browser.findViewById(R.id.browser)).getLastLoadedUrl());
	}

	@Test
	public void back_finishes_the_screen() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void options_menu_inflates() {
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}

	/** Taps a row shown on screen, as a finger would. */
	TextView tap(ListView view, int position) {
		// getChildAt counts only views on screen, hence the offset; a row scrolled off gives null.
		TextView row = (TextView) view.getChildAt(position - view.getFirstVisiblePosition());
		view.performItemClick(row, position, position);
		// Runs what the click handler posted before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return row;
	}

	/** Lets the adapter's filter thread finish, then the screen take its result. */
	static void idle() {
		for (Looper looper : ShadowLooper.getAllLoopers())
			shadowOf(looper).idle();
		// The filter posts its result back to the main looper, so that looper is drained again
		// last.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static List<Object> rows(ListView view) {
		List<Object> rows = new ArrayList<Object>();
		// Reads adapter items, including rows off screen, unlike tap.
		for (int i = 0; i < view.getCount(); i++)
			rows.add(view.getItemAtPosition(i));
		return rows;
	}
}
