package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the pl.rentera.dip.gwop.model package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: pl.rentera.dip.gwop.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Wniosek }
     * 
     */
    public Wniosek createWniosek() {
        // Every method here returns a bare instance with nested objects, lists and amounts unset.
        // ModelFactory overrides many of them and calls them through this, so its overrides take
        // effect whenever one create method leads to another.
        return new Wniosek();
    }

    /**
     * Create an instance of {@link Naglowek }
     * 
     */
    public Naglowek createNaglowek() {
        // Not overridden in ModelFactory, so dataUtworzenia, wersja and sumaKontrolna start as
        // null and wydrukProbny as false.
        return new Naglowek();
    }

    /**
     * Create an instance of {@link WniosekPlatnosc }
     * 
     */
    public WniosekPlatnosc createWniosekPlatnosc() {
        return new WniosekPlatnosc();
    }

    /**
     * Create an instance of {@link NoweMiejscaPracy }
     * 
     */
    public NoweMiejscaPracy createNoweMiejscaPracy() {
        // The noweMiejscePracy list stays null until getNoweMiejscePracy is first called.
        return new NoweMiejscaPracy();
    }

    /**
     * Create an instance of {@link ZaliczkaProcent }
     * 
     */
    public ZaliczkaProcent createZaliczkaProcent() {
        return new ZaliczkaProcent();
    }

    /**
     * Create an instance of {@link OsobaKontaktowa }
     * 
     */
    public OsobaKontaktowa createOsobaKontaktowa() {
        return new OsobaKontaktowa();
    }

    /**
     * Create an instance of {@link RachunekBankowy }
     * 
     */
    public RachunekBankowy createRachunekBankowy() {
        return new RachunekBankowy();
    }

    /**
     * Create an instance of {@link Slownik }
     * 
     */
    public Slownik createSlownik() {
        // Returns an entry with no klucz or wartosc. ModelFactory uses it in createSlownikEntry
        // and as the stanRealizacji of each Postep.
        return new Slownik();
    }

    /**
     * Create an instance of {@link Zalaczniki }
     * 
     */
    public Zalaczniki createZalaczniki() {
        return new Zalaczniki();
    }

    /**
     * Create an instance of {@link EuroNipWspolnikow }
     * 
     */
    public EuroNipWspolnikow createEuroNipWspolnikow() {
        return new EuroNipWspolnikow();
    }

    /**
     * Create an instance of {@link Beneficjent }
     * 
     */
    public Beneficjent createBeneficjent() {
        return new Beneficjent();
    }

    /**
     * Create an instance of {@link Wskaznik }
     * 
     */
    public Wskaznik createWskaznik() {
        return new Wskaznik();
    }

    /**
     * Create an instance of {@link ZestawienieWydatkow }
     * 
     */
    public ZestawienieWydatkow createZestawienieWydatkow() {
        return new ZestawienieWydatkow();
    }

    /**
     * Create an instance of {@link WydatekKwalifikowalny }
     * 
     */
    public WydatekKwalifikowalny createWydatekKwalifikowalny() {
        return new WydatekKwalifikowalny();
    }

    /**
     * Create an instance of {@link WydatekZrodlo }
     * 
     */
    public WydatekZrodlo createWydatekZrodlo() {
        // ModelFactory calls this nine times for each KwotaSrodki, once per field.
        return new WydatekZrodlo();
    }

    /**
     * Create an instance of {@link PostepOgolem }
     * 
     */
    public PostepOgolem createPostepOgolem() {
        return new PostepOgolem();
    }

    /**
     * Create an instance of {@link Wydatek }
     * 
     */
    public Wydatek createWydatek() {
        return new Wydatek();
    }

    /**
     * Create an instance of {@link EuroNip }
     * 
     */
    public EuroNip createEuroNip() {
        // The no-argument form. ModelFactory's createEuroNip(country, rawNip) and createDokument
        // both start from it.
        return new EuroNip();
    }

    /**
     * Create an instance of {@link ZestawienieDochodow }
     * 
     */
    public ZestawienieDochodow createZestawienieDochodow() {
        return new ZestawienieDochodow();
    }

    /**
     * Create an instance of {@link PostepRealizacji }
     * 
     */
    public PostepRealizacji createPostepRealizacji() {
        return new PostepRealizacji();
    }

    /**
     * Create an instance of {@link AneksDoUmowy }
     * 
     */
    public AneksDoUmowy createAneksDoUmowy() {
        return new AneksDoUmowy();
    }

    /**
     * Create an instance of {@link DanePodstawowe }
     * 
     */
    public DanePodstawowe createDanePodstawowe() {
        return new DanePodstawowe();
    }

    /**
     * Create an instance of {@link Platnosc }
     * 
     */
    public Platnosc createPlatnosc() {
        // Not overridden in ModelFactory, so typPlatnosci and all three amounts start as null,
        // unlike the zeroed Zaliczka amounts.
        return new Platnosc();
    }

    /**
     * Create an instance of {@link ZestawienieDokumentow }
     * 
     */
    public ZestawienieDokumentow createZestawienieDokumentow() {
        return new ZestawienieDokumentow();
    }

    /**
     * Create an instance of {@link DofinansowanieProjektu }
     * 
     */
    public DofinansowanieProjektu createDofinansowanieProjektu() {
        return new DofinansowanieProjektu();
    }

    /**
     * Create an instance of {@link Dokument }
     * 
     */
    public Dokument createDokument() {
        return new Dokument();
    }

    /**
     * Create an instance of {@link Dochod }
     * 
     */
    public Dochod createDochod() {
        return new Dochod();
    }

    /**
     * Create an instance of {@link WskaznikiRealizacji }
     * 
     */
    public WskaznikiRealizacji createWskaznikiRealizacji() {
        // Not overridden in ModelFactory. WskaznikProdukt and WskaznikRezultat get a nested
        // Wskaznik only when built through their own create methods.
        return new WskaznikiRealizacji();
    }

    /**
     * Create an instance of {@link PostepZadanie }
     * 
     */
    public PostepZadanie createPostepZadanie() {
        return new PostepZadanie();
    }

    /**
     * Create an instance of {@link DaneKontaktowe }
     * 
     */
    public DaneKontaktowe createDaneKontaktowe() {
        return new DaneKontaktowe();
    }

    /**
     * Create an instance of {@link WskaznikProdukt }
     * 
     */
    public WskaznikProdukt createWskaznikProdukt() {
        return new WskaznikProdukt();
    }

    /**
     * Create an instance of {@link KwotaSrodki }
     * 
     */
    public KwotaSrodki createKwotaSrodki() {
        return new KwotaSrodki();
    }

    /**
     * Create an instance of {@link PostepWydatki }
     * 
     */
    public PostepWydatki createPostepWydatki() {
        return new PostepWydatki();
    }

    /**
     * Create an instance of {@link HarmonogramWydatkow }
     * 
     */
    public HarmonogramWydatkow createHarmonogramWydatkow() {
        return new HarmonogramWydatkow();
    }

    /**
     * Create an instance of {@link KwotaKwalifikowalna }
     * 
     */
    public KwotaKwalifikowalna createKwotaKwalifikowalna() {
        return new KwotaKwalifikowalna();
    }

    /**
     * Create an instance of {@link HarmonogramWydatek }
     * 
     */
    public HarmonogramWydatek createHarmonogramWydatek() {
        return new HarmonogramWydatek();
    }

    /**
     * Create an instance of {@link AdresBeneficjenta }
     * 
     */
    public AdresBeneficjenta createAdresBeneficjenta() {
        return new AdresBeneficjenta();
    }

    /**
     * Create an instance of {@link KwotaOtrzymanychRefundacji }
     * 
     */
    public KwotaOtrzymanychRefundacji createKwotaOtrzymanychRefundacji() {
        return new KwotaOtrzymanychRefundacji();
    }

    /**
     * Create an instance of {@link WskaznikRezultat }
     * 
     */
    public WskaznikRezultat createWskaznikRezultat() {
        return new WskaznikRezultat();
    }

    /**
     * Create an instance of {@link WydatekNaZadanie }
     * 
     */
    public WydatekNaZadanie createWydatekNaZadanie() {
        return new WydatekNaZadanie();
    }

    /**
     * Create an instance of {@link Program }
     * 
     */
    public Program createProgram() {
        return new Program();
    }

    /**
     * Create an instance of {@link Zaliczka }
     * 
     */
    public Zaliczka createZaliczka() {
        // ModelFactory overrides this without calling it and sets the three amounts to zero.
        return new Zaliczka();
    }

    /**
     * Create an instance of {@link NoweMiejscePracy }
     * 
     */
    public NoweMiejscePracy createNoweMiejscePracy() {
        return new NoweMiejscePracy();
    }

    /**
     * Create an instance of {@link ZgodnoscRealizacji }
     * 
     */
    public ZgodnoscRealizacji createZgodnoscRealizacji() {
        return new ZgodnoscRealizacji();
    }

    /**
     * Create an instance of {@link Postep }
     * 
     */
    public Postep createPostep() {
        // ModelFactory's override adds a PostepWydatki and an empty Slownik as stanRealizacji.
        return new Postep();
    }

    /**
     * Create an instance of {@link KwotaOtrzymanychZaliczek }
     * 
     */
    public KwotaOtrzymanychZaliczek createKwotaOtrzymanychZaliczek() {
        return new KwotaOtrzymanychZaliczek();
    }

}
