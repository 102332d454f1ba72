/*
 * Holds a set of CSS property entries and renders them as inline style text; append yields a new
 * style combining both sets without changing either.
 */
package pl.rentera.dip.gwop.css;

import java.util.HashSet;
import java.util.Set;

import javax.swing.text.html.CSS;

public final class CssStyle {

	private final Set<CssStyleEntry> entries;

	public CssStyle(final CSS.Attribute att, final Object value, final String unit) {
		this.entries = new HashSet<CssStyleEntry>();
		this.entries.add(new CssStyleEntry(att, value, unit));
	}

	public CssStyle(final CSS.Attribute att, final Object value) {
		this(att, value, "");
	}

	public CssStyle(final CSS.Attribute att, final int value, final String unit) {
		this(att, Integer.valueOf(value), unit);
	}

	public CssStyle(final CSS.Attribute att, final int value) {
		this(att, Integer.valueOf(value), "");
	}

	private CssStyle(Set<CssStyleEntry> entries) {
		this.entries = entries;
	}

	public static CssStyle emptyStyle() {
		return new CssStyle(new HashSet<CssStyleEntry>());
	}

	public CssStyle append(CssStyle style) {
		// Copying the set keeps this style unchanged; the cast holds since every constructor path
		// stores a HashSet.
		Set<CssStyleEntry> clonedSet = (HashSet<CssStyleEntry>) ((HashSet<CssStyleEntry>) entries).clone();
		clonedSet.addAll(style.entries);
		return new CssStyle(clonedSet);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Entries come out in hash-set order, not the order they were added.
		for (CssStyleEntry entry : entries) {
			builder.append(entry.toString());
		}
		return builder.toString();
	}

	public String toStringWithStyle() {
		// Wraps the text as an HTML style attribute, such as style="color: red; ".
		return "style=\"" + toString() + "\"";
	}
}
