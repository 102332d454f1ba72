package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for zaliczkaProcent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zaliczkaProcent", propOrder = {
    "ogolemProcent",
    "zaliczkaEfrrProcent",
    "zaliczkaBudzetProcent"
})
public class ZaliczkaProcent {

    // Plain BigDecimal with no range check. Values of any sign, size or number of decimals are
    // accepted and written back as given.
    @XmlElement(required = true)
    protected BigDecimal ogolemProcent;
    @XmlElement(required = true)
    protected BigDecimal zaliczkaEfrrProcent;
    // Nothing here derives these from Zaliczka amounts or checks that they add up. Each must be
    // set explicitly, or it stays null and is omitted when marshalled.
    @XmlElement(required = true)
    protected BigDecimal zaliczkaBudzetProcent;

    /**
     * Gets the value of the ogolemProcent property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getOgolemProcent() {
        // Returns null until set or unmarshalled, so callers doing arithmetic must handle that.
        return ogolemProcent;
    }

    /**
     * Sets the value of the ogolemProcent property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setOgolemProcent(BigDecimal value) {
        this.ogolemProcent = value;
    }

    /**
     * Gets the value of the zaliczkaEfrrProcent property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getZaliczkaEfrrProcent() {
        return zaliczkaEfrrProcent;
    }

    /**
     * Sets the value of the zaliczkaEfrrProcent property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setZaliczkaEfrrProcent(BigDecimal value) {
        this.zaliczkaEfrrProcent = value;
    }

    /**
     * Gets the value of the zaliczkaBudzetProcent property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getZaliczkaBudzetProcent() {
        return zaliczkaBudzetProcent;
    }

    /**
     * Sets the value of the zaliczkaBudzetProcent property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setZaliczkaBudzetProcent(BigDecimal value) {
        this.zaliczkaBudzetProcent = value;
    }

}
