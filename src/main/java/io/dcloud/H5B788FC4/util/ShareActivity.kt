/*
 * On start, the activity requests the invitation QR code content, draws it into a 120dp square
 * bitmap and shows it on the poster layout. Saving and sharing both render the poster view itself
 * to a bitmap at that moment. Whatever the view shows, QR code included, is what gets saved or
 * sent. Saving first makes sure storage permission is held.
 */
package io.dcloud.H5B788FC4.util

import android.view.View
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.databinding.ActivityHaibaoBinding
import io.dcloud.H5B788FC4.net.NetUtils
import io.dcloud.H5B788FC4.widget.CommTitleView
import io.dcloud.H5B788FC4.wxapi.WxUtil

/**
 * 分享海报: the invitation poster with the driver's team QR code; it can be saved to the gallery
 * or shared to WeChat as one picture.
 */
class ShareActivity : BaseActivity() {

    /**
     * Set in setLayoutView; the other overrides read it and need it inflated.
     */
    private lateinit var binding: ActivityHaibaoBinding

    override fun setLayoutView(): View {
        binding = ActivityHaibaoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun cancelRequest() {
    }

    /**
     * MyResponseCallback drops the reply once the activity is finishing, so a late reply does not
     * touch the binding.
     */
    override fun initData() {
        binding.commTitleView.setRightContent("分享")
        // The same invitation code as the QR dialog of the team pages.
        NetUtils.getNetReq().generateQRCode(Store.getInstance().user?.id, 2)
            .enqueue(MyResponseCallback(this, success = {
                val size = ScreenUtils.dip2px(this, 120f)
                binding.ivErWeiMa.setImageBitmap(QrCodeUtil.createQrcodeBitmap(size, size, it))
            }, error = {
                showErrorToast(it)
            }))
    }

    override fun bindListener() {
        binding.btSave.clickWithTrigger {
            // Without permission, the tap only requests it and returns, so the user taps again
            // after granting; from Android 13 the check always passes.
            if (!PermissionUnit.hasStoragePermission(this)) {
                PermissionUnit.startStoragePermission(this)
                return@clickWithTrigger
            }
            // The poster and the QR code are saved together as they are shown.
            val saved = FileUtilMy.savePicture(this, ViewUtil.convertViewToBitmap(binding.ryHaiBao))
            // A null result from savePicture is treated as a failed save.
            if (saved == null) showErrorToast("保存失败~") else showSuccessToast("已保存到相册~")
        }
        binding.commTitleView.setRightContentClickListener(object : CommTitleView.RightContentClickListener {
            override fun rightClick() {
                // Renders the poster afresh and shares it with no storage check.
                WxUtil.shareLocalImage(ViewUtil.convertViewToBitmap(binding.ryHaiBao))
            }
        })
    }
}
