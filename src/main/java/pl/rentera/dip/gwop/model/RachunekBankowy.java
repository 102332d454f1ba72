/*
 * Binds the rachunekBankowy XML type as three required string elements written in the order
 * posiadaczRachunku, nazwaBanku, nrRachunku.
 */
package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rachunekBankowy", propOrder = { "posiadaczRachunku",
        "nazwaBanku", "nrRachunku" })
public class RachunekBankowy {

    @XmlElement(required = true)
    protected String posiadaczRachunku;
    @XmlElement(required = true)
    protected String nazwaBanku;
    // Stored as a String with no numeric parsing, so spaces and leading zeros are kept exactly as
    // written; the setter applies no format check.
    @XmlElement(required = true)
    protected String nrRachunku;

    public String getPosiadaczRachunku() {
        return posiadaczRachunku;
    }

    public void setPosiadaczRachunku(String value) {
        this.posiadaczRachunku = value;
    }

    public String getNazwaBanku() {
        return nazwaBanku;
    }

    public void setNazwaBanku(String value) {
        this.nazwaBanku = value;
    }

    public String getNrRachunku() {
        return nrRachunku;
    }

    public void setNrRachunku(String value) {
        this.nrRachunku = value;
    }

}
