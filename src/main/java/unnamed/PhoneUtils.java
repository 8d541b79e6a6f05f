/*
 * Country-code and mobile-number checks built on libphonenumber. An empty country code defaults to
 * "86" and counts as China. isValidPhoneNumber prefixes the code to the number, parses it,
 * requires the parsed national number to equal the input, and accepts only numbers the library
 * types as MOBILE or FIXED_LINE_OR_MOBILE and judges valid.
 */
package unnamed;

import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * # 电话号码处理工具
 *
 */
public class PhoneUtils {

    /**
     * 规格化为正常国家号，而非 +86
     */
    public static String normalizeCountryCode(String in){
        // Null or empty input yields "86".
        if(!TextUtils.isEmpty(in)) {
            return StringUtils4.replace(in,"+","");
        } else {
            return "86";
        }
    }

    public static boolean isChinaCountryCode(String countryCode){
        if(TextUtils.isEmpty(countryCode)) {
            return true;
        } else {
            // Only these two spellings match, so a code such as "0086" is not treated as China.
            return countryCode.equalsIgnoreCase("86") || countryCode.equalsIgnoreCase("+86");
        }
    }

    /**
     *  校验手机号码是否有效
     * @param phone 电话号码
     * @param countryCode 国家码, +86
     */
    public static boolean isValidPhoneNumber(String phone,String countryCode) {
        if(!TextUtils.isEmpty(countryCode)) {
            countryCode = "+" + StringUtils4.replace(countryCode,"+","");
        }
        String phone2 = "";
        if(!TextUtils.isEmpty(phone)) {
            // replaceFirst drops the first '0' anywhere in the string, not only a leading one:
            // "0123" becomes "123" and "1203" also becomes "123".
            phone2 = phone.replaceFirst("0","");
        }
        String fullNum = phone;
        if(!TextUtils.isEmpty(phone)) {
            fullNum = countryCode + phone;
        }
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber pn = phoneNumberUtil.parse(fullNum, countryCode);
            String nationalNum = pn.getNationalNumber()+"";

            // The parsed national number must match the input as typed or with that first '0'
            // removed; otherwise the result is false before any type check.
            if(!TextUtils.isEmpty(phone) && !phone.contentEquals(nationalNum) && !phone2.contentEquals(nationalNum)){
                return false;
            }

            // Any other number type, fixed-line included, is rejected even when the library would
            // consider it valid.
            if (phoneNumberUtil.getNumberType(pn) == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE
                    || phoneNumberUtil.getNumberType(pn) == PhoneNumberUtil.PhoneNumberType.MOBILE) {
                return phoneNumberUtil.isValidNumber(pn);
            } else {
                return false;
            }
        } catch (NumberParseException ex1) {
            // A number the library cannot parse is logged and reported as invalid.
            DebugLog.printStackTrace(ex1);
            return false;
        }
    }

    /**
     * Whether an account name is a valid mobile number; with no country code given it is read under
     * the default one that normalizeCountryCode gives.
     */
    public static boolean isPhoneNumber(String userName) {
        return !TextUtils.isEmpty(userName) && isValidPhoneNumber(userName, normalizeCountryCode(null));
    }
}
