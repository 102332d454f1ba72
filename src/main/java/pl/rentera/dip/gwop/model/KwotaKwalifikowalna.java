package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds four WydatekKwalifikowalny values, followed by the advances and refunds, in propOrder
 * order. JAXB computes no relation between them. Totals such as kwotaCalkowita are stored exactly
 * as the caller sets them and are not checked against the other parts.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kwotaKwalifikowalna", propOrder = {
    "kwotaCalkowita",
    "kwotaRozliczanaWnioskiem",
    "kwotaZPoprzednichWnioskow",
    "kwotaDoRozliczenia",
    "kwotaOtrzymanychZaliczek",
    "kwotaOtrzymanychRefundacji"
})
public class KwotaKwalifikowalna {

    // All six fields are mandatory only in the generated schema. A null child is left out of the
    // XML rather than rejected.
    @XmlElement(required = true)
    protected WydatekKwalifikowalny kwotaCalkowita;
    // kwotaRozliczanaWnioskiem, kwotaZPoprzednichWnioskow and kwotaDoRozliczenia share one type
    // with kwotaCalkowita. A value set into the wrong field therefore compiles and marshals
    // without error.
    @XmlElement(required = true)
    protected WydatekKwalifikowalny kwotaRozliczanaWnioskiem;
    @XmlElement(required = true)
    protected WydatekKwalifikowalny kwotaZPoprzednichWnioskow;
    @XmlElement(required = true)
    protected WydatekKwalifikowalny kwotaDoRozliczenia;
    // Nested objects are held by reference, not copied. One instance set into two parents is
    // changed in both.
    @XmlElement(required = true)
    protected KwotaOtrzymanychZaliczek kwotaOtrzymanychZaliczek;
    @XmlElement(required = true)
    protected KwotaOtrzymanychRefundacji kwotaOtrzymanychRefundacji;

    /**
     * Pobiera wartość właściwości kwotaCalkowita.
     * 
     * @return
     *     possible object is
     *     {@link WydatekKwalifikowalny }
     *     
     */
    public WydatekKwalifikowalny getKwotaCalkowita() {
        return kwotaCalkowita;
    }

    /**
     * Ustawia wartość właściwości kwotaCalkowita.
     * 
     * @param value
     *     allowed object is
     *     {@link WydatekKwalifikowalny }
     *     
     */
    public void setKwotaCalkowita(WydatekKwalifikowalny value) {
        this.kwotaCalkowita = value;
    }

    /**
     * Pobiera wartość właściwości kwotaRozliczanaWnioskiem.
     * 
     * @return
     *     possible object is
     *     {@link WydatekKwalifikowalny }
     *     
     */
    public WydatekKwalifikowalny getKwotaRozliczanaWnioskiem() {
        return kwotaRozliczanaWnioskiem;
    }

    /**
     * Ustawia wartość właściwości kwotaRozliczanaWnioskiem.
     * 
     * @param value
     *     allowed object is
     *     {@link WydatekKwalifikowalny }
     *     
     */
    public void setKwotaRozliczanaWnioskiem(WydatekKwalifikowalny value) {
        this.kwotaRozliczanaWnioskiem = value;
    }

    /**
     * Pobiera wartość właściwości kwotaZPoprzednichWnioskow.
     * 
     * @return
     *     possible object is
     *     {@link WydatekKwalifikowalny }
     *     
     */
    public WydatekKwalifikowalny getKwotaZPoprzednichWnioskow() {
        return kwotaZPoprzednichWnioskow;
    }

    /**
     * Ustawia wartość właściwości kwotaZPoprzednichWnioskow.
     * 
     * @param value
     *     allowed object is
     *     {@link WydatekKwalifikowalny }
     *     
     */
    public void setKwotaZPoprzednichWnioskow(WydatekKwalifikowalny value) {
        this.kwotaZPoprzednichWnioskow = value;
    }

    /**
     * Pobiera wartość właściwości kwotaDoRozliczenia.
     * 
     * @return
     *     possible object is
     *     {@link WydatekKwalifikowalny }
     *     
     */
    public WydatekKwalifikowalny getKwotaDoRozliczenia() {
        return kwotaDoRozliczenia;
    }

    /**
     * Ustawia wartość właściwości kwotaDoRozliczenia.
     * 
     * @param value
     *     allowed object is
     *     {@link WydatekKwalifikowalny }
     *     
     */
    public void setKwotaDoRozliczenia(WydatekKwalifikowalny value) {
        this.kwotaDoRozliczenia = value;
    }

    /**
     * Pobiera wartość właściwości kwotaOtrzymanychZaliczek.
     * 
     * @return
     *     possible object is
     *     {@link KwotaOtrzymanychZaliczek }
     *     
     */
    public KwotaOtrzymanychZaliczek getKwotaOtrzymanychZaliczek() {
        return kwotaOtrzymanychZaliczek;
    }

    /**
     * Ustawia wartość właściwości kwotaOtrzymanychZaliczek.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotaOtrzymanychZaliczek }
     *     
     */
    public void setKwotaOtrzymanychZaliczek(KwotaOtrzymanychZaliczek value) {
        this.kwotaOtrzymanychZaliczek = value;
    }

    /**
     * Pobiera wartość właściwości kwotaOtrzymanychRefundacji.
     * 
     * @return
     *     possible object is
     *     {@link KwotaOtrzymanychRefundacji }
     *     
     */
    public KwotaOtrzymanychRefundacji getKwotaOtrzymanychRefundacji() {
        return kwotaOtrzymanychRefundacji;
    }

    /**
     * Ustawia wartość właściwości kwotaOtrzymanychRefundacji.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotaOtrzymanychRefundacji }
     *     
     */
    public void setKwotaOtrzymanychRefundacji(KwotaOtrzymanychRefundacji value) {
        this.kwotaOtrzymanychRefundacji = value;
    }

}
