/*
 * Maps a community post list reply: the outer bean wraps a DataBean with a total count and a list
 * of ListBean posts, each carrying counters, type codes and two packed strings. Accessors are
 * one-line pairs that store and return fields unchanged, so parsing the packed like-user and image
 * strings is left to the caller.
 */
package com.callatro.gallavio.pro.http.bean.community;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Response of a community post list (following, recommended, hot, a user's posts, one post by id).
 */
public class HttpCommunityGetDynamicListBean extends HttpBaseBean {

    /**
     * Null until set; callers must check it before reading list or total.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * Nothing ties total to list.size(); a page of 10 posts can carry a total of 120.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Counters and topicId are int here, while the user-post bean keeps its counters and
         * topicId as long, so code moving values between the two must convert.
         */
        public static class ListBean {
            private long id;
            private long createUserId;
            private long createTime;
            /**
             * hotValue and the three counters read 0 when unset, the same as a real zero.
             */
            private int hotValue;
            private String logContent;
            private int commentNum;
            private int likeNum;
            private int readNum;
            private int topicId;
            private int typeNo;
            private int typeClassification;
            //",id:flag" 点赞用户
            private String likeUserTop10;
            //逗号分隔的图片地址
            private String logTopImg;

            public long getId() { return id; }
            public void setId(long id) { this.id = id; }
            public long getCreateUserId() { return createUserId; }
            public void setCreateUserId(long createUserId) { this.createUserId = createUserId; }
            public long getCreateTime() { return createTime; }
            public void setCreateTime(long createTime) { this.createTime = createTime; }
            public int getHotValue() { return hotValue; }
            public void setHotValue(int hotValue) { this.hotValue = hotValue; }
            public String getLogContent() { return logContent; }
            public void setLogContent(String logContent) { this.logContent = logContent; }
            public int getCommentNum() { return commentNum; }
            public void setCommentNum(int commentNum) { this.commentNum = commentNum; }
            public int getLikeNum() { return likeNum; }
            public void setLikeNum(int likeNum) { this.likeNum = likeNum; }
            public int getReadNum() { return readNum; }
            public void setReadNum(int readNum) { this.readNum = readNum; }
            public int getTopicId() { return topicId; }
            public void setTopicId(int topicId) { this.topicId = topicId; }
            public int getTypeNo() { return typeNo; }
            public void setTypeNo(int typeNo) { this.typeNo = typeNo; }
            public int getTypeClassification() { return typeClassification; }
            public void setTypeClassification(int typeClassification) { this.typeClassification = typeClassification; }
            public String getLikeUserTop10() { return likeUserTop10; }
            public void setLikeUserTop10(String likeUserTop10) { this.likeUserTop10 = likeUserTop10; }
            /**
             * Returns the comma-separated string as stored; splitting it on commas is the caller's
             * job, and null means no image string was set.
             */
            public String getLogTopImg() { return logTopImg; }
            public void setLogTopImg(String logTopImg) { this.logTopImg = logTopImg; }
        }
    }
}
