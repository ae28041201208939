// Stand-in for TheRouter, served by no registry: a path is an activity's "route" meta-data.
package com.therouter

import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

object TheRouter {
    fun build(path: String) = Navigator(path)

    class Navigator(private val path: String) {
        fun navigation(fragment: Fragment) {
            val context = fragment.requireContext()
            val flags = PackageManager.GET_ACTIVITIES or PackageManager.GET_META_DATA
            val page = context.packageManager.getPackageInfo(context.packageName, flags).activities
                ?.firstOrNull { it.metaData?.getString("route") == path } ?: return
            fragment.startActivity(Intent().setClassName(context, page.name))
        }
    }
}
