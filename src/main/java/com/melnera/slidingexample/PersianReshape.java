/*
 * Shapes the letters with ICU's ArabicShaping; on a shaping error the input comes back unchanged.
 */
package com.melnera.slidingexample;

import com.ibm.icu.text.ArabicShaping;
import com.ibm.icu.text.ArabicShapingException;

/** Joins Persian letters into their presentation forms, for fonts that do not shape them. */
public class PersianReshape {
	public static String reshape(String s) {
		try {
			return new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(s);
		} catch (ArabicShapingException e) {
			return s;
		}
	}
}
