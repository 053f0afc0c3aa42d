<?php
require 'common.php';
echo $data['informasi'];
