package com.ellaren.hzxsd.util;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * Checks of what a user typed into a form. Each check that finds a fault shows why in a toast,
 * so the caller only has to stop.
 */
public class InputUtil {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,20}$");
    private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{1,2})?$");
    private static final Pattern POSITIVE = Pattern.compile("^[1-9]\\d*$");
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[0-9Xx])$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern CHINESE = Pattern.compile("^[\\u4e00-\\u9fa5]+$");

    /**
     * True when the text is empty or only blanks; then msg is shown.
     */
    public static boolean isEmpty(Context context, String str, String msg) {
        if (str == null || str.trim().length() == 0) {
            ToastUtil.showToast(context, msg);
            return true;
        }
        return false;
    }

    /**
     * True when the text holds an emoji; then the user is told emoji are not allowed.
     */
    public static boolean isEmoji(Context context, String str) {
        if (containsEmoji(str)) {
            ToastUtil.showToast(context, "不支持输入表情符号！");
            return true;
        }
        return false;
    }

    /**
     * True for a mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isPhone(Context context, String phone) {
        if (phone == null || phone.length() == 0) {
            ToastUtil.showToast(context, "请输入手机号码！");
            return false;
        }
        if (!PHONE.matcher(phone).matches()) {
            ToastUtil.showToast(context, "请输入正确的手机号码！");
            return false;
        }
        return true;
    }

    /**
     * True for a password of 6 to 20 letters or digits.
     */
    public static boolean isPassWord(Context context, String password) {
        if (!PASSWORD.matcher(password).matches()) {
            ToastUtil.showToast(context, "密码应为6-20位字母或数字！");
            return false;
        }
        return true;
    }

    /**
     * True for an amount with at most two decimal places, such as "12", "0.5" or "100.25".
     */
    public static boolean isMoney(Context context, String money) {
        if (!MONEY.matcher(money).matches()) {
            ToastUtil.showToast(context, "请输入正确的金额，最多两位小数！");
            return false;
        }
        return true;
    }

    /**
     * True for a whole number greater than zero.
     */
    public static boolean ispositive(Context context, String num) {
        if (!POSITIVE.matcher(num).matches()) {
            ToastUtil.showToast(context, "数量必须为正整数！");
            return false;
        }
        return true;
    }

    /**
     * True for an ID card number: 15 digits, or 17 digits and a digit or X.
     */
    public static boolean isCardIdNO(Context context, String idNo) {
        if (!ID_CARD.matcher(idNo).matches()) {
            ToastUtil.showToast(context, "请输入正确的身份证号码！");
            return false;
        }
        return true;
    }

    /**
     * True for an e-mail address; the caller tells the user when it is not.
     */
    public static boolean isEmail(Context context, String email) {
        return EMAIL.matcher(email).matches();
    }

    /**
     * True when the text is Chinese characters only; else the user is told that the field named
     * name takes Chinese only.
     */
    public static boolean chinese(Context context, String str, String name) {
        if (!CHINESE.matcher(str).matches()) {
            ToastUtil.showToast(context, name + "只能输入中文！");
            return false;
        }
        return true;
    }

    /**
     * Whether the text holds an emoji: a character outside the basic plane, or one of the
     * symbol, dingbat, variation-selector or joiner characters emoji are built from.
     */
    static boolean containsEmoji(String str) {
        int i = 0;
        while (i < str.length()) {
            int codePoint = str.codePointAt(i);
            if (codePoint > 0xFFFF
                    || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                    || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                    || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                    || codePoint == 0x200D || codePoint == 0x20E3) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }
}
