/*
 * Immutable record of one submitted result: two id strings, two Double costs, an Int payStatus,
 * and creation and payment times kept as strings.
 */
package io.dcloud.H5B788FC4.bean

data class SubmitResultCallBackBean(val id: String,
                                    val driverId: String,
                                    val registerCost: Double,
                                    val waitCost: Double,
                                    val payStatus: Int,
                                    val creatTime: String,
                                    val payTime: String)
