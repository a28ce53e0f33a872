/*
 * Stores and lists screen-visit history, one ViewHistory entity per model class, through the
 * shared instance from getInstance. putHistory builds the keyed entry, putViewHistory stamps the
 * current time and stores it, and getAll returns entries newest first while deleting those whose
 * class no longer loads.
 */
package jp.quavezo.slim3.service;

import com.google.appengine.api.datastore.Key;
import com.google.appengine.api.datastore.Transaction;

import java.util.List;

import jp.quavezo.slim3.meta.ViewHistoryMeta;
import jp.quavezo.slim3.model.ViewHistory;
import jp.quavezo.slim3.util.DateUtil;

import org.slim3.datastore.Datastore;
import org.slim3.datastore.SortCriterion;

/**
 * 
 * 画面遷移履歴を制御するサービスクラス
 * 
 */
public class ViewHistoryService {
	
	private ViewHistoryMeta meta = ViewHistoryMeta.get();

	private static ViewHistoryService instance = null;

	private ViewHistoryService() {
	}
		
	public static ViewHistoryService getInstance() {
		if (instance == null) {
			instance = new ViewHistoryService();
		}
		return instance;
	}

	/**
	 * 
	 * 履歴すべての情報取得
	 * 
	 */
	public List<ViewHistory> getAll() {
		List<ViewHistory> lstAll = Datastore.query(meta).sort(meta.accessTime.desc).asList();
		int size = lstAll.size();
		// Walks backwards so remove(i) never shifts an index still to be visited; with three
		// entries where indexes 2 and 0 fail, removing 2 leaves index 0 in place.
		for (int i = size - 1; i >= 0 ; i--) {
			if (lstAll.get(i).getModelClass() == null) {
				try {
					Datastore.delete(lstAll.remove(i).getKey());
				} catch (Exception e) {
					// 削除に失敗しても一覧からは除外したまま続行する
				}
			}
		}
		return lstAll;
	}

	/**
	 * アクセスしたModelをClass型で登録する
	 * 
	 * @param modelClass アクセスしたModel class
	 */
	public void putHistory(@SuppressWarnings("rawtypes") Class modelClass) {
		if (modelClass == null) {
			return;
		}
		ViewHistory vh = new ViewHistory();
		vh.setModelClass(modelClass);
		putViewHistory(vh);
	}
	
	/**
	 * 履歴を保存する。すでに履歴があれば更新日時が更新される。なければ新規に保存する。
	 */
	public void putViewHistory(ViewHistory viewHistory) {
		// An entry whose key is missing or names no loadable class is not stored.
		if (viewHistory == null || viewHistory.getModelClass() == null) {
			return;
		}
		Transaction tx = Datastore.beginTransaction();
		// アクセス日時をセット
		viewHistory.setAccessTime(DateUtil.getSystemDate());
		// Because the key comes from the class name, this put replaces the earlier entry for the
		// same class.
		Datastore.put(tx, viewHistory);
		Datastore.commit(tx);
	}
}
