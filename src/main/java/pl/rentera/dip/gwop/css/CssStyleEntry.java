/*
 * One CSS property with its value and unit, printed as "name: valueunit; ".
 */
package pl.rentera.dip.gwop.css;

import javax.swing.text.html.CSS;

class CssStyleEntry {
	private final CSS.Attribute att;
	private final Object value;
	private final String unit;

	public CssStyleEntry(final CSS.Attribute att, final Object value, final String unit) {
		this.att = att;
		this.value = value;
		this.unit = unit;
	}

	@Override
	public String toString() {
		return att + ": " + value + unit + "; ";
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CssStyleEntry)) {
			return false;
		}
		// Equality compares printed text, so one property with two values gives two set entries;
		// the hash uses just the property.
		return this.toString().equals(obj.toString());
	}

	@Override
	public int hashCode() {
		return att.toString().hashCode();
	}
}
