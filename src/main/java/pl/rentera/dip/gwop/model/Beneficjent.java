package pl.rentera.dip.gwop.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for beneficjent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="beneficjent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nazwaBeneficjenta" type="string"/>
 *         &lt;element name="adresBeneficjenta" type="adresBeneficjenta"/>
 *         &lt;element name="euroNip" type="euroNip"/>
 *         &lt;element name="euroNipWspolnikow" type="euroNipWspolnikow" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="osobaKontaktowaDotPostepu" type="osobaKontaktowa"/>
 *         &lt;element name="osobaKontaktowaDotPrzebiegu" type="osobaKontaktowa"/>
 *         &lt;element name="rachunekBankowy" type="rachunekBankowy"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "beneficjent", propOrder = {
    "nazwaBeneficjenta",
    "adresBeneficjenta",
    "euroNip",
    "euroNipWspolnikow",
    "osobaKontaktowaDotPostepu",
    "osobaKontaktowaDotPrzebiegu",
    "rachunekBankowy"
})
public class Beneficjent {

    // Field access binds the fields directly; element names are the field names, written in
    // propOrder order.
    @XmlElement(required = true)
    protected String nazwaBeneficjenta;
    // required = true is only checked against a schema; without schema validation, missing
    // elements leave these fields null.
    @XmlElement(required = true)
    protected AdresBeneficjenta adresBeneficjenta;
    @XmlElement(required = true)
    protected EuroNip euroNip;
    // This field has no @XmlElement, so the element is optional and may repeat; the field itself
    // may be null.
    protected List<EuroNipWspolnikow> euroNipWspolnikow;
    // Both contact persons share the OsobaKontaktowa type and are told apart only by their field
    // names.
    @XmlElement(required = true)
    protected OsobaKontaktowa osobaKontaktowaDotPostepu;
    @XmlElement(required = true)
    protected OsobaKontaktowa osobaKontaktowaDotPrzebiegu;
    @XmlElement(required = true)
    protected RachunekBankowy rachunekBankowy;

    /**
     * Gets the value of the nazwaBeneficjenta property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNazwaBeneficjenta() {
        return nazwaBeneficjenta;
    }

    /**
     * Sets the value of the nazwaBeneficjenta property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNazwaBeneficjenta(String value) {
        this.nazwaBeneficjenta = value;
    }

    /**
     * Gets the value of the adresBeneficjenta property.
     * 
     * @return
     *     possible object is
     *     {@link AdresBeneficjenta }
     *     
     */
    public AdresBeneficjenta getAdresBeneficjenta() {
        return adresBeneficjenta;
    }

    /**
     * Sets the value of the adresBeneficjenta property.
     * 
     * @param value
     *     allowed object is
     *     {@link AdresBeneficjenta }
     *     
     */
    public void setAdresBeneficjenta(AdresBeneficjenta value) {
        this.adresBeneficjenta = value;
    }

    /**
     * Gets the value of the euroNip property.
     * 
     * @return
     *     possible object is
     *     {@link EuroNip }
     *     
     */
    public EuroNip getEuroNip() {
        return euroNip;
    }

    /**
     * Sets the value of the euroNip property.
     * 
     * @param value
     *     allowed object is
     *     {@link EuroNip }
     *     
     */
    public void setEuroNip(EuroNip value) {
        this.euroNip = value;
    }

    /**
     * Gets the value of the euroNipWspolnikow property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the euroNipWspolnikow property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEuroNipWspolnikow().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EuroNipWspolnikow }
     * 
     * 
     */
    public List<EuroNipWspolnikow> getEuroNipWspolnikow() {
        if (euroNipWspolnikow == null) {
            // The field stays null until this getter runs; code that reads the field directly must
            // handle null.
            euroNipWspolnikow = new ArrayList<EuroNipWspolnikow>();
        }
        return this.euroNipWspolnikow;
    }

    /**
     * Gets the value of the osobaKontaktowaDotPostepu property.
     * 
     * @return
     *     possible object is
     *     {@link OsobaKontaktowa }
     *     
     */
    public OsobaKontaktowa getOsobaKontaktowaDotPostepu() {
        return osobaKontaktowaDotPostepu;
    }

    /**
     * Sets the value of the osobaKontaktowaDotPostepu property.
     * 
     * @param value
     *     allowed object is
     *     {@link OsobaKontaktowa }
     *     
     */
    public void setOsobaKontaktowaDotPostepu(OsobaKontaktowa value) {
        this.osobaKontaktowaDotPostepu = value;
    }

    /**
     * Gets the value of the osobaKontaktowaDotPrzebiegu property.
     * 
     * @return
     *     possible object is
     *     {@link OsobaKontaktowa }
     *     
     */
    public OsobaKontaktowa getOsobaKontaktowaDotPrzebiegu() {
        return osobaKontaktowaDotPrzebiegu;
    }

    /**
     * Sets the value of the osobaKontaktowaDotPrzebiegu property.
     * 
     * @param value
     *     allowed object is
     *     {@link OsobaKontaktowa }
     *     
     */
    public void setOsobaKontaktowaDotPrzebiegu(OsobaKontaktowa value) {
        this.osobaKontaktowaDotPrzebiegu = value;
    }

    /**
     * Gets the value of the rachunekBankowy property.
     * 
     * @return
     *     possible object is
     *     {@link RachunekBankowy }
     *     
     */
    public RachunekBankowy getRachunekBankowy() {
        return rachunekBankowy;
    }

    /**
     * Sets the value of the rachunekBankowy property.
     * 
     * @param value
     *     allowed object is
     *     {@link RachunekBankowy }
     *     
     */
    public void setRachunekBankowy(RachunekBankowy value) {
        // Setters store the given reference with no null check.
        this.rachunekBankowy = value;
    }

}
