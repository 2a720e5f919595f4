package com.ellaren.hzxsd.util;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * Checks of form input, each true when the input is fine. A check that fails shows why in a
 * toast, so the caller only has to stop.
 */
public class CheckInputFormat {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern NUM_AND_LETTER = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]{6,20}$");
    private static final Pattern LETTER_NUMBER = Pattern.compile("^[A-Za-z0-9]+$");
    private Context context;

    private CheckInputFormat(Context context) {
        this.context = context;
    }

    /**
     * A checker whose messages show on the given screen.
     */
    public static CheckInputFormat getInstance(Context context) {
        return new CheckInputFormat(context);
    }

    /**
     * True when the text is not empty; for an empty or blank text msg is shown.
     */
    public boolean isEmpty(String str, String msg) {
        if (str == null || str.trim().length() == 0) {
            ToastUtil.showToast(context, msg);
            return false;
        }
        return true;
    }

    /**
     * True when the text holds no emoji.
     */
    public boolean isNoEmoji(String str) {
        if (InputUtil.containsEmoji(str)) {
            ToastUtil.showToast(context, "不支持输入表情符号！");
            return false;
        }
        return true;
    }

    /**
     * True for a mainland mobile number: 11 digits starting with 13 to 19.
     */
    public boolean isMobileNO(String mobile) {
        if (mobile == null || mobile.length() == 0) {
            ToastUtil.showToast(context, "请输入手机号码！");
            return false;
        }
        if (!MOBILE.matcher(mobile).matches()) {
            ToastUtil.showToast(context, "请输入正确的手机号码！");
            return false;
        }
        return true;
    }

    /**
     * True for a password of 6 to 20 characters that mixes letters and digits.
     */
    public boolean numAndLetter(String password) {
        if (!NUM_AND_LETTER.matcher(password).matches()) {
            ToastUtil.showToast(context, "密码应为6-20位字母和数字的组合！");
            return false;
        }
        return true;
    }

    /**
     * True when the text is letters and digits only; else the user is told so for the field
     * named name.
     */
    public boolean onlyLetterNumber(String str, String name) {
        if (!LETTER_NUMBER.matcher(str).matches()) {
            ToastUtil.showToast(context, name + "只能包含字母和数字！");
            return false;
        }
        return true;
    }
}
