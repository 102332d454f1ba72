package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Fields are bound directly (FIELD access), so the annotations on the fields, not the accessors,
 * decide the XML. propOrder fixes the element order on output and must name every bound field by
 * its Java name. Renaming a field without updating propOrder makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dokument", propOrder = {
    "nrDokumentu",
    "nrEwidencyjny",
    "dataWystawienia",
    "datyZaplaty",
    "euroNipSprzedajacego",
    "kategoriaWydatku",
    "nazwaTowaruLubUslugi",
    "kwotaBrutto",
    "kwotaNetto",
    "kwotaWydatkowKwalifikowanych",
    "kwotaVat",
    "uwagi"
})
public class Dokument {

    // required = true only marks the element as mandatory in a generated schema. JAXB does not
    // reject a null here by itself; a null is left out when marshalled.
    @XmlElement(required = true)
    protected String nrDokumentu;
    @XmlElement(required = true)
    protected String nrEwidencyjny;
    // Written as a String through Adapter1 rather than as a native date, and XmlSchemaType
    // declares it xs:date in the schema. The setter keeps the caller's Date object, not a copy, so
    // later changes to that object show up in this document.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Date dataWystawienia;
    // Not required, so there may be zero or more dates. Each one is marshalled as its own repeated
    // element through the same adapter, and an empty list writes no elements.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected List<Date> datyZaplaty;
    // EuroNip defines no equals of its own. Compare two sellers by value through
    // EuroNipUtils.equals, not with equals or ==.
    @XmlElement(required = true)
    protected EuroNip euroNipSprzedajacego;
    @XmlElement(required = true)
    protected Slownik kategoriaWydatku;
    @XmlElement(required = true)
    protected String nazwaTowaruLubUslugi;
    // Each amount is set on its own. Nothing here derives or checks how kwotaBrutto, kwotaNetto,
    // kwotaVat and kwotaWydatkowKwalifikowanych relate to each other.
    @XmlElement(required = true)
    protected BigDecimal kwotaBrutto;
    @XmlElement(required = true)
    protected BigDecimal kwotaNetto;
    @XmlElement(required = true)
    protected BigDecimal kwotaWydatkowKwalifikowanych;
    @XmlElement(required = true)
    protected BigDecimal kwotaVat;
    @XmlElement(required = true)
    protected String uwagi;

    /**
     * Pobiera wartość właściwości nrDokumentu.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNrDokumentu() {
        return nrDokumentu;
    }

    /**
     * Ustawia wartość właściwości nrDokumentu.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNrDokumentu(String value) {
        this.nrDokumentu = value;
    }

    /**
     * Pobiera wartość właściwości nrEwidencyjny.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNrEwidencyjny() {
        return nrEwidencyjny;
    }

    /**
     * Ustawia wartość właściwości nrEwidencyjny.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNrEwidencyjny(String value) {
        this.nrEwidencyjny = value;
    }

    /**
     * Pobiera wartość właściwości dataWystawienia.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getDataWystawienia() {
        return dataWystawienia;
    }

    /**
     * Ustawia wartość właściwości dataWystawienia.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setDataWystawienia(Date value) {
        this.dataWystawienia = value;
    }

    /**
     * Gets the value of the datyZaplaty property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the datyZaplaty property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDatyZaplaty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Date }
     * 
     * 
     */
    public List<Date> getDatyZaplaty() {
        // Created on first access, so this getter never returns null and callers can add to it at
        // once. A document read from XML with no payment dates still yields an empty list here.
        if (datyZaplaty == null) {
            datyZaplaty = new ArrayList<Date>();
        }
        return this.datyZaplaty;
    }

    /**
     * Pobiera wartość właściwości euroNipSprzedajacego.
     * 
     * @return
     *     possible object is
     *     {@link EuroNip }
     *     
     */
    public EuroNip getEuroNipSprzedajacego() {
        return euroNipSprzedajacego;
    }

    /**
     * Ustawia wartość właściwości euroNipSprzedajacego.
     * 
     * @param value
     *     allowed object is
     *     {@link EuroNip }
     *     
     */
    public void setEuroNipSprzedajacego(EuroNip value) {
        this.euroNipSprzedajacego = value;
    }

    /**
     * Pobiera wartość właściwości kategoriaWydatku.
     * 
     * @return
     *     possible object is
     *     {@link Slownik }
     *     
     */
    public Slownik getKategoriaWydatku() {
        return kategoriaWydatku;
    }

    /**
     * Ustawia wartość właściwości kategoriaWydatku.
     * 
     * @param value
     *     allowed object is
     *     {@link Slownik }
     *     
     */
    public void setKategoriaWydatku(Slownik value) {
        this.kategoriaWydatku = value;
    }

    /**
     * Pobiera wartość właściwości nazwaTowaruLubUslugi.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNazwaTowaruLubUslugi() {
        return nazwaTowaruLubUslugi;
    }

    /**
     * Ustawia wartość właściwości nazwaTowaruLubUslugi.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNazwaTowaruLubUslugi(String value) {
        this.nazwaTowaruLubUslugi = value;
    }

    /**
     * Pobiera wartość właściwości kwotaBrutto.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKwotaBrutto() {
        return kwotaBrutto;
    }

    /**
     * Ustawia wartość właściwości kwotaBrutto.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKwotaBrutto(BigDecimal value) {
        this.kwotaBrutto = value;
    }

    /**
     * Pobiera wartość właściwości kwotaNetto.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKwotaNetto() {
        return kwotaNetto;
    }

    /**
     * Ustawia wartość właściwości kwotaNetto.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKwotaNetto(BigDecimal value) {
        this.kwotaNetto = value;
    }

    /**
     * Pobiera wartość właściwości kwotaWydatkowKwalifikowanych.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKwotaWydatkowKwalifikowanych() {
        return kwotaWydatkowKwalifikowanych;
    }

    /**
     * Ustawia wartość właściwości kwotaWydatkowKwalifikowanych.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKwotaWydatkowKwalifikowanych(BigDecimal value) {
        this.kwotaWydatkowKwalifikowanych = value;
    }

    /**
     * Pobiera wartość właściwości kwotaVat.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKwotaVat() {
        return kwotaVat;
    }

    /**
     * Ustawia wartość właściwości kwotaVat.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKwotaVat(BigDecimal value) {
        this.kwotaVat = value;
    }

    /**
     * Pobiera wartość właściwości uwagi.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUwagi() {
        return uwagi;
    }

    /**
     * Ustawia wartość właściwości uwagi.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUwagi(String value) {
        this.uwagi = value;
    }

}
