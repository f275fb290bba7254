/*
 * Holds one check-in post row that DynamicBeanDao stores in DYNAMIC_BEAN, with every field except
 * typeClass mapped to a column. Nullable Long and String fields become SQL NULL when unset, while
 * type is an int that is bound every time.
 */
package com.callatro.gallavio.pro.greendao.bean;

/**
 * 动态(打卡)
 *
 */
public class DynamicBean {
    private Long id;    //主键id
    private Long dynamicId;    //动态id
    private Long createUserId;    //创建人
    private Long createTime;    //创建时间
    private String title;    //标题
    private String content;    //内容
    private String img;    //图片(逗号分隔)
    private int type;    //打卡类型
    /**
     * This field is not in the DAO's column list, so it is never written. An entity built by
     * DynamicBeanDao.readEntity has it null until a caller sets it.
     */
    private transient Class typeClass;    //打卡类型对应的类, 不入库

    /**
     * DynamicBeanDao.readEntity needs this constructor, since it builds an empty bean and then
     * fills it.
     */
    public DynamicBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(Long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Class getTypeClass() {
        return typeClass;
    }

    public void setTypeClass(Class typeClass) {
        this.typeClass = typeClass;
    }
}
