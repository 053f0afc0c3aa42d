/*
 * Shows the server's informasi text. onCreate starts a background POST with no fields, and its
 * trimmed reply, or a fixed failure message, is put into txtInformasi on the main thread once the
 * task ends.
 */
package com.zenvazo;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

public class InformasiActivity extends Activity {

	TextView txtInformasi;
	
	private String url = "http://192.168.1.105/payroll/informasi.php";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_informasi);
		txtInformasi = (TextView) findViewById(R.id.txtInformasi);
		
		sendData task = new sendData();
		task.execute();
	}
	private class sendData extends AsyncTask<String, Void, String>{
		@Override
		protected String doInBackground(String... params) {

			// The request carries no fields; whatever session the shared client holds goes with
			// it.
			ArrayList<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			
			String res = null;
			try {
				res = CustomHttpClient.executeHttpPost(url, postParameters);
				res= res.trim();
			} catch (Exception e) {
				// Any failure, including a missing body that makes trim throw, ends up as this
				// text on screen rather than as a crash.
				res = "Gagal menghubungi server.";
			} 
			return res;
		}
		
		@Override
		protected void onPostExecute(String result) {
			txtInformasi.setText(result);
		}
		
	}
}
