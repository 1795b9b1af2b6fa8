/*
 * Immutable value holding a list of colors and a list of types together.
 */
package io.dcloud.H5B788FC4.bean

data class ColorAndTypeBean(
    val color: List<Color>,
    val type: List<Type>
)
