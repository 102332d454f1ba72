package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for wydatekZrodlo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wydatekZrodlo", propOrder = {
    "wydatekProjektu",
    "wydatekRozliczany",
    "wydatekNarastajaco"
})
public class WydatekZrodlo {

    // Three independent amounts. Nothing in this class checks any relation among them, so they
    // must be kept consistent by whoever sets them.
    @XmlElement(required = true)
    protected BigDecimal wydatekProjektu;
    @XmlElement(required = true)
    protected BigDecimal wydatekRozliczany;
    // Output order follows propOrder, not field order. Reordering these fields changes nothing in
    // the XML, but reordering propOrder does.
    @XmlElement(required = true)
    protected BigDecimal wydatekNarastajaco;

    /**
     * Gets the value of the wydatekProjektu property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWydatekProjektu() {
        return wydatekProjektu;
    }

    /**
     * Sets the value of the wydatekProjektu property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWydatekProjektu(BigDecimal value) {
        this.wydatekProjektu = value;
    }

    /**
     * Gets the value of the wydatekRozliczany property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWydatekRozliczany() {
        return wydatekRozliczany;
    }

    /**
     * Sets the value of the wydatekRozliczany property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWydatekRozliczany(BigDecimal value) {
        // A null passed here drops the element from marshalled output even though the schema marks
        // it required.
        this.wydatekRozliczany = value;
    }

    /**
     * Gets the value of the wydatekNarastajaco property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWydatekNarastajaco() {
        return wydatekNarastajaco;
    }

    /**
     * Sets the value of the wydatekNarastajaco property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWydatekNarastajaco(BigDecimal value) {
        this.wydatekNarastajaco = value;
    }

}
