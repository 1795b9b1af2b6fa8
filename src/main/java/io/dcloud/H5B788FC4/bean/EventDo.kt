package io.dcloud.H5B788FC4.bean

/**
 * EventBus event. type 1 app in background, 2 app in foreground, 3 listening stopped,
 * 4 listening started, 5 offer full-screen order taking.
 */
data class EventDo(val type: Int)
