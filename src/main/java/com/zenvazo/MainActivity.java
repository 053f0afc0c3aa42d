/*
 * Splash screen that checks for a login session. On creation it posts a session flag to the login
 * script in the background, and if the trimmed reply is exactly "login" it closes itself and opens
 * the menu. A tap on the splash layout instead closes it and opens the login screen.
 */
package com.zenvazo;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MainActivity extends Activity {
	
	RelativeLayout pembuka;

	private String url = "http://192.168.1.105/payroll/login.php";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
		sendData task = new sendData();
		task.execute("session");
		
		pembuka = (RelativeLayout) findViewById(R.id.pembuka);
		
		pembuka.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				// finish comes first so the splash leaves the back stack, and Back will not return
				// to it.
				finish();
				startActivityForResult( new Intent(v.getContext(), LoginActivity.class),0);
			}
		});
		
	}
	
	private class sendData extends AsyncTask<String, Void, String>{
		@Override
		protected String doInBackground(String... params) {

			ArrayList<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			
			postParameters.add(new BasicNameValuePair("session", params[0]));
			
			String res = null;
			try {
				res = CustomHttpClient.executeHttpPost(url, postParameters);
				res= res.trim();
			} catch (Exception e) {

			} 
			// Any failure leaves res null, so onPostExecute does nothing and the splash stays
			// until it is tapped.
			return res;
		}
		
		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				if (result.equals("login")) {
					finish();
					startActivityForResult( new Intent(getApplicationContext(),MenuActivity.class),0);
				}
			}
		}
		
	}
	
	
}
