package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for zestawienieWydatkow complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zestawienieWydatkow", propOrder = {
    "kwotaKwalifikowalna",
    "kwotaSrodki"
})
public class ZestawienieWydatkow {

    // Both children are nested complex types. Setting one to null drops the whole element from
    // output, while the schema still requires it.
    @XmlElement(required = true)
    protected KwotaKwalifikowalna kwotaKwalifikowalna;
    @XmlElement(required = true)
    protected KwotaSrodki kwotaSrodki;

    /**
     * Gets the value of the kwotaKwalifikowalna property.
     * 
     * @return
     *     possible object is
     *     {@link KwotaKwalifikowalna }
     *     
     */
    public KwotaKwalifikowalna getKwotaKwalifikowalna() {
        return kwotaKwalifikowalna;
    }

    /**
     * Sets the value of the kwotaKwalifikowalna property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotaKwalifikowalna }
     *     
     */
    public void setKwotaKwalifikowalna(KwotaKwalifikowalna value) {
        // The object is stored by reference, not copied, so later changes to it show up in this
        // summary.
        this.kwotaKwalifikowalna = value;
    }

    /**
     * Gets the value of the kwotaSrodki property.
     * 
     * @return
     *     possible object is
     *     {@link KwotaSrodki }
     *     
     */
    public KwotaSrodki getKwotaSrodki() {
        return kwotaSrodki;
    }

    /**
     * Sets the value of the kwotaSrodki property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotaSrodki }
     *     
     */
    public void setKwotaSrodki(KwotaSrodki value) {
        this.kwotaSrodki = value;
    }

}
