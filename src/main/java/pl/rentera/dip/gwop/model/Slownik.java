/*
 * Binds a two-element XML type, klucz followed by wartosc, both of them required strings. Program
 * uses this one class for all three of its Slownik fields.
 */
package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "slownik", propOrder = { "klucz", "wartosc" })
public class Slownik {

    @XmlElement(required = true)
    protected String klucz;
    @XmlElement(required = true)
    protected String wartosc;

    public String getKlucz() {
        return klucz;
    }

    public void setKlucz(String value) {
        this.klucz = value;
    }

    public String getWartosc() {
        return wartosc;
    }

    public void setWartosc(String value) {
        this.wartosc = value;
    }

}
