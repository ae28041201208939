package com.example.dangerouscargodriver.bean

/**
 * 派单草稿。
 */
class AddAppointSgBean
