package io.dcloud.H5B788FC4.webservice

//返回接单报文
data class OrderResponseDetail(
    val passengerId: String?, //乘客ID
    val startPlace: String?, //起点名称
    val endPlace: String?, //终点名称
    val startLongitude: String?, //起点经度
    val startLatitude: String?, //起点纬度
    val endLongitude: String?, //终点经度
    val endLatitude: String?, //终点纬度
    val distance: Int, //距离
    val orderId: String?, //订单id
    val duration: Int, //用时
    val passengerPhone: String?, //乘客电话
    val wholeJourney : Int, //判断是长途还是短程
    val isFirstOrder : Int, //判断是否是首单
    val isSendOrder: Int, //是否接单
    val callType : Int, // 乘客号码显示哪个手机号码
    val otherPhone: String, //另一个乘客号码
    val orderCallType : Int, // 下单时的呼叫通讯录
    val dispatchAmount: Double
)
