/*
 * Binds three required BigDecimal amounts, ogolem, refundacjaEfrr and refundacjaBudzet, written in
 * that order with direct field access.
 */
package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wydatek", propOrder = { "ogolem", "refundacjaEfrr",
        "refundacjaBudzet" })
public class Wydatek {

    // No rule here ties the amounts together: ogolem 100.00 with refunds of 60.00 and 30.00 is
    // stored as given, and BigDecimal keeps each scale exactly.
    @XmlElement(required = true)
    protected BigDecimal ogolem;
    @XmlElement(required = true)
    protected BigDecimal refundacjaEfrr;
    @XmlElement(required = true)
    protected BigDecimal refundacjaBudzet;

    public BigDecimal getOgolem() {
        return ogolem;
    }

    public void setOgolem(BigDecimal value) {
        this.ogolem = value;
    }

    public BigDecimal getRefundacjaEfrr() {
        return refundacjaEfrr;
    }

    public void setRefundacjaEfrr(BigDecimal value) {
        this.refundacjaEfrr = value;
    }

    public BigDecimal getRefundacjaBudzet() {
        return refundacjaBudzet;
    }

    public void setRefundacjaBudzet(BigDecimal value) {
        this.refundacjaBudzet = value;
    }

}
