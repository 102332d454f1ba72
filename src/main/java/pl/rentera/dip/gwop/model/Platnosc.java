package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for platnosc complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="platnosc">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="typPlatnosci" type="typPlatnosci"/>
 *         &lt;element name="kwotaWydatkow" type="budzet"/>
 *         &lt;element name="wnioskowanaKwota" type="budzet"/>
 *         &lt;element name="calkowitaKwota" type="budzet"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "platnosc", propOrder = {
    "typPlatnosci",
    "kwotaWydatkow",
    "wnioskowanaKwota",
    "calkowitaKwota"
})
public class Platnosc {

    // Elements are written in propOrder sequence: typPlatnosci first, then the three amounts. A
    // renamed field needs its propOrder entry changed too, or JAXB rejects the class.
    @XmlElement(required = true)
    protected TypPlatnosci typPlatnosci;
    // The amounts are BigDecimal, so the scale is kept as given: 10.5 and 10.50 differ under
    // equals but match under compareTo. Nothing in ModelFactory sets them, so they start as null
    // rather than zero.
    @XmlElement(required = true)
    protected BigDecimal kwotaWydatkow;
    @XmlElement(required = true)
    protected BigDecimal wnioskowanaKwota;
    @XmlElement(required = true)
    protected BigDecimal calkowitaKwota;

    /**
     * Gets the value of the typPlatnosci property.
     * 
     * @return
     *     possible object is
     *     {@link TypPlatnosci }
     *     
     */
    public TypPlatnosci getTypPlatnosci() {
        return typPlatnosci;
    }

    /**
     * Sets the value of the typPlatnosci property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypPlatnosci }
     *     
     */
    public void setTypPlatnosci(TypPlatnosci value) {
        this.typPlatnosci = value;
    }

    /**
     * Gets the value of the kwotaWydatkow property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKwotaWydatkow() {
        return kwotaWydatkow;
    }

    /**
     * Sets the value of the kwotaWydatkow property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKwotaWydatkow(BigDecimal value) {
        this.kwotaWydatkow = value;
    }

    /**
     * Gets the value of the wnioskowanaKwota property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWnioskowanaKwota() {
        return wnioskowanaKwota;
    }

    /**
     * Sets the value of the wnioskowanaKwota property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWnioskowanaKwota(BigDecimal value) {
        this.wnioskowanaKwota = value;
    }

    /**
     * Gets the value of the calkowitaKwota property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCalkowitaKwota() {
        return calkowitaKwota;
    }

    /**
     * Sets the value of the calkowitaKwota property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCalkowitaKwota(BigDecimal value) {
        this.calkowitaKwota = value;
    }

}
