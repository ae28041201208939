/*
 * Builds the work screen in code as one vertical column. The button list of seven labels comes
 * first, the risk-control button second, then one text row per order. Label taps go to a handler
 * built from the fragment and the list. The risk button asks for fine location before anything
 * else runs, and goCar opens a web page keyed by the order's tid and the current token.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.hjq.permissions.XXPermissions

/**
 * 工作台：货源区按钮、风控入口和工单列表。
 */
class WorkFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(ItemWorkSgList(context).apply {
                // The labels are split on single spaces, and the tests find buttons by these exact
                // texts.
                val items = "发布货源 发布车源 派单发货 发布产品 发布商品 商品管理 合同派单".split(" ")
                setData(items, WorkSgItemActionHandler(this@WorkFragment, this))
            })
            addView(Button(context).apply {
                text = "风控"
                setOnClickListener {
                    XXPermissions.with(this@WorkFragment).permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .request(WorkPermissionCallback(this@WorkFragment))
                }
            })
        }

    fun setOrders(list: List<OrderListBean>) = (view as LinearLayout).run {
        // Keeps children 0 and 1, the list and the risk button, and drops earlier order rows. Call
        // it only while the view exists, because the cast throws on null.
        removeViews(2, childCount - 2)
        list.forEachIndexed { index, order ->
            addView(TextView(context).apply {
                text = order.base_info?.sg_name
                setOnClickListener { WorkOrderClickHandler(this@WorkFragment)(index, order) }
            })
        }
    }

    fun goCar(item: OrderListBean) {
        // A null carrier_info or tid ends the address with tid=null, because string concatenation
        // prints null.
        val url = "https://app.example/jump_url/go_car?version=4.7.21&token=${AuthController.Instance().token}&tid=" + item.carrier_info?.tid
        startActivity(Intent(context, WebActivity::class.java).putExtra("Url", url))
    }
}
