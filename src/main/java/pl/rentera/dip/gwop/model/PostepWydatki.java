/*
 * Maps the postepWydatki XML type onto five BigDecimal fields with plain getters and setters. JAXB
 * reads and writes the fields directly because of FIELD access, so the accessors serve application
 * code only. propOrder fixes the element order on output regardless of the order in which the
 * fields are declared.
 */
package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "postepWydatki", propOrder = { "wydatkiOgolem",
        "wydatkiKwalifikowalne", "wydatkiOdPoczatkuOgolem",
        "wydatkiOdPoczatkuKwalifikowane", "procentRealizacji" })
public class PostepWydatki {

    // BigDecimal keeps the exact digits and scale of the XML text, so "12.50" stays 12.50 rather
    // than becoming a rounded binary double.
    @XmlElement(required = true)
    protected BigDecimal wydatkiOgolem;
    // required only marks the element as mandatory in the schema JAXB generates; these setters
    // accept null without complaint.
    @XmlElement(required = true)
    protected BigDecimal wydatkiKwalifikowalne;
    @XmlElement(required = true)
    protected BigDecimal wydatkiOdPoczatkuOgolem;
    @XmlElement(required = true)
    protected BigDecimal wydatkiOdPoczatkuKwalifikowane;
    // Stored as supplied; nothing in this class derives it from the other four amounts.
    @XmlElement(required = true)
    protected BigDecimal procentRealizacji;

    public BigDecimal getWydatkiOgolem() {
        return wydatkiOgolem;
    }

    public void setWydatkiOgolem(BigDecimal value) {
        this.wydatkiOgolem = value;
    }

    public BigDecimal getWydatkiKwalifikowalne() {
        return wydatkiKwalifikowalne;
    }

    public void setWydatkiKwalifikowalne(BigDecimal value) {
        this.wydatkiKwalifikowalne = value;
    }

    public BigDecimal getWydatkiOdPoczatkuOgolem() {
        return wydatkiOdPoczatkuOgolem;
    }

    public void setWydatkiOdPoczatkuOgolem(BigDecimal value) {
        this.wydatkiOdPoczatkuOgolem = value;
    }

    public BigDecimal getWydatkiOdPoczatkuKwalifikowane() {
        return wydatkiOdPoczatkuKwalifikowane;
    }

    public void setWydatkiOdPoczatkuKwalifikowane(BigDecimal value) {
        this.wydatkiOdPoczatkuKwalifikowane = value;
    }

    public BigDecimal getProcentRealizacji() {
        return procentRealizacji;
    }

    public void setProcentRealizacji(BigDecimal value) {
        this.procentRealizacji = value;
    }

}
