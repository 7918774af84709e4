// Stand-in for the support library's AppCompatActivity (not served by any registry reached here):
// the members the app calls, handed on to the framework Activity's own action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {
	
	public void setSupportActionBar(Toolbar _toolbar) {
		setActionBar(_toolbar);
	}
	
	/**
	 * Gives the framework ActionBar, not the support library's own ActionBar type.
	 */
	public ActionBar getSupportActionBar() {
		return getActionBar();
	}
}
