/*
 * Section title bar: a bold label, a horizontal separator that takes all spare width (weightX 1.0,
 * horizontal fill) with equal insets on both sides, and a help button at the right end. The
 * button's listener captures the help text and window name, and each click constructs a new
 * HelpDialog relative to this header.
 */
package pl.rentera.dip.gwop.form.components;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.custom.Icons;
import pl.rentera.dip.gwop.util.Constants;

public class SectionHeader extends JPanel {

	private static final long serialVersionUID = -5027097924987400594L;

	public SectionHeader(final String header, final String helpText, final String helpWindowName) {
		final LayoutBuilder builder = new LayoutBuilder(0);
		builder.addComponent(new JLabel(header)).setFont(new SectionHeaderFont());
		builder.addComponent(new JSeparator(), Constraints.fill(GridBagConstraints.HORIZONTAL), Constraints.weightX(1.0), Constraints.insets(new Insets(0, Constants.INSETS_HEADER_SEPARATOR_HORIZONTAL, 0, Constants.INSETS_HEADER_SEPARATOR_HORIZONTAL)));
		final JButton helpButton = new JButton();
		helpButton.setIcon(Icons.getHelpIcon());
		helpButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				// A new dialog is built on every click; earlier ones are not reused or closed
				// here.
				new HelpDialog(helpText, helpWindowName, SectionHeader.this);
			}
		});
		builder.addComponent(helpButton);
		builder.build(this);
	}
}
