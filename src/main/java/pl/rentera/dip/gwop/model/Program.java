/*
 * Binds the program XML type as three Slownik elements, two strings and a DofinansowanieProjektu,
 * all required and written in propOrder sequence. JAXB accesses the fields directly, and each
 * getter and setter only passes the reference through without copying or checking it.
 */
package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "program", propOrder = { "osPriorytetowa", "numerDzialania",
        "numerSchematu", "nazwaProjektu", "numerProjektu",
        "dofinansowanieProjektu" })
public class Program {

    // The three Slownik fields share one type, so each is written as its own element that contains
    // the klucz and wartosc children of Slownik.
    @XmlElement(required = true)
    protected Slownik osPriorytetowa;
    @XmlElement(required = true)
    protected Slownik numerDzialania;
    @XmlElement(required = true)
    protected Slownik numerSchematu;
    @XmlElement(required = true)
    protected String nazwaProjektu;
    // Kept as a String rather than a number, so leading zeros or separators in the XML text
    // survive unchanged.
    @XmlElement(required = true)
    protected String numerProjektu;
    // JAXB omits a null non-nillable element when marshalling, so a null value here produces
    // output without this element despite required.
    @XmlElement(required = true)
    protected DofinansowanieProjektu dofinansowanieProjektu;

    public Slownik getOsPriorytetowa() {
        return osPriorytetowa;
    }

    public void setOsPriorytetowa(Slownik value) {
        this.osPriorytetowa = value;
    }

    public Slownik getNumerDzialania() {
        return numerDzialania;
    }

    public void setNumerDzialania(Slownik value) {
        this.numerDzialania = value;
    }

    public Slownik getNumerSchematu() {
        return numerSchematu;
    }

    public void setNumerSchematu(Slownik value) {
        this.numerSchematu = value;
    }

    public String getNazwaProjektu() {
        return nazwaProjektu;
    }

    public void setNazwaProjektu(String value) {
        this.nazwaProjektu = value;
    }

    public String getNumerProjektu() {
        return numerProjektu;
    }

    public void setNumerProjektu(String value) {
        this.numerProjektu = value;
    }

    public DofinansowanieProjektu getDofinansowanieProjektu() {
        return dofinansowanieProjektu;
    }

    public void setDofinansowanieProjektu(DofinansowanieProjektu value) {
        this.dofinansowanieProjektu = value;
    }

}
