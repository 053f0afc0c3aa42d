<?php
// Data of the stand-in payroll server (stubs/): the employees with their passwords,
// salary parts (deductions negative) by month, attendance and shifts by day, and the announcements.
return [
	'informasi' => "Rapat bulanan seluruh karyawan: Jumat, 4 Desember 2026, pukul 13.00.\nGaji bulan Desember dibayarkan tanggal 23 Desember 2026.",
	'karyawan' => [
		'budi' => [
			'password' => 'budi123',
			'nama' => 'Budi Santoso',
			'gaji' => [
				'2026-10' => ['Gaji Pokok' => 4500000, 'Tunjangan Makan' => 600000, 'Potongan BPJS' => -180000],
				'2026-11' => ['Gaji Pokok' => 4500000, 'Tunjangan Makan' => 550000, 'Lembur' => 400000, 'Potongan BPJS' => -180000, 'Potongan Kasbon' => -250000],
			],
			'absensi' => ['2026-10-01' => 'Hadir', '2026-10-02' => 'Hadir', '2026-10-05' => 'Sakit', '2026-11-02' => 'Hadir', '2026-11-03' => 'Izin', '2026-11-04' => 'Hadir', '2026-11-05' => 'Hadir'],
			'jadwal' => ['2026-10-01' => 'Pagi 07.00-15.00', '2026-10-02' => 'Pagi 07.00-15.00', '2026-10-05' => 'Siang 15.00-23.00', '2026-11-02' => 'Siang 15.00-23.00', '2026-11-03' => 'Malam 23.00-07.00'],
		],
		'siti' => [
			'password' => 'siti456',
			'nama' => 'Siti Aminah',
			'gaji' => [
				'2026-10' => ['Gaji Pokok' => 5200000, 'Tunjangan Jabatan' => 800000, 'Potongan BPJS' => -210000],
				'2026-11' => ['Gaji Pokok' => 5200000, 'Tunjangan Jabatan' => 800000, 'Potongan BPJS' => -210000, 'Potongan Alpa' => -200000],
			],
			'absensi' => ['2026-10-01' => 'Hadir', '2026-10-02' => 'Cuti', '2026-11-02' => 'Hadir', '2026-11-03' => 'Alpa', '2026-11-04' => 'Hadir'],
			'jadwal' => ['2026-10-01' => 'Malam 23.00-07.00', '2026-10-02' => 'Libur', '2026-11-02' => 'Pagi 07.00-15.00', '2026-11-03' => 'Pagi 07.00-15.00'],
		],
	],
];
