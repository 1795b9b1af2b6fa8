/*
 * start flattens the Photo list into path strings and passes them with the position in the Intent.
 * setLayoutView builds the only view in code: a black ImageView that fits the picture. initView
 * chooses one path and loads it with Coil, or finishes when there is none. bindListener then makes
 * any tap close the screen.
 */
package io.dcloud.H5B788FC4.information

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import coil.api.load
import com.huantansheng.easyphotos.models.album.entity.Photo
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.constant.Constant
import java.io.File

/**
 * Shows one picture of a photo list full screen; a tap closes it.
 */
class BigImageActivity : BaseActivity() {

    companion object {
        private const val PATHS = "paths"
        private const val POSITION = "position"

        /**
         * Opens the picture at [position] of [photos]; with [forResult] the screen is started for
         * [requestCode].
         */
        fun start(activity: Activity, position: Int, photos: MutableList<Photo>, forResult: Boolean, requestCode: Int) {
            val intent = Intent(activity, BigImageActivity::class.java)
            // A null Photo path becomes an empty string, so indexes still match positions;
            // selecting such an entry makes initView finish at once.
            intent.putStringArrayListExtra(PATHS, ArrayList(photos.map { it.path ?: "" }))
            intent.putExtra(POSITION, position)
            if (forResult) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Assigned in setLayoutView; initView and bindListener both use it, so they depend on
     * setLayoutView running first.
     */
    private lateinit var imageView: ImageView

    override fun setLayoutView(): View {
        imageView = ImageView(this)
        imageView.setBackgroundColor(Color.BLACK)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return imageView
    }

    /**
     * The view has no title bar, so the base title and status bar set-up is not run.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val paths = intent.getStringArrayListExtra(PATHS)
        // getOrNull yields null for a missing list or an out-of-range position; for example,
        // position 3 with two paths gives null and the screen finishes.
        val path = paths?.getOrNull(intent.getIntExtra(POSITION, 0))
        when {
            // isNullOrEmpty smart-casts path to non-null for the branches below.
            path.isNullOrEmpty() -> finish()
            // A local file, a full URL, or a stored key below the picture host.
            path.startsWith("/") -> imageView.load(File(path))
            path.startsWith("http") -> imageView.load(path)
            else -> imageView.load(Constant.picUrl + path)
        }
    }

    override fun bindListener() {
        imageView.setOnClickListener { finish() }
    }

    /**
     * Left empty: the image load is the only request this screen starts.
     */
    override fun cancelRequest() {
    }
}
