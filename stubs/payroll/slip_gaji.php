<?php
require 'common.php';
$karyawan = karyawan();
$gaji = $karyawan['gaji'][$_POST['periode']] ?? pesan('Tidak ada slip gaji untuk periode ini.');
halaman('Slip Gaji', $karyawan, array_map('rupiah', $gaji) + ['Gaji Bersih' => rupiah(array_sum($gaji))]);
