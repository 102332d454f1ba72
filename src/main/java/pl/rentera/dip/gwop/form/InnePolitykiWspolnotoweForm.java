/*
 * Asks whether the project complies with four criteria, A to D, each answered by a TripleCheckbox,
 * plus a DoubleCheckbox for Community policies and a text area for an explanation. actionPerformed
 * receives clicks from every criterion, since each is built with this form as listener. It is also
 * called directly after construction, after loading and on function Z. It recomputes the dependent
 * fields: any criterion reporting isNoSelected enables the explanation. Otherwise the explanation
 * is disabled and emptied. Values are copied to and from the ZgodnoscRealizacji of the model's
 * payment part.
 */
package pl.rentera.dip.gwop.form;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.display.MultiLineLabel;
import pl.rentera.dip.gwop.components.font.BoldFont;
import pl.rentera.dip.gwop.components.input.EditableTextArea;
import pl.rentera.dip.gwop.form.components.DoubleCheckbox;
import pl.rentera.dip.gwop.form.components.TripleCheckbox;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.ZgodnoscRealizacji;
import pl.rentera.dip.gwop.util.Constants;
import pl.rentera.dip.gwop.validation.WniosekValidationConstansts;

public class InnePolitykiWspolnotoweForm extends AbstractForm implements ActionListener, FunkcjaWnioskuListener {

	private static final long	serialVersionUID									= -6020747987533391241L;

	private final TripleCheckbox	srodowiskoCheckBoxes;
	private final TripleCheckbox	rowneSzanseChecBoxes;
	private final TripleCheckbox	spoleczenstwoInformacyjneCheckBoxes;
	private final TripleCheckbox	ochronaKonkurencjiCheckBoxes;
	private final DoubleCheckbox politykiWspolnotyCheckBoxes;
	private final EditableTextArea wyjasnienieTextArea;
	private final MultiLineLabel wyjasnienieTextAreaLabel;

	/**
	 * Holds just the four criteria that actionPerformed scans. The DoubleCheckbox is not in it.
	 */
	private final List<TripleCheckbox> checkBoxes = new ArrayList<TripleCheckbox>();
	private FunkcjaWniosku funkcjaWniosku = null;

	public InnePolitykiWspolnotoweForm() {
		super("form.inne.zgodnosc");
		srodowiskoCheckBoxes = new TripleCheckbox("A) " + getMessage("srodowisko"), this);
		rowneSzanseChecBoxes = new TripleCheckbox("B) " + getMessage("rowneSzanse"), this);
		spoleczenstwoInformacyjneCheckBoxes = new TripleCheckbox("C) " + getMessage("spoleczenstwoInformacyjne"), this);
		ochronaKonkurencjiCheckBoxes = new TripleCheckbox("D) " + getMessage("ochronaKonkurencji"), this);
		politykiWspolnotyCheckBoxes = new DoubleCheckbox(getMessage("politykiWspolnoty"));
		wyjasnienieTextAreaLabel = new MultiLineLabel(getMessage("wyjasnienie"));
		wyjasnienieTextAreaLabel.setFont(new BoldFont());
		wyjasnienieTextAreaLabel.setSize(new Dimension(Constants.SIZE_INPUT_HUGE_WIDTH, 1));
		wyjasnienieTextAreaLabel.setDisabledTextColor(Color.LIGHT_GRAY);
		wyjasnienieTextArea = new EditableTextArea();

		checkBoxes.add(srodowiskoCheckBoxes);
		checkBoxes.add(rowneSzanseChecBoxes);
		checkBoxes.add(spoleczenstwoInformacyjneCheckBoxes);
		checkBoxes.add(ochronaKonkurencjiCheckBoxes);

		layoutComponents(true);
		// Sets the dependent fields for the fresh boxes. Passing null is allowed because
		// actionPerformed never reads its event.
		actionPerformed(null);
	}

	@Override
	protected void initFormComponents(LayoutBuilder builder) {
		addHeaderSection(builder, "polityki");
		builder.newRow();
		builder.addComponent(srodowiskoCheckBoxes);
		builder.newRow();
		builder.addComponent(rowneSzanseChecBoxes);
		builder.newRow();
		builder.addComponent(spoleczenstwoInformacyjneCheckBoxes);
		builder.newRow();
		builder.addComponent(ochronaKonkurencjiCheckBoxes);
		builder.newRow();
		builder.addComponent(politykiWspolnotyCheckBoxes);
		builder.newRow();
		builder.addComponent(wyjasnienieTextAreaLabel);
		builder.newRow();
		builder.addComponent(wyjasnienieTextArea, Constraints.width(Constants.SIZE_INPUT_HUGE_WIDTH));
		attachCounter(builder, wyjasnienieTextArea, WniosekValidationConstansts.LENGTH_INPUT_HUGE);
	}

