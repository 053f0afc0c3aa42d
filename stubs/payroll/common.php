<?php
// Stand-in for the payroll server (stubs/), run by PHP's built-in server:
// php -S 127.0.0.1:8080 -t stubs
// Shared by its pages: the data, the session (it holds the login) and the report parts.
session_start();
$data = require __DIR__ . '/data.php';

function pesan($teks) {
	exit("<p>$teks</p>");
}

// The session's employee, once a login and a periode as YYYY-MM are there.
function karyawan() {
	global $data;
	if (!isset($_SESSION['username'])) pesan('Silakan login terlebih dahulu.');
	if (!preg_match('/^\d{4}-\d{2}$/', $_POST['periode'] ?? '')) pesan('Isi periode dengan format YYYY-MM.');
	return $data['karyawan'][$_SESSION['username']];
}

// The entries of $harian whose day lies in the periode.
function bulan($harian) {
	return array_filter($harian, fn($tanggal) => strpos($tanggal, $_POST['periode']) === 0, ARRAY_FILTER_USE_KEY);
}

function rupiah($nilai) {
	return 'Rp ' . number_format($nilai, 0, ',', '.');
}

function halaman($judul, $karyawan, $baris) {
	echo "<h2>$judul $_POST[periode]</h2><p>$karyawan[nama]</p><table border='1' bgcolor='#ffffff'>";
	foreach ($baris as $kolom => $nilai) echo "<tr><td>$kolom</td><td>$nilai</td></tr>";
	echo '</table>';
}
