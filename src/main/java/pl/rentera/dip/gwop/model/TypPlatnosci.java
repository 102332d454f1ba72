/*
 * Maps the typPlatnosci XML enumeration to three constants, and the XML text of each is exactly
 * its constant name.
 */
package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "typPlatnosci", namespace = "http://www.vendor.example/DIP_GWOP/TypyProste")
@XmlEnum
public enum TypPlatnosci {

    POSREDNIA, KONCOWA, ZALICZKOWA;

    public String value() {
        return name();
    }

    /**
     * Uses Enum.valueOf, so an unknown or differently cased string throws IllegalArgumentException
     * and a null throws NullPointerException.
     */
    public static TypPlatnosci fromValue(String v) {
        return valueOf(v);
    }

}
