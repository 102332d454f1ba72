package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * kwotaZaliczek and procentZaliczek are set independently. Nothing here keeps the Zaliczka value
 * in line with the ZaliczkaProcent value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kwotaOtrzymanychZaliczek", propOrder = {
    "kwotaZaliczek",
    "procentZaliczek"
})
public class KwotaOtrzymanychZaliczek {

    // Required only in the schema; a null one is omitted when marshalled.
    @XmlElement(required = true)
    protected Zaliczka kwotaZaliczek;
    @XmlElement(required = true)
    protected ZaliczkaProcent procentZaliczek;

    /**
     * Pobiera wartość właściwości kwotaZaliczek.
     * 
     * @return
     *     possible object is
     *     {@link Zaliczka }
     *     
     */
    public Zaliczka getKwotaZaliczek() {
        return kwotaZaliczek;
    }

    /**
     * Ustawia wartość właściwości kwotaZaliczek.
     * 
     * @param value
     *     allowed object is
     *     {@link Zaliczka }
     *     
     */
    public void setKwotaZaliczek(Zaliczka value) {
        this.kwotaZaliczek = value;
    }

    /**
     * Pobiera wartość właściwości procentZaliczek.
     * 
     * @return
     *     possible object is
     *     {@link ZaliczkaProcent }
     *     
     */
    public ZaliczkaProcent getProcentZaliczek() {
        return procentZaliczek;
    }

    /**
     * Ustawia wartość właściwości procentZaliczek.
     * 
     * @param value
     *     allowed object is
     *     {@link ZaliczkaProcent }
     *     
     */
    public void setProcentZaliczek(ZaliczkaProcent value) {
        this.procentZaliczek = value;
    }

}
