package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Pairs nazwiskoImie with an EuroNip, and propOrder writes the name first. The EuroNip is held by
 * reference, so changing it after setEuroNip also changes this entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "euroNipWspolnikow", propOrder = {
    "nazwiskoImie",
    "euroNip"
})
public class EuroNipWspolnikow {

    @XmlElement(required = true)
    protected String nazwiskoImie;
    // Compare with EuroNipUtils.equals, because EuroNip has no equals.
    @XmlElement(required = true)
    protected EuroNip euroNip;

    /**
     * Pobiera wartość właściwości nazwiskoImie.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNazwiskoImie() {
        return nazwiskoImie;
    }

    /**
     * Ustawia wartość właściwości nazwiskoImie.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNazwiskoImie(String value) {
        this.nazwiskoImie = value;
    }

    /**
     * Pobiera wartość właściwości euroNip.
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
     * Ustawia wartość właściwości euroNip.
     * 
     * @param value
     *     allowed object is
     *     {@link EuroNip }
     *     
     */
    public void setEuroNip(EuroNip value) {
        this.euroNip = value;
    }

}
