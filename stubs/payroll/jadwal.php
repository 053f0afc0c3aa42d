<?php
require 'common.php';
$karyawan = karyawan();
halaman('Jadwal Kerja', $karyawan, bulan($karyawan['jadwal']) ?: pesan('Tidak ada jadwal kerja untuk periode ini.'));