	@Override
	public Wniosek populateModel(Wniosek model) {
		ZgodnoscRealizacji zgodnoscRealizacji = model.getWniosekPlatnosc().getZgodnoscRealizacji();
		zgodnoscRealizacji.setKryteriumOchronyKonkurencji(ochronaKonkurencjiCheckBoxes.getSelectedValue());
		zgodnoscRealizacji.setKryteriumOchronySrodowiska(srodowiskoCheckBoxes.getSelectedValue());
		zgodnoscRealizacji.setKryteriumRownychSzans(rowneSzanseChecBoxes.getSelectedValue());
		zgodnoscRealizacji.setKryteriumSpoleczenstwa(spoleczenstwoInformacyjneCheckBoxes.getSelectedValue());
		zgodnoscRealizacji.setZasadyPolitykiWspolnoty(politykiWspolnotyCheckBoxes.getSelectedValue());
		zgodnoscRealizacji.setOpisNiezgodnosci(wyjasnienieTextArea.getText());
		return model;
	}

	@Override
	public void populateUserInterface(Wniosek model) {
		
		ZgodnoscRealizacji zgodnoscRealizacji = model.getWniosekPlatnosc().getZgodnoscRealizacji();
		// A null value in the model leaves that box as it was rather than clearing it.
		if (zgodnoscRealizacji.getKryteriumOchronyKonkurencji() != null)
			ochronaKonkurencjiCheckBoxes.setSelectedValue(zgodnoscRealizacji.getKryteriumOchronyKonkurencji());
		if (zgodnoscRealizacji.getKryteriumOchronySrodowiska() != null)
			srodowiskoCheckBoxes.setSelectedValue(zgodnoscRealizacji.getKryteriumOchronySrodowiska());
		if (zgodnoscRealizacji.getKryteriumRownychSzans() != null)
			rowneSzanseChecBoxes.setSelectedValue(zgodnoscRealizacji.getKryteriumRownychSzans());
		if (zgodnoscRealizacji.getKryteriumSpoleczenstwa() != null)
			spoleczenstwoInformacyjneCheckBoxes.setSelectedValue(zgodnoscRealizacji.getKryteriumSpoleczenstwa());
		wyjasnienieTextArea.setText(zgodnoscRealizacji.getOpisNiezgodnosci());

		// Recomputes the dependent fields from the loaded answers. If no criterion reports
		// isNoSelected, this empties the explanation just loaded.
		actionPerformed(null);
	}

	/**
	 * It is final because the constructor calls it, so no subclass can override it.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// The first criterion reporting isNoSelected decides. For example, if B does, the
		// explanation is enabled and its text kept, whatever A, C and D show.
		for (TripleCheckbox checkBox : checkBoxes) {
			if (checkBox.isNoSelected()) {
				setConnectedFields(true);
				return;
			}
		}
		// Reached only when none of the four reports isNoSelected.
		setConnectedFields(false);
		wyjasnienieTextArea.setText("");
	}

	/**
	 * true enables the explanation and its label and passes false to setButtonSelected. false does
	 * the reverse.
	 */
	private void setConnectedFields(boolean selected) {
		politykiWspolnotyCheckBoxes.setButtonSelected(!selected);
		wyjasnienieTextArea.setEnabled(selected);
		wyjasnienieTextAreaLabel.setEnabled(selected);
	}

	@Override
	public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
		this.funkcjaWniosku = funkcjaWniosku;
		// Z clears all answers and the explanation, which is disabled as no criterion is "no".
		// Other values only store the function.
		if (FunkcjaWniosku.Z.equals(funkcjaWniosku)) {
			srodowiskoCheckBoxes.clear();
			rowneSzanseChecBoxes.clear();
			spoleczenstwoInformacyjneCheckBoxes.clear();
			ochronaKonkurencjiCheckBoxes.clear();
			// Recomputing after the criteria are cleared empties the explanation. The
			// DoubleCheckbox is cleared afterwards, so its clear overrides the setButtonSelected
			// call made inside actionPerformed.
			actionPerformed(null);
			politykiWspolnotyCheckBoxes.clear();
		}
	}

}
