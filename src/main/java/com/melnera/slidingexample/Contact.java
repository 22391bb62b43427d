/*
 * A plain holder that hotornot fills, one per database row.
 */
package com.melnera.slidingexample;

/** One row of an entry: the entry's id and a paragraph of its text. */
public class Contact {
	public int id;
	public String text;
}
