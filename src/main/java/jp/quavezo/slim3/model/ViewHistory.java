package jp.quavezo.slim3.model;

import com.google.appengine.api.datastore.Key;
import com.google.appengine.api.datastore.KeyFactory;

import java.io.Serializable;
import java.util.Date;

import org.slim3.datastore.Attribute;
import org.slim3.datastore.Model;

/**
 * 画面遷移履歴
 * 
 */
@Model
public class ViewHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	@Attribute(primaryKey = true)
	private Key key;

	// 画面にアクセスした日時。画面をリロードするごとに更新される。
	private Date accessTime;

	public void setKey(Key key) {
		this.key = key;
	}

	public Key getKey() {
		return this.key;
	}

	public void setAccessTime(Date accessDate) {
		this.accessTime = accessDate;
	}

	public Date getAccessTime() {
		return this.accessTime;
	}

	/**
	 * アクセスしたModelのClassからキーを設定する
	 * 
	 * @param modelClass アクセスしたModelのClass
	 */
	public void setModelClass(Class modelClass) {
		if (modelClass == null) {
			return;
		}
		// The key name is the class name that Class.forName loads, so each model class has at most
		// one history entry.
		key = KeyFactory.createKey(ViewHistory.class.getSimpleName(), modelClass.getName());
	}

	@SuppressWarnings("rawtypes")
	public Class getModelClass() {
		if (key == null) {
			return null;
		}
		try {
			// The key name is read back as a class name; a class that cannot be loaded gives null.
			return Class.forName(key.getName());
		} catch (ClassNotFoundException e) {
		}
		return null;
	}
}
