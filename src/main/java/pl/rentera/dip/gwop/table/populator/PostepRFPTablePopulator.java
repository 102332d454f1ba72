/*
 * Moves progress data between the model and a PostepRFPTable whose first getZadaniaCount() rows
 * are tasks, followed by five summary rows: the wydatki ogolem row, then wydatki na zakup, cross
 * financing, ryczalt and mieszkalne. populateModel reads the tasks first and the summary rows
 * after them. populateUserInterface appends one table row per task before it fills the summary
 * rows, so in both directions the summary rows start at the task count. Expense values sit in five
 * consecutive columns starting at COLUMN_WYDATKI_AKTUALNE_OGOLEM.
 */
package pl.rentera.dip.gwop.table.populator;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import pl.rentera.dip.gwop.custom.NullSelectBoxEntry;
import pl.rentera.dip.gwop.i18n.glossary.GlossaryEntry;
import pl.rentera.dip.gwop.i18n.glossary.ResourceBundleGlossary;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.Postep;
import pl.rentera.dip.gwop.model.PostepOgolem;
import pl.rentera.dip.gwop.model.PostepRealizacji;
import pl.rentera.dip.gwop.model.PostepWydatki;
import pl.rentera.dip.gwop.model.PostepZadanie;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.table.PostepRFPTable;
import pl.rentera.dip.gwop.table.model.PostepRFPTableModel;
import pl.rentera.dip.gwop.util.Constants;

public class PostepRFPTablePopulator extends AbstractTablePopulator<PostepRFPTable> {

  public PostepRFPTablePopulator(PostepRFPTable table) {
    super(table);
  }

  @Override
  public Wniosek populateModel(Wniosek model) {
    PostepRealizacji postepRealizacji = model.getWniosekPlatnosc().getPostepRealizacji();
    populateZadania(postepRealizacji.getPostepWgZadan());
    populatePostepOgolem(postepRealizacji.getPostepOgolem());
    
    return model;
  }

  private void populatePostepOgolem(PostepOgolem postepOgolem) {
    // Summary rows start right after the tasks; with three tasks, row 3 is read with its stan
    // realizacji, and rows 4 to 7 supply only expense columns.
    int index = getTable().getZadaniaCount();
    populatePostep(index++, postepOgolem.getWydatkiOgolem());
    populatePostepWydatki(index++, postepOgolem.getWydatkiNaZakup());
    populatePostepWydatki(index++, postepOgolem.getWydatkiCrossFinancing());
    populatePostepWydatki(index++, postepOgolem.getWydatkiRyczalt());
    populatePostepWydatki(index++, postepOgolem.getWydatkiMieszkalne());
  }

  private void populateZadania(List<PostepZadanie> zadania) {
    for (int i = 0; i < getTable().getZadaniaCount(); i++) {
      PostepZadanie zadanie = ModelFactory.getInstance().createPostepZadanie();
      zadanie.setNazwaZadania((String) getValueAt(i, PostepRFPTableModel.COLUMN_ZADANIE));
      // Task numbers come from the row position, 1 for row 0, and not from a table cell.
      zadanie.setNumerZadania(BigInteger.valueOf(i + 1));
      populatePostep(i, zadanie.getPostep());
      zadania.add(zadanie);
    }
  }

  private void populatePostep(int row, Postep postep) {
    GlossaryEntry<String> glossaryEntry = (GlossaryEntry<String>) getValueAt(row, PostepRFPTableModel.COLUMN_STAN_REALIZACJI); 
    // An empty stan realizacji cell leaves the Postep's value as it was.
    if (glossaryEntry != null) {
      postep.setStanRealizacji(
          ModelFactory.getInstance().createSlownikEntry(glossaryEntry.getKey(), glossaryEntry.getValue()));
    }
    populatePostepWydatki(row, postep.getPostepWydatki());
  }

