/*
 * Marks the top-level wniosek element: XmlRootElement lets a JAXB Marshaller write an instance
 * directly and lets an Unmarshaller return one. The empty type name makes the type anonymous. The
 * type holds naglowek, wniosekPlatnosc and an optional noweMiejscaPracy, in that order.
 */
package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "naglowek", "wniosekPlatnosc",
        "noweMiejscaPracy" })
@XmlRootElement(name = "wniosek")
public class Wniosek {

    @XmlElement(required = true)
    protected Naglowek naglowek;
    @XmlElement(required = true)
    protected WniosekPlatnosc wniosekPlatnosc;
    // Without required=true this element may be absent; unmarshalling such a document leaves the
    // field null, so callers of the getter must check for null.
    protected NoweMiejscaPracy noweMiejscaPracy;

    public Naglowek getNaglowek() {
        return naglowek;
    }

    public void setNaglowek(Naglowek value) {
        this.naglowek = value;
    }

    public WniosekPlatnosc getWniosekPlatnosc() {
        return wniosekPlatnosc;
    }

    public void setWniosekPlatnosc(WniosekPlatnosc value) {
        this.wniosekPlatnosc = value;
    }

    public NoweMiejscaPracy getNoweMiejscaPracy() {
        return noweMiejscaPracy;
    }

    public void setNoweMiejscaPracy(NoweMiejscaPracy value) {
        this.noweMiejscaPracy = value;
    }

}
