package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for zalaczniki complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zalaczniki", propOrder = {
    "kopiaFaktur",
    "kopiaDokumentow",
    "podatekVat",
    "harmonogramPlatnosci",
    "korektyWydatkow",
    "inneZalaczniki",
    "inneZalacznikiOpis"
})
public class Zalaczniki {

    // Primitive flags cannot be null, so each is always written. An element absent on unmarshal
    // leaves its flag false, which makes "missing" and "false" indistinguishable.
    protected boolean kopiaFaktur;
    protected boolean kopiaDokumentow;
    // The is-prefixed getters below play no part in binding, since field access maps the booleans
    // directly. Renaming a field still renames its element.
    protected boolean podatekVat;
    protected boolean harmonogramPlatnosci;
    protected boolean korektyWydatkow;
    protected boolean inneZalaczniki;
    // Required in the schema whatever inneZalaczniki holds. The class does not link the two, and a
    // null here is left out of marshalled output.
    @XmlElement(required = true)
    protected String inneZalacznikiOpis;

    /**
     * Gets the value of the kopiaFaktur property.
     * 
     */
    public boolean isKopiaFaktur() {
        return kopiaFaktur;
    }

    /**
     * Sets the value of the kopiaFaktur property.
     * 
     */
    public void setKopiaFaktur(boolean value) {
        this.kopiaFaktur = value;
    }

    /**
     * Gets the value of the kopiaDokumentow property.
     * 
     */
    public boolean isKopiaDokumentow() {
        return kopiaDokumentow;
    }

    /**
     * Sets the value of the kopiaDokumentow property.
     * 
     */
    public void setKopiaDokumentow(boolean value) {
        this.kopiaDokumentow = value;
    }

    /**
     * Gets the value of the podatekVat property.
     * 
     */
    public boolean isPodatekVat() {
        return podatekVat;
    }

    /**
     * Sets the value of the podatekVat property.
     * 
     */
    public void setPodatekVat(boolean value) {
        this.podatekVat = value;
    }

    /**
     * Gets the value of the harmonogramPlatnosci property.
     * 
     */
    public boolean isHarmonogramPlatnosci() {
        return harmonogramPlatnosci;
    }

    /**
     * Sets the value of the harmonogramPlatnosci property.
     * 
     */
    public void setHarmonogramPlatnosci(boolean value) {
        this.harmonogramPlatnosci = value;
    }

    /**
     * Gets the value of the korektyWydatkow property.
     * 
     */
    public boolean isKorektyWydatkow() {
        return korektyWydatkow;
    }

    /**
     * Sets the value of the korektyWydatkow property.
     * 
     */
    public void setKorektyWydatkow(boolean value) {
        this.korektyWydatkow = value;
    }

    /**
     * Gets the value of the inneZalaczniki property.
     * 
     */
    public boolean isInneZalaczniki() {
        return inneZalaczniki;
    }

    /**
     * Sets the value of the inneZalaczniki property.
     * 
     */
    public void setInneZalaczniki(boolean value) {
        // Setting this flag does not touch inneZalacznikiOpis. The two are kept in step only by
        // callers.
        this.inneZalaczniki = value;
    }

    /**
     * Gets the value of the inneZalacznikiOpis property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInneZalacznikiOpis() {
        return inneZalacznikiOpis;
    }

    /**
     * Sets the value of the inneZalacznikiOpis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInneZalacznikiOpis(String value) {
        this.inneZalacznikiOpis = value;
    }

}
