/*
 * Shows three check boxes for choosing the application function and maps each allowed combination
 * to S, SR or Z, sending the result to registered listeners. A click goes to actionPerformed,
 * which first keeps the boxes consistent. It then asks for confirmation on certain changes against
 * the last confirmed value. On refusal it restores the boxes, and otherwise it stores the new
 * value and notifies listeners. setSelectedFunkcjaWniosku sets the boxes, the stored value and the
 * notification directly, with no dialog.
 */
package pl.rentera.dip.gwop.form;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;

public class FunkcjaWnioskuPanel extends JPanel implements ActionListener {

	private static final long serialVersionUID = -6647718098631738418L;

	private final JCheckBox sprawozdawczaButton;
	private final JCheckBox rozliczeniowaButton;
	private final JCheckBox zaliczkaButton;
	private final List<FunkcjaWnioskuListener> listeners;
	/**
	 * Last value the user confirmed, or the value set directly; it starts as null. actionPerformed
	 * compares against it to choose a dialog and restores from it on refusal.
	 */
	private FunkcjaWniosku funkcjaWniosku;

	public FunkcjaWnioskuPanel() {
		listeners = new ArrayList<>();
		sprawozdawczaButton = new JCheckBox(UIManager.getString("FunkcjaWnioskuPanel.sprawozdawcza"));
		rozliczeniowaButton = new JCheckBox(UIManager.getString("FunkcjaWnioskuPanel.rozliczeniowa"));
		zaliczkaButton = new JCheckBox(UIManager.getString("FunkcjaWnioskuPanel.zaliczkowa"));
		funkcjaWniosku = null;
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		add(sprawozdawczaButton);
		add(rozliczeniowaButton);
		add(zaliczkaButton);
		sprawozdawczaButton.addActionListener(this);
		rozliczeniowaButton.addActionListener(this);
		zaliczkaButton.addActionListener(this);
	}

	/**
	 * Reads the boxes on every call, not the stored field, and tests SR before S so that both
	 * boxes ticked give SR. The settlement box ticked alone gives null, but clicks cannot produce
	 * that, since ticking it also ticks the reporting box.
	 */
	public FunkcjaWniosku getSelectedFunkcjaWniosku() {

		if (sprawozdawczaButton.isSelected() && rozliczeniowaButton.isSelected())
			return FunkcjaWniosku.SR;
		else if (sprawozdawczaButton.isSelected())
			return FunkcjaWniosku.S;
		else if (zaliczkaButton.isSelected())
			return FunkcjaWniosku.Z;
		return null;
	}

	/**
	 * Null or any other value clears all three boxes. Listeners are notified even when the value
	 * is unchanged. setSelected fires no ActionEvent, so this does not re-enter actionPerformed.
	 */
	public void setSelectedFunkcjaWniosku(FunkcjaWniosku funkcja) {
		selectButtons(funkcja);
		funkcjaWniosku = funkcja;
		fireFunkcjaChanged();
	}

	/**
	 * Sets the boxes alone, telling no listener: a refused change, which they never heard of, is
	 * undone with it.
	 */
	private void selectButtons(FunkcjaWniosku funkcja) {
		
		if (FunkcjaWniosku.S.equals(funkcja)) {
			sprawozdawczaButton.setSelected(true);
			rozliczeniowaButton.setSelected(false);
			zaliczkaButton.setSelected(false);
		} else if (FunkcjaWniosku.SR.equals(funkcja)) {
			sprawozdawczaButton.setSelected(true);
			rozliczeniowaButton.setSelected(true);
			zaliczkaButton.setSelected(false);
		} else if (FunkcjaWniosku.Z.equals(funkcja)) {
			zaliczkaButton.setSelected(true);
			sprawozdawczaButton.setSelected(false);
			rozliczeniowaButton.setSelected(false);
		} else {
			sprawozdawczaButton.setSelected(false);
			rozliczeniowaButton.setSelected(false);
			zaliczkaButton.setSelected(false);
		}
	}

	/**
	 * Duplicates are not checked, so a listener added twice is called twice.
	 */
	public void addListener(FunkcjaWnioskuListener listener) {
		listeners.add(listener);
	}

	/**
	 * Sends the value read from the boxes, not the field, to each listener in the order they were
	 * added.
	 */
	public void fireFunkcjaChanged() {
		FunkcjaWniosku funkcja = getSelectedFunkcjaWniosku();

		for (FunkcjaWnioskuListener listener : listeners) {
			listener.funkcjaChanged(funkcja);
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Settlement depends on reporting, so unticking reporting also unticks settlement.
		if (e.getSource().equals(sprawozdawczaButton) && !sprawozdawczaButton.isSelected()) {
			rozliczeniowaButton.setSelected(false);
		}
		// Ticking settlement ticks reporting with it, which turns the selection into SR.
		if (e.getSource().equals(rozliczeniowaButton) && rozliczeniowaButton.isSelected()) {
			sprawozdawczaButton.setSelected(true);
		}
		// Advance excludes the other two: clicking it clears both, and a click on either other box
		// clears it.
		if (e.getSource().equals(zaliczkaButton)) {
			sprawozdawczaButton.setSelected(false);
			rozliczeniowaButton.setSelected(false);
		} else {
			zaliczkaButton.setSelected(false);
		}

		// Entering Z from any other stored value, null included, asks for confirmation. For
		// example, with S stored, ticking advance leaves only Z ticked, so question2 is shown.
		if (this.funkcjaWniosku != FunkcjaWniosku.Z && getSelectedFunkcjaWniosku() == FunkcjaWniosku.Z) {
			int answer = JOptionPane.showConfirmDialog(this, UIManager.getString("FunkcjaWnioskuPanel.question2"),
					UIManager.getString("FunkcjaWnioskuPanel.title"), JOptionPane.YES_NO_OPTION);

			// Only NO_OPTION refuses. Closing the dialog returns CLOSED_OPTION, so the change is
			// kept.
			if (answer == JOptionPane.NO_OPTION) {
				// Restores the boxes from the last confirmed value; the listeners are not told.
				// It returns before the field is overwritten.
				selectButtons(this.funkcjaWniosku);
				return;
			}
		} else if (this.funkcjaWniosku == FunkcjaWniosku.Z && getSelectedFunkcjaWniosku() == FunkcjaWniosku.S) {
			int answer = JOptionPane.showConfirmDialog(this, UIManager.getString("FunkcjaWnioskuPanel.question3"),
					UIManager.getString("FunkcjaWnioskuPanel.title"), JOptionPane.YES_NO_OPTION);

			if (answer == JOptionPane.NO_OPTION) {
				selectButtons(this.funkcjaWniosku);
				return;
			}
		}

		else if (this.funkcjaWniosku == FunkcjaWniosku.SR && getSelectedFunkcjaWniosku() != FunkcjaWniosku.SR) {
			int answer = JOptionPane.showConfirmDialog(this, UIManager.getString("FunkcjaWnioskuPanel.question"),
					UIManager.getString("FunkcjaWnioskuPanel.title"), JOptionPane.YES_NO_OPTION);
			if (answer == JOptionPane.NO_OPTION) {
				selectButtons(this.funkcjaWniosku);
				return;
			}
		}

		// The field is updated before firing, so a listener that reads the panel sees the new
		// state.
		this.funkcjaWniosku = getSelectedFunkcjaWniosku();
		fireFunkcjaChanged();
	}

}
