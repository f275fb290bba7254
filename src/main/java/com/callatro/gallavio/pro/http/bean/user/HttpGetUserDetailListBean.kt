/*
 * Describes a paged list of user detail records as nested data classes, with the page counts and
 * the records carried under a single optional data property on top of HttpBaseBean.
 */
package com.callatro.gallavio.pro.http.bean.user

import com.callatro.gallavio.pro.http.bean.HttpBaseBean

/**
 * Every property has a default, so the class can be built with no arguments, and data then stays
 * null.
 */
data class HttpGetUserDetailListBean(
    val data: DataBean? = null
) : HttpBaseBean() {

    /**
     * By default list is null rather than empty, and the three counts are zero.
     */
    data class DataBean(
        val list: List<ListBean>? = null,
        val pageSize: Int = 0,
        val total: Int = 0,
        val pages: Int = 0
    ) {
        /**
         * likedNum is the only var here, so it alone can be changed after construction.
         */
        data class ListBean(
            val delStatus: Int = 0,
            val id: Long = 0,
            val createUserId: Long = 0,
            val createTime: Long = 0,
            val updateUserId: Long = 0,
            val updateTime: Long = 0,
            val appId: Int = 0,
            val companyNo: Int = 0,
            val avatarUrl: String? = null,
            val nickName: String? = null,
            val birthday: String? = null,
            val sex: Int = 0,
            val height: Int = 0,
            val ponitWeight: Int = 0,
            val accountId: Long = 0,
            val cityId: Int = 0,
            val cityName: String? = null,
            val accountNo: Long = 0,
            val integralTotal: Long = 0,
            val integralUsed: Long = 0,
            val adoreUserNum: Long = 0,
            val fansUserNum: Long = 0,
            var likedNum: Long = 0,
            val emailAddress: String? = null,
            val pointType: Int = 0
        )
    }
}
