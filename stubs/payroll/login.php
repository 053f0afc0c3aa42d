<?php
require 'common.php';
if (isset($_POST['session'])) exit(isset($_SESSION['username']) ? 'login' : 'belum login');
$karyawan = $data['karyawan'][$_POST['username'] ?? ''] ?? null;
if ($karyawan === null || $karyawan['password'] !== ($_POST['password'] ?? '')) exit('Username atau password salah');
$_SESSION['username'] = $_POST['username'];
echo 'login';
