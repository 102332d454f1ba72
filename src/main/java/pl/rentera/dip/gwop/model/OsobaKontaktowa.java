package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for osobaKontaktowa complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="osobaKontaktowa">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nazwiskoImie" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="daneKontaktowe" type="daneKontaktowe"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "osobaKontaktowa", propOrder = {
    "nazwiskoImie",
    "daneKontaktowe"
})
public class OsobaKontaktowa {

    // Both fields are required in the schema, yet a new instance holds null in each. ModelFactory
    // fills only daneKontaktowe, so nazwiskoImie stays null until set.
    @XmlElement(required = true)
    protected String nazwiskoImie;
    @XmlElement(required = true)
    protected DaneKontaktowe daneKontaktowe;

    /**
     * Gets the value of the nazwiskoImie property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNazwiskoImie() {
        return nazwiskoImie;
    }

    /**
     * Sets the value of the nazwiskoImie property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNazwiskoImie(String value) {
        this.nazwiskoImie = value;
    }

    /**
     * Gets the value of the daneKontaktowe property.
     * 
     * @return
     *     possible object is
     *     {@link DaneKontaktowe }
     *     
     */
    public DaneKontaktowe getDaneKontaktowe() {
        return daneKontaktowe;
    }

    /**
     * Sets the value of the daneKontaktowe property.
     * 
     * @param value
     *     allowed object is
     *     {@link DaneKontaktowe }
     *     
     */
    public void setDaneKontaktowe(DaneKontaktowe value) {
        // Stores the reference without copying it. ModelFactory gives every OsobaKontaktowa its
        // own DaneKontaktowe; one object set on two persons would tie their details together.
        this.daneKontaktowe = value;
    }

}
