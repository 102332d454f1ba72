package pl.rentera.dip.gwop.table.editor;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;

import pl.rentera.dip.gwop.dialog.AbstractDialog;

/**
 * The simple dialog to handle table cell editing if the editor component does
 * not support dialog editing.
 *
 */
public class CellEditorDialog extends AbstractDialog {

	/**
	 * default serial version UID
	 */
	private static final long serialVersionUID = 1293401519107490522L;

	private final JComponent mainComponent;

	/**
	 * Creates new dialog for cell editing.
	 *
	 * @param mainComponent
	 *            component that draws dialog content, the dialog controls
	 *            buttons name and behavior
	 * @param title
	 *            window title
	 * @param owner
	 *            component on screen to center dialog
	 * @param size
	 *            custom dialog dimensions (window decorations and screen size
	 *            aren't considered in this value) or null for default settings
	 */
	public CellEditorDialog(final JComponent mainComponent, final String title, final Component owner, final Dimension size) {
		// A null size is passed through unchanged and selects the default dialog size.
		super(title, owner, size);

		// The field is set before createLayout, so a createMainComponent call made during layout
		// returns the given component instead of null.
		this.mainComponent = mainComponent;
		createLayout();
	}

	/**
	 * Creates new dialog for cell editing with default size settings.
	 *
	 * @param mainComponent
	 *            component that draws dialog content, the dialog controls
	 *            buttons name and behavior
	 * @param title
	 *            window title
	 * @param owner
	 *            component on screen to center dialog
	 */
	public CellEditorDialog(final JComponent mainComponent, final String title, final Component owner) {
		this(mainComponent, title, owner, null);
	}

	/**
	 * Returns the same instance every time, so the caller's editor component is placed directly in
	 * the dialog.
	 */
	@Override
	protected JComponent createMainComponent() {
		return mainComponent;
	}

	/**
	 * The base dialog accepts every value; only a subclass can reject one and stop the write-back
	 * in the cell editors.
	 */
	protected boolean isValueValid() {
		// everything is fine on this base level - the custom editor should
		// override this method to return false if the values are incorrect
		return true;
	}
}
