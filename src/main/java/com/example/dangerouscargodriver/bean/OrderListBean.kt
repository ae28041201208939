/*
 * Work-order entry whose nested base and carrier sections, and all their fields, may be null, so
 * readers need safe calls.
 */
package com.example.dangerouscargodriver.bean

/**
 * 工单条目。
 */
data class OrderListBean(val base_info: BaseInfo? = null, val carrier_info: CarrierInfo? = null) {
    data class BaseInfo(val msds_id: String?, val order_remind_before_driving: Int?, val sg_name: String?)

    data class CarrierInfo(val is_submit_check_driving: Int?, val tid: String?)
}
