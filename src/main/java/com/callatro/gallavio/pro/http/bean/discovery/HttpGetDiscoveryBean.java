/*
 * Maps one page of discovery articles: the outer bean wraps a DataBean with a total and a list of
 * ListBean articles. The nested beans have getters only, so once bound their values cannot be
 * changed through this API; only the outer data reference has a setter.
 */
package com.callatro.gallavio.pro.http.bean.discovery;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * One page of discovery articles.
 */
public class HttpGetDiscoveryBean extends HttpBaseBean {
    /**
     * Null until set; callers must check it before reading total or list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * total is independent of list.size(); nothing here keeps them in step.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private long id;
            private long createTime;
            /**
             * articleType and the two recommend status fields are raw ints with no mapping here;
             * unset they read 0.
             */
            private int articleType;
            private String articleTitle;
            private String articleSubTitle;
            /** URL of the article page. */
            private String articleContent;
            private int recommendIndexStatus;
            private int recommendCarouselStatus;
            /**
             * topImg and carouselImg are stored as given; an article can carry one, both or
             * neither, each null when unset.
             */
            private String topImg;
            private String carouselImg;
            /**
             * sortNum and the four counters are long, unlike the int counters of the community
             * post list, and read 0 when unset.
             */
            private long sortNum;
            private long favoriteNum;
            private long readNum;
            private long likeNum;
            private long commentNum;

            public long getId() {
                return id;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getArticleType() {
                return articleType;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public String getArticleSubTitle() {
                return articleSubTitle;
            }

            public String getArticleContent() {
                return articleContent;
            }

            public int getRecommendIndexStatus() {
                return recommendIndexStatus;
            }

            public int getRecommendCarouselStatus() {
                return recommendCarouselStatus;
            }

            public String getTopImg() {
                return topImg;
            }

            public String getCarouselImg() {
                return carouselImg;
            }

            public long getSortNum() {
                return sortNum;
            }

            public long getFavoriteNum() {
                return favoriteNum;
            }

            public long getReadNum() {
                return readNum;
            }

            public long getLikeNum() {
                return likeNum;
            }

            public long getCommentNum() {
                return commentNum;
            }
        }
    }
}
