/*
 * A Swing form for the project and co-financing-agreement part of a Wniosek. It covers the
 * priority axis, action and scheme selections, the project name and number, the agreement number
 * and date, the annex rows and the financing and advance amounts. The three select boxes form a
 * cascade: choosing an axis refilters the actions by key prefix, and choosing an action refilters
 * the schemes. populateModel copies the widgets into the model's Program and
 * DofinansowanieProjektu, and populateUserInterface does the reverse, turning "RPDS-" into "RPDS."
 * so stored numbers fit the input patterns. The unspent-advance field is read-only and is
 * recomputed as advance minus spent advance whenever either input changes.
 */
package pl.rentera.dip.gwop.form;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.apache.commons.collections.Predicate;
import org.jdesktop.swingx.JXDatePicker;

import pl.rentera.dip.gwop.components.ScrollPane;
import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.display.Label;
import pl.rentera.dip.gwop.components.display.MultiLineLabel;
import pl.rentera.dip.gwop.components.display.UneditableTextArea;
import pl.rentera.dip.gwop.components.input.DecimalField;
import pl.rentera.dip.gwop.components.input.EditableTextArea;
import pl.rentera.dip.gwop.components.input.FormattedTextField;
import pl.rentera.dip.gwop.components.input.SelectBox;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRowButtons;
import pl.rentera.dip.gwop.components.util.FormatFactory;
import pl.rentera.dip.gwop.i18n.glossary.ArrayListGlossary;
import pl.rentera.dip.gwop.i18n.glossary.ResourceBundleGlossary;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.listener.NumerUmowyListener;
import pl.rentera.dip.gwop.model.AneksDoUmowy;
import pl.rentera.dip.gwop.model.DofinansowanieProjektu;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.Program;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.table.AneksyTable;
import pl.rentera.dip.gwop.util.Constants;
import pl.rentera.dip.gwop.validation.WniosekValidationConstansts;

public final class ProjektForm extends AbstractForm implements FunkcjaWnioskuListener {

	private static final long serialVersionUID = -687319322124859120L;

	/**
	 * Axis options come straight from the resource-bundle glossary, and this box's selection
	 * drives the filter for the action box.
	 */
	private final SelectBox<String> osPriorytetowaSelectBox =
			createSelectBox(new ResourceBundleGlossary(Constants.GLOSSARY_OS_PRIORYTETOWA));
	/**
	 * Starts with an empty glossary; updateDzialanieOsiGlossary replaces it with axis-filtered
	 * options.
	 */
	private final SelectBox<String> numerDzialaniaSelectBox =
			createSelectBox(new ArrayListGlossary<String>(new String[0]));
	/**
	 * Starts empty; updateSchematDzialaniaGlossary replaces it with options filtered by the
	 * selected action.
	 */
	private final SelectBox<String> numerSchematuSelectBox =
			createSelectBox(new ArrayListGlossary<String>(new String[0]));
	private final EditableTextArea nazwaProjektuTextField =
			new EditableTextArea(2);

	/**
	 * populateUserInterface rewrites "UDA-RPDS-" to "UDA-RPDS." so a stored number matches the dot
	 * after RPDS in this pattern.
	 */
	private final FormattedTextField numerUmowyTextField =
			new FormattedTextField("'UD'A-RPDS.##.##.##-##-AAA/##-##");
	/**
	 * populateUserInterface rewrites "RPDS-" to "RPDS." before loading a stored number into this
	 * pattern.
	 */
	private final FormattedTextField numerProjektuTextField =
			new FormattedTextField("RPDS.##.##.##-##-AAA/##");
	private final DecimalField kwotaDofinansowaniaTextField =
			new DecimalField(FormatFactory.createCurrencyFormat());
	private final DecimalField kwotaEfrrZUmowyTextField =
			new DecimalField(FormatFactory.createCurrencyFormat());
	private final DecimalField kwotaBudzetuZUmowyTextField =
			new DecimalField(FormatFactory.createCurrencyFormat());
	private final JXDatePicker dataZawarciaUmowyDatePicker =
			new JXDatePicker();
	/**
	 * The percentage uses the same currency format as the amounts; the " %" label is added next to
	 * it in createProcentCalkowitychWydatkowInput.
	 */
	private final DecimalField procentWydatkowTextField =
			new DecimalField(FormatFactory.createCurrencyFormat());
	private final DecimalField kwotaZaliczkiWRoku =
			new DecimalField(FormatFactory.createCurrencyFormat());
	private final DecimalField kwotaWydatkowanejZaliczkiWRoku =
			new DecimalField(FormatFactory.createCurrencyFormat());
	/**
	 * Derived value: read-only and written only by updateKwotaZaliczki as advance minus spent
	 * advance.
	 */
	private final DecimalField kwotaNieWydatkowanejZaliczkiWRoku =
			new DecimalField(FormatFactory.createCurrencyFormat());

