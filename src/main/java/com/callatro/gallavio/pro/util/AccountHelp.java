/*
 * Looks up the current user through DBHelper and returns its account id, or 0 when no user exists.
 */
package com.callatro.gallavio.pro.util;

import com.callatro.gallavio.pro.greendao.bean.UserBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;

public class AccountHelp {
    public static long getAccountId() {
        UserBean curUser = DBHelper.getUserHelper().getCurUser();
        return (curUser != null) ? curUser.getAccountId() : 0;
    }
}
