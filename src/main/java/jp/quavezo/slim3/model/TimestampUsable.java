/*
 * Declares setters for a model's creation and update timestamps.
 */
package jp.quavezo.slim3.model;

import java.util.Date;

public interface TimestampUsable {
	/**
	 * 作成日時を設定する
	 */
	public void setInsertDate(Date date);
	/**
	 * 更新日時を設定する
	 */
	public void setUpdateDate(Date date);
}
