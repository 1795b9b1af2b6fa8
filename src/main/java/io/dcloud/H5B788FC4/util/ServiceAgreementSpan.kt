/*
 * A ClickableSpan placed over the contract link text. A tap starts NormalWebActivity with the
 * contract's title and URL as extras.
 */
package io.dcloud.H5B788FC4.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.setting.NormalWebActivity
import org.jetbrains.anko.startActivity

/**
 * 《服务协议》 link: opens the service contract page in NormalWebActivity.
 */
class ServiceAgreementSpan(private val activity: FragmentActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The title comes from a string resource, so it follows the app's language.
        activity.startActivity<NormalWebActivity>("web_title" to activity.getString(R.string.service_contract), "web_url" to Constant.serviceContract)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Without a call to super, the span sets only the colour, so the link text is not
        // underlined.
        ds.color = ContextCompat.getColor(activity, R.color._00b356)
    }
}
