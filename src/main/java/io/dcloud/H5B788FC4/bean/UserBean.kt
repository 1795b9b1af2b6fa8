/*
 * Holds one driver account's profile as a single record: identity and login fields, account and
 * review status, balance, vehicle and licence picture references, service area codes,
 * payment-binding flags and fields tied to a current order. All values arrive through the one
 * constructor, and a few are vars so callers can update them in place.
 */
package io.dcloud.H5B788FC4.bean

/**
 * As a data class, its equals, hashCode and copy come from every constructor property, the vars
 * included. Changing password, workStatus, picPreUrl, cancelReason or myOrderId on an instance
 * held in a hash-based set or map therefore changes its hash. No property has a default, so each
 * call must pass all of them, and only the nullable ones accept null.
 */
data class UserBean (val id:String?,
                     val account:String?,//用户名/手机号
                     var password:String?,//密码
                     var securePassword:String?,//密码
                     val accountStatus:Int?,//账户状态
                     val verifyStatus:Int?,//审核状态
                     val regionId:String?,//城市代码
                     val balance:String?,//账户余额
                     var workStatus: Int,
                     val realName:String?,//员工真实姓名
                     val avatar:String?,//头像
                     val idcardNumber:String?,//身份证号码
                     val licensePlateNumber:String?,//车牌号
                     val carModel:String?,//车品牌（型号）
                     val drivingLicensePic:String?,//驾驶证
                     val vehicleLicensePic:String?,//行驶证
                     val idcardFrontPic:String?,//身份证图片正面
                    val carColour:String?,//车身颜色
                    val carPic:String?,//车辆照片
val region_id:String?,
/**
 * 服务积分
 */
val serviceIntegral:String?,//服务积分

    val isBindAlipay: Boolean,//是否绑定了支付宝
    val isBindWechat: Boolean,//是否绑定了微信
var picPreUrl: String,
val driverType: Int,//身份

                val areaCodes :String?,//区域代码
val areaNames :String?,//区域名称

val waitAreaCodes :String?,//区域代码

val areaCode:String,//区域代码

val createTime: String,//创建时间

val driverGradeNow: Int,//当前等级

val qualificationPic: String,
val transportPic: String,
val taxiQualificationPic: String,
val taxiTransportPic: String,
val updateTime: String,
val captainType: Int,
val pay_status: Int,
val orderId: String,
    val waitCost: Double,
var cancelReason:String,
                     var myOrderId:String,

                     )
