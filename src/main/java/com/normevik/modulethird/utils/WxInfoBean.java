/*
 * A plain data holder for WeChat user info, with a getter and setter per field. The field names
 * match the JSON keys, so Gson fills it field by field. Any key missing from the JSON leaves its
 * field at the Java default: null for the strings, 0 for sex.
 */
package com.normevik.modulethird.utils;

/**
 * WeChat user info (sns/userinfo reply), kept as JSON in pref "WX_INFO" after a WeChat login.
 */
public class WxInfoBean {
    private String openid;
    private String nickname;
    private int sex;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * 1 = male, 2 = female, 0 = unknown.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
