/*
 * Models a paged list response shaped exactly like HttpCommunityGetFansListBean: Data holds page
 * size, total and page count with ListBean rows of ids, timestamps and a userIds string.
 */
package com.callatro.gallavio.pro.http.bean.community

import com.callatro.gallavio.pro.http.bean.HttpBaseBean

/**
 * Unlike the fans bean, data has no default here, so every construction must pass a Data value,
 * although Data itself can be empty.
 */
data class HttpCommunityGetMyAttentionListBean(
    val `data`: Data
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
            val createTime: Long = 0L,
            val updateUserId: Int = 0,
            val updateTime: Long = 0L,
            val appId: Int = 0,
            val companyNo: Int = 0,
            val userIds: String = ""
        )
    }
}
