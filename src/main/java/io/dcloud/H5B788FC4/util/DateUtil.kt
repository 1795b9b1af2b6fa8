/*
 * Time and number formatting helpers. They turn seconds into a minute-second label, an order
 * timestamp into a relative label, and round doubles to fixed decimals. Two further helpers derive
 * start and sweep angles from a per-unit angle.
 */
package io.dcloud.H5B788FC4.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException

object DateUtil {

    /**
     * 格式化时间
     * second 秒
     */
    fun formatSecond(second: Long): String {
        val session = StringBuilder()
        // For example, 125 gives m=2 and s=5, producing "02'05''". Minutes are not capped at 60,
        // so 3725 gives "62'05''".
        val m = second / 60
        val s = second % 60
        //小于10时前面补零
        if (m.toString().length == 1) {
            session.append("0")
        }
        session.append("$m'")
        if (s.toString().length == 1) {
            session.append("0")
        }
        session.append("$s''")
        return session.toString()
    }

    /**
     * 格式化订单完成时间
     * */
    fun formatOrderDate(netDate: String): String {
        var orderDate = netDate
        try {
            // The parse and format pattern is fixed, so the substring offsets below always point
            // at year, month, day, hour and minute.
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // 订单时间
            val newDate = df.parse(netDate)
            // 当前时间
            val nowDate = Date()
            val netDateFormat = df.format(newDate)
            val netYear = netDateFormat.substring(0, 4).toInt()
            val netMonth = netDateFormat.substring(5, 7).toInt()
            val netDay = netDateFormat.substring(8, 10).toInt()

            // The order time is kept as HH:mm, with seconds dropped.
            val netTime = netDateFormat.substring(11, 13) + ":" + netDateFormat.substring(14, 16)

            val nowDateFormat = df.format(nowDate)
            val nowYear = nowDateFormat.substring(0, 4).toInt()
            val nowMonth = nowDateFormat.substring(5, 7).toInt()
            val nowDay = nowDateFormat.substring(8, 10).toInt()

            // An earlier year or an earlier month gives the full date plus time. Within the same
            // month, the label depends only on the day gap.
            if (nowYear > netYear) {
                // 不同的年份- xxxx-xx-xx format
                orderDate =
                    "" + netYear + "-" + netDateFormat.substring(5, 7) + "-" + netDateFormat.substring(
                        8,
                        10
                    ) + " " + netTime + ""
            } else {
                // 同一年
                if (nowMonth > netMonth) {
                    // 月份较旧xxxx-xx-xx format
                    orderDate =
                        "" + netYear + "-" + netDateFormat.substring(5, 7) + "-" + netDateFormat.substring(
                            8,
                            10
                        ) + " " + netTime + ""
                } else {
                    // 同一月份
                    if (nowDay > netDay) {
                        // For example, today the 15th and an order on the 13th gives midDay 2 and
                        // the label "前天 HH:mm". A gap of 1 gives "昨天" and a gap above 2 gives the
                        // full date.
                        val midDay = nowDay - netDay// 中间隔了几天
                        if (midDay > 2) {
                            // 不是前天、昨天、今天- xxxx-xx-xx format
                            orderDate =
                                "" + netYear + "-" + netDateFormat.substring(5, 7) + "-" + netDateFormat.substring(
                                    8,
                                    10
                                ) + " " + netTime + ""
                        } else if (midDay == 2) {
                            // 前天的情况
                            orderDate = "前天 $netTime"
                        } else {
                            // 昨天的情况
                            orderDate = "昨天 $netTime"
                        }
                    } else {
                        // 今天的情况
                        orderDate = "今天 $netTime"
                    }
                }
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            orderDate = ""
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return orderDate
    }

    /** 获取日期所在月有多少天  */
    fun getDaysOfMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Gives 28 to 31 depending on the month and, for February, the leap year.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /** 保留两位小数  */
    fun saveTwoDecimals(data: Double): String {
        return Util.getXiaoshu(data).toString()
    }

    /** 保留三位小数  */
    fun saveThreeDecimalsToFloat(data: Double): Float {
        val bigDecimal = BigDecimal(data)
        // Rounds half-up to three places, e.g. 1.2346 becomes 1.235.
        return bigDecimal.setScale(3, RoundingMode.HALF_UP).toFloat()
    }

    fun saveTwoDecimalsToDouble(data: Double): Double {
        val bigDecimal = BigDecimal(data)
        // Rounds half-up to two places, e.g. 3.14159 becomes 3.14.
        return bigDecimal.setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    /** 将时间转成想要的格式  */
    fun formatDurationTime(serviceFormat: String, showFormat: String, serviceDuration: String): String {
        val sdf = SimpleDateFormat(serviceFormat)
        val sfd = SimpleDateFormat(showFormat)
        // Parses with serviceFormat and reformats with showFormat, e.g. "01:02:03" from "HH:mm:ss"
        // to "mm:ss" gives "02:03". A mismatched input throws ParseException to the caller.
        return sfd.format(sdf.parse(serviceDuration))
    }

    fun getYMD(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    /** 开始度数 = 平均一分钟度数 * 当前第几分钟 - 90  */
    fun getStartAngle(averageDegrees: Float, currSecond: Long): Float {
        // With 6 degrees per unit, currSecond 0 gives -90 and currSecond 15 gives 0.
        return averageDegrees * currSecond - 90
    }

    /** 扫过的度数 = 360 - 平均度数 * 当前数  */
    fun getSweepAngle(averageDegrees: Float, currSecond: Long): Float {
        // With 6 degrees per unit, currSecond 15 leaves 270 and currSecond 60 leaves 0.
        return 360f - averageDegrees * currSecond
    }
}
