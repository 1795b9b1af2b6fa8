package io.dcloud.H5B788FC4.webservice

//服务端返回接单通道bean
data class ResponseServiceBean(
    val isPickOrder: Boolean, //是否接单
    val passengerId: String?, //乘客ID
    val orderId : String?, //订单id
    val isRest: Boolean, //是否休息
    val isPickPassenger: Boolean = false,  //是否接到乘客
    val isArrivePoint : Boolean = false, //是否到达地点
    val secondPassengerId: String? = null, //第2乘客ID
    val secondOrderId : String? = null, //第2订单id
)
