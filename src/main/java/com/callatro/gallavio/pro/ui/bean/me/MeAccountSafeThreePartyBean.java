/*
 * Describes one third-party platform row of the account-safety screen as plain mutable fields with
 * one-line accessors.
 */
package com.callatro.gallavio.pro.ui.bean.me;

import android.graphics.drawable.Drawable;

/**
 * Description：账号安全-第三方绑定Bean
 */
public class MeAccountSafeThreePartyBean {
    //平台名称
    private String name;
    //平台图标
    private Drawable drawable;
    //是否已绑定
    private boolean bind;
    //绑定记录ID
    private long id;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Drawable getDrawable() { return drawable; }
    public void setDrawable(Drawable drawable) { this.drawable = drawable; }
    public boolean isBind() { return bind; }
    /**
     * bind starts false and id starts at 0; the two are stored separately, so nothing here keeps
     * them in step.
     */
    public void setBind(boolean bind) { this.bind = bind; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
}
