/*
 * Checks BlobKeyValidator against a parameter map: a missing, empty or key-like value yields no
 * message, while a value that gives no key string yields the error message with the parameter's
 * label.
 */
package jp.quavezo.slim3.controller.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class BlobKeyValidatorTest {

	private final BlobKeyValidator validator = new BlobKeyValidator();

	private final Map<String, Object> params = new HashMap<String, Object>();

	@Test
	public void missingEmptyAndBlobKeyValuesPass() {
		assertNull(validator.validate(params, "fileName"));
		params.put("fileName", "");
		assertNull(validator.validate(params, "fileName"));
		params.put("fileName", "AMIfv97abc");
		assertNull(validator.validate(params, "fileName"));
	}

	@Test
	public void valueThatMakesNoBlobKeyGivesTheMessageWithTheLabel() {
		// An object whose toString returns null; the expected message shows "fileName" replaced by
		// its label "File name".
		params.put("fileName", new Object() {
			@Override
			public String toString() {
				return null;
			}
		});
		assertEquals("File name is not a valid blob key.", validator.validate(params, "fileName"));
	}
}
