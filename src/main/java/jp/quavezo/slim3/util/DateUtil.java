/*
 * Gives the current system time as a new Date on each call.
 */
package jp.quavezo.slim3.util;

import java.util.Date;

/**
 * 日付に関わるユーティリティクラス
 * 
 */
public class DateUtil {

	/**
	 * ユーティリティクラスのためprivateコンストラクタ
	 */
	private DateUtil() {
	}

	/**
	 * システム日時を取得する
	 * 
	 * @return 現在の日時
	 */
	public static Date getSystemDate() {
		return new Date();
	}
}
