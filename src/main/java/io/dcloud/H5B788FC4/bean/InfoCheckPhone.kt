package io.dcloud.H5B788FC4.bean

/**
 * Reply of checkPassengerPhone: status 200 when the typed tail number is the passenger's.
 */
class InfoCheckPhone : PayloadResult()
