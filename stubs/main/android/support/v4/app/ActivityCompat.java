// Stand-in for the support library's ActivityCompat (the served support-v4 r7 has none with requestPermissions):
// the framework's permission request.
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {
	
	public static void requestPermissions(Activity _activity, String[] _permissions, int _requestCode) {
		// Always calls the API 23 framework method; the support class also handles older versions.
		_activity.requestPermissions(_permissions, _requestCode);
	}
}
