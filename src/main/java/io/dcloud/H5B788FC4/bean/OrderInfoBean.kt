package io.dcloud.H5B788FC4.bean

import java.io.Serializable

/**
 * Implements Serializable so it can be passed whole, for example in an Intent extra, with its
 * nested Payment. Only orderStartTime, arriveDestTime, payAmount and isRefused accept null; every
 * other field must be present.
 */
class OrderInfoBean(
    val callType: Int, val createTime: String, val driverId: String, val driverName: String,
    val driverPhone: String, val endLatitude: String, val endLongitude: String,
    val endPlace: String, val id: String, val isNow: Int, val orderDistance: String,
    val orderStartTime: String?, val orderStatus: Int, val orderType: Int, val passengerId: String,
    val passengerPhone: String, val startLatitude: String, val startLongitude: String,
    val startPlace: String, val updateTime: String, val useCoupon: Int, val driverStartTime: String,
    val pickUpTime: String, val receiveTime: String, val arriveAppointmentTime: String,
    val arriveDestTime: String?, val payAmount: String?, val isFirstOrder: Int,
    val isRefused: Int?, val areaCodes: String, val driverAvatar: String, val driverStartLatitude: String,
    val driverStartLongitude: String, val driverStartPlace: String, val orderDistanceEstimate: Double,
    val orderVersion: String, val payAmountEstimate: Double, val payType: Int, val pickUpLatitude: String,
    val pickUpLongitude: String, val realPayAmount: Double, val region: String, val otherPhone: String,
    val totalAmount: Double, val waitingAmount: Double, val waitingTime: String, val startingPrice: Double,
    val overKilometer: Double, val parkingAmount: Double, val highSpeedAmount: Double,
    val roadBridgeAmount: Double, val orderCallType: Int, val payment: Payment, val specialTimeAmount: Double
) : Serializable
