package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for wydatekKwalifikowalny complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wydatekKwalifikowalny", propOrder = {
    "wydatek",
    "crossFinancing",
    "wydatkiInwestycyjne",
    "wydatkiNaUslugi"
})
public class WydatekKwalifikowalny {

    // With field access JAXB reads and writes these fields directly, bypassing the setters, and
    // each element takes its name from its field. Renaming a field renames the XML element and
    // must be matched in propOrder, or creating the JAXBContext fails.
    @XmlElement(required = true)
    protected Wydatek wydatek;
    // Required only in the schema sense. Nothing here rejects a null, and a null amount is left
    // out when marshalled.
    @XmlElement(required = true)
    protected BigDecimal crossFinancing;
    // BigDecimal keeps the scale read from XML, so 12.50 and 12.5 differ under equals. Compare
    // amounts with compareTo.
    @XmlElement(required = true)
    protected BigDecimal wydatkiInwestycyjne;
    @XmlElement(required = true)
    protected BigDecimal wydatkiNaUslugi;

    /**
     * Gets the value of the wydatek property.
     * 
     * @return
     *     possible object is
     *     {@link Wydatek }
     *     
     */
    public Wydatek getWydatek() {
        return wydatek;
    }

    /**
     * Sets the value of the wydatek property.
     * 
     * @param value
     *     allowed object is
     *     {@link Wydatek }
     *     
     */
    public void setWydatek(Wydatek value) {
        this.wydatek = value;
    }

    /**
     * Gets the value of the crossFinancing property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCrossFinancing() {
        return crossFinancing;
    }

    /**
     * Sets the value of the crossFinancing property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCrossFinancing(BigDecimal value) {
        this.crossFinancing = value;
    }

    /**
     * Gets the value of the wydatkiInwestycyjne property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWydatkiInwestycyjne() {
        return wydatkiInwestycyjne;
    }

    /**
     * Sets the value of the wydatkiInwestycyjne property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWydatkiInwestycyjne(BigDecimal value) {
        this.wydatkiInwestycyjne = value;
    }

    /**
     * Gets the value of the wydatkiNaUslugi property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWydatkiNaUslugi() {
        return wydatkiNaUslugi;
    }

    /**
     * Sets the value of the wydatkiNaUslugi property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWydatkiNaUslugi(BigDecimal value) {
        this.wydatkiNaUslugi = value;
    }

}
