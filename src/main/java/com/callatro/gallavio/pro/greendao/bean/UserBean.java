/*
 * Holds the account of the signed-in user: its ids, login name, session token, stored password
 * value, and account and login state. It only stores values, and each getter returns the field as
 * set with no defaulting or checks. Unset Long and String fields therefore read as null, and int
 * fields read as 0.
 */
package com.callatro.gallavio.pro.greendao.bean;

/**
 * 当前登录用户
 *
 */
public class UserBean {
    /**
     * Local key, distinct from accountId and accountNo, which identify the account itself.
     */
    private Long id;    //主键id
    private Long accountId;    //账户id
    private Long accountNo;    //用户序号
    private String userAccount;    //登录账号
    /**
     * Held as given, since nothing in this class clears or refreshes it. A caller replacing the
     * session has to call setToken.
     */
    private String token;    //登录token
    private String password;    //密码(MD5)
    private int status;    //账户状态
    private int loginStatus;    //登录状态
    private String loginIp;    //登录IP

    public UserBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(Long accountNo) {
        this.accountNo = accountNo;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }
}
