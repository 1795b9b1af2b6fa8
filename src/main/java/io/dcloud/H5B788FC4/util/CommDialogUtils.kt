/*
 * Builds and shows the app's pop-up dialogs through a single lazily created instance. Each method
 * takes a possibly null host, returns at once if it is null, then creates a platform Dialog or a
 * MaterialDialog, sets the window size, gravity and cancel rules, shows it, and binds buttons to
 * caller callbacks that usually run before the dialog is dismissed. The order-cancel and
 * order-refuse dialogs list reasons from Store, or from string-array resources when Store has
 * none, and use OrderCancelAdapter for single selection. Dialogs that are returned let the caller
 * dismiss them or track their state.
 */
package io.dcloud.H5B788FC4.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.api.load
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.bean.OrderCancelReasonBean
import io.dcloud.H5B788FC4.net.NetUtils
import org.jetbrains.anko.startActivity
import java.util.Timer
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * 弹窗工具类
 */

class CommDialogUtils private constructor() {


    /**
     * Holds the shared instance; the constructor is private, so callers reach the methods only
     * through instance or getInstance().
     */
    companion object {

        /**
         * 获取实例
         */
        val instance: CommDialogUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The lazy block runs once under a lock, so concurrent first calls still get the same
            // object.
            CommDialogUtils()
        }

