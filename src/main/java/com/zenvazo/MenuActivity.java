/*
 * Main menu after login. Four buttons each open a report or information screen. The logout button
 * posts a logout flag to the server in the background and closes the menu at once. The logout task
 * outlives the closed activity and reports only a failure, as a short toast.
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
import android.widget.Toast;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MenuActivity extends Activity {

	Button btnSlipGaji, btnAbsensi,btnJadwalKerja,btnInformasi,btnLogout;
	
	private String url = "http://192.168.1.105/payroll/logout.php";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_menu);
		
		btnSlipGaji = (Button) findViewById(R.id.btnSlipGaji);
		btnAbsensi = (Button) findViewById(R.id.btnAbsensi);
		btnJadwalKerja = (Button) findViewById(R.id.btnJadwalKerja);
		btnInformasi = (Button) findViewById(R.id.btnInformasi);
		btnLogout = (Button) findViewById(R.id.btnLogout);
		
		btnSlipGaji.setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View v) {
				// Request code 0 is used for every launch, and this class does not override
				// onActivityResult, so returned results are not read.
				startActivityForResult( new Intent(v.getContext(), SlipGajiActivity.class),0);
			}
		});
		
		btnAbsensi.setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View v) {
				startActivityForResult( new Intent(v.getContext(), AbsensiActivity.class),0);
			}
		});
		
		btnJadwalKerja.setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View v) {
				startActivityForResult( new Intent(v.getContext(), JadwalKerjaActivity.class),0);
			}
		});
		
		btnInformasi.setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View v) {
				startActivityForResult( new Intent(v.getContext(), InformasiActivity.class),0);
			}
		});
		
		btnLogout.setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View v) {
				sendData task = new sendData();
				task.execute("logout");
				// finish runs without waiting for the reply, so the menu closes even if logout
				// fails; the toast still shows because it uses the application context.
				finish();
			}
		});
		
		
		
	}
	
	private class sendData extends AsyncTask<String, Void, String>{
		@Override
		protected String doInBackground(String... params) {

			ArrayList<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			
			postParameters.add(new BasicNameValuePair("logout", params[0]));
			
			String res = null;
			try {
				res = CustomHttpClient.executeHttpPost(url, postParameters);
				res= res.trim();
			} catch (Exception e) {

			} 
			// res stays null only when the post or the trim throws, and that is the only case
			// onPostExecute treats as a failure; any other reply, whatever its text, is accepted
			// silently.
			return res;
		}
		
		@Override
		protected void onPostExecute(String result) {
			if (result == null) {
				Toast.makeText(getApplicationContext(), "Logout gagal: server tidak dapat dihubungi.", Toast.LENGTH_SHORT).show();
			}
		}
		
	}

}
