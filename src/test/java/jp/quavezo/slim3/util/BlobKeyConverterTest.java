/*
 * Checks the shared BlobKeyConverter: a string and a BlobKey convert into each other, an empty
 * string and a null key both give null, and BlobKey is a target type while String is not.
 */
package jp.quavezo.slim3.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.appengine.api.blobstore.BlobKey;

import org.junit.Test;

public class BlobKeyConverterTest {

	private final BlobKeyConverter converter = BlobKeyConverter.getInstance();

	@Test
	public void convertsBothWaysAndEmptyToNull() {
		assertEquals(new BlobKey("AMIfv97abc"), converter.getAsObject("AMIfv97abc"));
		assertEquals("AMIfv97abc", converter.getAsString(new BlobKey("AMIfv97abc")));
		assertNull(converter.getAsObject(""));
		assertNull(converter.getAsString(null));
	}

	@Test
	public void targetsBlobKeyOnly() {
		assertTrue(converter.isTarget(BlobKey.class));
		assertFalse(converter.isTarget(String.class));
	}
}
