package pl.rentera.dip.gwop.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A wrapper around a single repeated element with no setter. Entries are added through the live
 * list, and the XML order follows the list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "harmonogramWydatkow", propOrder = {
    "harmonogramWydatek"
})
public class HarmonogramWydatkow {

    // Not marked required, so an absent or empty list is allowed. When empty, it marshals as a
    // wrapper element with no children.
    protected List<HarmonogramWydatek> harmonogramWydatek;

    /**
     * Gets the value of the harmonogramWydatek property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the harmonogramWydatek property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHarmonogramWydatek().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HarmonogramWydatek }
     * 
     * 
     */
    public List<HarmonogramWydatek> getHarmonogramWydatek() {
        // Created on first access so callers never see null, even after reading XML that had no
        // entries.
        if (harmonogramWydatek == null) {
            harmonogramWydatek = new ArrayList<HarmonogramWydatek>();
        }
        return this.harmonogramWydatek;
    }

}
