package io.dcloud.H5B788FC4.bean

/**
 * The safety notice fetched by getSaftyNoticeAsync is the item that Store caches.
 */
typealias SafeNoticeBean = BeanNotice.DataBean
