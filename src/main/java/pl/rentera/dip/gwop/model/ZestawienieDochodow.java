package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for zestawienieDochodow complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zestawienieDochodow", propOrder = {
    "dochod",
    "suma",
    "odsetki"
})
public class ZestawienieDochodow {

    // Listed first in propOrder, so all dochod elements precede suma and odsetki in the XML. With
    // no @XmlElement the list is optional and may be empty.
    protected List<Dochod> dochod;
    // suma is stored, not computed from the dochod list, so adding items later does not update it.
    @XmlElement(required = true)
    protected BigDecimal suma;
    @XmlElement(required = true)
    protected BigDecimal odsetki;

    /**
     * Gets the value of the dochod property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dochod property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDochod().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Dochod }
     * 
     * 
     */
    public List<Dochod> getDochod() {
        // Lazily created so the getter never returns null. After unmarshalling a document with no
        // dochod elements, the field is null until this call.
        if (dochod == null) {
            dochod = new ArrayList<Dochod>();
        }
        return this.dochod;
    }

    /**
     * Gets the value of the suma property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSuma() {
        return suma;
    }

    /**
     * Sets the value of the suma property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSuma(BigDecimal value) {
        this.suma = value;
    }

    /**
     * Gets the value of the odsetki property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getOdsetki() {
        return odsetki;
    }

    /**
     * Sets the value of the odsetki property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setOdsetki(BigDecimal value) {
        this.odsetki = value;
    }

}