        /**
         * The property instance already compiles to a JVM getter named getInstance, so this
         * function is renamed on the JVM to keep the two signatures from clashing.
         */
        @JvmName("instanceValue")
        fun getInstance() = instance
    }

    /**
     * Binds OrderCancelReasonBean rows for both the cancel and the refuse dialog; the layout id
     * comes from the caller, and that layout must contain tv_reason and iv_reason.
     */
    class OrderCancelAdapter(layoutId: Int) :
        BaseQuickAdapter<OrderCancelReasonBean, BaseViewHolder>(layoutId) {
        /**
         * Called for each visible row; the click handlers change isChecked and then call
         * notifyDataSetChanged, which makes this run again and redraw the icons.
         */
        override fun convert(holder: BaseViewHolder, item: OrderCancelReasonBean) {
            holder.setText(R.id.tv_reason, item.reason)

            // The icon is the only sign of which row is picked, e.g. after a tap on row 1 only
            // that row shows icon_checked.
            holder.setImageResource(
                R.id.iv_reason,
                if (item.isChecked) R.drawable.icon_checked else R.drawable.icon_unchecked
            )
        }
    }

    /**
     * Shows a centred two-button confirmation that neither the back key nor an outside tap can
     * close, so the only ways out are btn_order, which calls sure, and btn_rest, which calls
     * refuse. Empty texts fall back to the layout's title and to fixed default button labels.
     */
    fun showCustomTipDialog(
        activity: Activity?,
        titleText: String,
        sureButtonText: String,
        cancelButtonText: String,
        sure: () -> Unit,
        refuse: () -> Unit
    ) {
        // A null activity means no dialog is built and neither callback ever runs.
        activity ?: return
        val dialog = Dialog(activity, R.style.DialogFromCenter)
        dialog.setContentView(R.layout.show_custom_tip_layout)
        val dialogWindow = dialog.window
        // The attributes object is edited here and written back below; the width and gravity take
        // effect only after that write-back.
        val lp = dialogWindow!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp.gravity = Gravity.CENTER // 内容居中
        // An empty title leaves whatever text the layout already defines.
        if ("" != titleText) {
            dialog.findViewById<TextView>(R.id.tv_tip).text = titleText
        }

        // Button labels always get a value, either the caller's text or a hard-coded default.
        if ("" != sureButtonText) {
            dialog.findViewById<TextView>(R.id.btn_order).text = sureButtonText
        } else {
            dialog.findViewById<TextView>(R.id.btn_order).text = "同意"
        }

        if ("" != cancelButtonText) {
            dialog.findViewById<TextView>(R.id.btn_rest).text = cancelButtonText
        } else {
            dialog.findViewById<TextView>(R.id.btn_rest).text = "拒绝"
        }


        // Writing the attributes back before show() makes the window open at full width and
        // centred.
        dialog.window!!.attributes = lp
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Listeners are attached after show(); the views exist as soon as setContentView has run,
        // so lookups here still succeed.
        dialog.show()

        // The callback runs before dismiss, so it can still read the dialog's state or start
        // another screen while this one is open.
        dialog.findViewById<View>(R.id.btn_order).clickWithTrigger {
            sure.invoke()
            dialog?.dismiss()
        }

        dialog.findViewById<View>(R.id.btn_rest).clickWithTrigger {
            refuse.invoke()
            dialog?.dismiss()
        }
    }

    /**
     * A single-button version of the tip dialog; it is not cancellable either, so btn_order, which
     * runs sure and then dismisses, is its only exit. The dialog is returned so the caller can
     * close it some other way.
     */
    fun showCustomTip2Dialog(
        activity: Activity?,
        tipText: String,
        sureButtonText: String,
        sure: () -> Unit
    ): Dialog? {
        activity ?: return null
        val dialog = Dialog(activity, R.style.DialogFromCenter)
        dialog.setContentView(R.layout.show_custom_tip_2_layout)
        val dialogWindow = dialog.window
        val lp = dialogWindow!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp.gravity = Gravity.CENTER // 内容居中
        // An empty tipText keeps the layout's own text; an empty button text gets a default label.
        if ("" != tipText) {
            dialog.findViewById<TextView>(R.id.tv_tip).text = tipText
        }

        if ("" != sureButtonText) {
            dialog.findViewById<TextView>(R.id.btn_order).text = sureButtonText
        } else {
            dialog.findViewById<TextView>(R.id.btn_order).text = "同意"
        }


        dialog.window!!.attributes = lp
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        dialog.findViewById<View>(R.id.btn_order).clickWithTrigger {
            sure.invoke()
            dialog?.dismiss()
        }

        // Returns the dialog that is already showing, or null only when activity was null.
        return dialog
    }

    /**
     * 显示协议和隐私政策弹窗
     */
    fun showProtocolAndPolicyDialog(activity: FragmentActivity, block: () -> Unit) {
        // This overload hands an empty cancel callback to the three-argument version, and runs
        // block when the user agrees.
        showProtocolAndPolicyDialog(activity, {}, block)
    }

    /**
     * 显示协议和隐私政策弹窗
     */
    fun showProtocolAndPolicyDialog(
        activity: FragmentActivity?,
        cancelOrder: () -> Unit,
        continueOrder: () -> Unit
    ): MaterialDialog? {
        // Shows a MaterialDialog that cannot be cancelled, with a disagree button (tv_no_use) and
        // an agree button (tv_agree); each runs its callback and then dismisses. Returns null when
        // there is no activity.
        activity ?: return null
        val dialog = MaterialDialog(activity)
        val view = View.inflate(activity, R.layout.custom_protocol_policy, null)
        // The inflated view is kept in a local so the buttons and text can be looked up on it
        // directly, before the dialog is shown.
        dialog.customView(view = view)
        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)

        // The disagree path runs cancelOrder; the overload without it passes an empty lambda, so
        // in that case this only closes the dialog.
        view.findViewById<View>(R.id.tv_no_use).clickWithTrigger {
            cancelOrder.invoke()
            dialog?.dismiss()
        }

        view.findViewById<View>(R.id.tv_agree).clickWithTrigger {
            continueOrder.invoke()
            dialog?.dismiss()
        }

        //隐私协议和服务协议样式设置
        view.findViewById<TextView>(R.id.tv_content).apply {
            // The text is the protocol string resource followed by a long fixed appendix; the two
            // patterns below can only link the bracketed titles where they actually occur in this
            // combined text.
            val content =
                "${activity.getString(R.string.protocol_policy_content)}\n附件1：第三方SDK集成说明\n" + "*我们的产品集成com.netease(网易云信)，网易云信SDK需要收集采集设备标识符(IMEI/Mac/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息、设备MAC地址、软件列表、设备序列号、android ID)，用于唯一标识设备，以便实现用户快速一键登录。方便用户快速登录，免去输入手机号、手机短信验证码等步骤；SDK的隐私地址为\nhttps://netease.im/clauses?serviceType=3>\n" + "*我们的产品集成com.amap.api(高德地图) ，高德地图SDK需要收集您的设备Mac地址、唯一设备识别码（IMEI/Mac/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息、设备MAC地址、软件列表、设备序列号、android ID）以提供定位服务，并通过地理位置校准报表数据准确性，提供基础反作弊能力。 SDK的隐私地址为\nhttps://lbs.amap.com/pages/privacy/>\n" + "*我们的产品集成com.amap.api(高德地图) ，高德地图SDK在静默状态下需要收集您的设备Mac地址、唯一设备识别码（IMEI/Mac/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息、设备MAC地址、软件列表、设备序列号、android ID）以持续向用户提供定位服务，由于本APP类型是打车类APP，车辆在短时间内移动范围广，所以APP在挂载到后台时需要实时改变并通过地理位置校准报表数据准确性，来持续性提供基础定位服务。 SDK的隐私地址为\nhttps://lbs.amap.com/pages/privacy/>\n" + "*我们的产品集成com.alipay(支付宝)，支付宝SDK需要采集设备标识符(IMEI/Mac/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息、设备MAC地址、软件列表、设备序列号、android ID)以及社交账号公开信息，以便向目标设备提供提现等业务。SDK的隐私地址为\nhttps://render.alipay.com/p/c/k2cx0tg8>\n" + "*我们的产品集成com.cmic.sso(中国移动)；主要功能是获取运营商提供的手机号，实现一键登录；会收集用户手机状态、网络状态；为SDK 自动收集；SDK的隐私地址为\nhttp://www.10086.cn/web_notice/privacy/>\n" + "*我们的产品集成腾讯 BuglySDK；主要功能是对系统异常信息进行采集、统计和分析，以快速发现并解决问题；应用场景是集成于App内，App崩溃或有错误时，会触发 Bugly上报；会收集用户系统版本、生成 ID、手机样式；为SDK 自动收集；SDK的隐私地址为\nhttps://bugly.qq.com/v2>\n" + "*我们的产品集成微信登录SDK；主要功能是用于授权登录；应用场景是用于授权登录；会收集用户网络状态、WIFI 状态、手机状态、设备版本、系统版本、生成 ID、手机样式、手机名、ICCID、BSSID、MAC 地址、IMSI、IMEI；为SDK 自动收集；SDK的隐私地址为\nhttps://www.tencent.com/zh-cn/privacy-policy.html>\n" + "*我们的产品集成微信支付SDK；主要功能是用于红包提现到微信钱包；应用场景是用于红包提现到微信钱包；会收集用户网络状态、WIFI 状态、手机状态、设备版本、系统版本、生成 ID、手机样式、手机名、ICCID、BSSID、MAC 地址、IMSI、IMEI；为SDK 自动收集；SDK的隐私地址为\nhttps://www.tencent.com/zh-cccn/privacy-policy.html>\n" + "*我们的产品集成极光SDK，极光SDK需要收集您的收集个人信息类型： 设备参数及系统信息(设备类型、设备型号、系统版本、及相关硬件信息)：用于识别用户的设备类型、设备型号、系统版本等，确保消息准确下发； 设备标识符（IMEI、IDFA、Android ID、GID、 MAC、OAID、VAID、AAID、IMSI、MEID、UAID、SN、ICCID、SIM信息）：用于识别唯一用户，保证推送的精准送达及推送信息的准确统计； 网络信息(IP 地址、WiFi 信息、基站信息、DNS地址、DHCP地址、SSID、BSSID)与位置信息（经纬度）：用于优化SDK与极光服务器的网络连接请求，保证服务的稳定性和连续性，同时实现区域推送功能； 应用列表信息(应用崩溃信息、通知开关状态、APP 应用列表及活跃状态、APP 应用页面信息、APP 功能事件相关信息)：当一个设备有多个 APP 的推送链路同时活跃时，我们采用合并链路技术，随机合并成一条链路，以达到为用户节省电省流量的目的。 数据处理方式：通过去标识化、加密传输及其他安全方式。SDK的隐私地址为\nhttps://www.jiguang.cn/license/privacy>\n" + "*我们的产品集成百度云SDK；主要功能是文字识别；应用场景是认证中身份证文字识别，会收集用户手机状态、网络状态、身份证信息、银行卡信息；为SDK 自动收集；SDK的隐私地址为\nhttps://cloud.baidu.com/doc/Agreements/s/Kjwvy245m>\n" + "*我们的产品集成腾讯 BuglySDK；主要功能是对系统异常信息进行采集、统计和分析，以快速发现并解决问题；应用场景是集成于App内，App崩溃或有错误时，会触发 Bugly上报；会收集用户系统版本、生成 ID、手机样式；为SDK 自动收集；SDK的隐私地址为\nhttps://bugly.qq.com/v2>\n" + "*我们的产品集成小米推送SDK；主要功能是接入MIUI系统级推送通道；应用场景是小米手机用户在应用关闭时，也可收到 App 的推送；会收集用户手机型号、系统类型、系统版本、设备手机屏幕尺寸、参数权限；为SDK 自动收集；SDK的隐私地址为\nhttps://dev.mi.com/console/doc/detail?pId=1822>\n" + "*我们的产品集成华为 HMS 推送SDK；主要功能是接入华为系统级推送通道；应用场景是华为手机用户在应用关闭时，也可收到 App 的推送；会收集用户手机型号、系统类型、系统版本、设备手机屏幕尺寸、参数权限；为SDK 自动收集；SDK的隐私地址为\nhttps://consumer.huawei.com/cn/privacy/privacy-policy/>\n" + "*我们的产品集成魅族 Flyme 推送SDK；主要功能是接入Flyme系统级推送通道；应用场景是魅族手机用户在应用关闭时，也可收到 App 的推送；会收集用户手机型号、系统类型、系统版本、设备手机屏幕尺寸、参数权限；为SDK 自动收集；SDK的隐私地址为\nhttps://www.meizu.com/legal.html>\n" + "*我们的产品集成阿里EMAS移动热修复 协议地址\nhttps://terms.aliyun.com/legal-agreement/terms/suit_bu1_ali_cloud/suit_bu1_ali_cloud202112071754_83380.html?spm=a2c4g.11186623.0.0.65c36493X5pjD0\n" + "*我们的产品集成glide插件库；主要功能是用于图片加载；应用场景是用于图片加载\n" + "*我们的产品集成rxbinding库；主要功能是用于资源绑定；应用场景是用于资源绑定\n" + "*我们的产品集成OkHttp；主要功能是网络请求库；应用场景是快捷集成网络请求框架\n" + "附件3：权限功能列表\n" + "定位权限：当您作为普通用户同意开启此项权限后，我们会调用您设备上的定位权限，用于定位您当前所在的地理位置，来提供相应的叫车服务，如果拒绝此权限，相应的服务将无法提供；\n" + "相机权限：当新司机提交司机资料审核时，需要上传司机头像和司机驾驶证、身份证、行驶证、车辆照片等信息，需要打开相应的相机权限\n" + "读取电话状态：当您同意开启此项权限后，我们会调用您的电话状态，用于一键登录APP，拒绝此权限会影响注册登录功能，可能造成用户无法注册登录使用APP。\n" + "打电话权限：用户可以APP中使用电话权限来拨打司机的电话，方便和司机联系，缺少此权限可能造成无法与司机电话联系。\n" + "存储权限：当您同意开启此项权限后，我们会调用您的存储权限，用于【保存、发送、缓存图片文件】。如果您拒绝此项授权，前述功能将无法正常使用，但不会影响您正常使用示例出行产品与/或服务。\n" + "软件安装列表权限：当您同意开启此项权限后，我们会调用您的软件安装列表权限，用于查询同样集成了极光推送的APP，用来保活当前APP，提高用户通知消息的送达率，确保每个用户都能收到司机端推送的通知消息。\n" + "APP集成的com.amap.api(高德地图) 在静默状态下、在后台运行时收集了用户个人信息，静默状态下或后台运行时收集个人信息的类型： 设备标识符(IMEI/Mac/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息、设备MAC地址、软件列表、设备序列号、android ID)；目的：以持续向用户提供定位服务；方式和范围：由于本APP类型是打车类APP，车辆在短时间内移动范围广，所以APP在挂载到后台时需要实时改变并通过地理位置校准报表数据准确性，来持续性提供基础定位服务。"
            val spannableString = SpannableString(content)

            // 创建样式类对象
            val pattern = Pattern.compile("《服务协议》")
            // The patterns hold no regex metacharacters, so they match the literal titles; the
            // loop puts a span on every occurrence, not just the first.
            val matcher = pattern.matcher(content)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                // A new span object is made for each match, because one span instance can be
                // attached to a Spannable only once.
                val span = ServiceAgreementSpan(activity)
                spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Same scan for the second title, with PrivacyPolicySpan; if a title is absent, its
            // loop adds nothing.
            val pattern2 = Pattern.compile("《隐私政策》").matcher(content)
            while (pattern2.find()) {
                val start = pattern2.start()
                val end = pattern2.end()
                val span = PrivacyPolicySpan(activity)
                spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            //设置文本内容
            text = spannableString
            //开启文本点击事件
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Shown only after the text and listeners are in place, so the first frame already has the
        // styled content.
        dialog.show()

        return dialog
    }

    /**
     * 显示恢复订单弹窗
     */
    fun showRecoverOrderDialog(activity: Activity?): MaterialDialog? {
        // Shows a MaterialDialog with the recover-order layout; no buttons are bound and the
        // default cancel rules apply, so closing it is left to the user or to the caller through
        // the returned reference.
        activity ?: return null
        val dialog = MaterialDialog(activity)
        dialog.customView(R.layout.custome_recover_order)

        dialog.show()
        return dialog
    }

    //乘客取消订单的确认弹窗
    fun showPassengerCancelOrderDialog(
        activity: Activity?,
        continueOrder: () -> Unit,
        restBlock: () -> Unit
    ): Dialog? {
        // Shows a non-cancellable centred confirmation. btn_order runs continueOrder and
        // dismisses; btn_rest runs restBlock but leaves the dialog open, so restBlock's caller
        // holds the returned dialog if it must close it.
        activity ?: return null
        val dialog = Dialog(activity, R.style.DialogFromCenter)
        dialog.setContentView(R.layout.passenger_cancel_orer)
        val dialogWindow = dialog.window
        val lp = dialogWindow!!.attributes
        // Wrap-content width here, unlike the full-width tip dialogs, so the layout's own size
        // decides the dialog width.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp.gravity = Gravity.CENTER // 内容居中

        dialog.window!!.attributes = lp
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        dialog.findViewById<View>(R.id.btn_order).clickWithTrigger {
            continueOrder.invoke()
            dialog?.dismiss()
        }

        // No dismiss on this path; the dialog stays on screen after restBlock returns.
        dialog.findViewById<View>(R.id.btn_rest).clickWithTrigger {
            restBlock.invoke()
        }
        return dialog
    }

    /**
     * A second-step cancel confirmation with a different layout; only btn_order is bound, and it
     * runs continueOrder and then dismisses. The dialog cannot be cancelled by back or by an
     * outside tap.
     */
    fun showSecondPassengerCancelOrderDialog(
        activity: Activity?,
        continueOrder: () -> Unit,
        restBlock: () -> Unit
    ): Dialog? {
        activity ?: return null
        val dialog = Dialog(activity, R.style.DialogFromCenter)
        dialog.setContentView(R.layout.passenger_cancel_second_order)
        val dialogWindow = dialog.window
        val lp = dialogWindow!!.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp.gravity = Gravity.CENTER // 内容居中

        dialog.window!!.attributes = lp
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        dialog.findViewById<View>(R.id.btn_order).clickWithTrigger {
            continueOrder.invoke()
            dialog?.dismiss()
        }

        return dialog
    }

    /**
     * Shows the version prompt. With isForce the back key cannot close it and the skip button is
     * hidden, so the update button, which runs update and then dismisses, is the only exit.
     * Otherwise the back key and tv_no_update close it without calling update.
     */
    fun showUpdateDialog(
        activity: Activity?, isForce: Boolean, versionName: String, content: String?, update: () -> Unit
    ): Dialog? {
        activity ?: return null
        val dialog = Dialog(activity, R.style.DialogFromCenter)
        dialog.setContentView(R.layout.layout_update_app)
        val dialogWindow = dialog.window
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT // 宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp?.gravity = Gravity.CENTER // 内容居中

        dialog.window?.attributes = lp
        dialog.setCanceledOnTouchOutside(false)
        // Outside taps never close it; the back key works only when the update is optional.
        dialog.setCancelable(!isForce)
        dialog.show()
        dialog.findViewById<TextView>(R.id.tv_version).text = versionName
        // content may be null, and a null text shows an empty TextView.
        dialog.findViewById<TextView>(R.id.tv_content).text = content
        dialog.findViewById<TextView>(R.id.tv_no_update).apply {
            // The skip button's visibility follows isForce, e.g. isForce = true hides it, while
            // its dismiss listener is bound in both cases.
            isVisible = !isForce
            clickWithTrigger {
                dialog?.dismiss()
            }
        }

        dialog.findViewById<View>(R.id.tv_uptate).clickWithTrigger {
            update.invoke()
            dialog?.dismiss()
        }

        return dialog
    }



    /**
     * 白名单添加弹窗
     */
    fun showWhiteListDialog(activity: Activity?, confirm: () -> Unit) {
        // Shows a non-cancellable MaterialDialog whose one button runs confirm and dismisses; with
        // a null activity nothing happens.
        activity ?: return
        val dialog = MaterialDialog(activity)
        dialog.customView(R.layout.dialog_white_list)
        // The lookup works before show() because customView has already put the layout into the
        // dialog.
        dialog.findViewById<View>(R.id.tv_confirm).clickWithTrigger {
            confirm.invoke()
            dialog?.dismiss()
        }

        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)
        dialog.show()
    }

    /**
     * 开启通知推送
     */
    fun openNotificationDialog(activity: Activity?, block: () -> Unit) {
        // Same pattern as the whitelist dialog: tv_open runs block and then dismisses, and back
        // and outside taps are disabled.
        activity ?: return
        val dialog = MaterialDialog(activity)
        dialog.customView(R.layout.dialog_open_notification)
        dialog.findViewById<View>(R.id.tv_open).clickWithTrigger {
            block.invoke()
            dialog?.dismiss()
        }

        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)
        dialog.show()
    }

    /**
     * 通用弹窗
     */
    fun showCommonDialog(activity: Activity?,
        content: String,
        positiveContent: String? = appContext.getString(R.string.confirm),
        cancelable: Boolean = true,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null) {
        // Shows a MaterialDialog with a message, a confirm button and a cancel button; both
        // optional callbacks are null-safe and each button dismisses after its callback. The
        // cancelable argument controls only the back key; outside taps never close it.
        activity ?: return
        val dialog = MaterialDialog(activity)
        dialog.customView(R.layout.order_exit)
        dialog.findViewById<TextView>(R.id.tv_title).text = content
        val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)
        // The default applies only when the argument is left out; an explicit null also ends up as
        // the confirm string, through this elvis.
        btnConfirm.text = positiveContent ?: appContext.getString(R.string.confirm)
        btnConfirm.clickWithTrigger {
            onConfirm?.invoke()
            dialog?.dismiss()
        }
        dialog.findViewById<View>(R.id.btn_cancel).clickWithTrigger {
            onCancel?.invoke()
            dialog?.dismiss()
        }

        dialog.cancelOnTouchOutside(false)
        // With cancelable = true the back key closes it without calling onCancel, because only
        // btn_cancel invokes that callback.
        dialog.cancelable(cancelable)
        dialog.show()
    }

    /**
     * 订单取消弹窗
     */
    fun showOrderCancelDialog(activity: Activity?, block: (String) -> Unit): Dialog? {
        // Shows a full-width centred list of cancel reasons with single selection and returns the
        // dialog; with no activity it returns null. The default cancel rules apply, so the back
        // key and outside taps can close it without calling block.
        activity ?: return null
        val dialog = Dialog(activity, R.style.DialogFromCenter)
        dialog.setContentView(R.layout.layout_order_cancel)
        val dialogWindow = dialog.window
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp?.gravity = Gravity.CENTER // 内容居中
        dialog.window?.attributes = lp
        // Shown before the list is filled; the adapter data is set right after, in the same call
        // on the main thread.
        dialog.show()
        val localOrderCancelReason = Store.instance.cancelOrderReason
        // Store's list is used only when it is neither null nor empty; otherwise the default
        // string array is loaded. If both are missing, cancelReasons is null and the list stays
        // empty.
        val cancelReasons = localOrderCancelReason.takeIf { it.isNullOrEmpty().not() } ?: activity.resources?.getStringArray(R.array.order_cancel_default)?.toList()
        var reason: String? = null
        val reasonBeans = ArrayList<OrderCancelReasonBean>()
        // Every reason starts unchecked, so there is no selection until the user taps a row.
        if (cancelReasons != null) {
            for (it in cancelReasons) {
                reasonBeans.add(OrderCancelReasonBean(it, false))
            }
        }
        val cancelAdapter = OrderCancelAdapter(R.layout.item_order_cancel)
        val rvCancel = dialog.findViewById<RecyclerView>(R.id.rv_order_cancel).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = cancelAdapter
        }
        // setNewInstance makes reasonBeans itself the adapter data, so the loops below that edit
        // cancelAdapter.data change these same beans.
        cancelAdapter.setNewInstance(reasonBeans)

        val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)
        dialog.findViewById<View>(R.id.btn_cancel).clickWithTrigger {
            dialog?.dismiss()
        }
        btnConfirm.clickWithTrigger {
            // reason gets a value only in the item-click handler below, so the non-null assertion
            // relies on a row having been picked before confirm is tapped.
            block.invoke(reason!!)
            dialog?.dismiss()
        }

        // Picks one row: every bean is checked exactly when its index equals the tapped position,
        // e.g. a tap at position 2 of 4 leaves only index 2 checked.
        cancelAdapter.setOnItemClickListener { _, _, position ->
            cancelAdapter.data.forEachIndexed { index, bean ->
                bean.isChecked = index == position
            }
            // A full refresh is needed because the previously checked row and the new one both
            // change their icon.
            cancelAdapter.notifyDataSetChanged()

            // With a single checked bean this copies its text into reason; if that text is empty,
            // the confirm button is disabled below.
            cancelAdapter.data.forEach {
                if (it.isChecked) reason = it.reason
            }

            // Confirm is enabled exactly when the picked reason is non-empty.
            btnConfirm.isEnabled = reason.isNullOrEmpty().not()

        }
        return dialog
    }

    /**
     * 订单拒单弹窗
     */
    fun showOrderRefuseDialog(activity: Context?, block: (String) -> Unit): Dialog? {
        // Same reason picker as the cancel dialog, but anchored to the bottom with BottomDialog,
        // closable by an outside tap, and taking any Context. Reasons come from Store's refuse
        // list or the default refuse array.
        activity ?: return null
        // Dialog needs only a Context, so this works from non-Activity hosts; the list's
        // LinearLayoutManager uses the same context.
        val dialog = Dialog(activity, R.style.BottomDialog)
        dialog.setContentView(R.layout.layout_order_refuse)
        val dialogWindow = dialog.window
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp?.gravity = Gravity.BOTTOM // 内容底部

        dialog.window?.attributes = lp
        // An outside tap or the back key closes it without calling block.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()


        val localRefuseCancelReason = Store.instance.refuseOrderReason
        // Falls back to the resource array when Store's list is null or empty, the same rule as in
        // the cancel dialog.
        val refuseReasons = localRefuseCancelReason.takeIf { it.isNullOrEmpty().not() } ?: activity.resources?.getStringArray(R.array.order_resufe_default)?.toList()
        var reason: String? = null
        val reasonBeans = ArrayList<OrderCancelReasonBean>()
        if (refuseReasons != null) {
            for (it in refuseReasons) {
                reasonBeans.add(OrderCancelReasonBean(it, false))
            }
        }


        val cancelAdapter = OrderCancelAdapter(R.layout.item_order_cancel)

        val rvCancel = dialog.findViewById<RecyclerView>(R.id.rv_order_cancel).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = cancelAdapter
        }
        cancelAdapter.setNewInstance(reasonBeans)

        val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)
        dialog.findViewById<View>(R.id.btn_cancel).clickWithTrigger {
            dialog?.dismiss()
        }
        btnConfirm.clickWithTrigger {
            block.invoke(reason!!)
            dialog?.dismiss()
        }

        // Single-selection logic identical to the cancel dialog: mark only the tapped index,
        // refresh, copy its reason, and enable confirm only when that reason is non-empty.
        cancelAdapter.setOnItemClickListener { _, _, position ->
            cancelAdapter.data.forEachIndexed { index, bean ->
                bean.isChecked = index == position
            }
            cancelAdapter.notifyDataSetChanged()

            cancelAdapter.data.forEach {
                if (it.isChecked) reason = it.reason
            }

            btnConfirm.isEnabled = reason.isNullOrEmpty().not()

        }

        return dialog
    }

    /**
     * Shows a small centred loading spinner that an outside tap cannot close; the back key still
     * can. Returns the dialog so the caller can dismiss it, or null when there is no activity.
     */
    fun showCommLoading(activity: Activity?): Dialog? {
        activity ?: return null
        val dialog = Dialog(activity, R.style.DialogFromCenter)
        dialog.setContentView(R.layout.layout_comm_loading)
        val dialogWindow = dialog.window
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT // 宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp?.gravity = Gravity.CENTER // 内容居中
        dialog.window?.attributes = lp


        // The window is fully set up before this check, so even the unshown dialog returned below
        // is complete.
        dialog.setCanceledOnTouchOutside(false)
        // If the activity is finishing or destroyed, the dialog is returned without being shown.
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            dialog.dismiss()
            return dialog
        }
        dialog.show()
        val iv: ImageView = dialog.findViewById(R.id.iv_loading)
        // The drawable is set in code and then cast, so start_loading must be an AnimationDrawable
        // or the cast throws.
        iv.setImageResource(R.drawable.start_loading)
        // The frame animation starts only after show(), once the view is attached to a window.
        val anim: AnimationDrawable = iv.drawable as AnimationDrawable
        anim.start()
        // Stopping on dismiss keeps the animation from running on after the dialog is gone.
        dialog.setOnDismissListener {
            if (anim.isRunning) anim.stop()
        }

        return dialog
    }

    /**
     * Builds a centred QR dialog that is not shown until the network request succeeds. On success
     * the returned text is turned into a 250 dp square bitmap and the dialog appears; on error
     * only a toast is shown. The dialog is returned at once, before the request completes.
     */
    fun showQrcodeDialog(activity: Activity?):Dialog?{
        activity?:return null
        val dialog = Dialog(activity, R.style.DialogFromCenter)
        val contentView = View.inflate(activity,R.layout.layout_qrcode,null)
        dialog.setContentView(contentView)
        val dialogWindow = dialog.window
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT // 宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp?.gravity = Gravity.CENTER // 内容居中
        // The share button stays bound while the dialog is open; it opens the share screen and
        // does not dismiss the dialog.
        contentView.findViewById<View>(R.id.tvShare).clickWithTrigger {
            // The share screen is started from the activity.
            activity.startActivity<ShareActivity>()
        }
        // On show, the width is reset to 90% of the display width, replacing WRAP_CONTENT; e.g. a
        // 1080-px display gives (1080 × 0.9).toInt() = 972 px.
        dialog.setOnShowListener {
            val window= dialog.window!!

            val windowManager = window.windowManager
            val display = windowManager.defaultDisplay
            val lp= window.attributes
            lp.width = (display.width * 0.9).toInt()
            window.attributes = lp
        }


        // Sets wrap-content and centring first; the show listener above then overrides only the
        // width.
        dialog.window?.attributes = lp

        dialog.setCanceledOnTouchOutside(true)
        // The request is enqueued asynchronously with the stored user id; if the user is null, a
        // null id is passed as is.
        NetUtils.getNetReq().generateQRCode(Store.instance.user?.id,2)
            ?.enqueue(MyResponseCallback(activity, success = {
                val bitmap: Bitmap? =
                    QrCodeUtil.createQrcodeBitmap(ScreenUtils.dip2px(activity,250f),ScreenUtils.dip2px(activity,250f), it)
                //显示生成的二维码
                val imageView = dialog.findViewById<ImageView>(R.id.iv_qrcode)
                imageView.load(bitmap)
                dialog.show()
            }, error = {
                toastError(it)
            })
            )
        // The caller gets a dialog that is not showing yet and becomes visible only after the
        // success callback.
        return dialog
    }
    /**
     * 显示支付二维码弹窗
     */
    fun showPayCodeDialog(activity: Activity?, orderInfo:String): Dialog? {
        // Draws the QR code locally from orderInfo, with no network call, and shows it right away
        // in the same QR layout, closable by an outside tap.
        activity?:return null
        val dialog = Dialog(activity, R.style.DialogFromCenter)
        dialog.setContentView(R.layout.layout_qrcode)
        val dialogWindow = dialog.window
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT // 宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp?.gravity = Gravity.CENTER // 内容居中

        dialog.window?.attributes = lp
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // Both sides are 220 dp converted to pixels, so the bitmap stays square on any screen
        // density.
        val bitmap: Bitmap? =
            QrCodeUtil.createQrcodeBitmap(ScreenUtils.dip2px(activity,220f),ScreenUtils.dip2px(activity,220f), orderInfo)
        //显示生成的二维码
        val imageView = dialog.findViewById<ImageView>(R.id.iv_qrcode)
        // Coil loads the possibly null bitmap into the view with a crossfade.
        imageView.load(bitmap) {
            crossfade(true)
        }
        return dialog
    }
    /**
     * 底部弹窗
     */
    fun showXieyiDialog(activity: Activity?, isReadAgreement:Boolean, friend: () -> Unit){
        // Shows a bottom sheet with a web page and a bottom button that runs friend and then
        // dismisses. When isReadAgreement is false, the button is shown disabled while a 10-second
        // countdown runs; when true, the button area is hidden.
        activity?:return
        val dialog = Dialog(activity, R.style.DialogFromBottom)
        dialog.setContentView(R.layout.bottom_xieyi)
        val dialogWindow = dialog.window
        //获取对话框当前的参数值
        val lp = dialogWindow!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        // Integer division comes first, e.g. a 2340-px screen gives 2340 / 5 = 468, and 468 × 4 =
        // 1872 px, which is four fifths of the screen.
        lp.height = ScreenUtils.getScreenHeight(activity) / 5 * 4 // 高度
        lp.gravity = Gravity.BOTTOM // 内容底部
        dialog.window!!.attributes = lp
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

        // The layout's tv_content id refers to a WebView here, not a TextView, and it is
        // configured before the page loads.
        val wvTipContent = dialog.findViewById<WebView>(R.id.tv_content)

        initWebView(wvTipContent)

        wvTipContent.loadUrl("https://html.test.example/agree.html")
        val tvCount = dialog.findViewById<View>(R.id.tv_count)
        val layBottom = dialog.findViewById<View>(R.id.lay_bottom)
        val tvTip = dialog.findViewById<View>(R.id.tv_tip)//提示层
        // Disabled before either branch, so a tap cannot fire until something enables the view
        // again.
        layBottom.isEnabled = false  //禁用点击事件
        if (!isReadAgreement){
            layBottom.visibility = View.VISIBLE  //设置显示与否
            val timer = Timer()
            // 倒计时秒数
            val TIMEOUT = 10
            val handler = Handler()
            // 开始计时：LoginTimer 先传倒计时结束操作（启用底部按钮），再传倒计时正在运行操作
            val countView = Ref.ObjectRef<TextView>().also { it.element = tvCount as TextView }
            // The views are cast to LinearLayout and TextView here, so the layout's lay_bottom,
            // tv_tip and tv_count must be those types; the countdown length is TIMEOUT.
            val timerTask = LoginTimer(TIMEOUT, handler,
                XieyiCountdownFinish(Ref.ObjectRef<LinearLayout>().also { it.element = layBottom as LinearLayout }, activity,
                    Ref.ObjectRef<TextView>().also { it.element = tvTip as TextView }, countView),
                XieyiCountdownTick(countView))
            // The first run is immediate and each later run comes 1000 ms apart, so the 10-second
            // countdown ticks once per second.
            timer.scheduleAtFixedRate(timerTask, 0, 1000)
            // Cancelling the timer on dismiss stops the ticks from running against a closed
            // dialog.
            dialog.setOnDismissListener {
                timer.cancel()
            }
        }else {
            // Readers who have already agreed never see the bottom button, so friend is not
            // reachable from this dialog in that case.
            layBottom.visibility = View.GONE  //设置显示与否
        }


        // 点击底部按钮后回调并关闭弹窗
        layBottom.clickWithTrigger {
            // Runs only if lay_bottom has been enabled, which in the countdown branch is left to
            // the finish action.
            friend.invoke()
            dialog?.dismiss()
        }
    }

    /**
     * Sets up the agreement WebView: zoom is allowed without on-screen controls, wide viewports,
     * single-column layout and fixed 100% text zoom, with JavaScript and DOM storage on.
     */
    private fun initWebView(webView: WebView) {
        val webSettings = webView.settings
        //关闭WebView概述模式
        webSettings.loadWithOverviewMode = false
        //启用WebSettings缓存表单数据
        webSettings.saveFormData = true
        //启用WebSettings中的支持缩放
        webSettings.setSupportZoom(true)
        //启用WebSettings中的内置缩放机制。这允许页面使用其内置的缩放机制
        webSettings.builtInZoomControls = true
        //在WebSettings中禁用了屏幕放大和缩小的控制
        webSettings.displayZoomControls = false
        //启用WebSettings中支持视图端口元标记。
        webSettings.useWideViewPort = true
        //设置WebView缩放
        webView.setInitialScale(100)
        //启用WebSettings启用JavaScript
        webSettings.javaScriptEnabled = true
        //不阻止加载网络图片
        webSettings.blockNetworkImage = false
        //启用WebSettings启用DOM存储API
        webSettings.domStorageEnabled = true
        //启用WebSettings单列布局算法
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //允许加载混合内容
        webSettings.mixedContentMode =WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        //启用WebSettings设置WebView文字的缩放百分比
        webSettings.textZoom = 100
        //设置WebSettings允许Content URL访问
        webSettings.allowContentAccess = true
        //设置WebSettings允许在webview中打开文件
        webSettings.allowFileAccess = true

        // An empty WebChromeClient is still needed for the WebView to handle JavaScript dialogs
        // and progress events.
        webView.webChromeClient = object : WebChromeClient() {}

        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to an outside browser.
        webView.webViewClient = object : WebViewClient() {}
    }

    /**
     * Shows a full-width download dialog that cannot be closed by back or by an outside tap, then
     * passes its progress bar and text view to downLoad, which is expected to update them. The
     * caller dismisses the returned dialog when it is done.
     */
    fun showDownloadApkDialog(activity: Activity?, downLoad: (ProgressBar,TextView) ->Unit): Dialog? {
        activity?:return null
        val dialog = Dialog(activity, R.style.DialogFromCenter)
        dialog.setContentView(R.layout.layout_download_apk)
        val dialogWindow = dialog.window
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp?.gravity = Gravity.CENTER // 内容居中

        dialog.window?.attributes = lp
        dialog.setCanceledOnTouchOutside(false)
        // Nothing inside the dialog dismisses it, so closing it depends on the caller keeping the
        // returned reference.
        dialog.setCancelable(false)
        dialog.show()
        val progressBar = dialog.findViewById<ProgressBar>(R.id.progress_bar)
        val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
        // Called after show(), so the views are attached and the caller can update them right
        // away.
        downLoad.invoke(progressBar,tvContent)
        // The dialog is returned while still showing, or null when there was no activity.
        return dialog
    }
}
