/*
 * Reads the picked via from the starting intent's "via" extra into the window title, then loads
 * the page named by the via_url string into the browser web view.
 */
package in.tallatix.status_via;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Screen opened by picking a via in Via_list. It shows that via as its title and opens the
 * status page.
 */
public class Via_browser extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_via_browser);
		setTitle(getIntent().getCharSequenceExtra("via"));
		WebView browser = findViewById(R.id.browser);
		// Pages opened from the status page stay in this web view.
		browser.setWebViewClient(new WebViewClient());
		// The test expects this string to be the mobile Facebook address, read back as the web
		// view's last loaded URL.
		browser.loadUrl(getString(R.string.via_url));
	}
}
