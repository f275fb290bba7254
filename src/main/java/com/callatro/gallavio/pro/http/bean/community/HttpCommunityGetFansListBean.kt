/*
 * Models a paged list response on top of HttpBaseBean: Data carries page size, total and page
 * count alongside a list of ListBean rows, each holding ids, timestamps and a userIds string.
 */
package com.callatro.gallavio.pro.http.bean.community

import com.callatro.gallavio.pro.http.bean.HttpBaseBean

/**
 * Every property down the tree has a default, so an empty instance with an empty list and zero
 * counts can be built without arguments.
 */
data class HttpCommunityGetFansListBean(
    val `data`: Data = Data()
) : HttpBaseBean() {
    data class Data(
        val list: List<ListBean> = listOf(),
        val pageSize: Int = 0,
        val total: Int = 0,
        val pages: Int = 0
    ) {
        data class ListBean(
            val delStatus: Int = 0,
            val id: Int = 0,
            val createUserId: Int = 0,
            val createTime: Long = 0,
            val updateUserId: Int = 0,
            val updateTime: Long = 0,
            val appId: Int = 0,
            val companyNo: Int = 0,
            val userIds: String = ""
        )
    }
}
