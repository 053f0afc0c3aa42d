<?php
require 'common.php';
session_destroy();
echo 'logout';
