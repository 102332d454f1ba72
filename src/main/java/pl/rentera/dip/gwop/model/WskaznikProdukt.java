/*
 * Wraps a Wskaznik together with two BigDecimal figures, wskaznikOdPoprzedniegoWniosku and
 * wskaznikOdPoczatkuProjektu, serialised in that order. WskaznikiRealizacji keeps a list of these
 * entries.
 */
package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wskaznikProdukt", propOrder = { "wskaznik",
        "wskaznikOdPoprzedniegoWniosku", "wskaznikOdPoczatkuProjektu" })
public class WskaznikProdukt {

    // Held by reference, so one Wskaznik set on two entries is marshalled twice, and edits made
    // through either entry affect both.
    @XmlElement(required = true)
    protected Wskaznik wskaznik;
    // Both figures are independent inputs; nothing here sums them or checks them against the
    // nested Wskaznik.
    @XmlElement(required = true)
    protected BigDecimal wskaznikOdPoprzedniegoWniosku;
    @XmlElement(required = true)
    protected BigDecimal wskaznikOdPoczatkuProjektu;

    public Wskaznik getWskaznik() {
        return wskaznik;
    }

    public void setWskaznik(Wskaznik value) {
        this.wskaznik = value;
    }

    public BigDecimal getWskaznikOdPoprzedniegoWniosku() {
        return wskaznikOdPoprzedniegoWniosku;
    }

    public void setWskaznikOdPoprzedniegoWniosku(BigDecimal value) {
        this.wskaznikOdPoprzedniegoWniosku = value;
    }

    public BigDecimal getWskaznikOdPoczatkuProjektu() {
        return wskaznikOdPoczatkuProjektu;
    }

    public void setWskaznikOdPoczatkuProjektu(BigDecimal value) {
        this.wskaznikOdPoczatkuProjektu = value;
    }

}