  /**
   * Reads five consecutive expense cells, and an empty cell becomes BigDecimal.ZERO; column
   * advances in both branches, so each value comes from its own column.
   */
  private void populatePostepWydatki(int row, PostepWydatki postepWydatki) {
    int column = PostepRFPTableModel.COLUMN_WYDATKI_AKTUALNE_OGOLEM;
    if (getValueAt(row, column) == null) {
      postepWydatki.setWydatkiOgolem(BigDecimal.ZERO);
      column++;
    } else {
      postepWydatki.setWydatkiOgolem((BigDecimal) getValueAt(row, column++));
    }
    if (getValueAt(row, column) == null) {
      postepWydatki.setWydatkiKwalifikowalne(BigDecimal.ZERO);
      column++;
    } else {
      postepWydatki.setWydatkiKwalifikowalne((BigDecimal) getValueAt(row, column++));
    }
    if (getValueAt(row, column) == null) {
      postepWydatki.setWydatkiOdPoczatkuOgolem(BigDecimal.ZERO);
      column++;
    } else {
      postepWydatki.setWydatkiOdPoczatkuOgolem((BigDecimal) getValueAt(row, column++));
    }
    if (getValueAt(row, column) == null) {
      postepWydatki.setWydatkiOdPoczatkuKwalifikowane(BigDecimal.ZERO);
      column++;
    } else {
      postepWydatki.setWydatkiOdPoczatkuKwalifikowane((BigDecimal) getValueAt(row, column++));
    }
    if (getValueAt(row, column) == null) {
      postepWydatki.setProcentRealizacji(BigDecimal.ZERO);
      column++;
    } else {
      postepWydatki.setProcentRealizacji((BigDecimal) getValueAt(row, column++));
    }
  }
  
  @Override
  public void populateUserInterface(Wniosek model) {
    PostepRealizacji postepRealizacji = model.getWniosekPlatnosc().getPostepRealizacji();
    populateUIZadania(postepRealizacji.getPostepWgZadan());
    populateUIPostepOgolem(postepRealizacji.getPostepOgolem());
  }

  private void populateUIZadania(List<PostepZadanie> postepWgZadan) {
    for (PostepZadanie postepZadanie : postepWgZadan) {
      // populateUIPostepZadanie writes to row getZadaniaCount() - 1, so it expects this addRow to
      // have just raised the task count by one.
      getTable().addRow();
      populateUIPostepZadanie(postepZadanie);
    }
  }

  private void populateUIPostepZadanie(PostepZadanie postepZadanie) {
    int row = getTable().getZadaniaCount() - 1;
    setValueAt(postepZadanie.getNazwaZadania(), row, PostepRFPTableModel.COLUMN_ZADANIE);
    populateUIStanRealizacji(row, ModelFactory.getInstance().getSlownikKey(postepZadanie.getPostep().getStanRealizacji()));
    populateUIPostepWydatki(row, postepZadanie.getPostep().getPostepWydatki());
  }

  private void populateUIPostepOgolem(PostepOgolem postepOgolem) {
    // Writes the stan realizacji of the first summary row and the expense columns of the four rows
    // below it, at the same offsets that populatePostepOgolem reads.
    int row = getTable().getZadaniaCount();
    populateUIStanRealizacji(row++, ModelFactory.getInstance().getSlownikKey(postepOgolem.getWydatkiOgolem().getStanRealizacji()));
    populateUIPostepWydatki(row++, postepOgolem.getWydatkiNaZakup());
    populateUIPostepWydatki(row++, postepOgolem.getWydatkiCrossFinancing());
    populateUIPostepWydatki(row++, postepOgolem.getWydatkiRyczalt());
    populateUIPostepWydatki(row++, postepOgolem.getWydatkiMieszkalne());
  }
  
  /**
   * A null key gets a NullSelectBoxEntry placeholder; otherwise the entry is looked up by key in a
   * new stan realizacji glossary.
   */
  private void populateUIStanRealizacji(int row, String stanRealizacji) {
    if (stanRealizacji == null) {
      setValueAt(new NullSelectBoxEntry(), row, PostepRFPTableModel.COLUMN_STAN_REALIZACJI);
      return;
    }
    
    ResourceBundleGlossary stanRealizacjiGlossary = new ResourceBundleGlossary(Constants.GLOSSARY_STAN_REALIZACJI);
    setValueAt(stanRealizacjiGlossary.getEntry(stanRealizacji), row, PostepRFPTableModel.COLUMN_STAN_REALIZACJI);
  }
  
  /**
   * Writes the five expense values into the same columns, and in the same order, that
   * populatePostepWydatki reads.
   */
  private void populateUIPostepWydatki(int row, PostepWydatki postepWydatki) {
    int column = PostepRFPTableModel.COLUMN_WYDATKI_AKTUALNE_OGOLEM;
    setValueAt(postepWydatki.getWydatkiOgolem(), row, column++);
    setValueAt(postepWydatki.getWydatkiKwalifikowalne(), row, column++);
    setValueAt(postepWydatki.getWydatkiOdPoczatkuOgolem(), row, column++);
    setValueAt(postepWydatki.getWydatkiOdPoczatkuKwalifikowane(), row, column++);
    setValueAt(postepWydatki.getProcentRealizacji(), row, column++);
  }
}
