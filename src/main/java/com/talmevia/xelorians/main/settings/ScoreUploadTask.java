/*
 * Background task that posts the score map as form fields and stores the rank the server sends
 * back. doInBackground unwraps the single map that UploadRunnable passes in. postScores sends the
 * device id, player name, market flag and every score entry, then parses the response body as an
 * integer rank. It returns the HTTP status, -1 when no response arrived, or 0 when there is no
 * device id.
 */
package com.talmevia.xelorians.main.settings;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

final class ScoreUploadTask extends AsyncTask
{

	final PlayerPrefs callback;

	public ScoreUploadTask( PlayerPrefs _callback )
	{
		callback = _callback;
	}

	private Integer postScores( Map... _params )
	{
		if ( HighScoreStore.deviceId != null )
		{
			final Map<String, ?> Scores_ = _params[ 0 ];

			// Create a new HttpClient and Post Header
			final HttpClient httpclient = new DefaultHttpClient();

			// The endpoint comes from the scores.url system property, or the built-in default when
			// that is not set.
			final HttpPost httppost = new HttpPost( System.getProperty( "scores.url", "http://scores.example/submit.php" ) );

			// Create a new List for the parameters to send
			final List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>( Scores_.size() + 2 );

			nameValuePairs.add( new BasicNameValuePair( "data_userid", HighScoreStore.deviceId ) );
			nameValuePairs.add( new BasicNameValuePair( "data_playername", callback.getPlayerName() ) );

			if ( HighScoreStore.marketFlag != null )
			{
				nameValuePairs.add( new BasicNameValuePair( "data_mm", HighScoreStore.marketFlag ) );
			}

			for ( Map.Entry<String, ?> attribute : Scores_.entrySet() )
			{
				// Each value is sent through toString, so a stored long 1500 goes out as the text
				// 1500.
				nameValuePairs.add( new BasicNameValuePair( attribute.getKey(), attribute.getValue().toString() ) );
			}

			// Store these parameters in the request:
			try
			{
				httppost.setEntity( new UrlEncodedFormEntity( nameValuePairs, "UTF-8" ) );
			}
			catch ( UnsupportedEncodingException e_ )
			{
			}

			int _statusCode = -1;

			try
			{
				// Execute the request
				final HttpResponse response = httpclient.execute( httppost );

				// Get the HTTP_Status code
				_statusCode = response.getStatusLine().getStatusCode();

				// Read the response body, which holds the player's rank
				final String _rank = org.anddev.andengine.f.g.a( response.getEntity().getContent() );

				// An empty body leaves the rank untouched. A non-numeric body throws
				// NumberFormatException, which is caught below, so the status code read before it
				// is still returned.
				if ( !"".equals( _rank ) && callback != null )
				{
					callback.setRank( Integer.parseInt( _rank ) );
				}

			}
			catch ( ClientProtocolException e )
			{
			}
			catch ( IOException e )
			{
			}
			catch ( NumberFormatException e )
			{
			}
			finally
			{
				// Runs on every path, so the connection manager is shut down after success or
				// failure.
				httpclient.getConnectionManager().shutdown();
			}

			return _statusCode;
		}
		// Without a device id no request is made.
		return 0;
	}

	@Override
	protected final Object doInBackground( Object... params )
	{
		return postScores( (Map[])params );
	}

}
