// Stand-in for XXPermissions, served by no registry: no system prompt, ungranted is denied.
package com.hjq.permissions

import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.fragment.app.Fragment

interface OnPermissionCallback {
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    fun onDenied(permissions: List<String>, never: Boolean) {}
}

class XXPermissions(private val fragment: Fragment) {
    private val permissions = mutableListOf<String>()

    fun permission(vararg names: String) = apply { permissions += names }

    fun request(callback: OnPermissionCallback) {
        val denied = permissions.filter { fragment.requireContext().checkSelfPermission(it) != PERMISSION_GRANTED }
        // When only some permissions are granted, this stub calls only onDenied, while
        // XXPermissions also calls onGranted with allGranted false.
        if (denied.isEmpty()) callback.onGranted(permissions, true)
        else callback.onDenied(denied, denied.none { fragment.shouldShowRequestPermissionRationale(it) })
    }

    companion object {
        fun with(fragment: Fragment) = XXPermissions(fragment)
    }
}
