/*
 * Decides what happens when a work order in WorkFragment is tapped. If the carrier info shows the
 * pre-departure check as not submitted (value 0), it opens the check page in WebActivity.
 * Otherwise it either shows a departure reminder dialog whose callback starts the trip, or starts
 * the trip directly through fragment.goCar.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Intent
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ui.dialog.DepartureReminderBottomDialog
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * 工单条目点击：未提交出发前检查时跳转检查页，需要出发前提醒时弹窗，否则直接出车。
 */
internal class WorkOrderClickHandler(private val fragment: WorkFragment) :
    (Int, OrderListBean) -> Unit {

    override fun invoke(i: Int, item: OrderListBean) {
        // A null carrier_info makes this comparison false, so orders without carrier info skip the
        // check page and fall through to the reminder branch.
        if (item.carrier_info?.is_submit_check_driving == 0) {
            //未提交出发前检查，跳转检查页
            val intent = Intent(fragment.requireContext(), WebActivity::class.java)
            intent.putExtra(
                "Url",
                "https://app.example/jump_url/departure_inspection?version=4.7.21&token=${AuthController.Instance().token}&tid=" + item.carrier_info?.tid
            )
            fragment.startActivity(intent)
        } else {
            //有MSDS且需要出发前提醒就弹窗提示
            if (dlcIsNotEmpty(item.base_info?.msds_id) && item.base_info?.order_remind_before_driving == 1) {
                // The dialog appears only when an MSDS id is present and the remind flag equals 1,
                // and goCar runs from the dialog's callback.
                DepartureReminderBottomDialog(
                    item.base_info?.msds_id,
                    item.base_info?.sg_name
                ) {
                    goCar(fragment, item)
                }
                    .show(
                        fragment.childFragmentManager,
                        "DepartureReminderBottomDialog"
                    )
            } else {
                fragment.goCar(item)
            }
        }
    }

    companion object {
        fun goCar(fragment: WorkFragment, bean: OrderListBean) {
            fragment.goCar(bean)
        }
    }
}
