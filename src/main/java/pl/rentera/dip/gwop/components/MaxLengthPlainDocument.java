package pl.rentera.dip.gwop.components;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Plain document that holds at most maxLength characters. Inserted text past the limit is cut
 * off.
 */
public class MaxLengthPlainDocument extends PlainDocument {

	private static final long serialVersionUID = -1969452290370101571L;

	private final int maxLength;

	/**
	 * A document without a limit.
	 */
	public MaxLengthPlainDocument() {
		this(Integer.MAX_VALUE);
	}

	public MaxLengthPlainDocument(int maxLength) {
		this.maxLength = maxLength;
	}

	@Override
	public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {
		if (text == null) {
			return;
		}
		int room = maxLength - getLength();
		if (room <= 0) {
			return;
		}
		super.insertString(offset, text.length() > room ? text.substring(0, room) : text, attributes);
	}
}
