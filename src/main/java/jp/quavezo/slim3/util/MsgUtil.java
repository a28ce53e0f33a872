/*
 * Builds application messages, first resolving each String argument as a label resource and
 * falling back to the raw text.
 */
package jp.quavezo.slim3.util;

import java.util.MissingResourceException;

import org.slim3.util.ApplicationMessage;

/**
 * メッセージに引数を置き換えて取得する
 */
public class MsgUtil {
    private MsgUtil() {}

    /**
     * メッセージを取得します
     * ただし、arg中の文字列は label.[内容] という文字列でリソースから読み込みを試み、
     * 読み込みに失敗した場合にはそのまま内容を入れます
     * @param key キー
     * @param args パラメータ
     * @return　メッセージ
     */
    public static String get(String key, Object... args) {
        Object[] params = new String[args.length];
        int n = 0;
        for (Object arg : args) {
            if (arg instanceof String) {
                try {
                    // For example, the argument "name" is looked up under the key label.name.
                    params[n] = ApplicationMessage.get("label." + arg.toString());
                } catch (MissingResourceException e) {
                    // 見つからない場合はそのまま
                    params[n] = arg.toString();
                }
                n++;
            } else {
                // Non-String arguments skip the label lookup, so 5 is inserted as the text "5"; a
                // null argument throws NullPointerException here.
                params[n++] = arg.toString();
            }
        }
        return ApplicationMessage.get(key, params);
    }
}
