package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One entry of HarmonogramWydatkow. Nothing here prevents two entries with the same rok and
 * kwartal, and all three fields are required only in the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "harmonogramWydatek", propOrder = {
    "rok",
    "kwartal",
    "wydatki"
})
public class HarmonogramWydatek {

    // BigInteger maps to an unbounded xs:integer, so no range check is made on the year.
    @XmlElement(required = true)
    protected BigInteger rok;
    @XmlElement(required = true)
    protected Slownik kwartal;
    // Stored as given; neither the sign nor the scale is checked.
    @XmlElement(required = true)
    protected BigDecimal wydatki;

    /**
     * Pobiera wartość właściwości rok.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRok() {
        return rok;
    }

    /**
     * Ustawia wartość właściwości rok.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRok(BigInteger value) {
        this.rok = value;
    }

    /**
     * Pobiera wartość właściwości kwartal.
     * 
     * @return
     *     possible object is
     *     {@link Slownik }
     *     
     */
    public Slownik getKwartal() {
        return kwartal;
    }

    /**
     * Ustawia wartość właściwości kwartal.
     * 
     * @param value
     *     allowed object is
     *     {@link Slownik }
     *     
     */
    public void setKwartal(Slownik value) {
        this.kwartal = value;
    }

    /**
     * Pobiera wartość właściwości wydatki.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWydatki() {
        return wydatki;
    }

    /**
     * Ustawia wartość właściwości wydatki.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWydatki(BigDecimal value) {
        this.wydatki = value;
    }

}
