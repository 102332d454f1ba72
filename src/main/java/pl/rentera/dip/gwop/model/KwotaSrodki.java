package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Ten elements, all WydatekZrodlo except srodkiPrywatneInneOpis, which is plain text. Output
 * follows propOrder exactly, so a new field must be added both here and to the field list. Because
 * the types are shared, a mix-up between srodkiPubliczne* and srodkiPrywatne* fields is not caught
 * at compile time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kwotaSrodki", propOrder = {
    "srodkiPubliczneSuma",
    "srodkiPubliczneEfrr",
    "srodkiPubliczneKrajowe",
    "srodkiPrywatneSuma",
    "srodkiPrywatneKredyt",
    "srodkiPrywatneWlasne",
    "srodkiPrywatneInneOpis",
    "srodkiPrywatneInne",
    "srodkiPrywatneEbi",
    "sumaWydatkow"
})
public class KwotaSrodki {

    // srodkiPubliczneSuma, srodkiPrywatneSuma and sumaWydatkow are stored as given. Nothing here
    // derives them from the parts, such as srodkiPubliczneEfrr plus srodkiPubliczneKrajowe, or
    // checks them against those parts.
    @XmlElement(required = true)
    protected WydatekZrodlo srodkiPubliczneSuma;
    @XmlElement(required = true)
    protected WydatekZrodlo srodkiPubliczneEfrr;
    @XmlElement(required = true)
    protected WydatekZrodlo srodkiPubliczneKrajowe;
    @XmlElement(required = true)
    protected WydatekZrodlo srodkiPrywatneSuma;
    @XmlElement(required = true)
    protected WydatekZrodlo srodkiPrywatneKredyt;
    @XmlElement(required = true)
    protected WydatekZrodlo srodkiPrywatneWlasne;
    // A String rather than a WydatekZrodlo, and required in the schema. An empty string keeps the
    // element present; a null drops it from the output.
    @XmlElement(required = true)
    protected String srodkiPrywatneInneOpis;
    // Written directly after srodkiPrywatneInneOpis, as propOrder sets.
    @XmlElement(required = true)
    protected WydatekZrodlo srodkiPrywatneInne;
    @XmlElement(required = true)
    protected WydatekZrodlo srodkiPrywatneEbi;
    // The last element in propOrder, so moving it changes the XML element order.
    @XmlElement(required = true)
    protected WydatekZrodlo sumaWydatkow;

    /**
     * Pobiera wartość właściwości srodkiPubliczneSuma.
     * 
     * @return
     *     possible object is
     *     {@link WydatekZrodlo }
     *     
     */
    public WydatekZrodlo getSrodkiPubliczneSuma() {
        return srodkiPubliczneSuma;
    }

    /**
     * Ustawia wartość właściwości srodkiPubliczneSuma.
     * 
     * @param value
     *     allowed object is
     *     {@link WydatekZrodlo }
     *     
     */
    public void setSrodkiPubliczneSuma(WydatekZrodlo value) {
        // Holds the caller's WydatekZrodlo directly. Setting one instance into two fields makes
        // both report the same values, and any change to it shows in both.
        this.srodkiPubliczneSuma = value;
    }

    /**
     * Pobiera wartość właściwości srodkiPubliczneEfrr.
     * 
     * @return
     *     possible object is
     *     {@link WydatekZrodlo }
     *     
     */
    public WydatekZrodlo getSrodkiPubliczneEfrr() {
        return srodkiPubliczneEfrr;
    }

    /**
     * Ustawia wartość właściwości srodkiPubliczneEfrr.
     * 
     * @param value
     *     allowed object is
     *     {@link WydatekZrodlo }
     *     
     */
    public void setSrodkiPubliczneEfrr(WydatekZrodlo value) {
        this.srodkiPubliczneEfrr = value;
    }

    /**
     * Pobiera wartość właściwości srodkiPubliczneKrajowe.
     * 
     * @return
     *     possible object is
     *     {@link WydatekZrodlo }
     *     
     */
    public WydatekZrodlo getSrodkiPubliczneKrajowe() {
        return srodkiPubliczneKrajowe;
    }

