/*
 * Holds two independent repeatable lists, with WskaznikProdukt entries written before
 * WskaznikRezultat entries. Each getter creates its list on first use and returns it live, and
 * since there are no setters, callers add items directly.
 */
package pl.rentera.dip.gwop.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wskaznikiRealizacji", propOrder = { "wskaznikiProduktu",
        "wskaznikiRezultatu" })
public class WskaznikiRealizacji {

    // Without @XmlElement both lists are optional and may repeat, and each item is written as an
    // element named after its field.
    protected List<WskaznikProdukt> wskaznikiProduktu;
    protected List<WskaznikRezultat> wskaznikiRezultatu;

    public List<WskaznikProdukt> getWskaznikiProduktu() {
        if (wskaznikiProduktu == null) {
            wskaznikiProduktu = new ArrayList<WskaznikProdukt>();
        }
        return this.wskaznikiProduktu;
    }

    public List<WskaznikRezultat> getWskaznikiRezultatu() {
        if (wskaznikiRezultatu == null) {
            wskaznikiRezultatu = new ArrayList<WskaznikRezultat>();
        }
        return this.wskaznikiRezultatu;
    }

}
