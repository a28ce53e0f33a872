/*
 * Validates a request parameter as a BlobKey for Slim3 controllers: missing or empty values pass,
 * and a value whose key construction throws yields a localized error message.
 */
package jp.quavezo.slim3.controller.validator;

import com.google.appengine.api.blobstore.BlobKey;

import java.util.Map;

import org.slim3.controller.validator.AbstractValidator;
import org.slim3.util.ApplicationMessage;

/**
 * blobkeyを検証します.
 * 
 */
public class BlobKeyValidator extends AbstractValidator {
	
	public BlobKeyValidator() {
		super();
	}
	
	public BlobKeyValidator(String message) {
		super(message);
	}
	
	@Override
	protected String getMessageKey() {
		return "validator.blobkey";
	}
	
	@Override
	public String validate(Map<String, Object> parameters, String property) {
		String ret = null;
		Object obj = parameters.get(property);
		// Null or empty input returns null, which means no error.
		if(obj == null || "".equals(obj)) {
			return ret;
		}
		
		// The BlobKey is built only to see whether construction throws; the object is discarded,
		// and non-string values are tested through toString().
		try {
			if (String.class.isAssignableFrom(obj.getClass())) {
				new BlobKey((String)obj);
			} else {
				new BlobKey(obj.toString());
			}
		} catch (Exception e) {
			ret = ApplicationMessage.get(getMessageKey(), getLabel(property));
		}
		
		return ret;
	}
	
}
