package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for daneKontaktowe complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="daneKontaktowe">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nrTelefonu" type="string"/>
 *         &lt;element name="nrTelefonuKom" type="string"/>
 *         &lt;element name="nrFaxu" type="string"/>
 *         &lt;element name="adresEmail" type="string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "daneKontaktowe", propOrder = {
    "nrTelefonu",
    "nrTelefonuKom",
    "nrFaxu",
    "adresEmail"
})
public class DaneKontaktowe {

    // Field access binds these four fields directly; element order follows propOrder.
    @XmlElement(required = true)
    protected String nrTelefonu;
    // All four values are plain text, stored exactly as set with no format checks.
    @XmlElement(required = true)
    protected String nrTelefonuKom;
    @XmlElement(required = true)
    protected String nrFaxu;
    // required = true is not enforced without a schema, so null values are possible after
    // unmarshalling.
    @XmlElement(required = true)
    protected String adresEmail;

    /**
     * Gets the value of the nrTelefonu property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNrTelefonu() {
        return nrTelefonu;
    }

    /**
     * Sets the value of the nrTelefonu property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNrTelefonu(String value) {
        this.nrTelefonu = value;
    }

    /**
     * Gets the value of the nrTelefonuKom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNrTelefonuKom() {
        return nrTelefonuKom;
    }

    /**
     * Sets the value of the nrTelefonuKom property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNrTelefonuKom(String value) {
        this.nrTelefonuKom = value;
    }

    /**
     * Gets the value of the nrFaxu property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNrFaxu() {
        return nrFaxu;
    }

    /**
     * Sets the value of the nrFaxu property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNrFaxu(String value) {
        this.nrFaxu = value;
    }

    /**
     * Gets the value of the adresEmail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdresEmail() {
        return adresEmail;
    }

    /**
     * Sets the value of the adresEmail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdresEmail(String value) {
        // The value is stored as given; nothing here checks the address format.
        this.adresEmail = value;
    }

}
