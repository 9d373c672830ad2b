/*
 * Screen that shows a web page in a WebView: onCreate inflates the layout, configures the view's
 * settings, then loads a page whose query string carries the device id from HighScoreStore and the
 * current time.
 */
package com.talmevia.xelorians.main;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.talmevia.xelorians.main.settings.HighScoreStore;

public class ActivityWebView extends Activity
{
	
	//> WEBVIEW ---------------------------------------------------------
	private WebView webView;
	
	//> ON CREATE ---------------------------------------------------------
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(ResourceIdsSecondary.secondaryId);
		webView = (WebView) findViewById(ResourceIdsPrimary.primaryId);
		
        WebSettings settings = webView.getSettings();
        
        // Passwords and form data are not stored, the cache is bypassed on every load, JavaScript
        // runs and zooming is off.
        settings.setSavePassword(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        
        // The millisecond timestamp makes every request URL distinct.
        String url = 
        	"http://usercard.example/dynamics/game/" +
        	"game_usercard.php?data_userid="+
        	HighScoreStore.deviceId + "&time=" + System.currentTimeMillis();
    
        webView.loadUrl(url);
	}
	
}
