/*
 * Models a paged response on top of HttpBaseBean. Data holds one page of ListBean records with
 * pageSize, total and pages counts, and each record carries ids, a creation time and a myLogIds
 * string.
 */
package com.callatro.gallavio.pro.http.bean.community

import com.callatro.gallavio.pro.http.bean.HttpBaseBean

/**
 * Unlike every field inside Data, data has no default, so each instance must be given one
 * explicitly.
 */
data class HttpCommunityGetMyLikeListBean(val data: Data) : HttpBaseBean() {
    data class Data(
        val list: List<ListBean> = emptyList(),
        val pageSize: Int = 0,
        val total: Int = 0,
        val pages: Int = 0
    ) {
        data class ListBean(
            val delStatus: Int = 0,
            val id: Int = 0,
            val createUserId: Int = 0,
            val createTime: Long = 0,
            val appId: Int = 0,
            val companyNo: Int = 0,
            val myLogIds: String = ""
        )
    }
}
