package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for zestawienieDokumentow complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zestawienieDokumentow", propOrder = {
    "wydatkiNaZadania",
    "wydatkiCrossFinancing",
    "sumaBrutto",
    "sumaNetto",
    "sumaWydatkowKwalifikowanych",
    "sumaVat"
})
public class ZestawienieDokumentow {

    // Both lists hold WydatekNaZadanie and differ only by element name. Moving an item from one
    // list to the other changes the element it is written under.
    protected List<WydatekNaZadanie> wydatkiNaZadania;
    // Each item is written as a separate wydatkiCrossFinancing element with no wrapper. An empty
    // or null list writes none.
    protected List<WydatekNaZadanie> wydatkiCrossFinancing;
    // The four sums are stored values. None is recalculated from the lists, so they stay as set
    // when items are added or removed.
    @XmlElement(required = true)
    protected BigDecimal sumaBrutto;
    @XmlElement(required = true)
    protected BigDecimal sumaNetto;
    @XmlElement(required = true)
    protected BigDecimal sumaWydatkowKwalifikowanych;
    // Nothing checks sumaBrutto against sumaNetto plus sumaVat. For example, 123.00, 100.00 and
    // 20.00 are accepted together.
    @XmlElement(required = true)
    protected BigDecimal sumaVat;

    /**
     * Gets the value of the wydatkiNaZadania property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wydatkiNaZadania property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWydatkiNaZadania().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WydatekNaZadanie }
     * 
     * 
     */
    public List<WydatekNaZadanie> getWydatkiNaZadania() {
        // Null and empty marshal alike, so after a round trip an empty list comes back as null and
        // is recreated here.
        if (wydatkiNaZadania == null) {
            wydatkiNaZadania = new ArrayList<WydatekNaZadanie>();
        }
        return this.wydatkiNaZadania;
    }

    /**
     * Gets the value of the wydatkiCrossFinancing property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wydatkiCrossFinancing property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWydatkiCrossFinancing().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WydatekNaZadanie }
     * 
     * 
     */
    public List<WydatekNaZadanie> getWydatkiCrossFinancing() {
        // Same lazy creation as above. The two lists are separate instances, even though they hold
        // the same type.
        if (wydatkiCrossFinancing == null) {
            wydatkiCrossFinancing = new ArrayList<WydatekNaZadanie>();
        }
        return this.wydatkiCrossFinancing;
    }

    /**
     * Gets the value of the sumaBrutto property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSumaBrutto() {
        return sumaBrutto;
    }

    /**
     * Sets the value of the sumaBrutto property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSumaBrutto(BigDecimal value) {
        this.sumaBrutto = value;
    }

    /**
     * Gets the value of the sumaNetto property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSumaNetto() {
        return sumaNetto;
    }

    /**
     * Sets the value of the sumaNetto property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSumaNetto(BigDecimal value) {
        this.sumaNetto = value;
    }

    /**
     * Gets the value of the sumaWydatkowKwalifikowanych property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSumaWydatkowKwalifikowanych() {
        return sumaWydatkowKwalifikowanych;
    }

    /**
     * Sets the value of the sumaWydatkowKwalifikowanych property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSumaWydatkowKwalifikowanych(BigDecimal value) {
        this.sumaWydatkowKwalifikowanych = value;
    }

    /**
     * Gets the value of the sumaVat property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSumaVat() {
        return sumaVat;
    }

    /**
     * Sets the value of the sumaVat property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSumaVat(BigDecimal value) {
        this.sumaVat = value;
    }

}
