package com.example.dangerouscargodriver.bean

data class OrderListBean(val base_info: BaseInfo? = null, val carrier_info: CarrierInfo? = null) {
    data class BaseInfo(
        val msds_id: String? = null,
        val order_remind_before_driving: Int? = null,
        val sg_name: String? = null
    )

    data class CarrierInfo(val is_submit_check_driving: Int? = null, val tid: String? = null)
}
