/*
 * Holds a draft's title, image URLs, topic id, sign-in type, scope and creation time, each
 * defaulting to zero or null.
 */
package com.callatro.gallavio.pro.ui.bean.main

import java.util.ArrayList

data class DynamicDraftBean(
    var title: String? = null,
    var imgUrlList: ArrayList<String>? = null,
    var topicId: Int = 0,
    var signInType: Int = 0,
    var signInTypeName: String? = null,
    var scope: Int = 0,
    var createTime: Long = 0
) {

}
