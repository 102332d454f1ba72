package pl.rentera.dip.gwop.model;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

import pl.rentera.dip.gwop.components.util.FormatFactory;

/**
 * Converts dates to and from the yyyy-MM-dd text of xs:date, in the local time zone. A parsed date
 * is local midnight, so a saved date reads back equal to the one the forms gave.
 */
public final class DateAdapter {

    private DateAdapter() {
    }

    /**
     * Blank text gives null.
     */
    public static Date parseDate(String value) {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        try {
            return FormatFactory.createDateFormatter().parse(value.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException(value, e);
        }
    }

    /**
     * Null gives null, so no element is written.
     */
    public static String printDate(Date value) {
        if (value == null) {
            return null;
        }
        return getDateString(value);
    }

    /**
     * Text of a date as the forms show it; null gives an empty text.
     */
    public static String getDateString(Date value) {
        if (value == null) {
            return "";
        }
        return FormatFactory.createDateFormatter().format(value);
    }
}