    /**
     * Ustawia wartość właściwości srodkiPubliczneKrajowe.
     * 
     * @param value
     *     allowed object is
     *     {@link WydatekZrodlo }
     *     
     */
    public void setSrodkiPubliczneKrajowe(WydatekZrodlo value) {
        this.srodkiPubliczneKrajowe = value;
    }

    /**
     * Pobiera wartość właściwości srodkiPrywatneSuma.
     * 
     * @return
     *     possible object is
     *     {@link WydatekZrodlo }
     *     
     */
    public WydatekZrodlo getSrodkiPrywatneSuma() {
        return srodkiPrywatneSuma;
    }

    /**
     * Ustawia wartość właściwości srodkiPrywatneSuma.
     * 
     * @param value
     *     allowed object is
     *     {@link WydatekZrodlo }
     *     
     */
    public void setSrodkiPrywatneSuma(WydatekZrodlo value) {
        this.srodkiPrywatneSuma = value;
    }

    /**
     * Pobiera wartość właściwości srodkiPrywatneKredyt.
     * 
     * @return
     *     possible object is
     *     {@link WydatekZrodlo }
     *     
     */
    public WydatekZrodlo getSrodkiPrywatneKredyt() {
        return srodkiPrywatneKredyt;
    }

    /**
     * Ustawia wartość właściwości srodkiPrywatneKredyt.
     * 
     * @param value
     *     allowed object is
     *     {@link WydatekZrodlo }
     *     
     */
    public void setSrodkiPrywatneKredyt(WydatekZrodlo value) {
        this.srodkiPrywatneKredyt = value;
    }

    /**
     * Pobiera wartość właściwości srodkiPrywatneWlasne.
     * 
     * @return
     *     possible object is
     *     {@link WydatekZrodlo }
     *     
     */
    public WydatekZrodlo getSrodkiPrywatneWlasne() {
        return srodkiPrywatneWlasne;
    }

    /**
     * Ustawia wartość właściwości srodkiPrywatneWlasne.
     * 
     * @param value
     *     allowed object is
     *     {@link WydatekZrodlo }
     *     
     */
    public void setSrodkiPrywatneWlasne(WydatekZrodlo value) {
        this.srodkiPrywatneWlasne = value;
    }

    /**
     * Pobiera wartość właściwości srodkiPrywatneInneOpis.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrodkiPrywatneInneOpis() {
        return srodkiPrywatneInneOpis;
    }

    /**
     * Ustawia wartość właściwości srodkiPrywatneInneOpis.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrodkiPrywatneInneOpis(String value) {
        this.srodkiPrywatneInneOpis = value;
    }

    /**
     * Pobiera wartość właściwości srodkiPrywatneInne.
     * 
     * @return
     *     possible object is
     *     {@link WydatekZrodlo }
     *     
     */
    public WydatekZrodlo getSrodkiPrywatneInne() {
        return srodkiPrywatneInne;
    }

    /**
     * Ustawia wartość właściwości srodkiPrywatneInne.
     * 
     * @param value
     *     allowed object is
     *     {@link WydatekZrodlo }
     *     
     */
    public void setSrodkiPrywatneInne(WydatekZrodlo value) {
        this.srodkiPrywatneInne = value;
    }

    /**
     * Pobiera wartość właściwości srodkiPrywatneEbi.
     * 
     * @return
     *     possible object is
     *     {@link WydatekZrodlo }
     *     
     */
    public WydatekZrodlo getSrodkiPrywatneEbi() {
        return srodkiPrywatneEbi;
    }

    /**
     * Ustawia wartość właściwości srodkiPrywatneEbi.
     * 
     * @param value
     *     allowed object is
     *     {@link WydatekZrodlo }
     *     
     */
    public void setSrodkiPrywatneEbi(WydatekZrodlo value) {
        this.srodkiPrywatneEbi = value;
    }

    /**
     * Pobiera wartość właściwości sumaWydatkow.
     * 
     * @return
     *     possible object is
     *     {@link WydatekZrodlo }
     *     
     */
    public WydatekZrodlo getSumaWydatkow() {
        return sumaWydatkow;
    }

    /**
     * Ustawia wartość właściwości sumaWydatkow.
     * 
     * @param value
     *     allowed object is
     *     {@link WydatekZrodlo }
     *     
     */
    public void setSumaWydatkow(WydatekZrodlo value) {
        this.sumaWydatkow = value;
    }

}
