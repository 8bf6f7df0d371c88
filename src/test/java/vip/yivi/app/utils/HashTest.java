/*
 * Unit tests of Hash's MD5 digest and its hex writing.
 */
package vip.yivi.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HashTest {

	@Test
	public void md5GivesThirtyTwoUppercaseHexDigits() throws Exception {
		assertEquals("900150983CD24FB0D6963F7D28E17F72", Hash.md5("abc"));
	}

	@Test
	public void printHexBinaryKeepsLeadingZerosAndDropsSignExtension() {
		// 0x0F keeps its zero as 0F, and -1 gives FF, not a sign-extended FFFFFFFF.
		assertEquals("0FFF", Hash.printHexBinary(new byte[]{0x0F, -1}));
	}
}
