/*
 * Declares the two-callback listener for network replies; the constructor takes an activity but
 * keeps nothing from it.
 */
package com.dorvobex.sky11;

import android.app.Activity;

public class RequestNetwork {
	
	public RequestNetwork(Activity _activity) {
	}
	
	public interface RequestListener {
		void onResponse(String _param1, String _param2);
		
		void onErrorResponse(String _param1, String _param2);
	}
}
