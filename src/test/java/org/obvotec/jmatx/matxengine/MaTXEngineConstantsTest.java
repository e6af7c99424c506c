/*
 * Checks that the token tables of the generated lexer keep 116 kinds. It also checks that each
 * plain literal image, when lexed on its own, comes back as its own kind, and that a CRLF line end
 * is read as RET.
 */
package org.obvotec.jmatx.matxengine;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;

public class MaTXEngineConstantsTest {

	@Test
	public void grammarKeepsTheCheckedInTokenKinds() {
		assertEquals(116, MaTXEngineConstants.tokenImage.length);
		assertEquals(116, MaTXEngineTokenManager.jjstrLiteralImages.length);
		for (int kind = 0; kind < MaTXEngineConstants.tokenImage.length; kind++) {
			String image = MaTXEngineConstants.tokenImage[kind];
			// blanks, line ends (read as RET) and comment delimiters are not tokens of their own
			if (image.startsWith("\"") && !image.matches("\"( |\\\\[rnt])+\"") && !(image.contains("*") && image.contains("/"))) {
				// This drops the surrounding quotes and undoes backslash escapes, so the stored
				// image "\"<=\"" becomes the text <=.
				String literal = image.substring(1, image.length() - 1).replaceAll("\\\\(.)", "$1");
				Token t = new MaTXEngineTokenManager(new SimpleCharStream(new StringReader(literal))).getNextToken();
				assertEquals(literal, kind, t.kind);
			}
		}
		// A CRLF pair must come back as a single RET token.
		Token newline = new MaTXEngineTokenManager(new SimpleCharStream(new StringReader("\r\n"))).getNextToken();
		assertEquals(MaTXEngineConstants.RET, newline.kind);
	}
}
