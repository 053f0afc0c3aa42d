/*
 * Drives the app's screens under Robolectric against a running payroll server, checking login,
 * menu navigation, the report screens, the informasi text and logout end to end. Each test opens
 * real activities with buka, acts on their widgets, then calls tunggu so the HTTP tasks finish and
 * their results reach the views. The @Before logout clears the session held by the shared static
 * client, so every test starts logged out whatever order the tests run in.
 */
package com.zenvazo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The jobs, through the activities, against the stand-in payroll server of stubs/ on 127.0.0.1:8080. */
@RunWith(RobolectricTestRunner.class)
public class PayrollTest {

	/** Waits for the AsyncTasks started so far, then runs their onPostExecute. */
	static void tunggu() throws Exception {
		// AsyncTask.execute uses this serial executor, so an empty task queued behind the others
		// completes only after every task queued before it.
		FutureTask<Void> selesai = new FutureTask<Void>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(selesai);
		selesai.get(10, TimeUnit.SECONDS);
		// The onPostExecute calls are posted to the main looper, which Robolectric runs only when
		// it is idled here.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <T extends Activity> T buka(Class<T> kelas) {
		// setup runs create, start and resume, so the task started in onCreate is already queued
		// when this returns.
		return Robolectric.buildActivity(kelas).setup().get();
	}

	static String dibuka(Activity activity) {
		// Consumes the next recorded start intent, so a second call gives the one after it; if
		// nothing was started the null result makes getComponent throw.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static LoginActivity login(String username, String password) throws Exception {
		LoginActivity login = buka(LoginActivity.class);
		login.username.setText(username);
		login.password.setText(password);
		login.login.performClick();
		tunggu();
		return login;
	}

	static String laporan(Class<? extends Activity> kelas, String periode) throws Exception {
		Activity activity = buka(kelas);
		((EditText) activity.findViewById(R.id.txtPeriode)).setText(periode);
		activity.findViewById(R.id.btnOk).performClick();
		tunggu();
		ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.wvLaporan));
		// What the WebView shows: loadData takes its data as a URL, where a '#' ends the page.
		return webView.getLastLoadDataWithBaseURL() != null ? webView.getLastLoadDataWithBaseURL().data : webView.getLastLoadData().data.split("#")[0];
	}

	@Before
	public void logout() throws Exception {
		buka(MenuActivity.class).btnLogout.performClick();
		tunggu();
	}

	@Test
	public void startWithoutSessionOpensLoginOnTap() throws Exception {
		// The launcher intent comes from the manifest, so this also checks that MainActivity is
		// the entry point.
		Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zenvazo");
		assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
		tunggu();
		assertEquals("Payroll Karyawan", ((TextView) main.findViewById(R.id.judul)).getText().toString());
		// Without a session MainActivity starts no screen by itself, unlike logoutEndsTheSession
		// where a live session sends it to the menu.
		assertNull(shadowOf(main).getNextStartedActivity());
		main.pembuka.performClick();
		assertEquals(LoginActivity.class.getName(), dibuka(main));
	}

	@Test
	public void rightLoginOpensMenu() throws Exception {
		LoginActivity login = login("siti", "siti456");
		assertTrue(login.isFinishing());
		assertEquals(MenuActivity.class.getName(), dibuka(login));
	}

	@Test
	public void wrongPasswordStaysWithServerMessage() throws Exception {
		LoginActivity login = login("budi", "salah");
		assertFalse(login.isFinishing());
		assertEquals("Username atau password salah", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		MenuActivity menu = buka(MenuActivity.class);
		menu.btnSlipGaji.performClick();
		assertEquals(SlipGajiActivity.class.getName(), dibuka(menu));
		menu.btnAbsensi.performClick();
		assertEquals(AbsensiActivity.class.getName(), dibuka(menu));
		menu.btnJadwalKerja.performClick();
		assertEquals(JadwalKerjaActivity.class.getName(), dibuka(menu));
		menu.btnInformasi.performClick();
		assertEquals(InformasiActivity.class.getName(), dibuka(menu));
	}

	@Test
	public void slipGajiSumsTheMonthsPay() throws Exception {
		login("budi", "budi123");
		assertTrue(laporan(SlipGajiActivity.class, "2026-11").contains("Gaji Bersih</td><td>Rp 5.020.000"));
	}

	@Test
	public void absensiCountsEachStatus() throws Exception {
		login("siti", "siti456");
		String absensi = laporan(AbsensiActivity.class, "2026-11");
		assertTrue(absensi.contains("Siti Aminah"));
		assertTrue(absensi.contains("Jumlah Hadir</td><td>2"));
		assertTrue(absensi.contains("Jumlah Alpa</td><td>1"));
	}

	@Test
	public void jadwalKerjaShowsTheMonthsShifts() throws Exception {
		login("budi", "budi123");
		String jadwal = laporan(JadwalKerjaActivity.class, "2026-10");
		assertTrue(jadwal.contains("2026-10-05</td><td>Siang 15.00-23.00"));
		assertFalse(jadwal.contains("2026-11"));
	}

	@Test
	public void reportsAnswerWithAMessageWithoutLoginOrPeriode() throws Exception {
		// This runs right after the @Before logout, so no session exists yet; the second check,
		// made while logged in, shows that the period is validated on its own.
		assertEquals("<p>Silakan login terlebih dahulu.</p>", laporan(SlipGajiActivity.class, "2026-10"));
		login("budi", "budi123");
		assertEquals("<p>Isi periode dengan format YYYY-MM.</p>", laporan(AbsensiActivity.class, ""));
	}

	@Test
	public void informasiShowsTheAnnouncements() throws Exception {
		login("siti", "siti456");
		InformasiActivity informasi = buka(InformasiActivity.class);
		// onCreate already started the request; tunggu lets its reply reach txtInformasi.
		tunggu();
		assertTrue(informasi.txtInformasi.getText().toString().startsWith("Rapat bulanan seluruh karyawan"));
	}

	@Test
	public void logoutEndsTheSession() throws Exception {
		login("budi", "budi123");
		MainActivity main = buka(MainActivity.class);
		tunggu();
		// With a live session, opening MainActivity leads to MenuActivity once its tasks have
		// finished.
		assertEquals(MenuActivity.class.getName(), dibuka(main));
		MenuActivity menu = buka(MenuActivity.class);
		menu.btnLogout.performClick();
		tunggu();
		assertTrue(menu.isFinishing());
		main = buka(MainActivity.class);
		tunggu();
		// After logout the same start leaves MainActivity open, so the server no longer sees a
		// session.
		assertFalse(main.isFinishing());
	}
}
