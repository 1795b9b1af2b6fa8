/*
 * Hands out EventBus's default bus through a lazily, synchronously initialised companion property.
 */
package io.dcloud.H5B788FC4.webservice

import org.greenrobot.eventbus.EventBus

class EventBusProvider private constructor() {

    companion object {
        val instance: EventBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            EventBus.getDefault()
        }

        /**
         * Avoids a JVM clash with the property's generated getInstance getter.
         */
        @JvmName("instanceValue")
        fun getInstance(): EventBus = instance
    }
}
