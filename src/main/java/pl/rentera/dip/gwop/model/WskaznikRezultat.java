/*
 * Pairs a Wskaznik with one BigDecimal, wskaznikZrealizowania, in that element order;
 * WskaznikiRealizacji holds these entries in its second list.
 */
package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wskaznikRezultat", propOrder = { "wskaznik",
        "wskaznikZrealizowania" })
public class WskaznikRezultat {

    @XmlElement(required = true)
    protected Wskaznik wskaznik;
    // Kept with the scale of its XML text, so 5 and 5.00 are equal by compareTo but not by equals.
    @XmlElement(required = true)
    protected BigDecimal wskaznikZrealizowania;

    public Wskaznik getWskaznik() {
        return wskaznik;
    }

    public void setWskaznik(Wskaznik value) {
        this.wskaznik = value;
    }

    public BigDecimal getWskaznikZrealizowania() {
        return wskaznikZrealizowania;
    }

    public void setWskaznikZrealizowania(BigDecimal value) {
        this.wskaznikZrealizowania = value;
    }

}
