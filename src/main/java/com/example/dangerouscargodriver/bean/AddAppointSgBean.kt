package com.example.dangerouscargodriver.bean

class AddAppointSgBean
