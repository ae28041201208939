/*
 * User data where role and company may stay null and walletUpgrade defaults to false.
 */
package com.example.dangerouscargodriver.bean

/**
 * 用户信息。
 */
data class UserInfo(val roleInfo: RoleInfo? = null, val walletUpgrade: Boolean = false)

data class RoleInfo(val company: Company? = null)

data class Company(val coId: String? = null)
