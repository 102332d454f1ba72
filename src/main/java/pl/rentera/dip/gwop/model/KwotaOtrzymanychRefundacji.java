package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * wydatekZPoprzedniegoWniosku and wydatekNarastajaco share the Wydatek type, so nothing stops them
 * from being swapped. Both are required only in the schema, and nothing here checks that one is
 * consistent with the other.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kwotaOtrzymanychRefundacji", propOrder = {
    "wydatekZPoprzedniegoWniosku",
    "wydatekNarastajaco"
})
public class KwotaOtrzymanychRefundacji {

    @XmlElement(required = true)
    protected Wydatek wydatekZPoprzedniegoWniosku;
    @XmlElement(required = true)
    protected Wydatek wydatekNarastajaco;

    /**
     * Pobiera wartość właściwości wydatekZPoprzedniegoWniosku.
     * 
     * @return
     *     possible object is
     *     {@link Wydatek }
     *     
     */
    public Wydatek getWydatekZPoprzedniegoWniosku() {
        return wydatekZPoprzedniegoWniosku;
    }

    /**
     * Ustawia wartość właściwości wydatekZPoprzedniegoWniosku.
     * 
     * @param value
     *     allowed object is
     *     {@link Wydatek }
     *     
     */
    public void setWydatekZPoprzedniegoWniosku(Wydatek value) {
        // Stores the caller's object itself, so later changes to it appear here.
        this.wydatekZPoprzedniegoWniosku = value;
    }

    /**
     * Pobiera wartość właściwości wydatekNarastajaco.
     * 
     * @return
     *     possible object is
     *     {@link Wydatek }
     *     
     */
    public Wydatek getWydatekNarastajaco() {
        return wydatekNarastajaco;
    }

    /**
     * Ustawia wartość właściwości wydatekNarastajaco.
     * 
     * @param value
     *     allowed object is
     *     {@link Wydatek }
     *     
     */
    public void setWydatekNarastajaco(Wydatek value) {
        this.wydatekNarastajaco = value;
    }

}
