// Stand-in for the support library's Toolbar (not served by any registry reached here): the framework Toolbar.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
	
	/**
	 * Only the inflation constructor; the support Toolbar also has others.
	 */
	public Toolbar(Context _context, AttributeSet _attrs) {
		super(_context, _attrs);
	}
}
