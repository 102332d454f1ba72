/*
 * Radio choice among yes, no and neutral, mapped to T, N and O, with the caller's listener told of
 * clicks on any of the three. Unlike DoubleCheckbox, clicks are not reverted. A hidden fourth
 * button in the same group lets clear() deselect the visible ones, so getSelectedValue returns
 * null both before any selection and after clear().
 */
package pl.rentera.dip.gwop.form.components;

import java.awt.GridBagConstraints;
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

public class TripleCheckbox extends JPanel {

	private static final long serialVersionUID = 1658080959855824394L;

	private final JRadioButton yesButton = new JRadioButton(UIManager
			.getString("Checkbox.Yes"));
	private final JRadioButton noButton;
	private final JRadioButton neutralButton;
	/**
	 * Never shown; exists only so that selecting it deselects the three visible buttons of the
	 * group.
	 */
	private final JRadioButton offButton;

	public TripleCheckbox(String label, ActionListener buttonListener) {

		yesButton.setFont(new DefaultFont());
		noButton = new JRadioButton(UIManager.getString("Checkbox.No"));
		noButton.setFont(new DefaultFont());
		neutralButton = new JRadioButton(UIManager
				.getString("TripleCheckbox.Neutral"));
		neutralButton.setFont(new DefaultFont());
		offButton = new JRadioButton();
		offButton.setVisible(false);

		Box hBox = Box.createHorizontalBox();
		hBox.add(this.yesButton);
		hBox.add(this.noButton);
		hBox.add(this.neutralButton);

		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(yesButton);
		buttonGroup.add(noButton);
		buttonGroup.add(neutralButton);
		buttonGroup.add(offButton);

		LayoutBuilder builder = new LayoutBuilder();

		builder.newRow();
		JLabel lable = new JLabel(label);
		lable.setFont(new DefaultFont());
		builder.addComponent(lable, Constraints.fullWidth());
		builder.newRow();
		builder.addComponent(yesButton, Constraints
				.anchor(GridBagConstraints.LINE_START), Constraints
				.insetsLeft(20));
		builder.addComponent(noButton, Constraints
				.anchor(GridBagConstraints.LINE_START), Constraints
				.insetsLeft(20));
		builder.addComponent(neutralButton, Constraints
				.anchor(GridBagConstraints.LINE_START), Constraints
				.insetsLeft(20));

		builder.build(this);

		// The listener is not attached to offButton, and setSelected does not fire action events,
		// so only user clicks on the visible buttons reach it.
		noButton.addActionListener(buttonListener);
		yesButton.addActionListener(buttonListener);
		neutralButton.addActionListener(buttonListener);
	}

	public boolean isNoSelected(){
		return noButton.isSelected();
	}
	
	/**
	 * Any value other than T or N, including null and O, selects neutral; so
	 * setSelectedValue(null) followed by getSelectedValue returns O, not null. Only clear()
	 * reaches the empty state.
	 */
	public void setSelectedValue(KryteriumZgodnosci value) {
		if (value == KryteriumZgodnosci.T){
			yesButton.setSelected(true);
		} else if (value == KryteriumZgodnosci.N){
			noButton.setSelected(true);
		} else {
			neutralButton.setSelected(true);
		}
	}

	public KryteriumZgodnosci getSelectedValue() {
		if (yesButton.isSelected()) {
			return KryteriumZgodnosci.T;
		} else if (noButton.isSelected()) {
			return KryteriumZgodnosci.N;
		} else if (neutralButton.isSelected()) {
			return KryteriumZgodnosci.O;
		} else {
			return null;
		}
	}

	/**
	 * Selecting the hidden button deselects yes, no and neutral through the group, and the
	 * listener is not notified.
	 */
	public void clear() {
		offButton.setSelected(true);
	}
}
