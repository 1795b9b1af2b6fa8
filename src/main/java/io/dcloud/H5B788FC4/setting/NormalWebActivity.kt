/*
 * Shows a web page on its own screen, with a back button and a title taken from the starting
 * intent. Back walks the web view's history before the screen closes, and the web view is
 * destroyed along with the activity.
 */
package io.dcloud.H5B788FC4.setting

import android.view.View
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.databinding.ActivityNormalWebBinding
import io.dcloud.H5B788FC4.util.ViewUtil
import io.dcloud.H5B788FC4.util.clickWithTrigger

/**
 * A titled web page: extras "web_title" (shown in the title) and "web_url" (loaded in the web view).
 */
class NormalWebActivity : BaseActivity() {

    private lateinit var binding: ActivityNormalWebBinding

    override fun setLayoutView(): View {
        binding = ActivityNormalWebBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun cancelRequest() {
    }

    override fun initData() {
        // A missing title shows as empty text in both title views.
        val title = intent.getStringExtra("web_title") ?: ""
        binding.tvWebTitle.text = title
        binding.commTitleView.setTitleContent(title)
        ViewUtil.initWebView(binding.webView)
        // With no url extra the page stays blank.
        intent.getStringExtra("web_url")?.let { binding.webView.loadUrl(it) }
    }

    override fun bindListener() {
        // Back steps through the page history first; on the first page it closes the screen.
        binding.ivBack.clickWithTrigger { onBackPressed() }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity finishes its own teardown, so the page
        // stops running when the screen goes.
        binding.webView.destroy()
        super.onDestroy()
    }
}
