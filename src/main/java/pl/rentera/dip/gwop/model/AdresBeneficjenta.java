package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for adresBeneficjenta complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="adresBeneficjenta">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="wojewodztwo" type="slownik"/>
 *         &lt;element name="powiat" type="string"/>
 *         &lt;element name="gmina" type="string"/>
 *         &lt;element name="miejscowosc" type="string"/>
 *         &lt;element name="ulica" type="string"/>
 *         &lt;element name="nrDomu" type="string"/>
 *         &lt;element name="nrLokalu" type="string"/>
 *         &lt;element name="kodPocztowy" type="string"/>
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
@XmlType(name = "adresBeneficjenta", propOrder = {
    "wojewodztwo",
    "powiat",
    "gmina",
    "miejscowosc",
    "ulica",
    "nrDomu",
    "nrLokalu",
    "kodPocztowy",
    "daneKontaktowe"
})
public class AdresBeneficjenta {

    // Field access binds these protected fields directly, so each element name is its field name;
    // renaming a field renames the XML element, and the name in propOrder must change with it.
    @XmlElement(required = true)
    protected Slownik wojewodztwo;
    // required = true is not enforced at runtime unless a schema is set, so any of these fields
    // can be null after unmarshalling.
    @XmlElement(required = true)
    protected String powiat;
    @XmlElement(required = true)
    protected String gmina;
    @XmlElement(required = true)
    protected String miejscowosc;
    @XmlElement(required = true)
    protected String ulica;
    // nrDomu and nrLokalu are plain text, so values like 12A are kept as given.
    @XmlElement(required = true)
    protected String nrDomu;
    @XmlElement(required = true)
    protected String nrLokalu;
    // The postal code is kept as text with no format check, so leading zeros survive.
    @XmlElement(required = true)
    protected String kodPocztowy;
    // This holds a nested object, not text; the setter stores the given reference, so later
    // changes to that object show up here.
    @XmlElement(required = true)
    protected DaneKontaktowe daneKontaktowe;

    /**
     * Gets the value of the wojewodztwo property.
     * 
     * @return
     *     possible object is
     *     {@link Slownik }
     *     
     */
    public Slownik getWojewodztwo() {
        return wojewodztwo;
    }

    /**
     * Sets the value of the wojewodztwo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Slownik }
     *     
     */
    public void setWojewodztwo(Slownik value) {
        // Setters store values as given, with no null or format checks.
        this.wojewodztwo = value;
    }

    /**
     * Gets the value of the powiat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPowiat() {
        return powiat;
    }

    /**
     * Sets the value of the powiat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPowiat(String value) {
        this.powiat = value;
    }

    /**
     * Gets the value of the gmina property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGmina() {
        return gmina;
    }

    /**
     * Sets the value of the gmina property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGmina(String value) {
        this.gmina = value;
    }

    /**
     * Gets the value of the miejscowosc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMiejscowosc() {
        return miejscowosc;
    }

    /**
     * Sets the value of the miejscowosc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    /**
     * Gets the value of the ulica property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUlica() {
        return ulica;
    }

    /**
     * Sets the value of the ulica property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUlica(String value) {
        this.ulica = value;
    }

    /**
     * Gets the value of the nrDomu property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNrDomu() {
        return nrDomu;
    }

    /**
     * Sets the value of the nrDomu property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNrDomu(String value) {
        this.nrDomu = value;
    }

    /**
     * Gets the value of the nrLokalu property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNrLokalu() {
        return nrLokalu;
    }

    /**
     * Sets the value of the nrLokalu property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNrLokalu(String value) {
        this.nrLokalu = value;
    }

    /**
     * Gets the value of the kodPocztowy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKodPocztowy() {
        return kodPocztowy;
    }

    /**
     * Sets the value of the kodPocztowy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKodPocztowy(String value) {
        this.kodPocztowy = value;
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
        this.daneKontaktowe = value;
    }

}
