/*
 * Robolectric tests that drive the work screen inside MainActivity by tapping views found by text.
 * Each tap is reduced to a short string: the short name of the started activity, or the last path
 * segment plus the value after the final '=' for web pages, or else the latest toast.
 */
package com.example.dangerouscargodriver

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.AlertDialog.BUTTON_POSITIVE
import android.view.View
import com.example.dangerouscargodriver.bean.*
import com.example.dangerouscargodriver.bean.OrderListBean.*
import com.example.dangerouscargodriver.ui.activity.MainActivity
import com.example.dangerouscargodriver.ui.fragment.control.WorkFragment
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class WorkFragmentTest {
    // setup runs create, start and resume, so WorkFragment is already in place.
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun click(view: View): String? {
        view.performClick()
        // Runs queued main-looper work, so starts and toasts from the click are recorded before
        // they are read.
        ShadowLooper.idleMainLooper()
        val page = shadowOf(activity.application).nextStartedActivity ?: return ShadowToast.getTextOfLatestToast()
        // Example: AddSourceActivity becomes AddSource.
        val url = page.getStringExtra("Url") ?: return page.component!!.className.substringAfterLast('.').removeSuffix("Activity")
        return java.net.URL(url).path.substringAfterLast('/') + " " + url.substringAfterLast('=')
    }

    private fun tap(text: String) =
        click(ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }[0])

    @Test
    fun goodsButtonsPassWalletCheck() {
        val user = getAppViewModel().mUserInfo
        // Company c1 without the upgrade: the expected results carry c1 into the save.html and
        // list.html pages and show 请先升级钱包 for both dispatch labels.
        user.value = UserInfo(RoleInfo(Company("c1")))
        val pages = "发布货源 发布车源 派单发货 发布产品 发布商品 商品管理 合同派单".split(" ").map(::tap)
        user.value = UserInfo(walletUpgrade = true)
        val upgraded = listOf(tap("派单发货"), tap("合同派单"))
        user.value = null
        assertEquals("[AddSource, AddOptions, 请先升级钱包, AddProduct, save.html c1, list.html c1, 请先升级钱包, AppointSg, " +
            "ContractDispatch, 用户信息未加载]", "${pages + upgraded + tap("发布货源")}")
    }

    @Test
    fun orderTapInspectsRemindsOrGoes() {
        (activity.supportFragmentManager.fragments[0] as WorkFragment).setOrders(listOf(
            OrderListBean(BaseInfo("M", 1, "A"), CarrierInfo(0, "1")),
            OrderListBean(BaseInfo("M", 1, "B"), CarrierInfo(1, "2")),
            OrderListBean(BaseInfo("", 1, "C"))))
        // A (check 0) should open departure_inspection, B (check 1) should open nothing until the
        // dialog's positive button leads to go_car 2.
        val pages = listOf(tap("A"), tap("B"), click(ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE)))
        assertEquals("[departure_inspection 1, null, go_car 2, go_car null]", "${pages + tap("C")}")
    }

    @Test
    fun riskControlFollowsPermission() {
        // Still ungranted, the stub reports never=false for rationale true and never=true for
        // false, and these are expected to give null and then securityinternalcontrol 6.
        val pages = listOf(true, false).map {
            shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, it)
            tap("风控")
        }
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        assertEquals("[null, securityinternalcontrol 6, securityinternalcontrol fenkon]", "${pages + tap("风控")}")
    }
}
