package jp.quavezo.slim3.util;

/**
 * 文字列に関わるユーティリティクラス
 * 
 */
public class StrUtil {

	/**
	 * ユーティリティクラスのためprivateコンストラクタ
	 */
	private StrUtil() {
	}

	/**
	 * 文字列中のすべての出現箇所を置き換える
	 * 
	 * @param text 対象の文字列
	 * @param from 置き換える前の文字列
	 * @param to 置き換えた後の文字列
	 * @return 置き換えた文字列
	 */
	public static String replace(String text, String from, String to) {
		// Replaces literally, not as a regular expression; a null text, from or to throws
		// NullPointerException.
		return text.replace(from, to);
	}
}
