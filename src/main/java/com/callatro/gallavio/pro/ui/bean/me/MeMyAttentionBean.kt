/*
 * Holds a user id, nickname and head picture URL, each with a default value.
 */
package com.callatro.gallavio.pro.ui.bean.me

data class MeMyAttentionBean(
    var id: Long = 0,
    var nick: String? = null,
    var headPicUrl: String? = null
)
