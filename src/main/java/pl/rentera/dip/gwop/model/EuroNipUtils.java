/*
 * Static helpers that compare EuroNip values by one string of country then number, where a blank
 * kraj counts as PL.
 */
package pl.rentera.dip.gwop.model;

import org.apache.commons.lang.StringUtils;

public final class EuroNipUtils {

    private EuroNipUtils() {
    }

    public static boolean equals(EuroNip euroNip1, EuroNip euroNip2) {

        // False whenever either side or its nip is null, even for two nulls, so a blank kraj and
        // PL with the same nip are equal.
        return (euroNip1 != null && euroNip2 != null)
                && (euroNip1.getNip() != null && euroNip2.getNip() != null)
                && (toString(euroNip1).equals(toString(euroNip2)));
    }

    public static String toString(EuroNip euroNip) {

        if (euroNip == null || euroNip.getNip() == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isBlank(euroNip.getKraj())) {
            sb.append("PL");
        } else {
            sb.append(euroNip.getKraj());
        }
        sb.append(euroNip.getNip());
        return sb.toString();
    }
}
