package io.dcloud.H5B788FC4.widget.indexbar

/**
 * Base of the items listed beside the IndexBar: target is the text the index sorts them by.
 */
abstract class BaseIndexPinyinBean {
    abstract val target: String
}
