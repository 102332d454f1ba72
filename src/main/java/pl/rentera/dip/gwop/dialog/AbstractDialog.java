package pl.rentera.dip.gwop.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import pl.rentera.dip.gwop.components.ScrollPane;
import pl.rentera.dip.gwop.util.Constants;

/**
 * General dialog that has the same base aspect (buttons, layout) next to
 * different content.
 */
public abstract class AbstractDialog extends JDialog {
	
	/**
	 * Serial id.
	 */
	private static final long serialVersionUID = 2237303304341381175L;
	
	// Icon
	private Icon icon;

	/**
	 * Creates a dialog with default size.
	 *
	 * @param title
	 * 		the title of the dialog
	 * @param owner
	 * 		the owner component
	 */
	public AbstractDialog(String title, Component owner) {
		this(title, owner, null);
	}

	/**
	 * Creates a dialog with the given size (default size if <code>null</code>).
	 *
	 * @param title
	 * 		the title of the dialog
	 * @param owner
	 * 		the owner component
	 * @param dialogSize
	 * 		wielkosc panelu dialogowego
	 */
	public AbstractDialog(String title, Component owner, Dimension dialogSize) {
		// The owner's root must be a Frame or the cast fails; true makes the dialog modal.
		super((Frame) SwingUtilities.getRoot(owner), true);
		setTitle(title);
		// With no size given, the dialog is 800x600.
		setSize(dialogSize == null ? new Dimension(Constants.DIALOG_WIDTH, Constants.DIALOG_HEIGHT) : dialogSize);
		setResizable(false);
		// Placement is computed from the current size, so the size has to be set first.
		setLocationRelativeTo(owner);

		Action actionListener = new AbstractAction() {

			public void actionPerformed(ActionEvent actionEvent) {
				AbstractDialog.this.dispose();
			}

			/**
			 * Serialization id.
			 */
			private static final long serialVersionUID = -7103398137044958462L;
		};

		// WHEN_IN_FOCUSED_WINDOW lets Escape close the dialog whichever child holds focus.
		InputMap inputMap = getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		inputMap.put(KeyStroke.getKeyStroke("ESCAPE"), "ESCAPE");
		getRootPane().getActionMap().put("ESCAPE", actionListener);

	}

	/**
	 *
	 * Dodanie ikony.
	 *
	 * @param icon
	 * 		ikona
	 */
	public void setIcon(Icon icon) {
		this.icon = icon;
	}
	
	/**
	 * Creates the dialog layout: dialog with icon, header component,
	 * main component, button component.
	 */
	protected final void createLayout() {
		JPanel panel = new JPanel(new BorderLayout(10, 10));
		panel.setBorder(BorderFactory.createEmptyBorder(Constants.INSETS_DIALOG, Constants.INSETS_DIALOG,
				Constants.INSETS_DIALOG, Constants.INSETS_DIALOG));
		
		// The icon is only shown if setIcon was called before createLayout.
		if (icon != null) {
			JLabel iconLabel = new JLabel(icon);
			iconLabel.setVerticalAlignment(SwingConstants.TOP);
			panel.add(iconLabel, BorderLayout.WEST);
		}
		
		JComponent topComponent = createHeaderComponent();
		if (topComponent != null) {
			panel.add(topComponent, BorderLayout.NORTH);
		}
		
		ScrollPane scrollPane = new ScrollPane(createMainComponent());
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		// With no constraint, BorderLayout places the main component in CENTER, so it takes the
		// remaining space.
		panel.add(scrollPane);
		
		JComponent bottomComponent = createButtonComponent();
		if (bottomComponent != null) {
			panel.add(bottomComponent, BorderLayout.SOUTH);
		}
		
		add(panel);
		
		setVisible(true);
	}
	
	/**
	 * Creates the main component (if none, it can return <code>null</code>,
	 * though that component is useless).
	 *
	 * @return the main component
	 */
	protected abstract JComponent createMainComponent();
	
	/**
	 * Creates the component aligned at the top (if none, it can return
	 * <code>null</code>).
	 *
	 * @return the title component
	 */
	protected JComponent createHeaderComponent() {
		return null;
	}
	
	/**
	 * Creates the component aligned at the bottom (if none, it can return
	 * <code>null</code>). By default, it is a button panel.
	 *
	 * @return the button component
	 */
	protected JComponent createButtonComponent() {
		JPanel buttonPanel = new JPanel(new BorderLayout());
		
		JButton buttonOk = new JButton(UIManager.getString("OptionPane.okButtonText"));
		// As the default button, OK closes the dialog on Enter.
		getRootPane().setDefaultButton(buttonOk);
		
		buttonOk.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent event) {
				dispose();
			}
		});
		
		buttonPanel.add(buttonOk, BorderLayout.EAST);
		
		return buttonPanel;
	}

}
