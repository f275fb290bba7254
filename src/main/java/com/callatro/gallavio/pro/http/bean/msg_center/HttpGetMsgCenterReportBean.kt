/*
 * Read-only report on a log: the report message, its status and updater, and the reported log's
 * author, title, content and top image.
 */
package com.callatro.gallavio.pro.http.bean.msg_center

/**
 * ids and createUserIds are strings, unlike the numeric single-id fields.
 */
data class HttpGetMsgCenterReportBean(
    val updateUserId: Int = 0,
    val updateTime: Long = 0,
    val myLogId: Int = 0,
    val status: Int = 0,
    val tipoffMsg: String = "",
    val ids: String = "",
    val createUserIds: String = "",
    val logCreateUserId: Int = 0,
    val logTitle: String = "",
    val logContent: String = "",
    val logTopImg: String = "",
)
