/*
 * A Swing form for the financial-progress table and the free-text description of material
 * progress. Both directions of data transfer go through a new PostepRFPTablePopulator for the
 * table plus the WniosekPlatnosc text field. Payment-type changes enable the text area only for
 * intermediate or advance payments, and clear it for final ones. Function Z replaces the table
 * with five fixed rows of zero amounts and locks it, while any other function unlocks it.
 */
package pl.rentera.dip.gwop.form;

import java.math.BigDecimal;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import pl.rentera.dip.gwop.components.ScrollPane;
import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.input.EditableTextArea;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRowButtons;
import pl.rentera.dip.gwop.custom.NullSelectBoxEntry;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.listener.TypPlatnosciListener;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.TypPlatnosci;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.table.PostepRFPTable;
import pl.rentera.dip.gwop.table.populator.PostepRFPTablePopulator;
import pl.rentera.dip.gwop.util.Constants;
import pl.rentera.dip.gwop.validation.WniosekValidationConstansts;

public final class PrzebiegRealizacjiPostepRFPForm extends AbstractForm
		implements TypPlatnosciListener, FunkcjaWnioskuListener {

	private static final long serialVersionUID = -9025337172035920298L;

	private final EditableTextArea przebiegRzeczowyTextArea = new EditableTextArea();
	private final PostepRFPTable postepRFPTable = new PostepRFPTable();

	public PrzebiegRealizacjiPostepRFPForm() {
		super("form.przebiegRealizacji.postepRFP");
		layoutComponents(true);
	}

	@Override
	protected void initFormComponents(final LayoutBuilder builder) {
		addHeaderSection(builder, "postep");
		// The table spans the full width at a fixed height of 400.
		builder.addComponent(new ScrollPane(postepRFPTable), Constraints.fullWidth(), Constraints.height(400));
		builder.newRow();
		final AddRemoveRow addRemoveRow = postepRFPTable.getAddRemoveRow();
		builder.addComponent(composeButtons(
				AddRemoveRowButtons.createAddButton(addRemoveRow),
				AddRemoveRowButtons.createRemoveButton(addRemoveRow)));

		addHeaderSection(builder, "planowany");
		builder.newRow();
		builder.addComponent(przebiegRzeczowyTextArea, Constraints.width(Constants.SIZE_INPUT_HUGE_WIDTH));
		// The counter tracks the text area against the validation length limit for this field.
		attachCounter(builder, przebiegRzeczowyTextArea, WniosekValidationConstansts.LENGTH_PRZEBIEG_RZECZOWY);
	}

	@Override
	protected void injectListeners() {
		postepRFPTable.getModel().addTableModelListener(new TableModelListener() {

			public void tableChanged(TableModelEvent e) {
			}
		});
	}

	@Override
	public Wniosek populateModel(final Wniosek model) {
		// The populator writes the table rows into the model before the description text is
		// copied.
		new PostepRFPTablePopulator(postepRFPTable).populateModel(model);
		model.getWniosekPlatnosc().setPrzebiegRzeczowy(przebiegRzeczowyTextArea.getText());
		return model;
	}

	@Override
	public void populateUserInterface(final Wniosek model) {
		new PostepRFPTablePopulator(postepRFPTable).populateUserInterface(model);
		przebiegRzeczowyTextArea.setText(model.getWniosekPlatnosc().getPrzebiegRzeczowy());
	}

	@Override
	public void typPlatnosciChanged(TypPlatnosci typPlatnosci) {
		// Enabled only for POSREDNIA or ZALICZKOWA. A null or other type disables the area, but
		// its text is cleared only for KONCOWA.
		boolean isEnabled = typPlatnosci == TypPlatnosci.POSREDNIA || typPlatnosci == TypPlatnosci.ZALICZKOWA;
		przebiegRzeczowyTextArea.setEnabled(isEnabled);
		if (!isEnabled && typPlatnosci == TypPlatnosci.KONCOWA) {
			przebiegRzeczowyTextArea.setText("");
		}
	}

	@Override
	public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
		// S re-enables the text area even if the payment type disabled it. Other functions, apart
		// from Z, leave its state to typPlatnosciChanged.
		if (funkcjaWniosku == FunkcjaWniosku.S) {
			przebiegRzeczowyTextArea.setEnabled(true);
		}

		if (funkcjaWniosku == FunkcjaWniosku.Z) {
			przebiegRzeczowyTextArea.setEnabled(true);
			// Z rebuilds the table from scratch: one total row with a NullSelectBoxEntry, then
			// four sub-rows, each with an empty second column and four zero amounts.
			postepRFPTable.getModel().removeAllRows();
			postepRFPTable.getModel().appendRow("OGÓŁEM", new NullSelectBoxEntry());
			postepRFPTable.getModel().appendRow("W tym wydatki poniesione na zakup gruntów", "", BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
			postepRFPTable.getModel().appendRow("W tym cross-financing", "", BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
			postepRFPTable.getModel().appendRow("Wydatki związane z kosztami pośrednimi/ogólnymi rozliczanymi ryczałtowo", "", BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
			postepRFPTable.getModel().appendRow("W tym wydatki poniesione na mieszkalnictwo", "", BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
			new PostepRFPTablePopulator(postepRFPTable).populateModel(ModelFactory.getInstance().createWniosek());
			// The table is locked while the function is Z, and every other function unlocks it.
			postepRFPTable.setEnabled(false);
		} else postepRFPTable.setEnabled(true);
	}
}
