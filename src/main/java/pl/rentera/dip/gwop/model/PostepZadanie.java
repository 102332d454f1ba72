/*
 * Binds one postepZadanie entry as a BigInteger number, a name and a nested Postep, serialised in
 * that order; PostepRealizacji keeps a list of these entries.
 */
package pl.rentera.dip.gwop.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "postepZadanie", propOrder = { "numerZadania", "nazwaZadania",
        "postep" })
public class PostepZadanie {

    // BigInteger has no size limit, so a large number in the XML text is read without the overflow
    // that int or long would hit.
    @XmlElement(required = true)
    protected BigInteger numerZadania;
    @XmlElement(required = true)
    protected String nazwaZadania;
    // Held by reference; the setter stores the object it is given and does not copy it.
    @XmlElement(required = true)
    protected Postep postep;

    public BigInteger getNumerZadania() {
        return numerZadania;
    }

    public void setNumerZadania(BigInteger value) {
        this.numerZadania = value;
    }

    public String getNazwaZadania() {
        return nazwaZadania;
    }

    public void setNazwaZadania(String value) {
        this.nazwaZadania = value;
    }

    public Postep getPostep() {
        return postep;
    }

    public void setPostep(Postep value) {
        this.postep = value;
    }

}
