package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for dofinansowanieProjektu complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dofinansowanieProjektu">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nrUmowy" type="string"/>
 *         &lt;element name="umowaZDnia" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="aneksy" type="aneksDoUmowy" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="kwotaDofinansowania" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="kwotaDofinansowaniaEfrr" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="kwotaDofinansowaniaBudzet" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="procentWydatkowKwalifikowanych" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="kwotaZaliczkiWRoku" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="kwotaWydatkowanejZaliczkiWRoku" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="kwotaNieWydatkowanejZaliczkiWRoku" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dofinansowanieProjektu", propOrder = {
    "nrUmowy",
    "umowaZDnia",
    "aneksy",
    "kwotaDofinansowania",
    "kwotaDofinansowaniaEfrr",
    "kwotaDofinansowaniaBudzet",
    "procentWydatkowKwalifikowanych",
    "kwotaZaliczkiWRoku",
    "kwotaWydatkowanejZaliczkiWRoku",
    "kwotaNieWydatkowanejZaliczkiWRoku"
})
public class DofinansowanieProjektu {

    // Field access binds these fields directly; renaming a field renames its element.
    @XmlElement(required = true)
    protected String nrUmowy;
    // The date passes through Adapter1 as an xs:date string; getter and setter share the mutable
    // Date object.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Date umowaZDnia;
    // This field has no @XmlElement, so it is optional and repeatable; it stays null until
    // getAneksy is first called.
    protected List<AneksDoUmowy> aneksy;
    // Amounts are stored exactly as set, with no rounding or scale change; compare them with
    // compareTo, since 100.0 and 100.00 are not equal under equals.
    @XmlElement(required = true)
    protected BigDecimal kwotaDofinansowania;
    @XmlElement(required = true)
    protected BigDecimal kwotaDofinansowaniaEfrr;
    @XmlElement(required = true)
    protected BigDecimal kwotaDofinansowaniaBudzet;
    // This is a decimal like the amounts; nothing here limits its range.
    @XmlElement(required = true)
    protected BigDecimal procentWydatkowKwalifikowanych;
    // These three have no required = true, so absent elements leave them null; check for null
    // before arithmetic.
    protected BigDecimal kwotaZaliczkiWRoku;
    protected BigDecimal kwotaWydatkowanejZaliczkiWRoku;
    protected BigDecimal kwotaNieWydatkowanejZaliczkiWRoku;

    /**
     * Gets the value of the nrUmowy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNrUmowy() {
        return nrUmowy;
    }

    /**
     * Sets the value of the nrUmowy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNrUmowy(String value) {
        this.nrUmowy = value;
    }

    /**
     * Gets the value of the umowaZDnia property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getUmowaZDnia() {
        return umowaZDnia;
    }

    /**
     * Sets the value of the umowaZDnia property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setUmowaZDnia(Date value) {
        this.umowaZDnia = value;
    }

    /**
     * Gets the value of the aneksy property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the aneksy property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAneksy().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AneksDoUmowy }
     * 
     * 
     */
    public List<AneksDoUmowy> getAneksy() {
        if (aneksy == null) {
            // After this the getter never returns null, so an empty list and a missing element
            // look the same to callers.
            aneksy = new ArrayList<AneksDoUmowy>();
        }
        return this.aneksy;
    }

    /**
     * Gets the value of the kwotaDofinansowania property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKwotaDofinansowania() {
        return kwotaDofinansowania;
    }

    /**
     * Sets the value of the kwotaDofinansowania property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKwotaDofinansowania(BigDecimal value) {
        // BigDecimal is immutable, so storing the reference cannot alias later changes.
        this.kwotaDofinansowania = value;
    }

    /**
     * Gets the value of the kwotaDofinansowaniaEfrr property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKwotaDofinansowaniaEfrr() {
        return kwotaDofinansowaniaEfrr;
    }

    /**
     * Sets the value of the kwotaDofinansowaniaEfrr property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKwotaDofinansowaniaEfrr(BigDecimal value) {
        this.kwotaDofinansowaniaEfrr = value;
    }

    /**
     * Gets the value of the kwotaDofinansowaniaBudzet property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKwotaDofinansowaniaBudzet() {
        return kwotaDofinansowaniaBudzet;
    }

    /**
     * Sets the value of the kwotaDofinansowaniaBudzet property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKwotaDofinansowaniaBudzet(BigDecimal value) {
        this.kwotaDofinansowaniaBudzet = value;
    }

    /**
     * Gets the value of the procentWydatkowKwalifikowanych property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getProcentWydatkowKwalifikowanych() {
        return procentWydatkowKwalifikowanych;
    }

    /**
     * Sets the value of the procentWydatkowKwalifikowanych property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setProcentWydatkowKwalifikowanych(BigDecimal value) {
        this.procentWydatkowKwalifikowanych = value;
    }

    /**
     * Gets the value of the kwotaZaliczkiWRoku property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKwotaZaliczkiWRoku() {
        return kwotaZaliczkiWRoku;
    }

    /**
     * Sets the value of the kwotaZaliczkiWRoku property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKwotaZaliczkiWRoku(BigDecimal value) {
        this.kwotaZaliczkiWRoku = value;
    }

    /**
     * Gets the value of the kwotaWydatkowanejZaliczkiWRoku property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKwotaWydatkowanejZaliczkiWRoku() {
        return kwotaWydatkowanejZaliczkiWRoku;
    }

    /**
     * Sets the value of the kwotaWydatkowanejZaliczkiWRoku property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKwotaWydatkowanejZaliczkiWRoku(BigDecimal value) {
        this.kwotaWydatkowanejZaliczkiWRoku = value;
    }

    /**
     * Gets the value of the kwotaNieWydatkowanejZaliczkiWRoku property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKwotaNieWydatkowanejZaliczkiWRoku() {
        return kwotaNieWydatkowanejZaliczkiWRoku;
    }

    /**
     * Sets the value of the kwotaNieWydatkowanejZaliczkiWRoku property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKwotaNieWydatkowanejZaliczkiWRoku(BigDecimal value) {
        this.kwotaNieWydatkowanejZaliczkiWRoku = value;
    }

}
