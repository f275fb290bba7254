/*
 * Holds the constants the HTTP layer shares: base addresses for the app API, the H5 pages, help,
 * community and privacy pages, the fixed content type and app identifiers, and the server's reply
 * codes. Reply codes are kept as strings, so they are compared with a reply's code by string
 * equality, not numerically. The page size is read by the scale data client as the page length for
 * its day-grouped query.
 */
package com.callatro.gallavio.pro.http;

public class HttpConfig {

    /**
     * These address fields are static but not final, so they can be reassigned at runtime, unlike
     * the final identifiers and reply codes below.
     */
    public static String HTTP_API = "https://app.fitservice.example/";
    public static String HTTP_H5_API = "https://h5.fitservice.example/";

    public static String HTTP_USE_HELP_API = "https://h5.fitservice.example/helpFAQ/";//使用帮助
    public static String HTTP_COMMUNITY_API = "https://app.fitservice.example/";//社区
    public static String HTTP_PRIVACY_POLICY = "https://res.vendorcdn.example/agreement/partner/privacypolicy.html";
    
    public static final String CONTENT_TYPE = "application/json";
    //HTTP 配置
    public static final String APP_VERSION_ID = "1";
    public static final String COMPANY_ID = "1001";
    public static final String APP_ID = "19";

    // 返回码
    public final static String LOGIN_OTHER = "9931";
    public final static String PARAMS_NULL = "9901";
    public final static String ACCOUNT_NOT_NULL = "9939";
    public final static String PASSWORD_ERROR = "9904";
    public static final String USER_DETAIL_IS_EXIST = "9801";

    public final static String UUID_NOT_USED = "9303";

    public final static String DATABASE_ERROR = "9902";
    /**
     * Success and failure are one-character codes, distinct from the multi-digit error codes
     * around them.
     */
    public final static String SUCCESS = "1";
    public final static String FAIL = "0";
    public final static String LOGIN_TAG_NULL = "9924";
    public static final String VERIFY_CODE_ERROR = "7004";//手机验证码错误
    public static final String VERIFY_CODE_ERROR_TOO_MUCH = "7007";//验证码错误次数太多
    public static final String PHONE_ALREADY_REGISTER = "9905";//手机已经被注册
    public static final String PHONE_NOT_REGISTER = "9903";//手机未被注册
    public static final String UNKNOWN_ERROR = "9999";// 未知错误
    public static final String VERIFY_SEND_TOO_MUCH = "9911";    // 短信下发太多
    public static final String VERIFY_TIMEOUT = "9933";    // 验证码过期
    public static final String VERIFY_CODE_NOT_EXIST = "9909";    // 验证码不存在
    public static final String VERIFY_CODE_ERROR2 = "9907";    // 验证码错误
    public static final String NOT_AGREE_STUDY = "9505";//未同意链接仪器
    public static final String ALREADY_COMMENT = "10000";//系统已评价
    public static final String ALREADY_STUDY = "9501";//仪器已被同步
    public static final String ALREADY_FRIEND = "9003";//已是好友
    public static final String FRIEND_NOT_EXIST = "9004";//好友不存在
    public static final String SCORE_ONLY_ONCE = "9703";//评比表编号已经存在
    public static final String COMPANY_NOT_EXISTS = "10001";//公司不存在



    /**
     * Both of these constants hold the same code, so a reply that matches one always matches the
     * other; the code alone cannot tell the two cases apart.
     */
    public static final String VERIFY_TOO_MUCH = "7009";//验证码错误次数过多(阿里验证码校验同样)
    public static final String VERIFY_CODE_ALI_ERROR = "7009";//验证码错误次数过多(阿里验证码校验同样)

    /**
     * Number of records per request; HttpScaleDataUtil.postGetScaleDataGroupDay sends it as
     * pageSize.
     */
    public static final int PAGE_SIZE = 100;

    public static final String WECHAT_UNBIND_ERROR = "9300";//之前未绑定第三方账号

}
