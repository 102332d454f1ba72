/*
 * Non-modal, always-on-top dialog that shows a help text in an HtmlPane, sized by the help dialog
 * constants and titled with the given window name.
 */
package pl.rentera.dip.gwop.form.components;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;

import pl.rentera.dip.gwop.components.display.HtmlPane;
import pl.rentera.dip.gwop.custom.Icons;
import pl.rentera.dip.gwop.dialog.AbstractDialog;
import pl.rentera.dip.gwop.util.Constants;

public class HelpDialog extends AbstractDialog{

	private static final long serialVersionUID = 7823088491776971847L;
	private final String helpText;

	public HelpDialog(String helpText, String windowName, Component relativeTo) {
		super(windowName, relativeTo);
		this.helpText = helpText;
		setIcon(Icons.getHelpIconBig());
		setSize(new Dimension(Constants.DIALOG_HELP_WIDTH, Constants.DIALOG_HELP_HEIGHT));
		setAlwaysOnTop(true);
		setModal(false);
		createLayout();
	}
	
	@Override
	protected JComponent createMainComponent() {
		final HtmlPane htmlPane = new HtmlPane();
		htmlPane.setText(helpText);
		return htmlPane;
	}
}
