/*
 * Popup menu offering the editor kit's copy and paste actions on text components.
 */
package pl.rentera.dip.gwop.components.action;

import javax.swing.Action;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.text.DefaultEditorKit;

public class CopyPasteContextMenu extends JPopupMenu {

	private static final long serialVersionUID = -6986153943186228292L;

	public CopyPasteContextMenu() {
		DefaultEditorKit.CopyAction copyAction = new DefaultEditorKit.CopyAction();
		// Labels come from the UIManager keys ContextMenu.copy and ContextMenu.paste. If a key is
		// not defined, UIManager returns null and the item has no text.
		copyAction.putValue(Action.NAME, UIManager.getString("ContextMenu.copy"));
		add(copyAction);
		DefaultEditorKit.PasteAction pasteAction = new DefaultEditorKit.PasteAction();
		pasteAction.putValue(Action.NAME, UIManager.getString("ContextMenu.paste"));
		add(pasteAction);
	}

}
