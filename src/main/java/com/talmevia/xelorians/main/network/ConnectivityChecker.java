/*
 * Reports whether the device has an active network that is both available and connected, through
 * one shared instance created when the class loads. getInstance stores the given context in a
 * static field and returns that instance. isOnline caches each result in connected. If the system
 * service call throws, the error is printed and logged, and the cached value is returned, which is
 * false before any successful check.
 */
package com.talmevia.xelorians.main.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public final class ConnectivityChecker {
	
	static Context context = null;
	
	private static ConnectivityChecker instance = new ConnectivityChecker();
	ConnectivityManager connectivityManager;
	boolean connected = false;
	  
	public static ConnectivityChecker getInstance(Context ctx) {
	    context = ctx; 
	    return instance; 
	}  
	  
	public final Boolean isOnline(Context cx) {
		Boolean returner = connected;
		
	    try {
	        connectivityManager
	              = (ConnectivityManager) cx.getSystemService(Context.CONNECTIVITY_SERVICE);
	        // No active network yields null and therefore false.
	        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
	        connected = networkInfo != null && networkInfo.isAvailable() &&
	                        networkInfo.isConnected();
	        
	        returner = connected;
	        return connected;

	    }  catch (Exception e) {
	        System.out.println("CheckConnectivity Exception: " + e.getMessage());
	        Log.v("connectivity", e.toString());
	    }
	    
	    return returner;
	}
}
