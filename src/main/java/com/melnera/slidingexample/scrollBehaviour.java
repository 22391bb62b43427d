/*
 * True when row 0 is visible or the visible rows reach the last one: first 6, visible 4, total 10
 * gives true.
 */
package com.melnera.slidingexample;

/** Decides from the list's scroll position whether the reading screen's bottom bar shows. */
public class scrollBehaviour {
	/** True at the top of the list or at its end. */
	public static boolean scrollBehaviour(int first, int visible, int total) {
		return first == 0 || first + visible >= total;
	}
}
