package pl.rentera.dip.gwop.model;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for aneksDoUmowy complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="aneksDoUmowy">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nrAneksu" type="string"/>
 *         &lt;element name="aneksZDnia" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aneksDoUmowy", propOrder = {
    "nrAneksu",
    "aneksZDnia"
})
public class AneksDoUmowy {

    // Field access binds these fields directly; element order follows propOrder.
    @XmlElement(required = true)
    protected String nrAneksu;
    // The XML side is a string, converted by Adapter1; XmlSchemaType marks the field as xs:date
    // for schema generation.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Date aneksZDnia;

    /**
     * Gets the value of the nrAneksu property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNrAneksu() {
        return nrAneksu;
    }

    /**
     * Sets the value of the nrAneksu property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNrAneksu(String value) {
        this.nrAneksu = value;
    }

    /**
     * Gets the value of the aneksZDnia property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getAneksZDnia() {
        // Returns the stored Date itself, so changing the returned object changes this annex.
        return aneksZDnia;
    }

    /**
     * Sets the value of the aneksZDnia property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setAneksZDnia(Date value) {
        // Stores the given Date reference, not a copy.
        this.aneksZDnia = value;
    }

}
