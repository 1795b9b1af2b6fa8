// Stands in for Anko Commons (org.jetbrains.anko): view and context shortcuts.
package org.jetbrains.anko

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.IdRes

@Suppress("UNCHECKED_CAST")
inline fun <reified T : View> View.find(@IdRes id: Int): T = findViewById<View>(id) as T

/**
 * Gives the ColorDrawable's color or 0; Anko's property has no getter and throws when read.
 */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)

// An ImageView does not remember the resource id it was given, so this property can only be set.
var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("ImageView.imageResource can only be set")
    set(value) = setImageResource(value)

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
