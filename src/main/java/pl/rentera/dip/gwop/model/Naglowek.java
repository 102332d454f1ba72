package pl.rentera.dip.gwop.model;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for naglowek complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="naglowek">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dataUtworzenia" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="wersja" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sumaKontrolna" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="wydrukProbny" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "naglowek", propOrder = {
    "dataUtworzenia",
    "wersja",
    "sumaKontrolna",
    "wydrukProbny"
})
public class Naglowek {

    // Held as a Date but written as xs:date text. The conversion goes through Adapter1, so
    // changing the Java type needs a matching adapter.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Date dataUtworzenia;
    @XmlElement(required = true)
    protected String wersja;
    // required only shapes the schema. A new Naglowek, from either factory, holds null in
    // dataUtworzenia, wersja and sumaKontrolna.
    @XmlElement(required = true)
    protected String sumaKontrolna;
    // A primitive, so it starts as false and can never be null. It is therefore always present
    // when the object is written.
    protected boolean wydrukProbny;

    /**
     * Gets the value of the dataUtworzenia property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getDataUtworzenia() {
        return dataUtworzenia;
    }

    /**
     * Sets the value of the dataUtworzenia property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setDataUtworzenia(Date value) {
        this.dataUtworzenia = value;
    }

    /**
     * Gets the value of the wersja property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWersja() {
        return wersja;
    }

    /**
     * Sets the value of the wersja property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWersja(String value) {
        this.wersja = value;
    }

    /**
     * Gets the value of the sumaKontrolna property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSumaKontrolna() {
        return sumaKontrolna;
    }

    /**
     * Sets the value of the sumaKontrolna property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSumaKontrolna(String value) {
        this.sumaKontrolna = value;
    }

    /**
     * Gets the value of the wydrukProbny property.
     * 
     */
    public boolean isWydrukProbny() {
        return wydrukProbny;
    }

    /**
     * Sets the value of the wydrukProbny property.
     * 
     */
    public void setWydrukProbny(boolean value) {
        this.wydrukProbny = value;
    }

}
