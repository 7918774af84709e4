// Stand-in for the support library's ContextCompat (not served by any registry reached here): the framework's check.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
	
	public static int checkSelfPermission(Context _context, String _permission) {
		// Needs API 23 here, unlike the support class.
		return _context.checkSelfPermission(_permission);
	}
}
