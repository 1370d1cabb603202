/*
 * Turns Chinese text into pinyin letters with one shared pinyin4j output format, which the private
 * constructor sets up once. getSpelling walks the string one char at a time and asks pinyin4j for
 * that char's readings, and format is the same call under another name.
 */
package com.eltenor.owner.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 描述：应用配置（单例）
 */
public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private final HanyuPinyinOutputFormat pinyinFormat = new HanyuPinyinOutputFormat();

    /**
     * Lowercase, no tone marks and v for ü, so a char such as 绿 comes out as lv rather than with a
     * tone digit or a special letter.
     */
    private AppConfigManager() {
        pinyinFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        pinyinFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyinFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * 汉字转拼音：每个汉字换成其（第一个读音的）小写无声调拼音，其他字符原样保留。
     * 例如 "北京" 得到 "beijing"，"A栋" 得到 "adong"；null 得到 ""。
     */
    public String getSpelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            // Stays null when the char has no reading or the format combination is rejected, so
            // the else branch copies the char unchanged. A char with several readings keeps only
            // its first one.
            String[] spellings = null;
            try {
                spellings = PinyinHelper.toHanyuPinyinStringArray(c, pinyinFormat);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (spellings != null && spellings.length > 0) {
                buffer.append(spellings[0]);
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    /**
     * 把名称转换成拼音（同 {@link #getSpelling(String)}）。
     */
    public String format(String chs) {
        return getSpelling(chs);
    }
}
