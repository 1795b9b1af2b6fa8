package io.dcloud.H5B788FC4.util

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.setting.NormalWebActivity

/**
 * 《隐私政策》 link: opens the privacy policy page in NormalWebActivity.
 */
class PrivacyPolicySpan(private val activity: FragmentActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(
            Intent(activity, NormalWebActivity::class.java)
                .putExtra("web_title", activity.getString(R.string.privacy_policy))
                .putExtra("web_url", Constant.policy)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(activity, R.color._00b356)
    }
}
