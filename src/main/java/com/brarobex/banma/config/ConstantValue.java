/*
 * Static fields shared across screens. The string values travel to the server or in intent extras
 * and must match what the receiving side compares against, so changing a value changes that
 * agreement. COMMENT_COUNT is the only mutable field; being static, it is shared by every screen
 * and starts at 0 when the class loads.
 */
package com.brarobex.banma.config;

/**
 * App-wide constants: SMS types sent to the server, MINE_TYPE / COMMENT_TYPE extra values and
 * request/result codes.
 */
public class ConstantValue {
    // SMS code types (the "type" of pub/sms, pub/sms/check and pwd/change)
    public static final String LOGIN = "login";
    /**
     * Sent as the SMS type, so these values must stay equal to the strings the server accepts.
     */
    public static final String FORGETPW = "forgetpw";
    public static final String WX_LOGIN = "wx_login";
    public static final String REBIND = "rebind";
    public static final String UNBIND = "unbind";
    public static final String SETPW = "setpw";

    // MINE_TYPE extra values
    public static final String MINE_TYPE_FORGET_PWD = "forget_pwd";
    public static final String MINE_TYPE_NEW_PWD = "new_pwd";
    public static final String MINE_TYPE_REPLACE_VALUE = "replace_value";
    public static final String MINE_TYPE_VERIFICATION_CODE = "verification_code";
    public static final String WX_LOGIN_BANDING_PHONE_PWD = "wx_login_banding_phone";
    public static final String USER_AREEMENT = "user_agreement";
    public static final String PRIVACY_POLICY = "privacy_policy";
    public static final String STUDENT_SEARCH = "student_search";
    public static final String FEED_BACK_SEARCH = "feed_back_search";
    public static final String ALL_BOOK = "all_book";
    public static final String PREVIEW_SEARCH = "preview_search";
    public static final String ALL_SIGN = "all_sign";
    public static final String SEND_TYPE = "send_type";
    public static final String ARRANGEMENT_WORK = "arrangement_work";
    // compared with these literals in RuleCommentChoiceActivity
    public static final String SIGN = "sign";
    public static final String DIFFICULTY = "difficulty";

    // COMMENT_TYPE extra value
    public static final String MUSIC_SCORE_TYPE = "music_score";

    // Handler message of the SMS countdown
    public static final int TIMER_RESULT_CODE = 3100;

    // request / result codes
    public static final int CHOICE_CLASS_RESULT_CODE = 3001;
    /**
     * Request and result codes are matched by value, so each must stay distinct from the others in
     * this block.
     */
    public static final int CHOICE_DIFFICULTY_RESULT_CODE = 3002;
    public static final int CHOICE_MUSIC_SIGN_RESULT_CODE = 3003;
    public static final int CHOICE_SIGN_RESULT_CODE = 3004;
    public static final int NICK_NAME_RESULT_CODE = 3005;
    public static final int VIDEO_DEMO_REQUEST_CODE = 3006;
    public static final int VIDEO_REQUEST_CODE = 3007;
    public static final int VIDEO_TRIM_REQUEST_CODE = 3008;

    // current step of the comment screens
    public static int COMMENT_COUNT = 0;

    // Tencent TRTC SDKAppID
    public static final int SDKAPPID = 1400000000;
}
