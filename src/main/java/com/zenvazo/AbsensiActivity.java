/*
 * Fetches attendance for a typed period: the button shows a placeholder page in the WebView, then
 * a background task posts the period to the server and loads the returned HTML into the same
 * WebView. Fields set in onCreate are read later by the click handler and by the task's
 * onPostExecute, which runs on the UI thread.
 */
package com.zenvazo;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AbsensiActivity extends Activity{

	TextView txtJudul;
	EditText txtPeriode;
	Button btnOk;
	WebView webView;
	
	private String url = "http://192.168.1.105/payroll/absensi.php";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_laporan);
		txtJudul = (TextView) findViewById(R.id.txtJudul);
		txtPeriode = (EditText) findViewById(R.id.txtPeriode);
		btnOk = (Button) findViewById(R.id.btnOk);
		
		txtJudul.setText("Absensi");
		
		webView = (WebView) findViewById(R.id.wvLaporan);

		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setBackgroundColor(Color.parseColor("#f1c40f"));
		webView.getSettings().setLoadWithOverviewMode(true);
		// Wide viewport with overview mode fits a full-width server page to the screen, and zoom
		// lets the user enlarge it.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		
		btnOk.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				webView.loadData("<div align='center' style='font-style:bold;font-size:80px;'>Loading...</div>","text/html", "UTF-8");
				sendData task = new sendData();
				String periode = txtPeriode.getText().toString();
				// A new task is made on each click because an AsyncTask runs only once; several
				// clicks send several requests, and the last one to finish fills the view.
				task.execute(periode);
			}
		});
		
	}
	
	private class sendData extends AsyncTask<String, Void, String>{
		@Override
		protected String doInBackground(String... params) {

			ArrayList<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			
			postParameters.add(new BasicNameValuePair("periode", params[0]));
			
			String res = null;
			try {
				res = CustomHttpClient.executeHttpPost(url, postParameters);
				// If the reply is null, trim throws and the catch turns that into the error text,
				// so the result passed on is never null.
				res= res.trim();
			} catch (Exception e) {
				res = "Gagal menghubungi server.";
			} 
			return res;
		}
		
		@Override
		protected void onPostExecute(String result) {
			webView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
		}
		
	}
	
	
	
	

}
