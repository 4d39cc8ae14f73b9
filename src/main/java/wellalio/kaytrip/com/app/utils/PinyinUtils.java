package wellalio.kaytrip.com.app.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Locale;

/**
 * 拼音: first letters of Chinese and Latin names, for the city index.
 */
public class PinyinUtils {

    /**
     * Upper-case first letter of a name: "慕尼黑" gives "M", "berlin" gives "B". Empty for an
     * empty name.
     */
    public static String getFirstLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        char first = name.charAt(0);
        // Null for characters that are not Chinese; otherwise readings such as "mu4".
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first);
        if (pinyin != null && pinyin.length > 0) {
            return pinyin[0].substring(0, 1).toUpperCase(Locale.ROOT);
        }
        return String.valueOf(first).toUpperCase(Locale.ROOT);
    }
}
