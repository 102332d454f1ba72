/*
 * Holds the fixed layout sizes and glossary lookup keys shared by the user interface, as static
 * final values with no state or behaviour. Every field is a compile-time constant, so Java copies
 * its value into the classes that use it, and changing one means recompiling those classes too.
 */
package pl.rentera.dip.gwop.util;

/**
 * Stałe aplikacji
 *
 */
public final class Constants {

    /**
     * The private constructor stops instances from being created, and the final modifier stops
     * subclassing.
     */
    private Constants() {
    }

    public static final int SIZE_INPUT_COUNTRY_CODE = 20;

    public static final int SIZE_INPUT_TINY_WIDTH = 100;

    public static final int SIZE_DATE_PICKER_WIDTH = 105;

    public static final int SIZE_INPUT_NORMAL_WIDTH = 205;

    public static final int SIZE_INPUT_WIDE_WIDTH = 500;

    public static final int SIZE_INPUT_HUGE_WIDTH = 670;

    public static final int SIZE_ORDER_NUMBER_COLUMN_WIDTH = 30;

    public static final int INSETS_LAYOUT_BUILDER_DEFAULT = 5;

    public static final int INSETS_HEADER_SEPARATOR_HORIZONTAL = 10;

    public static final int INSETS_DIALOG = 10;

    public static final int INDENTATION_FORM_ROW = 20;

    public static final int ROW_COUNT_EDITABLE_TEXTAREA_DEFAULT = 5;

    /**
     * MAIN_FRAME_MINIMUM_WIDTH and MAIN_FRAME_MINIMUM_HEIGHT form one pair, 984 by 728, as does
     * each DIALOG_*_WIDTH with its DIALOG_*_HEIGHT below.
     */
    public static final int MAIN_FRAME_MINIMUM_WIDTH = 984;

    public static final int MAIN_FRAME_MINIMUM_HEIGHT = 728;

    /* Dialog constants */

    public static final int DIALOG_WIDTH = 800;

    public static final int DIALOG_HEIGHT = 600;

    public static final int DIALOG_ABOUT_WIDTH = 850;

    public static final int DIALOG_ABOUT_HEIGHT = 300;

    public static final int DIALOG_WARNING_WIDTH = 600;

    public static final int DIALOG_WARNING_HEIGHT = 250;

    public static final int DIALOG_HELP_WIDTH = 600;

    public static final int DIALOG_HELP_HEIGHT = 300;

    /* Glossary keys */

    public static final String GLOSSARY_PREFIX = "i18n.glossary.";

    /**
     * Each glossary key is GLOSSARY_PREFIX joined to a suffix, so GLOSSARY_KWARTAL is
     * "i18n.glossary.kwartal". Changing the prefix changes all eleven keys at once.
     */
    public static final String GLOSSARY_OS_PRIORYTETOWA = GLOSSARY_PREFIX + "osPriorytetowa";

    public static final String GLOSSARY_NUMER_DZIALANIA = GLOSSARY_PREFIX + "numerDzialania";

    public static final String GLOSSARY_SCHEMAT_DZIALANIA = GLOSSARY_PREFIX + "schematDzialania";

    public static final String GLOSSARY_WOJEWODZTWA = GLOSSARY_PREFIX + "wojewodztwa";

    public static final String GLOSSARY_PLATNOSC = GLOSSARY_PREFIX + "platnosc";

    public static final String GLOSSARY_PLATNOSC_ZALICZKOWA = GLOSSARY_PREFIX + "platnoscZaliczkowa";

    public static final String GLOSSARY_STAN_REALIZACJI = GLOSSARY_PREFIX + "stanRealizacji";

    public static final String GLOSSARY_KWARTAL = GLOSSARY_PREFIX + "kwartal";

    public static final String GLOSSARY_KATEGORIA_WYDATKOW = GLOSSARY_PREFIX + "kategoriaWydatkow";

    public static final String GLOSSARY_WSKAZNIK_PRODUKTU = GLOSSARY_PREFIX + "wskaznikProduktu";

    public static final String GLOSSARY_WSKAZNIK_REZULTATU = GLOSSARY_PREFIX + "wskaznikRezultatu";

}
