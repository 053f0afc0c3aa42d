<?php
require 'common.php';
$karyawan = karyawan();
$hari = bulan($karyawan['absensi']) ?: pesan('Tidak ada data absensi untuk periode ini.');
foreach (array_count_values($hari) as $status => $jumlah) $hari["Jumlah $status"] = $jumlah;
halaman('Absensi', $karyawan, $hari);
