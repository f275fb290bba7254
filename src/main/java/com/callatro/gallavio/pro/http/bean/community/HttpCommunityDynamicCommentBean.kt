/*
 * Models the response to posting a comment on a dynamic, carrying the created comment in data on
 * top of HttpBaseBean.
 */
package com.callatro.gallavio.pro.http.bean.community

import com.callatro.gallavio.pro.http.bean.HttpBaseBean

/**
 * <pre>
 *     des:发表动态评论
 * </pre>
 */
data class HttpCommunityDynamicCommentBean(
    val data:Data ?= null
) : HttpBaseBean(){

    /**
     * Every field here is nullable and defaults to null, so callers must null-check each one, even
     * id and createTime.
     */
    data class Data(
        val delStatus:Int ?= null,
        val id:Int ?= null,
        val createUserId:Int ?= null,
        val creatorName:String ?= null,
        val createTime:Long ?= null,
        val appId:Int ?= null,
        val companyNo:Int ?= null,
        val myLogId:Int ?= null,
        val commentTxt:String ?= null,
        val parentId:Int ?= null
    )


}
