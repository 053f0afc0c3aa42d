/*
 * Logs the user in: a tap sends the typed username and password to the login script on a
 * background task. Only the exact trimmed reply "login" closes this screen and opens MenuActivity.
 * Any other reply, including the fixed text used when the request fails, is shown as a toast.
 */
package com.zenvazo;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LoginActivity extends Activity {

	EditText username, password;
	Button login;
	
	private String url = "http://192.168.1.105/payroll/login.php";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		username = (EditText) findViewById(R.id.username);
		password = (EditText) findViewById(R.id.password);
		login = (Button) findViewById(R.id.login);
		
		login.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				sendData task = new sendData();
				// The fields are read here on the main thread and passed in order, so params[0] is
				// the username and params[1] the password.
				task.execute(username.getText().toString(), password.getText().toString());
			}
		});
	}
	private class sendData extends AsyncTask<String, Void, String>{
		@Override
		protected String doInBackground(String... params) {

			ArrayList<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			
			postParameters.add(new BasicNameValuePair("username", params[0]));
			postParameters.add(new BasicNameValuePair("password", params[1]));
			
			String res = null;
			try {
				res = CustomHttpClient.executeHttpPost(url, postParameters);
				res= res.trim();
			} catch (Exception e) {
				res = "Gagal menghubungi server.";
			} 
			return res;
		}
		
		@Override
		protected void onPostExecute(String result) {
			if ("login".equals(result)) {
				// Finishing first leaves no login screen under MenuActivity for the back button to
				// return to.
				finish();
				startActivityForResult( new Intent(getApplicationContext(),MenuActivity.class),0);
			} else {
				Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
			}
		}
		
	}
}
