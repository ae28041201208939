package com.example.dangerouscargodriver.entry.controller

object AuthController {
    var token: String? = null

    fun Instance() = this
}
