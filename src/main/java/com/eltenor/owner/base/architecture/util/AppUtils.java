/*
 * Static helpers for an app. They mask ID and phone numbers, format plain numbers, money amounts
 * and MAC addresses, and check the device brand. They also turn picked media into paths or files,
 * parse a JSON reply into a ResponseBean and open the app's MMKV key-value store. The methods
 * share no state, and no method needs to be called before another.
 */
package com.eltenor.owner.base.architecture.util;

import android.os.Build;

import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;
import com.meltevel.community.common.util.StringUtils2;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {

    /**
     * Each masked character is replaced by one of these.
     */
    private static final String MASK_CHAR = "*";
    public static final String OWNER_KEY_NAME = "OWNER_KEY";

    /**
     * 屏蔽身份证号中间位（保留前六位和后四位）
     */
    public static String maskIdCard(String idCardNo) {
        return maskMiddle(idCardNo, 6, 4);
    }

    /**
     * 屏蔽电话号码中间四位
     */
    public static String maskMobile(String mobile) {
        return maskMiddle(mobile, 3, 4);
    }

    /**
     * 屏蔽字符串中间几位，
     * @param regex 待屏蔽的字符串
     * @param start 保留的开头字符数
     * @param end 保留的结尾字符数
     */
    public static String maskMiddle(String regex, int start, int end) {
        // The guards return "" for empty input, for keep counts longer than the string and for
        // negative counts.
        if(StringUtils2.isEmpty(regex)){
            return "";
        }
        if (!(start + end <= regex.length())) {
            return "";
        }
        if (!(start >= 0 && end >= 0)) {
            return "";
        }
        // For "13812345678" with start 3 and end 4, this gives 4 stars.
        int maskIdx = regex.length() - end - start;
        StringBuffer star = new StringBuffer();
        for (int i = 0; i < maskIdx; i++) {
            star.append(MASK_CHAR);
        }
        // With start 3 and end 4, the pattern is (\w{3})(\w+)(\w{4}), giving "138****5678". The
        // middle \w+ needs at least one character, so a string exactly start+end long does not
        // match and comes back unmasked. A character that is not a word character, such as '-',
        // also stops the match.
        String pattern = "(\\w{" + String.valueOf(start) + "})(\\w+)(\\w{" + String.valueOf(end) + "})";
        return regex.replaceAll(pattern, "$1" + star + "$3");

    }

    /**
     * 格式化数字
     */
    public static String formatPlainNumber(double number) {
        String result = "";
        int intNumber = (int) (number);

        // A whole value such as 3.0 becomes "3". Any other value, such as 3.5, keeps the double's
        // own text "3.5". Values outside int range fail this test, because the cast saturates.
        if (intNumber == number) {
            result += intNumber;
        } else {
            result += number;
        }
        return result;
    }

    /**
     * 格式化金额
     */
    public static String formatMoney(double money, boolean isHasRmb) {
        // Gives thousands separators and always two decimals, so 1234.5 becomes "1,234.50".
        DecimalFormat df = new DecimalFormat("###,##0.00");
        String result = df.format(money);

        if (isHasRmb) {
            result = "¥ " + result;
        }
        return result;
    }

    public static String formatMoneyString(String moneyStr, boolean isHasRmb) {
        // This default stays when the input is empty or can't be parsed, so the result is never
        // empty: "0.00", or "¥ 0.00" when isHasRmb is set.
        String result = "0.00";
        if (isHasRmb)
            result = "¥ " + result;
        try {
            if (!StringUtils2.isEmpty(moneyStr)) {
                double money = Double.parseDouble(moneyStr);
                DecimalFormat df = new DecimalFormat("###,##0.00");
                result = df.format(money);
                if (isHasRmb)
                    result = "¥ " + result;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /** 金额字符串格式化（同 formatMoneyString） */
    public static String formatMoneyText(String moneyStr, boolean isHasRmb) {
        return formatMoneyString(moneyStr, isHasRmb);
    }

    public static MMKV getKvStore() {
        // The MMKV instance with id OWNER_KEY in single-process mode. getPreferences returns this
        // same store.
        return MMKV.mmkvWithID(OWNER_KEY_NAME, MMKV.SINGLE_PROCESS_MODE);
    }

    /**
     * 应用设置（同一个键值存储）
     */
    public static MMKV getPreferences() {
        return getKvStore();
    }

    public static String formatMacAddress(String mac) {
        if (!StringUtils2.isEmpty(mac)) {
            // Input shorter than 12 characters is returned unchanged.
            if (mac.length() < 12) {
                return mac;
            }
            mac = mac.toUpperCase();
            StringBuilder macAddress = new StringBuilder(mac);
            // Each insert shifts the later characters by one, so the offsets 2, 5, 8, 11 and 14
            // put a colon after every pair. "a1b2c3d4e5f6" becomes "A1:B2:C3:D4:E5:F6". Characters
            // after the 12th stay after the last colon.
            macAddress.insert(2, ":");
            macAddress.insert(5, ":");
            macAddress.insert(8, ":");
            macAddress.insert(11, ":");
            macAddress.insert(14, ":");
            return macAddress.toString();
        }
        return mac;

    }

    public static boolean isHuaweiDevice() {
        String brand = Build.BRAND.toLowerCase();
        return brand.equals("huawei") || brand.equals("honor");
    }


    public static List<File> toFiles(List<LocalMedia> medias) {
        // getMediaPaths already handles null and empty lists, so calling it before the guard is
        // harmless.
        List<String> rlts = getMediaPaths(medias);
        if (medias == null || medias.isEmpty()) {
            return new ArrayList<>();
        }
        List<File> files = new ArrayList<>();
        for (String rlt : rlts) {
            files.add(new File(rlt));
        }
        return files;
    }

    public static List<String> getMediaPaths(List<LocalMedia> medias) {
        if (medias == null || medias.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : medias) {
            String rlt = media.getRealPath();
            // A non-empty compressed path is preferred over the real path.
            if (!StringUtils2.isEmpty(media.getCompressPath())) {
                rlt = media.getCompressPath();
            }
            paths.add(rlt);
        }
        return paths;
    }


    /**
     * 解析返回结果
     */
    public static ResponseBean parseResponse(String rlt){
        ResponseBean responseBean = new ResponseBean();
        try {
            JSONObject json = new JSONObject(rlt);
            // optInt gives 0 and optString gives "" when a key is missing.
            responseBean.setStatusCode(json.optInt("ecode"));
            responseBean.setMessage(json.optString("msg"));
            responseBean.setData(json.optString("data"));
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that is not valid JSON is marked with status code 1, and its message and
            // data are left unset.
            responseBean.setStatusCode(1);
        }
        return responseBean;
    }



}