	private final List<NumerUmowyListener> listeners =
			new ArrayList<NumerUmowyListener>();
	/**
	 * populateModel reads column 1 of this table as the annex number and reads the date through
	 * getAneksDateAtRow.
	 */
	private final AneksyTable aneksyTable = new AneksyTable(
			FormatFactory.createDateFormatter(),
			getMessage("program.aneksNrDataZawarcia.lp"),
			getMessage("program.aneksNrDataZawarcia.numer"),
			getMessage("program.aneksNrDataZawarcia.dzien"));

	/**
	 * The date format is set and both filtered glossaries are built before layoutComponents, so
	 * the action and scheme boxes already carry their filtering glossaries when the form is laid
	 * out.
	 */
	public ProjektForm() {
		super("form.projekt");
		dataZawarciaUmowyDatePicker.setFormats(FormatFactory.createDateFormatter());
		updateSchematDzialaniaGlossary();
		updateDzialanieOsiGlossary();
		layoutComponents(true);
	}

	@Override
	protected void initFormComponents(final LayoutBuilder builder) {
		addHeaderSection(builder, "program");
		newDataRow(builder, getMessage("program.programOperacyjny"));
		builder.addComponent(new UneditableTextArea(getMessage("program.programOperacyjny.text")));
		newDataRow(builder, getMessage("program.osPriorytetowa"));
		builder.addComponent(osPriorytetowaSelectBox, Constraints.width(Constants.SIZE_INPUT_WIDE_WIDTH));
		newDataRow(builder, getMessage("program.numerDzialania"));
		builder.addComponent(numerDzialaniaSelectBox, Constraints.width(Constants.SIZE_INPUT_WIDE_WIDTH));
		newDataRow(builder, getMessage("program.numerSchematu"));
		builder.addComponent(numerSchematuSelectBox, Constraints.width(Constants.SIZE_INPUT_WIDE_WIDTH));
		newDataRow(builder, getMessage("program.nazwaProjektu"));
		builder.addComponent(nazwaProjektuTextField);
		attachCounter(builder, nazwaProjektuTextField, WniosekValidationConstansts.LENGTH_PROJEKT_NAZWA);
		newDataRow(builder, getMessage("program.numerProjektu"));
		builder.addComponent(numerProjektuTextField);

		newDataRow(builder, getMessage("program.umowaODofinansowanie"));
		builder.addComponent(createUmowaODofinansowanieInput());
		newDataRow(builder, getMessage("program.aneksNrDataZawarcia"));
		builder.addComponent(new ScrollPane(aneksyTable));
		builder.newRow();
		// Fills the label column of the new row so the add/remove buttons line up under the annex
		// table.
		builder.addComponent(new MultiLineLabel(""));
		final AddRemoveRow addRemoveRow = aneksyTable.getAddRemoveRow();
		builder.addComponent(composeButtons(
				AddRemoveRowButtons.createAddButton(addRemoveRow),
				AddRemoveRowButtons.createRemoveButton(addRemoveRow)));

		newDataRow(builder, getMessage("program.kwotaDofinansowania"));
		builder.addComponent(kwotaDofinansowaniaTextField);
		newDataRow(builder, getMessage("program.procentCalkowitychWydatkow"));
		builder.addComponent(createProcentCalkowitychWydatkowInput());
		newDataRow(builder, getMessage("program.kwotaEfrr"));
		builder.addComponent(kwotaEfrrZUmowyTextField);
		newDataRow(builder, getMessage("program.kwotaBudzet"));
		builder.addComponent(kwotaBudzetuZUmowyTextField);
		newDataRow(builder, getMessage("program.kwotaZaliczkiWRoku"));
		builder.addComponent(kwotaZaliczkiWRoku);
		// Both advance inputs start at "0", so the derived unspent amount starts as 0 - 0 = 0.
		kwotaZaliczkiWRoku.setText("0");
		newDataRow(builder, getMessage("program.kwotaWydatkowanejZaliczkiWRoku"));
		builder.addComponent(kwotaWydatkowanejZaliczkiWRoku);
		kwotaWydatkowanejZaliczkiWRoku.setText("0");
		newDataRow(builder, getMessage("program.kwotaNieWydatkowanejZaliczkiWRoku"));
		builder.addComponent(kwotaNieWydatkowanejZaliczkiWRoku);
		// Made read-only because its value always comes from updateKwotaZaliczki.
		kwotaNieWydatkowanejZaliczkiWRoku.setEditable(false);
		kwotaNieWydatkowanejZaliczkiWRoku.setText("0");
	}

