package com.example.dangerouscargodriver

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.AlertDialog.BUTTON_POSITIVE
import android.net.Uri
import android.view.View
import com.example.dangerouscargodriver.bean.*
import com.example.dangerouscargodriver.bean.OrderListBean.*
import com.example.dangerouscargodriver.entry.controller.AuthController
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
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    init {
        AuthController.token = "t"
    }

    private fun click(view: View): String? {
        view.performClick()
        ShadowLooper.idleMainLooper()
        val page = shadowOf(activity.application).nextStartedActivity ?: return ShadowToast.getTextOfLatestToast()
        val url = page.getStringExtra("Url") ?: return page.component!!.className.substringAfterLast('.')
        return Uri.parse(url).run { "$lastPathSegment ${getQueryParameter("token")} " } + url.substringAfterLast('=')
    }

    private fun tap(text: String) =
        click(ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }[0])

    @Test
    fun goodsButtonsPassWalletCheck() {
        val user = getAppViewModel().mUserInfo
        user.value = null
        val pages = mutableListOf(tap("发布货源"))
        user.value = UserInfo(RoleInfo(Company("c1")))
        "发布货源 发布车源 派单发货 发布产品 发布商品 商品管理 合同派单".split(" ").mapTo(pages, ::tap)
        user.value = UserInfo(walletUpgrade = true)
        assertEquals("[用户信息未加载, AddSourceActivity, AddOptionsActivity, 请先升级钱包, AddProductActivity, save.html t c1, " +
            "list.html t c1, 请先升级钱包, AppointSgActivity, ContractDispatchActivity]", "${pages + tap("派单发货") + tap("合同派单")}")
    }

    @Test
    fun orderTapInspectsRemindsOrGoes() {
        (activity.supportFragmentManager.fragments[0] as WorkFragment).setOrders(listOf(
            OrderListBean(BaseInfo("M1", 1, "甲醇"), CarrierInfo(0, "1")),
            OrderListBean(BaseInfo("M2", 1, "乙醇"), CarrierInfo(1, "2")),
            OrderListBean(BaseInfo("", 1, "丙酮"))))
        val pages = listOf(tap("甲醇"), tap("乙醇"), click(ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE)))
        assertEquals("[departure_inspection t 1, null, go_car t 2, go_car t null]", "${pages + tap("丙酮")}")
    }

    @Test
    fun riskControlFollowsPermission() {
        val pages = listOf(true, false).map {
            shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, it)
            tap("风控")
        }
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        assertEquals("[null, securityinternalcontrol t 6, securityinternalcontrol t fenkon]", "${pages + tap("风控")}")
    }
}
