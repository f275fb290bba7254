/*
 * Holds one topic row: its id, display title and info text.
 */
package com.callatro.gallavio.pro.ui.bean.main

data class AddDynamicTopicBean(
    var id: Int = 0,
    var title: String? = null,
    var text: String? = null
) {

}