	@Override
	protected void injectListeners() {
		numerDzialaniaSelectBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(final ItemEvent event) {
				updateSchematDzialaniaGlossary();
			}
		});

		osPriorytetowaSelectBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(final ItemEvent event) {
				updateDzialanieOsiGlossary();
			}
		});

		// Added without a property name, so every bound property change on either advance field
		// triggers a recompute. That is harmless, since the recompute only reads both values and
		// writes the third field, which has no listener of its own.
		kwotaZaliczkiWRoku.addPropertyChangeListener(new PropertyChangeListener() {

			@Override
			public void propertyChange(final PropertyChangeEvent evt) {
				updateKwotaZaliczki();
			}
		});
		kwotaWydatkowanejZaliczkiWRoku.addPropertyChangeListener(new PropertyChangeListener() {

			@Override
			public void propertyChange(final PropertyChangeEvent evt) {
				updateKwotaZaliczki();
			}
		});

		// On any property change of the agreement-number field, its current text is pushed to the
		// MiejscaPracyForm singleton.
		numerUmowyTextField.addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				MiejscaPracyForm.getInstance().setNumerUmowy(numerUmowyTextField.getText());
			}
		});
	}

	private JComponent createUmowaODofinansowanieInput() {
		final LayoutBuilder umowaODofinansowanie = new LayoutBuilder(Constants.INSETS_LAYOUT_BUILDER_DEFAULT);
		umowaODofinansowanie.addComponent(new Label(getMessage("program.aneksNrDataZawarcia.numer")));
		umowaODofinansowanie.addComponent(numerUmowyTextField, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
		umowaODofinansowanie.addComponent(new Label(getMessage("program.aneksNrDataZawarcia.dzien")));
		umowaODofinansowanie.addComponent(dataZawarciaUmowyDatePicker, Constraints.width(Constants.SIZE_DATE_PICKER_WIDTH));
		return umowaODofinansowanie.build();
	}

	private JComponent createProcentCalkowitychWydatkowInput() {
		final LayoutBuilder procentCalkowitychWydatkow = new LayoutBuilder(0);
		procentCalkowitychWydatkow.addComponent(procentWydatkowTextField);
		procentCalkowitychWydatkow.addComponent(new Label(" %"));
		return procentCalkowitychWydatkow.build();
	}

	@Override
	public Wniosek populateModel(final Wniosek model) {
		final Program program = model.getWniosekPlatnosc().getProgram();
		program.setOsPriorytetowa(ModelFactory.getInstance().createSlownikEntry(
				osPriorytetowaSelectBox.getSelectedKey(),
				osPriorytetowaSelectBox.getSelectedItem().toString()));
		program.setNumerDzialania(ModelFactory.getInstance().createSlownikEntry(
				numerDzialaniaSelectBox.getSelectedKey(), numerDzialaniaSelectBox.getSelectedItem().toString()));
		program.setNumerSchematu(ModelFactory.getInstance().createSlownikEntry(
				numerSchematuSelectBox.getSelectedKey(), numerSchematuSelectBox.getSelectedItem().toString()));

		program.setNazwaProjektu(nazwaProjektuTextField.getText());
		program.setNumerProjektu(numerProjektuTextField.getText());

		final DofinansowanieProjektu dofinansowanieProjektu = program.getDofinansowanieProjektu();
		dofinansowanieProjektu.setNrUmowy(numerUmowyTextField.getText());
		dofinansowanieProjektu.setKwotaDofinansowania(kwotaDofinansowaniaTextField.getBigDecimalValue());
		dofinansowanieProjektu.setProcentWydatkowKwalifikowanych(procentWydatkowTextField.getBigDecimalValue());
		dofinansowanieProjektu.setKwotaDofinansowaniaBudzet(kwotaBudzetuZUmowyTextField.getBigDecimalValue());
		dofinansowanieProjektu.setKwotaDofinansowaniaEfrr(kwotaEfrrZUmowyTextField.getBigDecimalValue());

		dofinansowanieProjektu.setKwotaZaliczkiWRoku(kwotaZaliczkiWRoku.getBigDecimalValue());
		dofinansowanieProjektu.setKwotaWydatkowanejZaliczkiWRoku(kwotaWydatkowanejZaliczkiWRoku.getBigDecimalValue());
		dofinansowanieProjektu.setKwotaNieWydatkowanejZaliczkiWRoku(kwotaNieWydatkowanejZaliczkiWRoku.getBigDecimalValue());

		dofinansowanieProjektu.setUmowaZDnia(dataZawarciaUmowyDatePicker.getDate());

		// Table rows map to annexes in order, with column 1 read as a String.
		for (int i=0; i<aneksyTable.getRowCount(); i++) {
			final AneksDoUmowy aneks = new AneksDoUmowy();
			aneks.setNrAneksu((String)aneksyTable.getValueAt(i, 1));
			aneks.setAneksZDnia(aneksyTable.getAneksDateAtRow(i));
			program.getDofinansowanieProjektu().getAneksy().add(aneks);
		}
		return model;
	}

	@Override
	public void populateUserInterface(final Wniosek model) {
		final Program program = model.getWniosekPlatnosc().getProgram();
		final DofinansowanieProjektu dofinansowanie = program.getDofinansowanieProjektu();

		// Set in cascade order, axis, then action, then scheme, because each box's options are
		// filtered by the selection above it.
		osPriorytetowaSelectBox.setSelectedKey(ModelFactory.getInstance().getSlownikKey(program.getOsPriorytetowa()));
		numerDzialaniaSelectBox.setSelectedKey(ModelFactory.getInstance().getSlownikKey(program.getNumerDzialania()));
		numerSchematuSelectBox.setSelectedKey(ModelFactory.getInstance().getSlownikKey(program.getNumerSchematu()));
		nazwaProjektuTextField.setText(program.getNazwaProjektu());

		String numerProjektu = program.getNumerProjektu();
		// For example, "RPDS-06.03.01-02-0012/16" becomes "RPDS.06.03.01-02-0012/16".
		if (numerProjektu.contains("RPDS-")) {
			numerProjektu = numerProjektu.replace("RPDS-", "RPDS.");
		}
		numerProjektuTextField.setText(numerProjektu);
		kwotaDofinansowaniaTextField.setValue(dofinansowanie.getKwotaDofinansowania());
		kwotaBudzetuZUmowyTextField.setValue(dofinansowanie.getKwotaDofinansowaniaBudzet());
		kwotaEfrrZUmowyTextField.setValue(dofinansowanie.getKwotaDofinansowaniaEfrr());
		procentWydatkowTextField.setValue(dofinansowanie.getProcentWydatkowKwalifikowanych());
		kwotaZaliczkiWRoku.setValue(dofinansowanie.getKwotaZaliczkiWRoku());
		kwotaWydatkowanejZaliczkiWRoku.setValue(dofinansowanie.getKwotaWydatkowanejZaliczkiWRoku());
		kwotaNieWydatkowanejZaliczkiWRoku.setValue(dofinansowanie.getKwotaNieWydatkowanejZaliczkiWRoku());

		for (final AneksDoUmowy aneks:dofinansowanie.getAneksy()) {
			aneksyTable.addTableRow(aneks.getNrAneksu(), aneks.getAneksZDnia());
		}

		String numerUmowy = dofinansowanie.getNrUmowy();
		if (numerUmowy.contains("UDA-RPDS-")) {
			numerUmowy = numerUmowy.replace("UDA-RPDS-", "UDA-RPDS.");
		}
		numerUmowyTextField.setText(numerUmowy);

		dataZawarciaUmowyDatePicker.setDate(dofinansowanie.getUmowaZDnia());
	}

	/**
	 * Builds a glossary of action keys whose predicate reads the current axis selection. A null
	 * key or no axis selected excludes the entry.
	 */
	protected void updateDzialanieOsiGlossary() {
		final ResourceBundleGlossary glossary = new ResourceBundleGlossary(Constants.GLOSSARY_NUMER_DZIALANIA,
                new Predicate() {
			@Override
			public boolean evaluate(final Object object) {
				final String key = (String)object;
				if (key == null) {
					return false;
				}

				String numerOsi = osPriorytetowaSelectBox.getSelectedKey();
				if (numerOsi == null) {
					return false;
				}
				// Only the last character of the axis key is used. An axis key ending in "3" keeps
				// action keys such as "3.1" and "3.2".
				numerOsi = numerOsi.substring(numerOsi.length()-1);
				return key.startsWith(numerOsi);
			}
		});

		numerDzialaniaSelectBox.setGlossary(glossary);
	}

	/**
	 * Builds a glossary of scheme keys that start with the whole selected action key. For example,
	 * action "3.1" keeps "3.1.2". With no action selected, or a null key, nothing is kept.
	 */
	protected void updateSchematDzialaniaGlossary() {
		final ResourceBundleGlossary glossary = new ResourceBundleGlossary(Constants.GLOSSARY_SCHEMAT_DZIALANIA,
                new Predicate() {
			@Override
			public boolean evaluate(final Object object) {
				final String key = (String)object;
				if (key == null) {
					return false;
				}

				final String numerDzialania = numerDzialaniaSelectBox.getSelectedKey();
				if (numerDzialania == null) {
					return false;
				}
				return key.startsWith(numerDzialania);
			}
		});

		numerSchematuSelectBox.setGlossary(glossary);
	}

	/**
	 * Null inputs count as zero, so advance 1000.00 with spent advance 250.00 gives 750.00, and an
	 * empty advance with 250.00 spent gives -250.00. Any exception leaves the derived field at its
	 * previous value.
	 */
	public void updateKwotaZaliczki() {
		try {
			BigDecimal kwotaZaliczki = kwotaZaliczkiWRoku.getBigDecimalValue();
			BigDecimal kwotaWydatkowanejZaliczki = kwotaWydatkowanejZaliczkiWRoku.getBigDecimalValue();

			if (kwotaZaliczki == null) kwotaZaliczki = new BigDecimal(0);
			if (kwotaWydatkowanejZaliczki == null) kwotaWydatkowanejZaliczki = new BigDecimal(0);

			BigDecimal kwotaNieWydatkowanejZaliczki = kwotaZaliczki.subtract(kwotaWydatkowanejZaliczki);
			kwotaNieWydatkowanejZaliczkiWRoku.setValue(kwotaNieWydatkowanejZaliczki);
		} catch (Exception ignored){
		}
	}

	/**
	 * Registered as a function listener, but a function change leaves this form unchanged.
	 */
	@Override
	public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
	}

	/**
	 * Stores the listener in the listeners list.
	 */
	public void addNumerUmowyListener(final NumerUmowyListener listener) {
		listeners.add(listener);
	}
}
