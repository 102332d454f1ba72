/*
 * Moves the document statement between the model and a DokumentyTable whose rows are grouped by
 * task: a header row holds the task's numer and nazwa, one row per document follows directly below
 * it, and the table's last row holds the column sums. populateModel walks the tasks by index,
 * builds one WydatekNaZadanie per task, files it under the regular or the cross-financing list,
 * and then copies the sums. populateUserInterface goes the other way: it adds the regular tasks
 * first and the cross-financing tasks second, each with its document rows, and then invalidates
 * the table's block definitions.
 */
package pl.rentera.dip.gwop.table.populator;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.math.NumberUtils;

import pl.rentera.dip.gwop.custom.NullSelectBoxEntry;
import pl.rentera.dip.gwop.i18n.glossary.GlossaryEntry;
import pl.rentera.dip.gwop.i18n.glossary.ResourceBundleGlossary;
import pl.rentera.dip.gwop.model.Dokument;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.Slownik;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.WydatekNaZadanie;
import pl.rentera.dip.gwop.model.ZestawienieDokumentow;
import pl.rentera.dip.gwop.table.DokumentyTable;
import pl.rentera.dip.gwop.table.model.DokumentyTableModel;
import pl.rentera.dip.gwop.util.Constants;

public class DokumentyTablePopulator extends AbstractTablePopulator<DokumentyTable> {
  
  public DokumentyTablePopulator(DokumentyTable table) {
    super(table);
  }

  @Override
  public Wniosek populateModel(Wniosek model) {
    ZestawienieDokumentow zestawienieDokumentow = model.getWniosekPlatnosc().getZestawienieDokumentow();
    List<WydatekNaZadanie> wydatki;
    // Tasks at indices below firstCrossFinancing are regular and the rest are cross-financing;
    // with firstCrossFinancing 2 and three tasks, tasks 0 and 1 go to getWydatkiNaZadania and task
    // 2 goes to getWydatkiCrossFinancing.
    int firstCrossFinancing = getTable().getModel().getFirstCrossFinancing();
    for (int zadanie = 0; zadanie < getTable().getModel().getZadaniaCount(); zadanie++) {
      WydatekNaZadanie wydatekNaZadanie = ModelFactory.getInstance().createWydatekNaZadanie();
      populateZadanie(wydatekNaZadanie, zadanie);
      if (zadanie < firstCrossFinancing) {
        wydatki = zestawienieDokumentow.getWydatkiNaZadania();
      } else {
        wydatki = zestawienieDokumentow.getWydatkiCrossFinancing();
      }
      wydatki.add(wydatekNaZadanie);
    }
    // The sums are taken from the table's last row as they stand, not recomputed from the
    // documents.
    int lastRow = getTable().getRowCount() - 1;
    zestawienieDokumentow.setSumaBrutto((BigDecimal) getValueAt(lastRow, DokumentyTableModel.COLUMN_KWOTA_DOKUMENTU_BRUTTO));
    zestawienieDokumentow.setSumaNetto((BigDecimal) getValueAt(lastRow, DokumentyTableModel.COLUMN_KWOTA_DOKUMENTU_NETTO));
    zestawienieDokumentow.setSumaWydatkowKwalifikowanych((BigDecimal) getValueAt(lastRow, DokumentyTableModel.COLUMN_KWOTA_WYDATKOW_KWALIFIKOWANYCH));
    zestawienieDokumentow.setSumaVat((BigDecimal) getValueAt(lastRow, DokumentyTableModel.COLUMN_W_TYM_VAT));
    return model;
  }

