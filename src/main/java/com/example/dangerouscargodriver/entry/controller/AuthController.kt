/*
 * Holds the login token in a singleton; Instance returns the object itself.
 */
package com.example.dangerouscargodriver.entry.controller

/**
 * 登录令牌。
 */
object AuthController {
    var token: String? = null

    fun Instance() = this
}
