/*
 * Plain record of a named entry with codes and parent ID, extending BaseIndexPinyinBean.
 */
package io.dcloud.H5B788FC4.bean

import io.dcloud.H5B788FC4.widget.indexbar.BaseIndexPinyinBean

data class CityAreaBean(
    val id: String,
    val name: String,
    val parentId: Int,
    val adCode: String,
    val type: Int,
    val fullName: String
) : BaseIndexPinyinBean() {
    /**
     * Supplies fullName, not name, as the target that BaseIndexPinyinBean requires.
     */
    override val target
        get() = fullName

}
