/*
 * Holds one row of new jobs as a JAXB type. Field access maps each protected field to a child
 * element in the order propOrder gives, and the getters and setters only read and write the
 * fields. Counts are BigDecimal elements, and each date is written as text of schema type date
 * through Adapter1. A null field writes no element.
 */
package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * One row of the new jobs table: for each form of employment (uop, ucp, klm, ifz) the number of
 * jobs and the period from and to, in the table's column order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noweMiejscePracy", propOrder = {
    "uopIlosc",
    "uopDataOd",
    "uopDataDo",
    "ucpIlosc",
    "ucpDataOd",
    "ucpDataDo",
    "klmIlosc",
    "klmDataOd",
    "klmDataDo",
    "ifzIlosc",
    "ifzDataOd",
    "ifzDataDo"
})
public class NoweMiejscePracy {

    // Number of uop jobs; it keeps whatever BigDecimal the form gives, with no scale or sign rule
    // here.
    protected BigDecimal uopIlosc;
    // Start of the uop period; type String.class tells JAXB that the adapter turns the Date into
    // text, which the schema type marks as xs:date.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Date uopDataOd;
    // End of the uop period, bound the same way as its start.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Date uopDataDo;
    // The ucp group repeats the uop pattern: a count, then the start and end dates.
    protected BigDecimal ucpIlosc;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Date ucpDataOd;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Date ucpDataDo;
    // The klm group, a count and two dates, bound as above.
    protected BigDecimal klmIlosc;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Date klmDataOd;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Date klmDataDo;
    // The ifz group closes the row, and propOrder keeps it last in the XML.
    protected BigDecimal ifzIlosc;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Date ifzDataOd;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Date ifzDataDo;

    // Nothing here checks that a period's start comes before its end or that a count is positive;
    // the values pass through as set.
    public BigDecimal getUopIlosc() {
        return uopIlosc;
    }

    public void setUopIlosc(BigDecimal value) {
        this.uopIlosc = value;
    }

    public Date getUopDataOd() {
        return uopDataOd;
    }

    public void setUopDataOd(Date value) {
        this.uopDataOd = value;
    }

    public Date getUopDataDo() {
        return uopDataDo;
    }

    public void setUopDataDo(Date value) {
        this.uopDataDo = value;
    }

    public BigDecimal getUcpIlosc() {
        return ucpIlosc;
    }

    public void setUcpIlosc(BigDecimal value) {
        this.ucpIlosc = value;
    }

    public Date getUcpDataOd() {
        return ucpDataOd;
    }

    public void setUcpDataOd(Date value) {
        this.ucpDataOd = value;
    }

    public Date getUcpDataDo() {
        return ucpDataDo;
    }

    public void setUcpDataDo(Date value) {
        this.ucpDataDo = value;
    }

    public BigDecimal getKlmIlosc() {
        return klmIlosc;
    }

    public void setKlmIlosc(BigDecimal value) {
        this.klmIlosc = value;
    }

    public Date getKlmDataOd() {
        return klmDataOd;
    }

    public void setKlmDataOd(Date value) {
        this.klmDataOd = value;
    }

    public Date getKlmDataDo() {
        return klmDataDo;
    }

    public void setKlmDataDo(Date value) {
        this.klmDataDo = value;
    }

    public BigDecimal getIfzIlosc() {
        return ifzIlosc;
    }

    public void setIfzIlosc(BigDecimal value) {
        this.ifzIlosc = value;
    }

    public Date getIfzDataOd() {
        return ifzDataOd;
    }

    public void setIfzDataOd(Date value) {
        this.ifzDataOd = value;
    }

    public Date getIfzDataDo() {
        return ifzDataDo;
    }

    public void setIfzDataDo(Date value) {
        this.ifzDataDo = value;
    }

}
