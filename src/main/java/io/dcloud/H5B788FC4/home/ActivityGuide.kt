/*
 * Shows the stored ad pictures one per page in a ViewPager2 with an indicator row, and leaves
 * through goMain. A page-change callback shows the open button only on the last page.
 */
package io.dcloud.H5B788FC4.home

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.adapter.AdapterGuide
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.databinding.ActivityGuideBinding
import io.dcloud.H5B788FC4.util.ActivityUnit
import io.dcloud.H5B788FC4.util.DataUtil
import io.dcloud.H5B788FC4.util.ViewUtil
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.setVisible

/**
 * 广告引导页: the ad pictures SplashActivity stored in DataUtil, one per page. "Skip" leaves at
 * once; the open button on the last page does the same.
 */
class ActivityGuide : BaseActivity() {

    private lateinit var binding: ActivityGuideBinding

    override fun setLayoutView(): View {
        binding = ActivityGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun cancelRequest() {
    }

    override fun initData() {
        // A null list becomes empty; each imageUrl is passed on as it is, null included.
        val images = DataUtil.getAdPagers()?.map { it.imageUrl } ?: emptyList()
        // With nothing to show there is no reason to stay.
        if (images.isEmpty()) {
            goMain()
            return
        }
        binding.vpGuangGao.adapter = AdapterGuide(this, R.layout.adapter_pager, images)
        // The indicator row is built for the same page count as the adapter.
        ViewUtil.setViewPagerInd(binding.vpGuangGao, binding.lyInd, images.size)
        // Set directly for the one-page case, where the first page is also the last: with size 1
        // the button shows at once.
        binding.btOpen.setVisible(images.size == 1)
        binding.vpGuangGao.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 3 pictures only position 2 shows the button; paging back hides it again.
                binding.btOpen.setVisible(position == images.size - 1)
            }
        })
    }

    override fun bindListener() {
        binding.tvTiaoGuo.clickWithTrigger { goMain() }
        binding.btOpen.clickWithTrigger { goMain() }
    }

    /**
     * Finishing after the start means Back from the main screen does not return to the guide.
     */
    private fun goMain() {
        ActivityUnit.startActivity(MainActivity::class.java)
        finish()
    }
}
