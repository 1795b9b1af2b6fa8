/*
 * Wraps one nullable string field, datas, which callers must check for null before using.
 */
package io.dcloud.H5B788FC4.bean

data class RSAPrivateKeyBean(val datas: String?)
