/*
 * Holds one free-text area for the description of other actions taken, with a length counter. Its
 * text is copied to and from the payment part of the application model, and it is emptied when the
 * function changes to Z.
 */
package pl.rentera.dip.gwop.form;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.input.EditableTextArea;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.util.Constants;
import pl.rentera.dip.gwop.validation.WniosekValidationConstansts;

public class InnePodjeteDzialaniaForm extends AbstractForm implements FunkcjaWnioskuListener {

	private static final long serialVersionUID = 6577642571141563857L;

	private final EditableTextArea dzialania;

	public InnePodjeteDzialaniaForm() {
		super("form.inne.dzialania");
		dzialania = new EditableTextArea();
		layoutComponents(true);
	}

	@Override
	protected void initFormComponents(LayoutBuilder builder) {
		addHeaderSection(builder, "opisDzialan");
		builder.newRow();
		builder.addComponent(dzialania, Constraints.width(Constants.SIZE_INPUT_HUGE_WIDTH));
		// Counts the text against LENGTH_INPUT_HUGE.
		attachCounter(builder, dzialania, WniosekValidationConstansts.LENGTH_INPUT_HUGE);
	}

	@Override
	public Wniosek populateModel(Wniosek model) {
		// Writes into the model's payment part and returns the same model instance.
		model.getWniosekPlatnosc().setOpisDzialan(dzialania.getText());
		return model;
	}

	@Override
	public void populateUserInterface(Wniosek model) {
		dzialania.setText(model.getWniosekPlatnosc().getOpisDzialan());
	}

	@Override
	public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
		// Only Z clears the text. Switching back to another function does not restore it.
		if (FunkcjaWniosku.Z.equals(funkcjaWniosku)) {
			dzialania.setText("");
		}
	}
}
