/*
 * Builds a Swing form section that asks a yes/no question through two check boxes and, only while
 * the answer is T, shows a twelve-column table of job entries with add and remove buttons. The
 * current answer lives in odpowiedz, and actionPerformed is where the box states and table
 * visibility are derived from it: with an answer set it flips it, and with none it reads the
 * boxes. populateUserInterface loads a Wniosek by setting the opposite answer and letting
 * actionPerformed flip it back. populateModel writes the answer and the table rows into the model.
 * A function or payment-type change resets the whole section.
 */
package pl.rentera.dip.gwop.form;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import pl.rentera.dip.gwop.components.ScrollPane;
import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.display.MultiLineLabel;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRowButtons;
import pl.rentera.dip.gwop.components.util.FormatFactory;
import pl.rentera.dip.gwop.form.components.ZalacznikCheckBox;
import pl.rentera.dip.gwop.frame.MainFrame;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.KryteriumZgodnosci;
import pl.rentera.dip.gwop.model.NoweMiejscaPracy;
import pl.rentera.dip.gwop.model.NoweMiejscePracy;
import pl.rentera.dip.gwop.model.TypPlatnosci;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.table.MiejscaPracyTable;
import pl.rentera.dip.gwop.util.Constants;

public class MiejscaPracyForm extends AbstractForm implements
		FunkcjaWnioskuListener, ActionListener {
	private final MiejscaPracyTable miejscaPracyTable;
	private final ZalacznikCheckBox noweMiejscaOdpTak;
	private final ZalacznikCheckBox noweMiejscaOdpNie;
	/**
	 * Created on the first getInstance call and returned on every later one.
	 */
	private static MiejscaPracyForm Instance = null;
	/**
	 * Current answer, or null when none is chosen; null makes actionPerformed read the boxes
	 * instead of flipping.
	 */
	private KryteriumZgodnosci odpowiedz = null;
	private String beneficjent="";
	/**
	 * Stays empty until setNumerUmowy is called; getNumerUmowy throws
	 * StringIndexOutOfBoundsException while this holds fewer than nine characters.
	 */
	private String numerUmowy="";
	private boolean inicialize=false;
	
	
	private static final long serialVersionUID = -870803290894781942L;

	public MiejscaPracyForm() {
		super("form.miejscaPracy.tabela");
		 miejscaPracyTable = new MiejscaPracyTable(FormatFactory.createDateFormatter());
		 noweMiejscaOdpTak = new ZalacznikCheckBox("Tak");
		 noweMiejscaOdpNie = new ZalacznikCheckBox("Nie");
		 layoutComponents(false);
		this.noweMiejscaOdpTak.setMaximumSize(new Dimension(100,100));
		this.noweMiejscaOdpNie.setMaximumSize(new Dimension(100,100));			 
	}

	public static MiejscaPracyForm getInstance()
	{
		
	if (Instance==null)
		Instance = new MiejscaPracyForm();
		
	return Instance;
	}
	@Override
	protected void initFormComponents(LayoutBuilder builder) {
		// Rows run top to bottom: header, question, the Tak box, the Nie box, the scrolled table
		// at full width and height, then add and remove buttons bound to the table's AddRemoveRow.
		addHeaderSection(builder, "tytul");
		MultiLineLabel pytanie = new MultiLineLabel(getMessage("pytanie"));
		pytanie.setSize(new Dimension(Constants.SIZE_INPUT_HUGE_WIDTH,1));

		builder.addComponent(pytanie);
		
		builder.newRow();
		builder.addComponent(noweMiejscaOdpTak);

		
		builder.newRow();
		builder.addComponent(noweMiejscaOdpNie);

		builder.newRow();
		builder.addComponent(new ScrollPane(miejscaPracyTable, 20, 30),
				Constraints.fullWidth(), Constraints.fullHeight());
		
		builder.newRow();
		AddRemoveRow addRemoveRow = miejscaPracyTable.getAddRemoveRow();
		builder.addComponent(composeButtons(AddRemoveRowButtons
				.createAddButton(addRemoveRow), AddRemoveRowButtons
				.createRemoveButton(addRemoveRow)));


		miejscaPracyTable.addPropertyChangeListener(new PropertyChangeListener() {
			
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
			}
		});
		
		
		// Both boxes report to this form's actionPerformed, so a click on either goes through the
		// same answer logic.
		noweMiejscaOdpTak.addActionListener(this);
		
		noweMiejscaOdpNie.addActionListener(this);
		
		// The table starts disabled and hidden; only actionPerformed reveals it, once the answer
		// is T.
		miejscaPracyTable.setEnabled(false);
		miejscaPracyTable.setVisible(false);
	}

	public MiejscaPracyTable getMiejscePracyTable()
	{
		return this.miejscaPracyTable;
	}
	
	/**
	 * Copies the beneficiary name and contract number into this form, then writes the answer into
	 * the model. If the answer is T, it also appends one NoweMiejscePracy per table row to the
	 * list the model already holds.
	 */
	public Wniosek populateModel(Wniosek model) {
		
		
		setBeneficjent(model.getWniosekPlatnosc().getBeneficjent().getNazwaBeneficjenta());
		// The whole contract number, as ProjektForm gives it; getNumerUmowy cuts it from index 9.
		setNumerUmowy(model.getWniosekPlatnosc().getProgram().getDofinansowanieProjektu().getNrUmowy());
		
		if (model.getNoweMiejscaPracy()==null)
			model.setNoweMiejscaPracy(new NoweMiejscaPracy());
		NoweMiejscaPracy miejsca=model.getNoweMiejscaPracy();
		
		// A null form answer leaves whatever answer the model already had.
		if (odpowiedz!=null)
			miejsca.setInneFormyZatrudnienia(odpowiedz);
		
		if (miejsca.getInneFormyZatrudnienia()!=null && miejsca.getInneFormyZatrudnienia().equals(KryteriumZgodnosci.T))
		{
			// Columns come in four groups of three, each a count followed by a start date and an
			// end date: 0-2, 3-5, 6-8 and 9-11.
			for (int i=0; i<this.miejscaPracyTable.getRowCount(); i++)
			{
				NoweMiejscePracy miejsce=new NoweMiejscePracy();
				
				miejsce.setUopIlosc(this.miejscaPracyTable.getValueDecimal(i, 0));
				miejsce.setUopDataOd(this.miejscaPracyTable.getValueDate(i, 1));
				miejsce.setUopDataDo(this.miejscaPracyTable.getValueDate(i, 2));
				
				miejsce.setUcpIlosc(this.miejscaPracyTable.getValueDecimal(i, 3));
				miejsce.setUcpDataOd(this.miejscaPracyTable.getValueDate(i, 4));
				miejsce.setUcpDataDo(this.miejscaPracyTable.getValueDate(i, 5));
				
				
				miejsce.setKlmIlosc(this.miejscaPracyTable.getValueDecimal(i, 6));
				miejsce.setKlmDataOd(this.miejscaPracyTable.getValueDate(i, 7));
				miejsce.setKlmDataDo(this.miejscaPracyTable.getValueDate(i, 8));
				

				miejsce.setIfzIlosc(this.miejscaPracyTable.getValueDecimal(i, 9));
				miejsce.setIfzDataOd(this.miejscaPracyTable.getValueDate(i, 10));
				miejsce.setIfzDataDo(this.miejscaPracyTable.getValueDate(i, 11));
				
				miejsca.getNoweMiejscePracy().add(miejsce);
				
			}
			
		}
		
		return model;
	}
	
	public void populateUserInterface(Wniosek model)
	{
		// When the model has no NoweMiejscaPracy, only the name and number are set, and the boxes
		// and table stay as they were.
		setBeneficjent(model.getWniosekPlatnosc().getBeneficjent().getNazwaBeneficjenta());
		setNumerUmowy(model.getWniosekPlatnosc().getProgram().getDofinansowanieProjektu().getNrUmowy());
			
		if (model.getNoweMiejscaPracy()!=null)
		{
			// With a null stored answer, odpowiedz keeps its present value, so actionPerformed
			// still flips that value.
			if (model.getNoweMiejscaPracy().getInneFormyZatrudnienia()!=null)
			{
				// set to the opposite value, actionPerformed below flips it back
				if (model.getNoweMiejscaPracy().getInneFormyZatrudnienia().equals(KryteriumZgodnosci.T))
					{
						odpowiedz=KryteriumZgodnosci.N;
						
						// Each stored entry becomes one table row, in the same column order that
						// populateModel reads.
						for (NoweMiejscePracy miejsce:model.getNoweMiejscaPracy().getNoweMiejscePracy())
						{
							miejscaPracyTable.addTableRow(miejsce.getUopIlosc(), miejsce.getUopDataOd(), miejsce.getUopDataDo(), 
									miejsce.getUcpIlosc(), miejsce.getUcpDataOd(), miejsce.getUcpDataDo(), 								 								
									miejsce.getKlmIlosc(), miejsce.getKlmDataOd(), miejsce.getKlmDataDo(),  								
									miejsce.getIfzIlosc(), miejsce.getIfzDataOd(), miejsce.getIfzDataDo());
						}
						
						
					}
				else
					if (model.getNoweMiejscaPracy().getInneFormyZatrudnienia().equals(KryteriumZgodnosci.N))
						odpowiedz=KryteriumZgodnosci.T;
					else
						odpowiedz=null;
			}
			
			// Example: a stored T sets odpowiedz to N above, and this call turns it back to T,
			// ticks Tak and shows the rows. Unless MainFrame.loadFromFile is true, it also appends
			// a blank row after the loaded ones.
			actionPerformed(null);
		}
	}
	
	/**
	 * Any function other than SR clears the rows, both boxes and the stored answer, and hides the
	 * table.
	 */
	public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
		if (funkcjaWniosku!=FunkcjaWniosku.SR)
		{
			miejscaPracyTable.removeAllRows();
			this.noweMiejscaOdpTak.setSelected(false);
			this.noweMiejscaOdpNie.setSelected(false);
			odpowiedz=null;
			// With the answer null and both boxes cleared, actionPerformed takes its last branch
			// and hides the table.
			actionPerformed(null);
		}
	}

	
	public void typPlatnosciChanged(TypPlatnosci typPlatnosci) {
		// Same reset as funkcjaChanged, run for any payment type other than KONCOWA.
		if (typPlatnosci!=TypPlatnosci.KONCOWA)
		{
			miejscaPracyTable.removeAllRows();
			this.noweMiejscaOdpTak.setSelected(false);
			this.noweMiejscaOdpNie.setSelected(false);
			odpowiedz=null;
			actionPerformed(null);
		}
	}

	/**
	 * A click flips an answer that is already set, whichever box was clicked: T becomes N and N
	 * becomes T. Only when there is no answer does it read the boxes, and it prefers Tak when both
	 * are ticked.
	 */
	public void actionPerformed(ActionEvent e) {
		
		if (odpowiedz!=null)
		{
			if (odpowiedz.equals(KryteriumZgodnosci.T))
			{
				odpowiedz=KryteriumZgodnosci.N;
				this.noweMiejscaOdpTak.setSelected(false);
				this.noweMiejscaOdpNie.setSelected(true);
			}
			else
			{
				odpowiedz=KryteriumZgodnosci.T;
				this.noweMiejscaOdpTak.setSelected(true);
				this.noweMiejscaOdpNie.setSelected(false);
				// Switching to T adds one empty row to fill in; when MainFrame.loadFromFile is
				// true, no row is added and the rows come from the model.
				if (MainFrame.loadFromFile==false)
					miejscaPracyTable.addRow();
			}
			
		}
			else
			{
				if (noweMiejscaOdpTak.isSelected())
				{
					odpowiedz=KryteriumZgodnosci.T;
					this.noweMiejscaOdpTak.setSelected(true);
					this.noweMiejscaOdpNie.setSelected(false);
					if (MainFrame.loadFromFile==false)
						miejscaPracyTable.addRow();
				}
				else if (noweMiejscaOdpNie.isSelected())
				{
					odpowiedz=KryteriumZgodnosci.N;
					this.noweMiejscaOdpTak.setSelected(false);
					this.noweMiejscaOdpNie.setSelected(true);
				}
				else
				{
					this.noweMiejscaOdpTak.setSelected(false);
					this.noweMiejscaOdpNie.setSelected(false);
				}
			}
		
		// Editing and visibility both follow the answer, so only T shows and enables the table.
		// Hiding the table does not remove its rows.
		miejscaPracyTable.setEnabled(odpowiedz!=null && odpowiedz.equals(KryteriumZgodnosci.T));
		miejscaPracyTable.setVisible(odpowiedz!=null && odpowiedz.equals(KryteriumZgodnosci.T));
	}

	
	public String getBeneficjent() {
		return beneficjent;
	}

	public void setBeneficjent(String _beneficjent) {
		beneficjent = _beneficjent;
	}

	public String getNumerUmowy() {
		// Example: a twelve-character stored number returns its last three characters, and exactly
		// nine characters returns an empty string.
		return numerUmowy.substring(9);
	}

	public void setNumerUmowy(String _numerUmowy) {
		numerUmowy = _numerUmowy;
	}

}
