/*
 * Only a holder for the nested notice item; every DataBean field is nullable, so readers must
 * allow a missing id, title or content.
 */
package io.dcloud.H5B788FC4.bean

/**
 * 安全公告. The items of noticeManage/passengerNotice; Store caches the list as DataBean, and
 * SjsdService names the same type SafeNoticeBean.
 */
class BeanNotice {
    data class DataBean(
        val id: String?,
        val title: String?,
        val content: String?
    )
}
