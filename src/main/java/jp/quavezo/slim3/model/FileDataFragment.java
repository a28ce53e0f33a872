/*
 * One piece of a FileData's content: a byte array stored as its own entity, whose key the owning
 * FileData lists in file order.
 */
package jp.quavezo.slim3.model;

import com.google.appengine.api.datastore.Key;

import java.io.Serializable;

import org.slim3.datastore.Attribute;
import org.slim3.datastore.Model;

/**
 * {@link FileData} の内容の断片
 * 
 */
@Model
public class FileDataFragment implements Serializable {

	private static final long serialVersionUID = 1L;

	@Attribute(primaryKey = true)
	private Key key;

	private byte[] bytes;

	public void setKey(Key key) {
		this.key = key;
	}

	public Key getKey() {
		return this.key;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	public byte[] getBytes() {
		return this.bytes;
	}
}
