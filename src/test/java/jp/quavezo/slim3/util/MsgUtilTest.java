/*
 * Checks that MsgUtil.get formats the blob-key message, putting a string argument's label in its
 * place when one exists and using other arguments as given.
 */
package jp.quavezo.slim3.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MsgUtilTest {

	@Test
	public void stringArgumentIsReplacedByItsLabel() {
		assertEquals("Content type is not a valid blob key.", MsgUtil.get("validator.blobkey", "contentType"));
	}

	@Test
	public void stringWithoutLabelAndOtherArgumentsStayAsGiven() {
		assertEquals("photo is not a valid blob key.", MsgUtil.get("validator.blobkey", "photo"));
		assertEquals("42 is not a valid blob key.", MsgUtil.get("validator.blobkey", 42));
	}
}
