/*
 * Binds one indicator record as two required strings followed by three BigDecimal values, in
 * propOrder sequence. WskaznikProdukt and WskaznikRezultat both embed it as their wskaznik
 * element, so a change here alters both of those types.
 */
package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wskaznik", propOrder = { "nazwaWskaznika", "jednostkaMiary",
        "wartoscBazowa", "wartoscDocelowa", "stopienRealizacji" })
public class Wskaznik {

    @XmlElement(required = true)
    protected String nazwaWskaznika;
    @XmlElement(required = true)
    protected String jednostkaMiary;
    // BigDecimal keeps the scale of the XML text, so compareTo treats 1.0 and 1.00 as equal while
    // equals does not.
    @XmlElement(required = true)
    protected BigDecimal wartoscBazowa;
    @XmlElement(required = true)
    protected BigDecimal wartoscDocelowa;
    // Stored as supplied; no code here computes it from wartoscBazowa and wartoscDocelowa.
    @XmlElement(required = true)
    protected BigDecimal stopienRealizacji;

    public String getNazwaWskaznika() {
        return nazwaWskaznika;
    }

    public void setNazwaWskaznika(String value) {
        this.nazwaWskaznika = value;
    }

    public String getJednostkaMiary() {
        return jednostkaMiary;
    }

    public void setJednostkaMiary(String value) {
        this.jednostkaMiary = value;
    }

    public BigDecimal getWartoscBazowa() {
        return wartoscBazowa;
    }

    public void setWartoscBazowa(BigDecimal value) {
        this.wartoscBazowa = value;
    }

    public BigDecimal getWartoscDocelowa() {
        return wartoscDocelowa;
    }

    public void setWartoscDocelowa(BigDecimal value) {
        this.wartoscDocelowa = value;
    }

    public BigDecimal getStopienRealizacji() {
        return stopienRealizacji;
    }

    public void setStopienRealizacji(BigDecimal value) {
        this.stopienRealizacji = value;
    }

}
