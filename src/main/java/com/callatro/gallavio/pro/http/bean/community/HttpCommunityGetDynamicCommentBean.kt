/*
 * Models one page of comments for a dynamic: data holds the comment entries as Data2 together with
 * the paging counts.
 */
package com.callatro.gallavio.pro.http.bean.community

import com.callatro.gallavio.pro.http.bean.HttpBaseBean

/**
 * <pre>
 *     des:获取评论
 * </pre>
 */
data class HttpCommunityGetDynamicCommentBean(
    val data: Data
) : HttpBaseBean() {

    /**
     * The list has no default and cannot be null, unlike pageSize, total and pages, which fall
     * back to 0.
     */
    data class Data(
        val list: List<Data2>,
        val pageSize: Int = 0,
        val total: Int = 0,
        val pages: Int = 0
    ) {
        /**
         * Unlike the posting bean's Data, createUserId is a Long here, and delStatus, id and
         * createTime default to 0 instead of null.
         */
        data class Data2(
            val delStatus: Int = 0,
            val id: Int = 0,
            val createUserId: Long = 0,
            val creatorName: String? = null,
            val createTime: Long = 0L,
            val appId: Int? = null,
            val companyNo: Int? = null,
            val myLogId: Int? = null,
            val commentTxt: String? = null,
            val parentId: Int? = null

        )
    }
}
