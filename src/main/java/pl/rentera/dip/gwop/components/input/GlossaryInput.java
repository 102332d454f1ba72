/*
 * Lets the user pick one glossary entry from a column of radio buttons, or, for an open glossary,
 * type free text beside an extra button. All buttons share one group, which also holds a button
 * that is never laid out and is selected to represent no choice. getValue returns the free text
 * when the extra button is selected and otherwise the selected button's action command. setValue
 * maps a value back onto the matching button.
 */
package pl.rentera.dip.gwop.components.input;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;

import pl.rentera.dip.gwop.components.action.RadioButton;
import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.provider.ValueProvider;
import pl.rentera.dip.gwop.i18n.glossary.Glossary;
import pl.rentera.dip.gwop.i18n.glossary.GlossaryEntry;

public class GlossaryInput<T> extends JPanel implements ValueProvider {
	private static final long serialVersionUID = 8592779576675515507L;

	private final ButtonGroup buttonGroup = new ButtonGroup();

	private final RadioButton nullButton = new RadioButton("", null, null, true);

	private final Glossary<T> glossary;

	private final RadioButton otherButton = new RadioButton("", null);

	private final TextField otherText;

	public GlossaryInput(Glossary<T> glossary, boolean open) {
		this.glossary = glossary;
		LayoutBuilder builder = new LayoutBuilder();

		buttonGroup.add(nullButton);
		for (GlossaryEntry<T> entry : this.glossary.getEntries()) {
			final RadioButton button = new RadioButton(entry.toString(), entry.toString());
			// Entries whose text starts with the dashed prefix are shown but disabled, so they
			// cannot be chosen.
			if (entry.toString().startsWith("--------")) {
				button.setEnabled(false);
			}
			builder.newRow();
			builder.addComponent(button);
			buttonGroup.add(button);
		}
		if (open) {
			otherText = new TextField();
			buttonGroup.add(otherButton);
			builder.newRow();
			builder.addComponent(createOpenPanel());
			// Focusing the text field selects its button, so typed text becomes the value without
			// an extra click.
			otherText.addFocusListener(new FocusListener() {
				@Override
				public void focusGained(FocusEvent e) {
					otherButton.setSelected(true);
				}

				@Override
				public void focusLost(FocusEvent e) {
				}
			});
		} else {
			otherText = null;
		}
		builder.build(this);
	}

	private JComponent createOpenPanel() {
		LayoutBuilder builder = new LayoutBuilder(0);

		builder.addComponent(otherButton);
		// otherText must already be assigned when this panel is built, which the constructor
		// ensures by creating it first.
		builder.addComponent(otherText);

		return builder.build();
	}

	@Override
	public Object getValue() {
		if (otherButton.isSelected()) {
			return otherText.getText();
		}
		return buttonGroup.getSelection().getActionCommand();
	}

	@Override
	public void setValue(Object value) {
		// otherText exists only for open glossaries
		if (otherText != null) {
			// Clearing first keeps earlier free text from surviving a switch to a listed entry.
			otherText.setText("");
		}
		if (value == null) {
			nullButton.setSelected(true);
			return;
		}
		@SuppressWarnings("unchecked")
		Enumeration<AbstractButton> buttons = buttonGroup.getElements();
		while (buttons.hasMoreElements()) {
			AbstractButton currentButton = buttons.nextElement();

			// Matching compares the value with each button's action command. A value that matches
			// no button is shown as free text under the other button, or as no choice when the
			// glossary is closed.
			if (currentButton.getActionCommand().equals(value)) {
				buttonGroup.setSelected(currentButton.getModel(), true);
				return;
			}
		}
		if (otherText == null) {
			nullButton.setSelected(true);
			return;
		}
		otherButton.setSelected(true);
		otherText.setText((String) value);
	}

}
