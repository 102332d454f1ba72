package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used by Dokument and EuroNipWspolnikow. Both fields are required only in the schema. No equals
 * or hashCode is defined, so two instances compare by identity; EuroNipUtils treats a blank kraj
 * as PL.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "euroNip", propOrder = {
    "kraj",
    "nip"
})
public class EuroNip {

    @XmlElement(required = true)
    protected String kraj;
    @XmlElement(required = true)
    protected String nip;

    /**
     * Pobiera wartość właściwości kraj.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKraj() {
        return kraj;
    }

    /**
     * Ustawia wartość właściwości kraj.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKraj(String value) {
        this.kraj = value;
    }

    /**
     * Pobiera wartość właściwości nip.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNip() {
        return nip;
    }

    /**
     * Ustawia wartość właściwości nip.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNip(String value) {
        this.nip = value;
    }

}
