package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for zgodnoscRealizacji complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zgodnoscRealizacji", propOrder = {
    "kryteriumOchronySrodowiska",
    "kryteriumRownychSzans",
    "kryteriumSpoleczenstwa",
    "kryteriumOchronyKonkurencji",
    "zasadyPolitykiWspolnoty",
    "opisNiezgodnosci"
})
public class ZgodnoscRealizacji {

    // Five fields share the KryteriumZgodnosci type, so the compiler will not catch a value passed
    // to the wrong setter. Only the element name tells them apart in the XML.
    @XmlElement(required = true)
    protected KryteriumZgodnosci kryteriumOchronySrodowiska;
    @XmlElement(required = true)
    protected KryteriumZgodnosci kryteriumRownychSzans;
    @XmlElement(required = true)
    protected KryteriumZgodnosci kryteriumSpoleczenstwa;
    @XmlElement(required = true)
    protected KryteriumZgodnosci kryteriumOchronyKonkurencji;
    // Element names come from field names, so this one is written without the kryterium prefix the
    // others have. Renaming it for consistency would change the XML.
    @XmlElement(required = true)
    protected KryteriumZgodnosci zasadyPolitykiWspolnoty;
    // Required whatever the criteria hold. The class does not tie opisNiezgodnosci to any
    // criterion value, and a null is left out of marshalled output.
    @XmlElement(required = true)
    protected String opisNiezgodnosci;

    /**
     * Gets the value of the kryteriumOchronySrodowiska property.
     * 
     * @return
     *     possible object is
     *     {@link KryteriumZgodnosci }
     *     
     */
    public KryteriumZgodnosci getKryteriumOchronySrodowiska() {
        // Returns null until set or unmarshalled; nothing supplies a default.
        return kryteriumOchronySrodowiska;
    }

    /**
     * Sets the value of the kryteriumOchronySrodowiska property.
     * 
     * @param value
     *     allowed object is
     *     {@link KryteriumZgodnosci }
     *     
     */
    public void setKryteriumOchronySrodowiska(KryteriumZgodnosci value) {
        // Stores the reference given. The same KryteriumZgodnosci instance may be set on several
        // fields and is then marshalled once under each name.
        this.kryteriumOchronySrodowiska = value;
    }

    /**
     * Gets the value of the kryteriumRownychSzans property.
     * 
     * @return
     *     possible object is
     *     {@link KryteriumZgodnosci }
     *     
     */
    public KryteriumZgodnosci getKryteriumRownychSzans() {
        return kryteriumRownychSzans;
    }

    /**
     * Sets the value of the kryteriumRownychSzans property.
     * 
     * @param value
     *     allowed object is
     *     {@link KryteriumZgodnosci }
     *     
     */
    public void setKryteriumRownychSzans(KryteriumZgodnosci value) {
        this.kryteriumRownychSzans = value;
    }

    /**
     * Gets the value of the kryteriumSpoleczenstwa property.
     * 
     * @return
     *     possible object is
     *     {@link KryteriumZgodnosci }
     *     
     */
    public KryteriumZgodnosci getKryteriumSpoleczenstwa() {
        return kryteriumSpoleczenstwa;
    }

    /**
     * Sets the value of the kryteriumSpoleczenstwa property.
     * 
     * @param value
     *     allowed object is
     *     {@link KryteriumZgodnosci }
     *     
     */
    public void setKryteriumSpoleczenstwa(KryteriumZgodnosci value) {
        this.kryteriumSpoleczenstwa = value;
    }

    /**
     * Gets the value of the kryteriumOchronyKonkurencji property.
     * 
     * @return
     *     possible object is
     *     {@link KryteriumZgodnosci }
     *     
     */
    public KryteriumZgodnosci getKryteriumOchronyKonkurencji() {
        return kryteriumOchronyKonkurencji;
    }

    /**
     * Sets the value of the kryteriumOchronyKonkurencji property.
     * 
     * @param value
     *     allowed object is
     *     {@link KryteriumZgodnosci }
     *     
     */
    public void setKryteriumOchronyKonkurencji(KryteriumZgodnosci value) {
        this.kryteriumOchronyKonkurencji = value;
    }

    /**
     * Gets the value of the zasadyPolitykiWspolnoty property.
     * 
     * @return
     *     possible object is
     *     {@link KryteriumZgodnosci }
     *     
     */
    public KryteriumZgodnosci getZasadyPolitykiWspolnoty() {
        return zasadyPolitykiWspolnoty;
    }

    /**
     * Sets the value of the zasadyPolitykiWspolnoty property.
     * 
     * @param value
     *     allowed object is
     *     {@link KryteriumZgodnosci }
     *     
     */
    public void setZasadyPolitykiWspolnoty(KryteriumZgodnosci value) {
        this.zasadyPolitykiWspolnoty = value;
    }

    /**
     * Gets the value of the opisNiezgodnosci property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpisNiezgodnosci() {
        return opisNiezgodnosci;
    }

    /**
     * Sets the value of the opisNiezgodnosci property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpisNiezgodnosci(String value) {
        this.opisNiezgodnosci = value;
    }

}
