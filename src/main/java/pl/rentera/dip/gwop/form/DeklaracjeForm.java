/*
 * Holds the form section with the three fixed declaration texts, a free-text statement area with a
 * length counter, and the date and place of submission. One shared instance is kept, so other
 * forms can reach it. BeneficjentDanePodstawoweForm writes the place through the public
 * dataMiejsceZlozeniaField. populateModel and populateUserInterface move the statement, date and
 * place between this form and the WniosekPlatnosc of a Wniosek.
 */
package pl.rentera.dip.gwop.form;

import java.awt.Dimension;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.display.MultiLineLabel;
import pl.rentera.dip.gwop.components.input.EditableTextArea;
import pl.rentera.dip.gwop.form.components.PlaceAndDateField;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.util.Constants;
import pl.rentera.dip.gwop.validation.WniosekValidationConstansts;

/**
 * A single shared instance. The constructor is private, getInstance builds the form on its first
 * call, and every later call returns the same object until newInstance replaces it.
 */
public class DeklaracjeForm extends AbstractForm {
    private static final long serialVersionUID = 3559444908133054396L;
	private final EditableTextArea dokumentacjaTextArea;
	/**
	 * This field is public because BeneficjentDanePodstawoweForm sets its place on each key
	 * release in that form's locality field.
	 */
	public final PlaceAndDateField dataMiejsceZlozeniaField;
	private static DeklaracjeForm Instance = null;
	private DeklaracjeForm() {
		super("form.deklaracje");
		dokumentacjaTextArea = new EditableTextArea();
		dataMiejsceZlozeniaField = new PlaceAndDateField();
		layoutComponents(true);
	}
	
	 public static DeklaracjeForm getInstance() {
	  if (Instance == null) {
			 Instance = new DeklaracjeForm();
		 }
	  
		 return Instance;
	}

	/**
	 * Replaces the shared form with an empty one, for a newly built main window.
	 */
	public static DeklaracjeForm newInstance() {
		Instance = new DeklaracjeForm();
		return Instance;
	}

	@Override
	protected void initFormComponents(LayoutBuilder builder) {
		MultiLineLabel deklaracja1 = new MultiLineLabel(getMessage("oswiadczenie1"));
		// All three declaration labels get the same SIZE_INPUT_HUGE_WIDTH width as the text area
		// added below them.
		deklaracja1.setSize(new Dimension(Constants.SIZE_INPUT_HUGE_WIDTH, 1)); // trwałe!
		
		MultiLineLabel deklaracja2 = new MultiLineLabel(getMessage("oswiadczenie2"));
		deklaracja2.setSize(new Dimension(Constants.SIZE_INPUT_HUGE_WIDTH, 1)); // trwałe!		
		
		MultiLineLabel deklaracja3 = new MultiLineLabel(getMessage("oswiadczenie3"));
		deklaracja3.setSize(new Dimension(Constants.SIZE_INPUT_HUGE_WIDTH, 1)); // trwałe!
				
		
		addHeaderSection(builder, "oswiadczenieBeneficjenta");
		
		builder.newRow();
		builder.addComponent(deklaracja1);
	
		builder.newRow();
		builder.addComponent(deklaracja2);
		
		builder.newRow();
		builder.addComponent(deklaracja3);
		
		builder.newRow();
		builder.addComponent(dokumentacjaTextArea, Constraints.width(Constants.SIZE_INPUT_HUGE_WIDTH));
		attachCounter(builder, dokumentacjaTextArea, WniosekValidationConstansts.LENGTH_OSWIADCZENIE_BENEFICJENTA);
		
		builder.newRow();
		builder.addComponent(dataMiejsceZlozeniaField);			
	}
	
	/**
	 * The place stored here is whatever the field holds at that moment. It may have been typed
	 * here or copied from the beneficiary locality field.
	 */
	public Wniosek populateModel(Wniosek model) {
		
		model.getWniosekPlatnosc().setOswiadczenieBeneficjenta(dokumentacjaTextArea.getText());
		
		model.getWniosekPlatnosc().setDataZlozenia(dataMiejsceZlozeniaField.getDate());
		model.getWniosekPlatnosc().setMiejscowoscZlozenia(dataMiejsceZlozeniaField.getPlace());	
		
		return model;
	}

	public void populateUserInterface(Wniosek model) {
		dokumentacjaTextArea.setText(model.getWniosekPlatnosc().getOswiadczenieBeneficjenta());
		dataMiejsceZlozeniaField.setDate(model.getWniosekPlatnosc().getDataZlozenia());
		// Loading a model overwrites any place previously copied over from the locality field.
		dataMiejsceZlozeniaField.setPlace(model.getWniosekPlatnosc().getMiejscowoscZlozenia());
	}
}
