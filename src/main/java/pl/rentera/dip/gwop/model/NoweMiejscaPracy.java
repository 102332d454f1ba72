package pl.rentera.dip.gwop.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noweMiejscaPracy complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="noweMiejscaPracy">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="inneFormyZatrudnienia" type="kryteriumZgodnosci"/>
 *         &lt;element name="noweMiejscePracy" type="noweMiejscePracy" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noweMiejscaPracy", propOrder = {
    "inneFormyZatrudnienia",
    "noweMiejscePracy"
})
public class NoweMiejscaPracy {

    // Required in the schema, but nothing here creates it, so a new object holds null.
    @XmlElement(required = true)
    protected KryteriumZgodnosci inneFormyZatrudnienia;
    // There is no setter. The list is created on first read and changed in place through the
    // getter. An empty list means zero noweMiejscePracy elements, which minOccurs="0" allows.
    protected List<NoweMiejscePracy> noweMiejscePracy;

    /**
     * Gets the value of the inneFormyZatrudnienia property.
     * 
     * @return
     *     possible object is
     *     {@link KryteriumZgodnosci }
     *     
     */
    public KryteriumZgodnosci getInneFormyZatrudnienia() {
        return inneFormyZatrudnienia;
    }

    /**
     * Sets the value of the inneFormyZatrudnienia property.
     * 
     * @param value
     *     allowed object is
     *     {@link KryteriumZgodnosci }
     *     
     */
    public void setInneFormyZatrudnienia(KryteriumZgodnosci value) {
        this.inneFormyZatrudnienia = value;
    }

    /**
     * Gets the value of the noweMiejscePracy property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the noweMiejscePracy property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNoweMiejscePracy().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NoweMiejscePracy }
     * 
     * 
     */
    public List<NoweMiejscePracy> getNoweMiejscePracy() {
        // Lazy creation means the getter never returns null and hands back the same list object on
        // every later call.
        if (noweMiejscePracy == null) {
            noweMiejscePracy = new ArrayList<NoweMiejscePracy>();
        }
        return this.noweMiejscePracy;
    }

}
