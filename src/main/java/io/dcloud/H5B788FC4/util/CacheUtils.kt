/*
 * Measures and deletes the app's internal and external cache directories. getTotalCacheSize sums
 * recursive sizes from getFolderSize and turns the byte count into a readable string with
 * getFormatSize. clearAllCache deletes recursively, and it reads the external cache only while
 * external storage reports MEDIA_MOUNTED.
 */
package io.dcloud.H5B788FC4.util

import android.content.Context
import android.os.Environment

import java.io.File
import java.math.BigDecimal

/**
 * 清除缓存
 */
object CacheUtils {

    /**
     * @description 获取所有缓存大小
     *
     * @param context
     * @return
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String? {
        // Sizes are in bytes, summed across every nested file.
        var cacheSize = getFolderSize(context.cacheDir).toDouble()
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir).toDouble()
        }
        return getFormatSize(cacheSize)
    }

    /**
     * @description 清空所有缓存
     *
     * @param context
     */
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * @description 删除文件夹下所有文件
     *
     * @param dir
     * @return
     */
    private fun deleteDir(dir: File?): Boolean {
        // A null directory counts as a failed delete.
        if (dir == null) return false
        if (dir.isDirectory) {
            val children: Array<String> = dir.list()
            // 递归删除目录中的子目录下
            for (i in children.indices) {
                // Deletion stops at the first child that fails, leaving the rest in place. On
                // success the directory itself is then deleted too, not just its contents.
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        // 目录此时为空，可以删除
        return dir.delete()
    }

    /**
     * @description 获取文件夹大小
     *
     * @param file
     * @return
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            // Any exception, including a null file, is caught and the size counted so far is
            // returned, so an unreadable directory adds 0.
            val fileList: Array<File?> = file!!.listFiles()
            for (i in fileList.indices) {
                // 如果下面还有文件
                if (fileList[i]!!.isDirectory) {
                    size += getFolderSize(fileList[i])
                } else {
                    size += fileList[i]!!.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * @description 格式化单位
     *
     * @param size
     * @return
     */
    fun getFormatSize(size: Double): String? {
        val kiloByte = size / 1024
        // Anything under 1024 bytes, including 0, is shown as "0K".
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Rounds half-up to two places, e.g. 1536 bytes gives 1.5 kilobytes and "1.50KB".
            val result1 = BigDecimal(java.lang.Double.toString(kiloByte))
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(java.lang.Double.toString(megaByte))
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(java.lang.Double.toString(gigaByte))
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB"
    }
}
