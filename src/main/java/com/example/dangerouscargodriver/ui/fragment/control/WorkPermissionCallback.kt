/*
 * Opens the risk-control web page in WebActivity after a permission request finishes, when
 * permissions are granted or permanently denied. A plain denial opens nothing. Each URL carries a
 * current timestamp as v, the auth token and fixed app fields.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Intent
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ext.logd
import com.hjq.permissions.OnPermissionCallback

/**
 * 风控页面的权限回调：授权或永久拒绝后都打开风控页面。
 */
class WorkPermissionCallback(private val fragment: WorkFragment) : OnPermissionCallback {

    /**
     * allGranted is never checked, so a partial grant also opens the page.
     */
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        val intent = Intent(fragment.context, WebActivity::class.java)
        intent.putExtra(
            "Url",
            "https://app.example/jump_url/securityinternalcontrol?v=${System.currentTimeMillis()}&token=${
                AuthController.Instance().token
            }&appType=Android&version=4.7.21&type=6&title=fenkon"
        )
        fragment.startActivity(intent)
        // The logged URL has the token replaced by asterisks and reads its own fresh timestamp.
        logd(
            "风控的链接------- https://app.example/jump_url/securityinternalcontrol?v=${
                System.currentTimeMillis()
            }&token=***&appType=Android&version=4.7.21&type=6&title=fenkon"
        )
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        super.onDenied(permissions, never)
        // Only a permanent denial opens the page. Any other denial does nothing after the base
        // handling.
        if (never) {
            val intent = Intent(fragment.context, WebActivity::class.java)
            intent.putExtra(
                "Url",
                "https://app.example/jump_url/securityinternalcontrol?v=${
                    System.currentTimeMillis()
                }&token=${AuthController.Instance().token}&appType=Android&version=4.7.21&type=6"
            )
            fragment.startActivity(intent)
        }
    }
}
