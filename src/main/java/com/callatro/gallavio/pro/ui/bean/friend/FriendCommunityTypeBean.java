/*
 * Pairs a topic type id with its display name. The constructor sets both, and the setters let
 * either change later.
 */
package com.callatro.gallavio.pro.ui.bean.friend;

/**
 * Description：社区话题类型Bean
 */
public class FriendCommunityTypeBean {
    //类型ID，-1 = 所有
    private long typeId;
    //类型名称
    private String typeName;

    public FriendCommunityTypeBean(long typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public long getTypeId() { return typeId; }
    public void setTypeId(long typeId) { this.typeId = typeId; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
}
