package pl.rentera.dip.gwop.model;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for wydatekNaZadanie complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wydatekNaZadanie", propOrder = {
    "numerZadania",
    "nazwaZadania",
    "dokumenty"
})
public class WydatekNaZadanie {

    // BigInteger matches an unbounded XML integer, so task numbers beyond the long range still
    // round-trip without overflow.
    @XmlElement(required = true)
    protected BigInteger numerZadania;
    @XmlElement(required = true)
    protected String nazwaZadania;
    // Without @XmlElement the list is optional and unbounded. Each Dokument is written as its own
    // dokumenty element with no wrapper, and an empty list writes nothing.
    protected List<Dokument> dokumenty;

    /**
     * Gets the value of the numerZadania property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumerZadania() {
        return numerZadania;
    }

    /**
     * Sets the value of the numerZadania property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumerZadania(BigInteger value) {
        this.numerZadania = value;
    }

    /**
     * Gets the value of the nazwaZadania property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNazwaZadania() {
        return nazwaZadania;
    }

    /**
     * Sets the value of the nazwaZadania property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNazwaZadania(String value) {
        this.nazwaZadania = value;
    }

    /**
     * Gets the value of the dokumenty property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dokumenty property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDokumenty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Dokument }
     * 
     * 
     */
    public List<Dokument> getDokumenty() {
        // Created on first access so callers never get null. Null and empty both marshal to no
        // elements, so a parsed document without documents leaves this null until this runs.
        if (dokumenty == null) {
            dokumenty = new ArrayList<Dokument>();
        }
        return this.dokumenty;
    }

}
