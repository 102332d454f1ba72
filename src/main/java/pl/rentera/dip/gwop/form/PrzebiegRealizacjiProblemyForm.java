/*
 * Keeps one text area in step with the model's OpisProblemow value. The area is laid out under a
 * label and with a length counter, its text is copied into the model by populateModel and back by
 * populateUserInterface, and it is emptied whenever the request function changes to Z.
 */
package pl.rentera.dip.gwop.form;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.display.MultiLineLabel;
import pl.rentera.dip.gwop.components.input.EditableTextArea;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.util.Constants;
import pl.rentera.dip.gwop.validation.WniosekValidationConstansts;

public final class PrzebiegRealizacjiProblemyForm extends AbstractForm implements FunkcjaWnioskuListener {

    private static final long serialVersionUID = 3793812293356497478L;

    /**
     * The only input on this form; its text is the value written to and read from the model.
     */
    private final EditableTextArea problemyTextArea = new EditableTextArea();

    public PrzebiegRealizacjiProblemyForm() {
        super("form.przebiegRealizacji.problemy");
        layoutComponents(true);
    }

    protected void initFormComponents(LayoutBuilder builder) {
        addHeaderSection(builder, "problemy");
        builder.newRow();
        builder.addComponent(new MultiLineLabel(getMessage("problemy.label")), Constraints.width(Constants.SIZE_INPUT_HUGE_WIDTH));
        builder.newRow();
        builder.addComponent(problemyTextArea, Constraints.width(Constants.SIZE_INPUT_HUGE_WIDTH));
        // The counter is tied to this same area and capped by
        // WniosekValidationConstansts.LENGTH_INPUT_HUGE.
        attachCounter(builder, problemyTextArea, WniosekValidationConstansts.LENGTH_INPUT_HUGE);
    }

    public Wniosek populateModel(Wniosek model) {
        // Writes the text exactly as it stands, an empty string included, with no trimming; the
        // model's WniosekPlatnosc must be non-null.
        model.getWniosekPlatnosc().setOpisProblemow(problemyTextArea.getText());
        return model;
    }

    public void populateUserInterface(Wniosek model) {
        problemyTextArea.setText(model.getWniosekPlatnosc().getOpisProblemow());
    }

    public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
        if (funkcjaWniosku == FunkcjaWniosku.Z) {
            // Only Z clears the area; the cleared text reaches the model only on the next
            // populateModel call.
            problemyTextArea.setText("");
        }
    }

}
