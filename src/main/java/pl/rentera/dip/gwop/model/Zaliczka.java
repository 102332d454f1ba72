package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for zaliczka complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zaliczka", propOrder = {
    "ogolem",
    "zaliczkaEfrr",
    "zaliczkaBudzet"
})
public class Zaliczka {

    // The three amounts are stored as given. Nothing here makes ogolem equal the other two
    // combined, and no scale or rounding is applied.
    @XmlElement(required = true)
    protected BigDecimal ogolem;
    // BigDecimal keeps the scale from the document, so 100.00 read in is written back as 100.00,
    // not 100.
    @XmlElement(required = true)
    protected BigDecimal zaliczkaEfrr;
    @XmlElement(required = true)
    protected BigDecimal zaliczkaBudzet;

    /**
     * Gets the value of the ogolem property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getOgolem() {
        return ogolem;
    }

    /**
     * Sets the value of the ogolem property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setOgolem(BigDecimal value) {
        // Setting null removes the element from output despite required = true.
        this.ogolem = value;
    }

    /**
     * Gets the value of the zaliczkaEfrr property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getZaliczkaEfrr() {
        return zaliczkaEfrr;
    }

    /**
     * Sets the value of the zaliczkaEfrr property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setZaliczkaEfrr(BigDecimal value) {
        this.zaliczkaEfrr = value;
    }

    /**
     * Gets the value of the zaliczkaBudzet property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getZaliczkaBudzet() {
        return zaliczkaBudzet;
    }

    /**
     * Sets the value of the zaliczkaBudzet property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setZaliczkaBudzet(BigDecimal value) {
        this.zaliczkaBudzet = value;
    }

}
