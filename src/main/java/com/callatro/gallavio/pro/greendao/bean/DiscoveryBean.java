/*
 * Holds one discovery article row that DiscoveryBeanDao writes to and reads from the
 * DISCOVERY_BEAN table, with one column per field in declared order. Boxed Long and String fields
 * may be null and are then stored as SQL NULL. The three int fields default to 0 and always get a
 * value, since their columns are NOT NULL.
 */
package com.callatro.gallavio.pro.greendao.bean;

/**
 * 发现文章
 *
 */
public class DiscoveryBean {
    /**
     * Stays null until the row is inserted. DiscoveryBeanDao then sets it to the SQLite row id,
     * and hasKey reports whether it is set.
     */
    private Long id;    //主键id
    /**
     * Separate from id: the table gives this column no uniqueness rule, so two local rows may
     * carry the same article id.
     */
    private Long discoveryId;    //文章id
    private Long createTime;    //创建时间
    private int type;    //文章类型
    private String title;    //标题
    private String subTitle;    //副标题
    private String contentUrl;    //内容地址
    private String coverImgUrl;    //封面
    private String carouselImgUrl;    //轮播图
    /**
     * showInMain and showInCarousel are plain ints, not booleans, so any value round-trips through
     * the database exactly as stored.
     */
    private int showInMain;    //首页推荐
    private int showInCarousel;    //轮播推荐
    private Long sort;    //排序
    private Long favoriteNum;    //收藏数
    private Long readNum;    //阅读数
    private Long likeNum;    //点赞数
    private Long commentNum;    //评论数

    /**
     * DiscoveryBeanDao.readEntity calls this no-argument constructor before filling each field
     * from a cursor.
     */
    public DiscoveryBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDiscoveryId() {
        return discoveryId;
    }

    public void setDiscoveryId(Long discoveryId) {
        this.discoveryId = discoveryId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getCarouselImgUrl() {
        return carouselImgUrl;
    }

    public void setCarouselImgUrl(String carouselImgUrl) {
        this.carouselImgUrl = carouselImgUrl;
    }

    public int getShowInMain() {
        return showInMain;
    }

    public void setShowInMain(int showInMain) {
        this.showInMain = showInMain;
    }

    public int getShowInCarousel() {
        return showInCarousel;
    }

    public void setShowInCarousel(int showInCarousel) {
        this.showInCarousel = showInCarousel;
    }

    public Long getSort() {
        return sort;
    }

    public void setSort(Long sort) {
        this.sort = sort;
    }

    public Long getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(Long favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public Long getReadNum() {
        return readNum;
    }

    public void setReadNum(Long readNum) {
        this.readNum = readNum;
    }

    public Long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Long likeNum) {
        this.likeNum = likeNum;
    }

    public Long getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Long commentNum) {
        this.commentNum = commentNum;
    }
}
