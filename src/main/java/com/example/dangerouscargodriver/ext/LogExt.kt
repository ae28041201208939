/*
 * Debug-logs a message under one fixed tag through android.util.Log.
 */
package com.example.dangerouscargodriver.ext

import android.util.Log

fun logd(message: String) = Log.d("DangerousCargo", message)
