/*
 * Holds one community comment: the commenter's id, photo, name, time and text, plus the commented
 * log's id, first image, author and content.
 */
package com.callatro.gallavio.pro.http.bean.community

data class HttpSendCommunityBean(
    var userId: Long = 0L,
    var userPhoto: String = "",
    var userName: String = "",
    var createTime: Long = 0L,
    var userComment: String = "",
    var myLogId: Long = 0L,
    var logFirstImage: String = "",
    var logUserName: String = "",
    var logContent: String = "",
)
