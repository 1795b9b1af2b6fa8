package io.dcloud.H5B788FC4.bean

/**
 * Plain server reply with only status and msg (quickAddDes, uploadPath, changeToLaunchPay).
 */
class DataCommon : PayloadResult()
