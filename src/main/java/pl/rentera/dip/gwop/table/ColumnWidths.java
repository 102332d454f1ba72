package pl.rentera.dip.gwop.table;

/** SZEROKOŚCI KOLUMN w poszczególnych tabelach (w pixelach) */
public final class ColumnWidths {
  /** szerokość kolumny z numerem porządkowym */
  public static final int ORDER_NUMBER = 25;

  /** wąska szerokość kolumny z dwoma literami kraju nipu */
  public static final int NIP_COUNTRY = 28;

  /** szerokość kolumny z liczbami nipu */
  public static final int NIP_NUMBER = 102;

  /** szerokość normalnej kolumny z kwotą pieniędzy*/
  public static final int MONEY = 90;

  /** szerokość szerszej kolumny z kwotą pieniędzy*/
  public static final int MONEY_WIDE = 110;

  /** szerokość kolumny z datą */
  public static final int DATE = 70;

  /** szerokość kolumny z informacją o stanie realizacji*/
  public static final int STAN_REALIZACJI = 120;

  /** szerokość kolumny z jednostką miary*/
  public static final int JEDNOSTKA_MIARY = 75;

  /** szerokość kolumny z numerem umowy o dofinansowanie*/
  public static final int NUMER_UMOWY = 150;

  /** szerokość kolumny ze stringiem beneficjenta*/
  public static final int BENEFICJENT = 200;

  /**
   * Only static width constants live here, and the private constructor prevents instances.
   */
  private ColumnWidths() {
    // nie tworzy się stałych
  }
}