  /**
   * Reads the task's header row and the dokumentCount rows directly below it; with a header at row
   * 4 and two documents, rows 5 and 6 are read.
   */
  private void populateZadanie(WydatekNaZadanie wydatekNaZadania, int zadanie) {
    int zadanieRowIndex = getTable().getModel().getZadanieRowIndex(zadanie);    
    int dokumentCount = getTable().getModel().getDokumentCount(zadanie);
    
    // A blank or non-numeric numer becomes null, which the validator reports as missing.
    String zadanieNumerAsString = (String) getValueAt(zadanieRowIndex, 1);
    wydatekNaZadania.setNumerZadania(NumberUtils.isDigits(zadanieNumerAsString) 
        ? NumberUtils.createBigInteger(zadanieNumerAsString) : null);
    wydatekNaZadania.setNazwaZadania((String) getValueAt(zadanieRowIndex, 2));
    
    List<Dokument> dokumenty = wydatekNaZadania.getDokumenty();
    for (int dokumentRow = zadanieRowIndex + 1; dokumentRow <= zadanieRowIndex + dokumentCount; dokumentRow++) {
      Dokument dokument = ModelFactory.getInstance().createDokument();
      // Document cells start at column 1 and must keep the order populateUIZadania writes: nr
      // dokumentu, nr ewidencyjny, data wystawienia, daty zaplaty, kraj, NIP, kategoria, nazwa,
      // brutto, netto, kwalifikowane, VAT, uwagi (columns 1 to 13).
      int column = 1;
      dokument.setNrDokumentu((String) getValueAt(dokumentRow, column++));
      dokument.setNrEwidencyjny((String) getValueAt(dokumentRow, column++));
      dokument.setDataWystawienia((Date) getValueAt(dokumentRow, column++));
      
      // The payment-dates cell holds a list; when it is null nothing is added, otherwise its dates
      // are copied into the document's own list.
      List<Date> datyZaplaty = (List<Date>) getValueAt(dokumentRow, column++);
      if (datyZaplaty != null) {
        dokument.getDatyZaplaty().addAll(datyZaplaty);
      }
      
      // Java evaluates the arguments left to right, so kraj comes from column 5 and the NIP from
      // column 6, the same order in which the interface writes them.
      dokument.setEuroNipSprzedajacego(
          ModelFactory.getInstance().createEuroNip(
              (String) getValueAt(dokumentRow, column++), (String) getValueAt(dokumentRow, column++)));
      
      // The category cell holds a glossary entry, and its key and value become the document's
      // Slownik entry.
      GlossaryEntry<String> kategoriaWydatkowEntry = (GlossaryEntry<String>) getValueAt(dokumentRow,  column++);
      dokument.setKategoriaWydatku(
          ModelFactory.getInstance().createSlownikEntry(kategoriaWydatkowEntry.getKey(), kategoriaWydatkowEntry.getValue()));

      dokument.setNazwaTowaruLubUslugi((String) getValueAt(dokumentRow, column++));
      dokument.setKwotaBrutto((BigDecimal) getValueAt(dokumentRow, column++));
      dokument.setKwotaNetto((BigDecimal) getValueAt(dokumentRow, column++));
      dokument.setKwotaWydatkowKwalifikowanych((BigDecimal) getValueAt(dokumentRow, column++));
      dokument.setKwotaVat((BigDecimal) getValueAt(dokumentRow, column++));
      dokument.setUwagi((String) getValueAt(dokumentRow, column++));
      dokumenty.add(dokument);
    }
  }

  @Override
  public void populateUserInterface(Wniosek model) {
    populateUIZadania(true, model.getWniosekPlatnosc().getZestawienieDokumentow().getWydatkiNaZadania());
    populateUIZadania(false, model.getWniosekPlatnosc().getZestawienieDokumentow().getWydatkiCrossFinancing());
    // Called once, after the rows for both lists have been added.
    getTable().invalidateBlockDefinitions();
  }

  /**
   * regular selects the kind of task row that addZadanie creates; the returned index is the task's
   * header row, and each addDokumentByRowIndex call returns the row for that task's next document.
   */
  private void populateUIZadania(boolean regular, List<WydatekNaZadanie> wydatkiNaZadania) {
    for (WydatekNaZadanie wydatek : wydatkiNaZadania) {
      int zadanieRowIndex = getTable().getModel().addZadanie(regular);
      // Passing null as the default keeps a missing numer as null rather than the text "null".
      // populateModel turns it back into null through the digits check.
      setValueAt(ObjectUtils.toString(wydatek.getNumerZadania(), null), zadanieRowIndex, 1); // numer zadania
      setValueAt(wydatek.getNazwaZadania(), zadanieRowIndex, 2); // nazwa zadania
      
      for (Dokument dokument : wydatek.getDokumenty()) {
        int dokumentRowIndex = getTable().getModel().addDokumentByRowIndex(zadanieRowIndex);
        int column = 1;
        setValueAt(dokument.getNrDokumentu(), dokumentRowIndex, column++);
        setValueAt(dokument.getNrEwidencyjny(), dokumentRowIndex, column++);
        setValueAt(dokument.getDataWystawienia(), dokumentRowIndex, column++);
        
        setValueAt(dokument.getDatyZaplaty(), dokumentRowIndex, column++);
        
        // The country is written unchanged, while the NIP is written as formatted by
        // ModelFactory.formatNip.
        setValueAt(dokument.getEuroNipSprzedajacego().getKraj(), dokumentRowIndex, column++);
        setValueAt(ModelFactory.getInstance().formatNip(dokument.getEuroNipSprzedajacego().getNip()), dokumentRowIndex, column++);

        // A document without a category gets a NullSelectBoxEntry placeholder; otherwise the entry
        // is looked up by the Slownik's key in a kategoria wydatkow glossary, which is created
        // anew for each such document.
        Slownik kategoriaWydatku = dokument.getKategoriaWydatku();
        if (kategoriaWydatku == null) {
          setValueAt(new NullSelectBoxEntry(), dokumentRowIndex, column++);
        } else {
          ResourceBundleGlossary kategoriaWydatkowGlossary = new ResourceBundleGlossary(Constants.GLOSSARY_KATEGORIA_WYDATKOW);
          setValueAt(
              kategoriaWydatkowGlossary.getEntry(ModelFactory.getInstance().getSlownikKey(kategoriaWydatku)),
              dokumentRowIndex, column++);
        }
        
        setValueAt(dokument.getNazwaTowaruLubUslugi(), dokumentRowIndex, column++);
        setValueAt(dokument.getKwotaBrutto(), dokumentRowIndex, column++);
        setValueAt(dokument.getKwotaNetto(), dokumentRowIndex, column++);
        setValueAt(dokument.getKwotaWydatkowKwalifikowanych(), dokumentRowIndex, column++);
        setValueAt(dokument.getKwotaVat(), dokumentRowIndex, column++);
        setValueAt(dokument.getUwagi(), dokumentRowIndex, column++);
      }
    }
  }

}
