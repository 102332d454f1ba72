/*
 * Gathers the validation constants into one holder that cannot be instantiated: identifiers for
 * forms and sections, precompiled regular expressions for bank accounts, postal codes, tax
 * numbers, phones, e-mail and contract or project numbers, integer sizes keyed by field, and
 * message keys. Every field is static final, so nothing changes after class loading, and the
 * compiled Pattern objects are immutable and may be shared between threads.
 */
package pl.rentera.dip.gwop.validation;

import java.util.regex.Pattern;

public final class WniosekValidationConstansts {
    /**
     * Form identifiers are dot-separated paths such as "finanse.platnosc", while the section names
     * below are single words. FORM_ZALACZNIKI and FORM_MIEJSCA_PRACY hold the same strings as
     * SECTION_ZALACZNIKI and SECTION_MIEJSCA_PRACY, so a value alone cannot tell a form from a
     * section.
     */
    public static final String FORM_WNIOSEK = "wniosek";
    public static final String FORM_BENEFICJENT_ADRESY = "beneficjent.adresy";
    public static final String FORM_BENEFICJENT_DANE_PODSTAWOWE = "beneficjent.danePodstawowe";
    public static final String FORM_PROJEKT = "projekt";
    public static final String FORM_FINANSE_PLATNOSC = "finanse.platnosc";
    public static final String FORM_FINANSE_DOKUMENTY = "finanse.dokumenty";
    public static final String FORM_FINANSE_DOCHOD = "finanse.dochod";
    public static final String FORM_FINANSE_WYDATKI = "finanse.wydatki";
    public static final String FORM_FINANSE_ZRODLA = "finanse.zrodla";
    public static final String FORM_FINANSE_HARMONOGRAM = "finanse.harmonogram";
    public static final String FORM_PRZEBIEG_REALIZACJI_PROBLEMY = "przebiegRealizacji.problemy";
    public static final String FORM_PRZEBIEG_REALIZACJI_POSTEP_RFP = "przebiegRealizacji.postepRFP";
    public static final String FORM_PRZEBIEG_REALIZACJI_WSKAZNIKI = "przebiegRealizacji.wskazniki";
    public static final String FORM_INNE = "inne";
    public static final String FORM_DEKLARACJE = "deklaracje";
    public static final String FORM_ZALACZNIKI = "zalaczniki";
    public static final String FORM_MIEJSCA_PRACY = "miejscaPracy";

    public static final String SECTION_DANE_BENEFICJENTA = "daneBeneficjenta";
    public static final String SECTION_RACHUNEK_BANKOWY = "rachunekBankowy";
    public static final String SECTION_OSOBA_KONTAKTOWA_POSTEP = "osobaKontaktowaPostep";
    public static final String SECTION_OSOBA_KONTAKTOWA_PRZEBIEG = "osobaKontaktowaPrzebieg";
    public static final String SECTION_PROGRAM = "program";
    public static final String SECTION_PLATNOSC = "platnosc";
    public static final String SECTION_DOKUMENTY = "dokumenty";
    public static final String SECTION_ROZLICZENIE_WYDATKOW = "rozliczenieWydatkow";
    public static final String SECTION_ZRODLA = "zrodla";
    public static final String SECTION_DOCHOD_UZYSKANY = "dochodUzyskany";
    public static final String SECTION_PROBLEMY = "problemy";
    public static final String SECTION_POSTEP = "postep";
    public static final String SECTION_WSKAZNIKI_PRODUKTU = "wskaznikiProduktu";
    public static final String SECTION_WSKAZNIKI_REZULTATU = "wskaznikiRezultatu";
    public static final String SECTION_PLANOWANY = "planowany";
    public static final String SECTION_HARMONOGRAM = "harmonogram";
    public static final String SECTION_ZGODNOSC_REALIZACJI = "zgodnosc";
    public static final String SECTION_OPIS_DZIALAN = "dzialania";
    public static final String SECTION_FUNKCJA_WNIOSKU_O_PLATNOSC = "funkcjaWniosku";
    public static final String SECTION_OSWIADCZENIE_BENEFICJENTA = "oswiadczenieBeneficjenta";
    public static final String SECTION_ZALACZNIKI = "zalaczniki";
    public static final String SECTION_MIEJSCA_PRACY = "miejscaPracy";


