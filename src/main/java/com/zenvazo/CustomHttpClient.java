/*
 * Sends each request as a UTF-8 form POST through one shared static client and returns the reply
 * body as text, so a session cookie set by one screen's request goes along with every later
 * request from any screen.
 */
package com.zenvazo;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class CustomHttpClient {

	/** One client for the app's life: its cookies keep the server's session (the login). */
	private static final HttpClient client = new DefaultHttpClient();

	/** Form-encoded POST; returns the answer's body. The setting payroll.server takes the place of http://192.168.1.105. */
	public static String executeHttpPost(String url, ArrayList<NameValuePair> postParameters) throws Exception {
		String server = System.getProperty("payroll.server");
		if (server != null) {
			// Only that exact prefix is swapped; any other URL passes unchanged.
			url = url.replace("http://192.168.1.105", server);
		}
		HttpPost request = new HttpPost(url);
		request.setEntity(new UrlEncodedFormEntity(postParameters, "UTF-8"));
		return EntityUtils.toString(client.execute(request).getEntity(), "UTF-8");
	}
}
