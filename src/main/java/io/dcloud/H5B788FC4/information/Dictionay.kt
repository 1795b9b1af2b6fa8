package io.dcloud.H5B788FC4.information

/**
 * Fixed choices of the authentication form.
 */
object Dictionay {

    /**
     * Car body colours offered in the colour pop-up.
     */
    val getCarsColor: List<String> = listOf("白色", "黑色", "银色", "灰色", "红色", "蓝色", "黄色", "绿色", "棕色", "其他")
}
