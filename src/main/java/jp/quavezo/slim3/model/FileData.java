/*
 * Holds the description of a stored file: its name, content type and length, with the content
 * itself split into FileDataFragment entities kept apart and listed here by key in file order. A
 * reader rebuilds the content by fetching each listed fragment and joining their bytes in that
 * order, as FileDataMetaTest does.
 */
package jp.quavezo.slim3.model;

import com.google.appengine.api.datastore.Key;

import java.io.Serializable;
import java.util.List;

import org.slim3.datastore.Attribute;
import org.slim3.datastore.Model;

/**
 * ファイル。内容は順に並んだ {@link FileDataFragment} に分けて保存する。
 * 
 */
@Model
public class FileData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The entity's key; the tests read it back after a put, so a new model needs none of its own.
	 */
	@Attribute(primaryKey = true)
	private Key key;

	private String contentType;

	private String fileName;

	// 内容の断片のキー。ファイルの先頭から順に並ぶ。
	private List<Key> fragmentKeyList;

	/**
	 * Byte count of the whole content, set by the caller and not computed from the fragments.
	 */
	private int length;

	/**
	 * Null before the first put; a query reads 1 after one put and 2 after a second put of the
	 * same model.
	 */
	private Long version;

	public void setKey(Key key) {
		this.key = key;
	}

	public Key getKey() {
		return this.key;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getContentType() {
		return this.contentType;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return this.fileName;
	}

	public void setFragmentKeyList(List<Key> fragmentKeyList) {
		this.fragmentKeyList = fragmentKeyList;
	}

	public List<Key> getFragmentKeyList() {
		return this.fragmentKeyList;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getLength() {
		return this.length;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	public Long getVersion() {
		return this.version;
	}
}
