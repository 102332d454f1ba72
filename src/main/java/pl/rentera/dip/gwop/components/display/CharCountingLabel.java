/*
 * Shows how many characters are still allowed in a text component, or by how many the limit is
 * exceeded. The constructor attaches a listener to the component's current document, and every
 * insert, removal or attribute change calls updateCounter. updateCounter reads the document length
 * and rewrites the label's text and colour. A document installed on the component later is not
 * observed.
 */
package pl.rentera.dip.gwop.components.display;

import java.awt.Color;
import java.text.MessageFormat;

import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import pl.rentera.dip.gwop.components.PreferrableWidthAware;

public class CharCountingLabel extends Label implements PreferrableWidthAware {

	private static final long serialVersionUID = -5866645159924004245L;
	
	private static final int DEFAULT_WIDTH = 120;

	private final JTextComponent component;
	
	private final int limit;

	/**
	 * Creates a label that shows how many characters user is allowed to enter in a given text component. Number of allowed characters depends on a given limit.
	 * 
	 * @param component
	 * @param limit
	 */
	public CharCountingLabel(JTextComponent component, int limit) {

		this.component = component;
		this.limit = limit;

		component.getDocument().addDocumentListener(
			new DocumentListener() {

				public void changedUpdate(DocumentEvent event) {

					updateCounter();
				}

				public void insertUpdate(DocumentEvent event) {

					updateCounter();
				}

				public void removeUpdate(DocumentEvent event) {

					updateCounter();
				}
			}
		);

		// Runs once here so the label is already correct before the first edit.
		updateCounter();
	}

	protected final void updateCounter() {

		int chars = component.getDocument().getLength();

		// Example: a limit of 10 and 12 characters give -2, so the red negative message is
		// formatted with 2.
		int charsLeft = limit - chars;
		
		if (charsLeft >= 0) {
			
			setForeground(Color.BLACK);

			setText(MessageFormat.format(UIManager.getString("CharCountingLabel.positive"), charsLeft));
		} else {
			
			setForeground(Color.RED);
			
			setText(MessageFormat.format(UIManager.getString("CharCountingLabel.negative"), -charsLeft));
		}
	}
	
	public Integer getPreferrableWidth() {

		return DEFAULT_WIDTH;
	}
}
