/*
 * Models a paged response on top of HttpBaseBean. Data holds one page of ListBean entries with
 * pageSize, total and pages counts, and each entry carries ids, creator and updater ids and times,
 * a name, a usage count and sort fields.
 */
package com.callatro.gallavio.pro.http.bean.community

import com.callatro.gallavio.pro.http.bean.HttpBaseBean

/**
 * data defaults to an empty Data, with an empty list and zero counts, so the bean can be built
 * with no arguments.
 */
data class HttpCommunityGetTopicListBean(val data: Data = Data()) : HttpBaseBean() {
    data class Data(
        val list: List<ListBean> = emptyList(),
        val pageSize: Int = 0,
        val total: Int = 0,
        val pages: Int = 0
    ) {
        /**
         * The three text fields default to null rather than an empty string, so readers must
         * handle their absence. The user ids are Long here, while id stays Int.
         */
        data class ListBean(
            val delStatus: Int = 0,
            val id: Int = 0,
            val createUserId: Long = 0,
            val createTime: Long = 0,
            val appId: Int = 0,
            val companyNo: Int = 0,
            val hotName: String? = null,
            val hotUsedNum: Int = 0,
            val hotSortNum: Int = 0,
            val hotNameSort: String? = null,
            val hotInfo: String? = null,
            val updateUserId: Long = 0,
            val updateTime: Long = 0,
        )
    }
}
