/*
 * Binds the wniosekPlatnosc type that Wniosek nests. It has eighteen required child elements,
 * mostly other model classes plus five free-text strings and one date, written in the order
 * propOrder lists. JAXB reads and writes the fields directly, and each getter and setter only
 * passes references through, so changes made to a returned nested object affect this instance.
 * Renaming a field also means editing propOrder, because JAXB rejects a propOrder entry that has
 * no matching property.
 */
package pl.rentera.dip.gwop.model;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wniosekPlatnosc", propOrder = { "danePodstawowe",
        "beneficjent", "program", "platnosc", "zestawienieDokumentow",
        "zestawienieDochodow", "zestawienieWydatkow", "postepRealizacji",
        "przebiegRzeczowy", "wskaznikiRealizacji", "opisProblemow",
        "harmonogramWydatkow", "zgodnoscRealizacji", "opisDzialan",
        "oswiadczenieBeneficjenta", "zalaczniki", "miejscowoscZlozenia",
        "dataZlozenia" })
public class WniosekPlatnosc {

    // required only shapes the generated schema: JAXB leaves a field null when its element is
    // missing on input and omits a null field on output, so these getters can still return null.
    @XmlElement(required = true)
    protected DanePodstawowe danePodstawowe;
    @XmlElement(required = true)
    protected Beneficjent beneficjent;
    @XmlElement(required = true)
    protected Program program;
    @XmlElement(required = true)
    protected Platnosc platnosc;
    @XmlElement(required = true)
    protected ZestawienieDokumentow zestawienieDokumentow;
    @XmlElement(required = true)
    protected ZestawienieDochodow zestawienieDochodow;
    @XmlElement(required = true)
    protected ZestawienieWydatkow zestawienieWydatkow;
    // PostepRealizacji and WskaznikiRealizacji create their lists lazily, so once those objects
    // exist, reading their lists never yields null.
    @XmlElement(required = true)
    protected PostepRealizacji postepRealizacji;
    // przebiegRzeczowy, opisProblemow, opisDzialan and oswiadczenieBeneficjenta are plain text
    // elements; JAXB escapes characters such as < and & on output, so any text can be stored.
    @XmlElement(required = true)
    protected String przebiegRzeczowy;
    @XmlElement(required = true)
    protected WskaznikiRealizacji wskaznikiRealizacji;
    @XmlElement(required = true)
    protected String opisProblemow;
    @XmlElement(required = true)
    protected HarmonogramWydatkow harmonogramWydatkow;
    @XmlElement(required = true)
    protected ZgodnoscRealizacji zgodnoscRealizacji;
    @XmlElement(required = true)
    protected String opisDzialan;
    @XmlElement(required = true)
    protected String oswiadczenieBeneficjenta;
    @XmlElement(required = true)
    protected Zalaczniki zalaczniki;
    @XmlElement(required = true)
    protected String miejscowoscZlozenia;
    // type = String.class tells JAXB that Adapter1 converts between this Date and a String. The
    // element text goes through Adapter1 to become the Date and back again on output.
    // XmlSchemaType makes the generated schema declare it as xs:date.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Date dataZlozenia;

    public DanePodstawowe getDanePodstawowe() {
        return danePodstawowe;
    }

    public void setDanePodstawowe(DanePodstawowe value) {
        this.danePodstawowe = value;
    }

    public Beneficjent getBeneficjent() {
        return beneficjent;
    }

    public void setBeneficjent(Beneficjent value) {
        this.beneficjent = value;
    }

    public Program getProgram() {
        return program;
    }

    public void setProgram(Program value) {
        this.program = value;
    }

    public Platnosc getPlatnosc() {
        return platnosc;
    }

    public void setPlatnosc(Platnosc value) {
        this.platnosc = value;
    }

    public ZestawienieDokumentow getZestawienieDokumentow() {
        return zestawienieDokumentow;
    }

    public void setZestawienieDokumentow(ZestawienieDokumentow value) {
        this.zestawienieDokumentow = value;
    }

    public ZestawienieDochodow getZestawienieDochodow() {
        return zestawienieDochodow;
    }

    public void setZestawienieDochodow(ZestawienieDochodow value) {
        this.zestawienieDochodow = value;
    }

    public ZestawienieWydatkow getZestawienieWydatkow() {
        return zestawienieWydatkow;
    }

    public void setZestawienieWydatkow(ZestawienieWydatkow value) {
        this.zestawienieWydatkow = value;
    }

    public PostepRealizacji getPostepRealizacji() {
        return postepRealizacji;
    }

    public void setPostepRealizacji(PostepRealizacji value) {
        this.postepRealizacji = value;
    }

    public String getPrzebiegRzeczowy() {
        return przebiegRzeczowy;
    }

    public void setPrzebiegRzeczowy(String value) {
        this.przebiegRzeczowy = value;
    }

    public WskaznikiRealizacji getWskaznikiRealizacji() {
        return wskaznikiRealizacji;
    }

    public void setWskaznikiRealizacji(WskaznikiRealizacji value) {
        this.wskaznikiRealizacji = value;
    }

    public String getOpisProblemow() {
        return opisProblemow;
    }

    public void setOpisProblemow(String value) {
        this.opisProblemow = value;
    }

    public HarmonogramWydatkow getHarmonogramWydatkow() {
        return harmonogramWydatkow;
    }

    public void setHarmonogramWydatkow(HarmonogramWydatkow value) {
        this.harmonogramWydatkow = value;
    }

    public ZgodnoscRealizacji getZgodnoscRealizacji() {
        return zgodnoscRealizacji;
    }

    public void setZgodnoscRealizacji(ZgodnoscRealizacji value) {
        this.zgodnoscRealizacji = value;
    }

    public String getOpisDzialan() {
        return opisDzialan;
    }

    public void setOpisDzialan(String value) {
        this.opisDzialan = value;
    }

    public String getOswiadczenieBeneficjenta() {
        return oswiadczenieBeneficjenta;
    }

    public void setOswiadczenieBeneficjenta(String value) {
        this.oswiadczenieBeneficjenta = value;
    }

    public Zalaczniki getZalaczniki() {
        return zalaczniki;
    }

    public void setZalaczniki(Zalaczniki value) {
        this.zalaczniki = value;
    }

    public String getMiejscowoscZlozenia() {
        return miejscowoscZlozenia;
    }

    public void setMiejscowoscZlozenia(String value) {
        this.miejscowoscZlozenia = value;
    }

    // Returns the stored Date itself; Date is mutable, so a caller changing it alters this
    // object's value.
    public Date getDataZlozenia() {
        return dataZlozenia;
    }

    // Stores the caller's Date without copying it, so later changes to that object show up here.
    public void setDataZlozenia(Date value) {
        this.dataZlozenia = value;
    }

}
