package pl.rentera.dip.gwop.model;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for danePodstawowe complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="danePodstawowe">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="funkcjaWniosku" type="funkcjaWniosku"/>
 *         &lt;element name="okresOd" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="okresDo" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="korektaWniosku" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "danePodstawowe", propOrder = {
    "funkcjaWniosku",
    "okresOd",
    "okresDo",
    "korektaWniosku"
})
public class DanePodstawowe {

    // Field access binds these fields directly; element names are the field names.
    @XmlElement(required = true)
    protected FunkcjaWniosku funkcjaWniosku;
    // Both dates pass through Adapter1 as xs:date strings.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Date okresOd;
    // The setters accept any pair of dates; nothing here checks that okresOd is not after okresDo.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Date okresDo;
    // A primitive cannot be absent: a missing element leaves it false, and it is always written on
    // marshalling.
    protected boolean korektaWniosku;

    /**
     * Gets the value of the funkcjaWniosku property.
     * 
     * @return
     *     possible object is
     *     {@link FunkcjaWniosku }
     *     
     */
    public FunkcjaWniosku getFunkcjaWniosku() {
        return funkcjaWniosku;
    }

    /**
     * Sets the value of the funkcjaWniosku property.
     * 
     * @param value
     *     allowed object is
     *     {@link FunkcjaWniosku }
     *     
     */
    public void setFunkcjaWniosku(FunkcjaWniosku value) {
        this.funkcjaWniosku = value;
    }

    /**
     * Gets the value of the okresOd property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getOkresOd() {
        return okresOd;
    }

    /**
     * Sets the value of the okresOd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setOkresOd(Date value) {
        this.okresOd = value;
    }

    /**
     * Gets the value of the okresDo property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getOkresDo() {
        return okresDo;
    }

    /**
     * Sets the value of the okresDo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setOkresDo(Date value) {
        this.okresDo = value;
    }

    /**
     * Gets the value of the korektaWniosku property.
     * 
     */
    public boolean isKorektaWniosku() {
        // Primitive boolean, so the getter uses the is prefix.
        return korektaWniosku;
    }

    /**
     * Sets the value of the korektaWniosku property.
     * 
     */
    public void setKorektaWniosku(boolean value) {
        this.korektaWniosku = value;
    }

}
