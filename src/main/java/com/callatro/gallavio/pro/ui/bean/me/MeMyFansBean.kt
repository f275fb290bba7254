/*
 * Same fields as MeMyAttentionBean: a user id, nickname and head picture URL.
 */
package com.callatro.gallavio.pro.ui.bean.me

data class MeMyFansBean(
    var id: Long = 0,
    var nick: String? = null,
    var headPicUrl: String? = null
)
