/*
 * Shows a documents table in a scroll pane, with add/remove button panels for two groups of task
 * rows and for document rows, plus a panel that moves the selected document row up or down.
 * Reading and writing the model is handed to a new DokumentyTablePopulator over the same table on
 * each call. Listeners for the qualified-expenses amount are registered directly on the table.
 * When the application function changes to anything other than SR, every document is removed from
 * the table.
 */
package pl.rentera.dip.gwop.form;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JViewport;

import pl.rentera.dip.gwop.components.ScrollPane;
import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.display.MultiLineLabel;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRowButtons;
import pl.rentera.dip.gwop.components.util.FormatFactory;
import pl.rentera.dip.gwop.custom.Icons;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.listener.KwotaWydatkowKwalifiokowanychListener;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.table.DokumentyTable;
import pl.rentera.dip.gwop.table.populator.DokumentyTablePopulator;

public class FinanseDokumentyForm extends AbstractForm implements
		FunkcjaWnioskuListener {
	private static final long serialVersionUID = -8333864139411914721L;

	/**
	 * The single table that the scroll pane, the add/remove panels and both populator calls all
	 * work on; dates in it are formatted by the FormatFactory date formatter.
	 */
	private final DokumentyTable dokumentyTable = new DokumentyTable(
			FormatFactory.createDateFormatter());

	public FinanseDokumentyForm() {
		super("form.finanse.dokumenty");
		layoutComponents(false);
	}

	@Override
	protected void initFormComponents(LayoutBuilder builder) {
		addHeaderSection(builder, "dokumenty");
		// PrzesunActionListener casts the form's component at index 1 to ScrollPane and the
		// viewport's first child to DokumentyTable. Adding anything before this scroll pane, or
		// changing what it wraps, makes those casts fail.
		builder.addComponent(
				new ScrollPane(dokumentyTable, 20, 30),
				Constraints.fullWidth(),
				Constraints.fullHeight());
		builder.newRow();
		// The true flag goes with the panel labelled as tasks not covered by cross-financing;
		// false goes with the covered ones.
		builder
		.addComponent(createAddRemoveRowPanel(dokumentyTable
				.getZadanieAddRemoveRowTable(true),
				"Zadania nie objęte przez cross-financing"));
		builder
		.addComponent(createAddRemoveRowPanel(dokumentyTable
				.getZadanieAddRemoveRowTable(false),
				"Zadania objęte przez cross-financing"));
		builder.addComponent(createAddRemoveRowPanel(dokumentyTable
				.getDokumentAddRemoveRowTable(), "Dokumenty"));
		builder.addComponent(createPanelPrzesuwania());
	}

	/**
	 * Builds an etched panel holding the label and a nested layout with the add button above the
	 * remove button. Both buttons act on the given AddRemoveRow.
	 */
	private JComponent createAddRemoveRowPanel(AddRemoveRow table, String label){
		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createEtchedBorder());
		panel.add(new MultiLineLabel(label));
		LayoutBuilder builder = new LayoutBuilder();
		builder.addComponent(AddRemoveRowButtons.createAddButton(table));
		builder.newRow();
		builder.addComponent(AddRemoveRowButtons.createRemoveButton(table));
		panel.add(builder.build());
		return panel;

	}

	/**
	 * Builds the same layout as the add/remove panels, but with up and down buttons, each with its
	 * own PrzesunActionListener.
	 */
	private JComponent createPanelPrzesuwania(){
		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createEtchedBorder());
		panel.add(new MultiLineLabel("Przesuwanie dokumentów"));

		JButton wGore = new JButton("Przesuń w górę");
		wGore.addActionListener(new PrzesunActionListener(true));
		wGore.setIcon(Icons.getArrowUp());
		JButton wDol = new JButton("Przesuń w dół");
		wDol.addActionListener(new PrzesunActionListener(false));
		wDol.setIcon(Icons.getArrowDown());

		LayoutBuilder builder = new LayoutBuilder();
		builder.addComponent(wGore);
		builder.newRow();
		builder.addComponent(wDol);
		// The listener climbs from button to built panel to this panel to the form with getParent
		// casts. The buttons must therefore sit directly in the built panel, and this panel
		// directly in the form.
		panel.add(builder.build());
		return panel;

	}

	/**
	 * Swaps the selected document row with its neighbour. wGore true moves it up (target row minus
	 * one); false moves it down (plus one).
	 */
	class PrzesunActionListener implements ActionListener{
		private boolean wGore;

		public PrzesunActionListener(boolean wGore) {
			super();
			this.wGore = wGore;
		}

		public void actionPerformed(ActionEvent e) {
			// dotarcie do tabeli dokumentów przez hierarchię komponentów
			JButton wGore_Dol = (JButton)e.getSource();
			JPanel panelButtonGora_Dol1 = (JPanel)wGore_Dol.getParent();
			JPanel panelButtonGora_Dol2 = (JPanel)panelButtonGora_Dol1.getParent();
			// The table is found through the component tree rather than through the outer field,
			// so any change in nesting breaks these casts with a ClassCastException.
			FinanseDokumentyForm form = (FinanseDokumentyForm)panelButtonGora_Dol2.getParent();
			ScrollPane scrollPane = (ScrollPane)form.getComponent(1);
			JViewport jViewport = (JViewport)scrollPane.getComponent(0);
			DokumentyTable dokumentyTable = (DokumentyTable)jViewport.getComponent(0);

			// getSelectedRow gives -1 when nothing is selected. For example, selecting row 0 and
			// pressing up gives y2 = -1; both cases end in the catch below when the cell read
			// fails.
			int y1 = dokumentyTable.getSelectedRow(); // wiersz do przesunięcia
			int y2 = y1 + (this.wGore ? -1 : 1); // wiersz docelowy
			try{
				// Column 7 is treated as the row's emptiness marker. A null value there throws
				// NullPointerException on toString, which the catch also turns into a silent
				// return.
				String temp = dokumentyTable.getValueAt(y1, 7).toString();
				if(temp.length()==0)return; //anulowanie przesuwania pustych wierszy
				temp = dokumentyTable.getValueAt(y2, 7).toString();
				if(temp.length()==0)return; //anulowanie przesuwania pustych wierszy
			}catch(Exception ex){
				return; //anulowanie przesuwania "poza" tabelę
			}
			//zamiana wierszy
			Object tempA, tempB;
			// Only columns 1 to 13 are swapped. Column 0 is left in place, so whatever it holds
			// stays with the row position rather than moving with the document.
			for(int x=1; x<=13; x++){
				tempA = dokumentyTable.getValueAt(y1, x);
				tempB = dokumentyTable.getValueAt(y2, x);
				dokumentyTable.setValueAt(tempA, y2, x);
				dokumentyTable.setValueAt(tempB, y1, x);
			}
			// Moves the selection to the target row at column 1, with toggle and extend both true.
			// In JTable this applies the anchor's selection state to the cells between the anchor
			// and that cell.
			dokumentyTable.changeSelection(y2, 1, true, true);
		}

	}

	/**
	 * The table keeps the listener list; this form only forwards the registration.
	 */
	public void addKwotaWydatkowKwalifikowanychListener(
			KwotaWydatkowKwalifiokowanychListener listener) {
		dokumentyTable.addKwotaWydatkowKwalifikowanychListener(listener);
	}

	/**
	 * A new populator over the same table is created on each call, so no populator state survives
	 * between calls.
	 */
	public Wniosek populateModel(Wniosek model) {
		return new DokumentyTablePopulator(dokumentyTable).populateModel(model);
	}

	public void populateUserInterface(Wniosek model) {
		new DokumentyTablePopulator(dokumentyTable).populateUserInterface(model);
	}

	/**
	 * Any function other than SR, including null, clears all documents.
	 */
	public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
		if (funkcjaWniosku != FunkcjaWniosku.SR){
			dokumentyTable.removeAllDokumenty();
		}
	}
}
