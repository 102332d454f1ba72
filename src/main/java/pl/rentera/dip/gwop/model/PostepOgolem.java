package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for postepOgolem complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="postepOgolem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="wydatkiOgolem" type="postep"/>
 *         &lt;element name="wydatkiNaZakup" type="postepWydatki"/>
 *         &lt;element name="wydatkiCrossFinancing" type="postepWydatki"/>
 *         &lt;element name="wydatkiRyczalt" type="postepWydatki"/>
 *         &lt;element name="wydatkiMieszkalne" type="postepWydatki"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "postepOgolem", propOrder = {
    "wydatkiOgolem",
    "wydatkiNaZakup",
    "wydatkiCrossFinancing",
    "wydatkiRyczalt",
    "wydatkiMieszkalne"
})
public class PostepOgolem {

    // Only wydatkiOgolem is a full Postep with its own stanRealizacji. The four other fields are
    // bare PostepWydatki without one.
    @XmlElement(required = true)
    protected Postep wydatkiOgolem;
    // XML order follows propOrder (wydatkiNaZakup, wydatkiCrossFinancing, wydatkiRyczalt,
    // wydatkiMieszkalne), not the order in which ModelFactory sets them. A new field must also be
    // added to propOrder, or JAXB refuses the class.
    @XmlElement(required = true)
    protected PostepWydatki wydatkiNaZakup;
    @XmlElement(required = true)
    protected PostepWydatki wydatkiCrossFinancing;
    @XmlElement(required = true)
    protected PostepWydatki wydatkiRyczalt;
    @XmlElement(required = true)
    protected PostepWydatki wydatkiMieszkalne;

    /**
     * Gets the value of the wydatkiOgolem property.
     * 
     * @return
     *     possible object is
     *     {@link Postep }
     *     
     */
    public Postep getWydatkiOgolem() {
        return wydatkiOgolem;
    }

    /**
     * Sets the value of the wydatkiOgolem property.
     * 
     * @param value
     *     allowed object is
     *     {@link Postep }
     *     
     */
    public void setWydatkiOgolem(Postep value) {
        // Stores the reference as given, with no copy. The same Postep set on two parents would
        // change in both.
        this.wydatkiOgolem = value;
    }

    /**
     * Gets the value of the wydatkiNaZakup property.
     * 
     * @return
     *     possible object is
     *     {@link PostepWydatki }
     *     
     */
    public PostepWydatki getWydatkiNaZakup() {
        return wydatkiNaZakup;
    }

    /**
     * Sets the value of the wydatkiNaZakup property.
     * 
     * @param value
     *     allowed object is
     *     {@link PostepWydatki }
     *     
     */
    public void setWydatkiNaZakup(PostepWydatki value) {
        this.wydatkiNaZakup = value;
    }

    /**
     * Gets the value of the wydatkiCrossFinancing property.
     * 
     * @return
     *     possible object is
     *     {@link PostepWydatki }
     *     
     */
    public PostepWydatki getWydatkiCrossFinancing() {
        return wydatkiCrossFinancing;
    }

    /**
     * Sets the value of the wydatkiCrossFinancing property.
     * 
     * @param value
     *     allowed object is
     *     {@link PostepWydatki }
     *     
     */
    public void setWydatkiCrossFinancing(PostepWydatki value) {
        this.wydatkiCrossFinancing = value;
    }

    /**
     * Gets the value of the wydatkiRyczalt property.
     * 
     * @return
     *     possible object is
     *     {@link PostepWydatki }
     *     
     */
    public PostepWydatki getWydatkiRyczalt() {
        return wydatkiRyczalt;
    }

    /**
     * Sets the value of the wydatkiRyczalt property.
     * 
     * @param value
     *     allowed object is
     *     {@link PostepWydatki }
     *     
     */
    public void setWydatkiRyczalt(PostepWydatki value) {
        this.wydatkiRyczalt = value;
    }

    /**
     * Gets the value of the wydatkiMieszkalne property.
     * 
     * @return
     *     possible object is
     *     {@link PostepWydatki }
     *     
     */
    public PostepWydatki getWydatkiMieszkalne() {
        return wydatkiMieszkalne;
    }

    /**
     * Sets the value of the wydatkiMieszkalne property.
     * 
     * @param value
     *     allowed object is
     *     {@link PostepWydatki }
     *     
     */
    public void setWydatkiMieszkalne(PostepWydatki value) {
        this.wydatkiMieszkalne = value;
    }

}
