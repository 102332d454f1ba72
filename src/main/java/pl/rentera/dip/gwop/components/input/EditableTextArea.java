package pl.rentera.dip.gwop.components.input;

import javax.swing.BorderFactory;

import pl.rentera.dip.gwop.components.AbstractWrappedTextArea;
import pl.rentera.dip.gwop.components.MaxLengthPlainDocument;
import pl.rentera.dip.gwop.util.Constants;

public class EditableTextArea extends AbstractWrappedTextArea {

	private static final long serialVersionUID = 8261455934214170704L;

	public EditableTextArea() {

		this("");
	}

	/**
	 * Overrides the five rows that the main constructor sets.
	 */
	public EditableTextArea(int rows) {

		this("");

		setRows(rows);
	}

	/**
	 * Both other constructors start here with empty text, an etched border and five rows. The
	 * text goes into the unlimited document that replaces the default one.
	 */
	public EditableTextArea(String text) {

		super(text);

		setBorder(BorderFactory.createEtchedBorder());

		setRows(Constants.ROW_COUNT_EDITABLE_TEXTAREA_DEFAULT);

		setDocument(new MaxLengthPlainDocument());
		setText(text);
	}
}