    /**
     * Exactly 26 digits with no spaces or separators. With default flags \d matches ASCII digits
     * only, and the ^ and $ anchors make the whole input conform.
     */
    public static final Pattern PATTERN_BANK_ACCOUNT = Pattern.compile("^\\d{26}$");
    /**
     * Two digits, a hyphen, then three digits, e.g. "12-345".
     */
    public static final Pattern PATTERN_POSTAL_CODE = Pattern.compile("^\\d{2}-\\d{3}$");
    /**
     * Any run of 1 to 14 digits, so an empty string or one containing hyphens does not match.
     */
    public static final Pattern PATTERN_NIP = Pattern.compile("^\\d{1,14}$");

    /**
     * Landline form with a leading zero and single spaces, e.g. "012 345 67 89"; the cell form
     * below is three groups of three, e.g. "123 456 789".
     */
    public static final Pattern PATTERN_PHONE_NR = Pattern.compile("^0\\d{2} \\d{3} \\d{2} \\d{2}$");
    public static final Pattern PATTERN_CELL_NR = Pattern.compile("^\\d{3} \\d{3} \\d{3}$");

    public static final Pattern PATTERN_MAIL = Pattern.compile("^[^@]+@[^@]+$");
    /**
     * Each unescaped dot matches any single character, and \w{3} takes three letters, digits or
     * underscores. The project pattern below has the same shape, minus the "UDA-" prefix and the
     * trailing hyphen and two digits.
     */
    public static final Pattern PATTERN_NR_UMOWY = Pattern.compile("^UDA-RPDS.\\d{2}.\\d{2}.\\d{2}-\\d{2}-\\w{3}/\\d{2}-\\d{2}$");
    public static final Pattern PATTERN_NR_PROJEKTU = Pattern.compile("^RPDS.\\d{2}.\\d{2}.\\d{2}-\\d{2}-\\w{3}/\\d{2}$");

    /**
     * Several of these are separate constants with equal values (250, 2000, 10), so changing one
     * leaves the others as they are.
     */
    public static final int LENGTH_DEFAULT = 50;
    public static final int LENGTH_BENEFICJENT_NAZWA = 250;
    public static final int LENGTH_PROJEKT_NAZWA = 250;
    public static final int LENGTH_PROJEKT_NUMER = 150;
    public static final int LENGTH_BUDYNEK_LOKAL_NR = 10;
    public static final int LENGTH_BANK_NAZWA = 250;
    public static final int LENGTH_POSIADACZ_RACHUNKU = 250;
    public static final int LENGTH_RODZAJ_DOCHODU = 200;
    public static final int LENGTH_INPUT_HUGE = 2000;
    public static final int LENGTH_PRZEBIEG_RZECZOWY = 2000;
    public static final int LENGTH_INNE_ZALACZNIKI = 2000;
    public static final int LENGTH_OSWIADCZENIE_BENEFICJENTA = 500;
    public static final int LENGTH_ZADANIE_NAZWA = 600;
    public static final int LENGTH_NUMER_UMOWY = 100;
    public static final int LENGTH_WSKAZNIK_NAZWA = 300;
    public static final int LENGTH_JEDNOSTKA_MIARY = 10;

    /**
     * Message codes are camelCase keys rather than readable text.
     */
    public static final String MSG_CELL_VALUE_TOO_LONG = "cellValueTooLong";
    public static final String MSG_VALUE_TOO_BIG = "valueTooBig";
    public static final String MSG_SUM_TOO_BIG = "sumTooBig";
    public static final String MSG_PERIOD_TOO_LONG = "periodTooLong";
    public static final String MSG_DATES_INVALID = "datesInvalid";
    public static final String MSG_DATE_LATER_THEN = "dateMustBeLaterThen";
    public static final String MSG_COUNTRY_CODE_INVALID = "countryCodeInvalid";
    public static final String MSG_VALUE_BIGGER_THEN_KC = "valueBiggerThenKC";
    public static final String MSG_VALUE_IS_SMALLER_THEN_PRICE = "valueSmallerThenPrice";

    /**
     * The private constructor and the final class together keep this a pure constant holder.
     */
    private WniosekValidationConstansts() {
    }
}
