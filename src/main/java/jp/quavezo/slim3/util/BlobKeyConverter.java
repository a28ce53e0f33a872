/*
 * Converts between a BlobKey and its key string for Slim3, sharing one lazily created instance
 * through getInstance.
 */
package jp.quavezo.slim3.util;

import com.google.appengine.api.blobstore.BlobKey;

import org.slim3.util.Converter;
import org.slim3.util.StringUtil;

public class BlobKeyConverter implements Converter<BlobKey> {
	
	private static BlobKeyConverter instance = null;
	
	/**
	 * @return the instance
	 */
	public static final BlobKeyConverter getInstance() {
		if (instance == null) {
			instance = new BlobKeyConverter();
		}
		return instance;
	}
	
	@Override
	public BlobKey getAsObject(String value) {
		// A null or empty string converts to null rather than to a BlobKey.
		if (StringUtil.isEmpty(value)) {
			return null;
		}
		return new BlobKey(value);
	}
	
	@Override
	public String getAsString(Object value) {
		if (value == null) {
			return null;
		}
		// Any value that is not a BlobKey causes a ClassCastException here.
		return ((BlobKey)value).getKeyString();
	}
	
	@Override
	public boolean isTarget(Class<?> clazz) {
		// Subclasses of BlobKey also count as targets.
		return BlobKey.class.isAssignableFrom(clazz);
	}
	
}
