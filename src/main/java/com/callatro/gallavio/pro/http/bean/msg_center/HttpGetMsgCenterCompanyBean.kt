package com.callatro.gallavio.pro.http.bean.msg_center

/**
 * Read-only group record with creator and updater ids, update time, status and a group number.
 */
data class HttpGetMsgCenterCompanyBean(
    val id: Int = 0,
    val createUserId: Int = 0,
    val updateUserId: Int = 0,
    val updateTime: Long = 0L,
    val status: Int = 0,
    val groupNo: Long = 0L
)
