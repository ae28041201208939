/*
 * Routes a button label from the work-bench cargo section (ItemWorkSgList) to its action by exact
 * text match. Three labels go through the app view model's walletUpgrade, each with its own done
 * and failed callbacks built from the fragment and list. Two labels open goods pages in
 * WebActivity with the token and company id. One label starts AddOptionsActivity and one navigates
 * through TheRouter to an AddProduct route. Any other text does nothing.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Intent
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.bean.AddAppointSgBean
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ui.activity.options.AddOptionsActivity
import com.therouter.TheRouter

/**
 * 工作台货源区按钮点击，按按钮文本分发到对应页面。
 */
internal class WorkSgItemActionHandler(
    private val fragment: WorkFragment,
    private val list: ItemWorkSgList,
) : (String) -> Unit {

    override fun invoke(text: String) {
        when (text) {
            "发布货源" -> {
                // Only this label passes the trailing false. The other walletUpgrade calls use
                // that parameter's default.
                getAppViewModel().walletUpgrade(
                    fragment.requireContext(),
                    fragment.parentFragmentManager,
                    DispatchResourceDone(list), DispatchResourceFailed(list),
                    false
                )
            }

            "发布车源" -> {

                fragment.startActivity(Intent(list.context, AddOptionsActivity::class.java))
            }

            "派单发货" -> {
                // A fresh AddAppointSgBean is stored before the upgrade check, so dispatch data
                // from an earlier attempt is not carried into this one.
                getAppViewModel().mAddAppointSgBean = AddAppointSgBean()
                getAppViewModel().walletUpgrade(
                    fragment.requireContext(),
                    fragment.parentFragmentManager,
                    DispatchUpgradeDone(fragment, list), DispatchUpgradeFailed(list)
                )
            }

            "发布产品" -> {
                TheRouter.build("vsiji/activity/AddProduct").navigation(fragment)
            }

            "发布商品" -> {
                val intent = Intent(list.context, WebActivity::class.java)
                val token = AuthController.Instance().token
                val userInfo = getAppViewModel().mUserInfo.value
                // coId is null when user info, role or company is missing, and the query then gets
                // the text null.
                val coId = userInfo?.roleInfo?.company?.coId
                intent.putExtra(
                    "Url",
                    "https://app.example/jump_url/vmall_goods/save.html?token=$token&appType=Android&version=4.7.21&co_id=$coId"
                )
                fragment.startActivity(intent)
            }

            "商品管理" -> {
                val intent = Intent(list.context, WebActivity::class.java)
                val token = AuthController.Instance().token
                val userInfo = getAppViewModel().mUserInfo.value
                val coId = userInfo?.roleInfo?.company?.coId
                intent.putExtra(
                    "Url",
                    "https://app.example/jump_url/vmall_goods/list.html?token=$token&appType=Android&version=4.7.21&co_id=$coId"
                )
                fragment.startActivity(intent)
            }

            "合同派单" -> {
                getAppViewModel().walletUpgrade(
                    fragment.requireContext(),
                    fragment.parentFragmentManager,
                    ContractDispatchDone(fragment, list), ContractDispatchFailed(list)
                )
            }

        }
    }
}
