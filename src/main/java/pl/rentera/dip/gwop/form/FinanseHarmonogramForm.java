/*
 * Edits a schedule of expenses in a HarmonogramTable and copies it to and from the payment part of
 * a Wniosek. populateModel reads exactly four rows into new schedule entries.
 * populateUserInterface writes the year and quarter of the first entry to row 0 only, and puts
 * each entry's amount in the row matching its position in the list.
 */
package pl.rentera.dip.gwop.form;

import javax.swing.JScrollPane;

import org.apache.commons.lang.math.NumberUtils;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.i18n.glossary.GlossaryEntry;
import pl.rentera.dip.gwop.i18n.glossary.ResourceBundleGlossary;
import pl.rentera.dip.gwop.model.HarmonogramWydatek;
import pl.rentera.dip.gwop.model.HarmonogramWydatkow;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.table.HarmonogramTable;
import pl.rentera.dip.gwop.util.Constants;

public class FinanseHarmonogramForm extends AbstractForm {
	private static final long serialVersionUID = 6692369452286459667L;

	private final HarmonogramTable harmonogramTable = new HarmonogramTable();

	public FinanseHarmonogramForm() {
		super("form.finanse.harmonogram");
		layoutComponents(true);
	}
	
	
	@Override
	protected void initFormComponents(LayoutBuilder builder) {
		addHeaderSection(builder, "harmonogram");
		// The table sits in a scroll pane with a fixed height of 100 that spans the full width.
		builder.addComponent(new JScrollPane(harmonogramTable), Constraints.height(100), Constraints.fullWidth());
	}
	
	@SuppressWarnings("unchecked")
	public Wniosek populateModel(Wniosek model) {
		HarmonogramWydatkow harmonogramWydatkow = model.getWniosekPlatnosc().getHarmonogramWydatkow();
	
		// New entries are appended to the model's existing list, not used to replace it. The
		// assertion after the loop expects exactly four entries, so the list must be empty on
		// entry.
		for (int i = 0; i < 4; i++) {
	    	HarmonogramWydatek harmonogramWydatek = new HarmonogramWydatek();
	        // The year is set only when the cell text passes NumberUtils.isNumber; for example,
	        // "2010" becomes BigInteger 2010, and a blank cell leaves rok null. The cell itself
	        // must not be null, because toString is called on it.
	        if (NumberUtils.isNumber(harmonogramTable.getValueAt(i, 0).toString())) {
	    		harmonogramWydatek.setRok(NumberUtils.createBigInteger(harmonogramTable.getValueAt(i, 0).toString()));
	    	}
	        // Column 1 must hold a GlossaryEntry. Its key and value are copied into a dictionary
	        // entry built by ModelFactory.
	        GlossaryEntry<String> kwartal = (GlossaryEntry<String>) harmonogramTable.getValueAt(i, 1); 
	        harmonogramWydatek.setKwartal(ModelFactory.getInstance().createSlownikEntry(kwartal.getKey(), kwartal.getValue()));
	        // The amount is copied only when the cell is non-null, and is parsed from its string
	        // form.
	        if (harmonogramTable.getValueAt(i, 2) != null) {
	        	harmonogramWydatek.setWydatki(NumberUtils.createBigDecimal(harmonogramTable.getValueAt(i, 2).toString()));
	        }	
	        harmonogramWydatkow.getHarmonogramWydatek().add(harmonogramWydatek);	        
	    }
		
		assert harmonogramWydatkow.getHarmonogramWydatek().size() == 4;
		return model;
	}

	public void populateUserInterface(Wniosek model) {
		// get(0) requires a non-empty schedule. The quarter is looked up by its key in the
		// GLOSSARY_KWARTAL glossary so the cell shows a glossary entry.
		HarmonogramWydatek harmonogramWydatek = model.getWniosekPlatnosc().getHarmonogramWydatkow().getHarmonogramWydatek().get(0); 
		harmonogramTable.setValueAt(harmonogramWydatek.getRok(), 0, 0);
		harmonogramTable.setValueAt(new ResourceBundleGlossary(Constants.GLOSSARY_KWARTAL).getEntry(harmonogramWydatek.getKwartal().getKlucz()), 0, 1);

		// i advances for every entry, even one with a null amount, so entry n always lands in row
		// n and a null amount leaves that cell unchanged.
		int i = 0; 
        for (HarmonogramWydatek wydatek : model.getWniosekPlatnosc().getHarmonogramWydatkow().getHarmonogramWydatek()) {
            if (wydatek.getWydatki() != null) {
            	harmonogramTable.setValueAt(NumberUtils.createBigDecimal(wydatek.getWydatki().toString()), i, 2);
            }
            i++;
        }

	}	
}
