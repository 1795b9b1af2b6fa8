/*
 * A fragment that loads one URL into a web view set up by ViewUtil. newInstance passes the URL in
 * the arguments bundle, and the fragment has no listeners or requests to cancel.
 */
package io.dcloud.H5B788FC4.setting

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseFragment
import io.dcloud.H5B788FC4.databinding.FragmentNormalWebBinding
import io.dcloud.H5B788FC4.util.ViewUtil

/**
 * A web page inside another screen; the URL comes with newInstance.
 */
class NormalWebFragment : BaseFragment() {

    companion object {
        const val TAG = "NormalWebFragment"
        private const val WEB_URL = "web_url"

        /**
         * The URL goes in the arguments because Android keeps a fragment's arguments when it
         * recreates the fragment.
         */
        fun newInstance(url: String): Fragment {
            val fragment = NormalWebFragment()
            fragment.arguments = Bundle().apply { putString(WEB_URL, url) }
            return fragment
        }
    }

    override fun setLayoutId(): Int = R.layout.fragment_normal_web

    override fun initData() {
        // requireView throws unless the layout from setLayoutId has already been created, so
        // initData must run after the view exists.
        val binding = FragmentNormalWebBinding.bind(requireView())
        ViewUtil.initWebView(binding.webView)
        arguments?.getString(WEB_URL)?.let { binding.webView.loadUrl(it) }
    }

    override fun bidListener() {
    }

    override fun cancelRequest() {
    }
}
