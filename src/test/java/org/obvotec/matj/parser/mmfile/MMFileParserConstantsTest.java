/*
 * Checks that the token table has 107 kinds in both the constants and the token manager, and that
 * each quoted literal image, once unquoted, is read back by MMFileParserTokenManager as a token of
 * that same kind.
 */
package org.obvotec.matj.parser.mmfile;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;

public class MMFileParserConstantsTest {

	@Test
	public void grammarKeepsTheCheckedInTokenKinds() {
		assertEquals(107, MMFileParserConstants.tokenImage.length);
		assertEquals(107, MMFileParserTokenManager.jjstrLiteralImages.length);
		for (int kind = 0; kind < MMFileParserConstants.tokenImage.length; kind++) {
			String image = MMFileParserConstants.tokenImage[kind];
			// blanks and comment delimiters are not tokens of their own
			if (image.startsWith("\"") && !image.matches("\"( |\\\\[rnt])+\"") && !(image.contains("*") && image.contains("/"))) {
				// Drops the surrounding quotes and turns each backslash escape into the escaped
				// character, so an image of "<=" becomes the two characters < and =.
				String literal = image.substring(1, image.length() - 1).replaceAll("\\\\(.)", "$1");
				Token t = new MMFileParserTokenManager(new SimpleCharStream(new StringReader(literal))).getNextToken();
				assertEquals(literal, kind, t.kind);
			}
		}
	}
}
