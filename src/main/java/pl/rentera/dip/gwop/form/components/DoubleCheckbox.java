/*
 * Yes/no panel whose state the user cannot change by clicking: actionPerformed undoes every click,
 * restoring the value last given to setButtonSelected or clearing both buttons. A third, invisible
 * radio button shares the button group, because a selected button in a ButtonGroup cannot be
 * deselected with setSelected(false); selecting the hidden one is how clear() leaves yes and no
 * both unselected. getSelectedValue reads the visible buttons back as T, N or null.
 */
package pl.rentera.dip.gwop.form.components;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.font.DefaultFont;
import pl.rentera.dip.gwop.model.KryteriumZgodnosci;

public class DoubleCheckbox extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1658080959855824394L;

	private final JRadioButton yesButton = new JRadioButton(UIManager
			.getString("Checkbox.Yes"));
	private final JRadioButton noButton;

	/**
	 * Null when no value has been set or after clear(); otherwise true for yes and false for no.
	 */
	private Boolean buttonSelected;

	private final JRadioButton offButton;

	public DoubleCheckbox(String label) {
		// Not focusable, so the buttons cannot be reached with the keyboard either.
		this.yesButton.setFocusable(false);
		this.yesButton.addActionListener(this);
		yesButton.setFont(new DefaultFont());
		offButton = new JRadioButton();
		offButton.setVisible(false);

		noButton = new JRadioButton(UIManager.getString("Checkbox.No"));
		noButton.setFocusable(false);
		noButton.addActionListener(this);
		noButton.setFont(new DefaultFont());

		Box hBox = Box.createHorizontalBox();
		hBox.add(this.yesButton);
		hBox.add(this.noButton);

		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(yesButton);
		buttonGroup.add(noButton);
		buttonGroup.add(offButton);

		LayoutBuilder builder = new LayoutBuilder();

		// The label takes its own row with a left inset of 100; the buttons go on the next row,
		// yes inset 160 and no a further 20 to its right.
		builder.newRow();
		JLabel lable = new JLabel(label);
		lable.setFont(new DefaultFont());
		builder.addComponent(lable, Constraints.fullWidth(), Constraints
				.insetsLeft(100));
		builder.newRow();
		builder.addComponent(yesButton, Constraints
				.anchor(GridBagConstraints.CENTER), Constraints
				.insetsLeft(160));
		builder.addComponent(noButton, Constraints.insetsLeft(20));

		builder.build(this);
	}
	
	public void setButtonSelected(boolean bSelected) {
		this.buttonSelected = bSelected;
		this.yesButton.setSelected(this.buttonSelected);
		this.noButton.setSelected(!this.buttonSelected);
	}

	/**
	 * Runs after the click has already changed the group and puts back the stored state; with no
	 * stored value, clear() wipes out the click.
	 */
	public void actionPerformed(ActionEvent e) {
		if (this.buttonSelected == null) {
			clear();
		} else {
			this.yesButton.setSelected(this.buttonSelected);
			this.noButton.setSelected(!this.buttonSelected);
		}
	}

	/**
	 * After clear() both visible buttons are off, so this returns null.
	 */
	public KryteriumZgodnosci getSelectedValue() {
		if (yesButton.isSelected()) {
			return KryteriumZgodnosci.T;
		} else if (noButton.isSelected()) {
			return KryteriumZgodnosci.N;
		} else {
			return null;
		}
	}

	public void clear() {
		this.yesButton.setSelected(false);
		this.noButton.setSelected(false);
		this.buttonSelected = null;
		offButton.setSelected(true);
	}

}
