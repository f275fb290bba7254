/*
 * Holds one item's id, title, date in milliseconds, image URL string, card and topic ids, and read
 * and like counts.
 */
package com.callatro.gallavio.pro.ui.bean.me

data class MeMyDynamicBean(
    var id: Long = 0,
    var title: String? = null,
    var dateMills: Long = 0,
    var imgUrls: String? = null,
    var cardType: Int = 0,
    var dataId: Long = 0,
    var cardClass: Int = 0,
    var topicId: Int = 0,
    var readNum: Long = 0,
    var likeNum: Long = 0
)
