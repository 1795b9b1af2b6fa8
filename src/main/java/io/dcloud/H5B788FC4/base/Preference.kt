/*
 * Property delegate that reads and writes one SharedPreferences key, choosing the typed getter or
 * putter from the runtime type of the default or new value. Every instance shares the file opened
 * by setContext, which must run before any delegated property is touched.
 */
package io.dcloud.H5B788FC4.base

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 属性委托
 * 使用作为默认值的类型[T]初始化委托类。[name] 用作偏好名称，[defaultValue] 用作偏好的默认值。
 */
@Suppress("Unchecked_cast")
class Preference<T>(private val name: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {

    companion object {
        /**
         * Touching a delegated property before setContext throws
         * UninitializedPropertyAccessException.
         */
        lateinit var preferences: SharedPreferences

        fun setContext(context: Context) {
            preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        }

        fun clear() {
            // Removes every key in the shared file, not only this delegate's.
            preferences.edit().clear().apply()
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = findPreference(name, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = putPreference(name, value)


    /**
     * 寻找首选项
     *
     * 此方法用于根据首选项值的类型在首选项中查找。
     */
    private fun <U> findPreference(name: String, default: U): U = with(preferences) {
        // The default's type picks the getter, so Preference("count", 0) calls getInt("count", 0);
        // a null or Double default throws, and a key stored under another type makes
        // SharedPreferences throw ClassCastException.
        val res: Any = when (default) {
            is String -> getString(name, default)!!
            is Long -> getLong(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("This type can not be saved into Preferences")
        }
        res as U
    }

    /**
     * 放置偏好
     *
     * 此方法用于根据首选项值的类型将首选项存入首选项。
     */
    @Suppress("unchecked_cast")
    private fun <U> putPreference(name: String, value: U) = with(preferences.edit()) {
        // A null value matches no branch and throws; apply updates memory at once and writes to
        // disk in the background.
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }.apply()
    }
}
