package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for postep complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="postep">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="stanRealizacji" type="slownik"/>
 *         &lt;element name="postepWydatki" type="postepWydatki"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "postep", propOrder = {
    "stanRealizacji",
    "postepWydatki"
})
public class Postep {

    // Objects built by ModelFactory hold an empty Slownik here, while createSlownikEntry would
    // return null for a blank key.
    @XmlElement(required = true)
    protected Slownik stanRealizacji;
    // ModelFactory fills this with a fresh PostepWydatki. It is non-null in factory-built objects
    // but null in a plain new Postep.
    @XmlElement(required = true)
    protected PostepWydatki postepWydatki;

    /**
     * Gets the value of the stanRealizacji property.
     * 
     * @return
     *     possible object is
     *     {@link Slownik }
     *     
     */
    public Slownik getStanRealizacji() {
        return stanRealizacji;
    }

    /**
     * Sets the value of the stanRealizacji property.
     * 
     * @param value
     *     allowed object is
     *     {@link Slownik }
     *     
     */
    public void setStanRealizacji(Slownik value) {
        this.stanRealizacji = value;
    }

    /**
     * Gets the value of the postepWydatki property.
     * 
     * @return
     *     possible object is
     *     {@link PostepWydatki }
     *     
     */
    public PostepWydatki getPostepWydatki() {
        return postepWydatki;
    }

    /**
     * Sets the value of the postepWydatki property.
     * 
     * @param value
     *     allowed object is
     *     {@link PostepWydatki }
     *     
     */
    public void setPostepWydatki(PostepWydatki value) {
        this.postepWydatki = value;
    }

}
