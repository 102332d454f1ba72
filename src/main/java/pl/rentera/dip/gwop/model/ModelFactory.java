/*
 * Builds default object trees for the application model. Each overridden create method takes the
 * bare object from the base factory. It then fills the nested parts by calling other create
 * methods on this instance, so the calls chain and one createWniosek yields a whole tree. Each
 * part comes from its own create call, so no two parents share a child. Advance amounts and
 * percentages start at BigDecimal.ZERO. Helpers also build dictionary entries and tax-id objects
 * from plain strings.
 */
package pl.rentera.dip.gwop.model;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * This model factory provides default initialization for various objects:
 * nested objects are filled with fresh empty instances, and advance amounts
 * and percentages are set to zero. The following list describes which
 * objects are initialized:
 * 
 * <ul>
 * <li>{@link Wniosek}</li>
 *    <ul>
 *    <li>{@link Naglowek}</li>
 *    <li>{@link WniosekPlatnosc}</li>
 *    </ul>
 * <li>{@link WniosekPlatnosc}</li>
 *    <ul>
 *    <li>{@link Program}</li>
 *    <li>{@link Beneficjent}</li>
 *    <li>{@link DanePodstawowe}</li>
 *    <li>{@link ZestawienieDochodow}</li>
 *    <li>{@link ZestawienieWydatkow}</li>
 *    <li>{@link ZestawienieDokumentow}</li>
 *    <li>{@link HarmonogramWydatkow}</li>
 *    <li>{@link WskaznikiRealizacji}</li>
 *    <li>{@link PostepRealizacji}</li>
 *    <li>{@link ZgodnoscRealizacji}</li>
 *    <li>{@link Platnosc}</li>
 *    <li>{@link Zalaczniki}</li>
 *    </ul>     
 * <li>{@link Program}
 * 	 <ul>
 *    <li>{@link DofinansowanieProjektu}</li>
 *    </ul>   
 * <li>{@link Beneficjent}</li>
 *    <ul>
 *    <li>{@link RachunekBankowy}</li>
 *    <li>{@link AdresBeneficjenta}</li>
 *    <li>{@link OsobaKontaktowa}</li>
 *    <li>{@link EuroNip}</li>
 *    </ul>  
 * <li>{@link AdresBeneficjenta}
 * 	 <ul>
 *    <li>{@link DaneKontaktowe}</li>
 *    </ul>   
 * <li>{@link OsobaKontaktowa}
 * 	 <ul>
 *    <li>{@link DaneKontaktowe}</li>
 *    </ul> 
 * <li>{@link ZestawienieWydatkow}</li>
 *    <ul>
 *    <li>{@link KwotaKwalifikowalna}</li>
 *    <li>{@link KwotaSrodki}</li>
 *    </ul>      
 *  <li>{@link KwotaKwalifikowalna}</li>
 *    <ul>  
 *    <li>{@link WydatekKwalifikowalny}</li>
 *    <li>{@link KwotaOtrzymanychRefundacji}</li>
 *    <li>{@link KwotaOtrzymanychZaliczek}</li>  
 *    </ul> 
 * <li>{@link KwotaSrodki}  
 *    <ul>
 *    <li>All sources ({@link WydatekZrodlo})</li>
 *    </ul>
 * <li>{@link PostepRealizacji}  
 *    <ul>
 *    <li>{@link PostepOgolem}</li>
 *    <li>All {@link PostepWydatki}, including those of {@link Postep}</li>
 *    </ul> 
 * <li>{@link WskaznikProdukt}, {@link WskaznikRezultat}
 *    <ul>
 *    <li>{@link Wskaznik}</li>
 *    </ul>
 * <li>{@link Dokument}
 *    <ul>
 *    <li>{@link EuroNip}</li>
 *    </ul>
 * </ul>
 * 
 */
public final class ModelFactory extends ObjectFactory {	
   /**
    * Holds the one shared factory; stays null until the first getInstance call.
    */
   private static ModelFactory instance = null;

   /**
    * Private so callers reach this class only through getInstance; a plain new ObjectFactory()
    * still gives bare objects with no children set.
    */
   private ModelFactory() {
   }

   public static ModelFactory getInstance() {
      // Created on the first call; every later call returns that same object, which has no fields
      // but this one.
      if(instance == null) {
         instance = new ModelFactory();
      }
      return instance;
   }

   @Override
   public Wniosek createWniosek() {
   	// super gives the bare object; the parts below are built through this, so the overridden
   	// versions fill them in turn, down to leaves such as Wydatek and DaneKontaktowe.
   	Wniosek wniosek = super.createWniosek();		
   	wniosek.setNaglowek(this.createNaglowek());
   	wniosek.setWniosekPlatnosc(this.createWniosekPlatnosc());
		return wniosek;
	}

   @Override
   public WniosekPlatnosc createWniosekPlatnosc() {
		// Twelve sections are attached, each a new object. Program, Beneficjent,
		// ZestawienieWydatkow and PostepRealizacji come back with children of their own; the other
		// eight have no override here and stay bare.
		WniosekPlatnosc wniosekPlatnosc = super.createWniosekPlatnosc();		
		wniosekPlatnosc.setProgram(this.createProgram());
		wniosekPlatnosc.setBeneficjent(this.createBeneficjent());
		wniosekPlatnosc.setDanePodstawowe(this.createDanePodstawowe());
		wniosekPlatnosc.setZestawienieDochodow(this.createZestawienieDochodow());
		wniosekPlatnosc.setZestawienieWydatkow(this.createZestawienieWydatkow());
		wniosekPlatnosc.setZestawienieDokumentow(this.createZestawienieDokumentow());
		wniosekPlatnosc.setPlatnosc(this.createPlatnosc());
		wniosekPlatnosc.setPostepRealizacji(this.createPostepRealizacji());
		wniosekPlatnosc.setWskaznikiRealizacji(this.createWskaznikiRealizacji());
		wniosekPlatnosc.setHarmonogramWydatkow(this.createHarmonogramWydatkow());
		wniosekPlatnosc.setZgodnoscRealizacji(this.createZgodnoscRealizacji());
		wniosekPlatnosc.setZalaczniki(this.createZalaczniki());
		return wniosekPlatnosc;
	}

	@Override
	public Program createProgram() {
		Program program = super.createProgram();
		program.setDofinansowanieProjektu(this.createDofinansowanieProjektu());
		return program;
	}

	@Override
	public Beneficjent createBeneficjent() {
		Beneficjent beneficjent = super.createBeneficjent();
		beneficjent.setRachunekBankowy(this.createRachunekBankowy());
		beneficjent.setAdresBeneficjenta(this.createAdresBeneficjenta());
		// The two contact persons come from separate createOsobaKontaktowa calls, so each has its
		// own DaneKontaktowe and editing one never changes the other.
		beneficjent.setOsobaKontaktowaDotPostepu(this.createOsobaKontaktowa());
		beneficjent.setOsobaKontaktowaDotPrzebiegu(this.createOsobaKontaktowa());
		beneficjent.setEuroNip(this.createEuroNip());		
		return beneficjent;
	}

	@Override
	public AdresBeneficjenta createAdresBeneficjenta() {
		AdresBeneficjenta adres = super.createAdresBeneficjenta();
		// createDaneKontaktowe is not overridden, so the address gets an empty contact-data object
		// rather than null.
		adres.setDaneKontaktowe(this.createDaneKontaktowe());
		return adres;
	}

	@Override
	public OsobaKontaktowa createOsobaKontaktowa() {
		OsobaKontaktowa osoba = super.createOsobaKontaktowa();
		osoba.setDaneKontaktowe(this.createDaneKontaktowe());
		return osoba;
	}

	@Override
	public ZestawienieWydatkow createZestawienieWydatkow() {
		ZestawienieWydatkow zestawienieWydatkow = super.createZestawienieWydatkow();
		zestawienieWydatkow.setKwotaKwalifikowalna(this.createKwotaKwalifikowalna());
		zestawienieWydatkow.setKwotaSrodki(this.createKwotaSrodki());
		return zestawienieWydatkow;
	}

	@Override
	public KwotaKwalifikowalna createKwotaKwalifikowalna() {
		KwotaKwalifikowalna kwotaKwalifikowalna = super.createKwotaKwalifikowalna();	
		// Four separate WydatekKwalifikowalny objects, each wrapping its own Wydatek, plus the
		// refund and advance groups set below.
		kwotaKwalifikowalna.setKwotaCalkowita(this.createWydatekKwalifikowalny());
		kwotaKwalifikowalna.setKwotaDoRozliczenia(this.createWydatekKwalifikowalny());
		kwotaKwalifikowalna.setKwotaOtrzymanychRefundacji(this.createKwotaOtrzymanychRefundacji());
		kwotaKwalifikowalna.setKwotaRozliczanaWnioskiem(this.createWydatekKwalifikowalny());
		kwotaKwalifikowalna.setKwotaZPoprzednichWnioskow(this.createWydatekKwalifikowalny());
		kwotaKwalifikowalna.setKwotaOtrzymanychZaliczek(this.createKwotaOtrzymanychZaliczek());
		return kwotaKwalifikowalna;
	}

	@Override
	public KwotaOtrzymanychZaliczek createKwotaOtrzymanychZaliczek() {
		// Built with new, as the base method does; the amounts and percentages then come from the
		// zeroing overrides below.
		KwotaOtrzymanychZaliczek kwotaOtrzymanychZaliczek = new KwotaOtrzymanychZaliczek();
		kwotaOtrzymanychZaliczek.setKwotaZaliczek(this.createZaliczka());
		kwotaOtrzymanychZaliczek.setProcentZaliczek(this.createZaliczkaProcent());
		return kwotaOtrzymanychZaliczek;
	}

	@Override
	public ZaliczkaProcent createZaliczkaProcent() {
		ZaliczkaProcent zaliczkaProcent = new ZaliczkaProcent();
		// All three percentages start at BigDecimal.ZERO, so a fresh object never yields null
		// here; for example, adding 25 to ogolemProcent gives 25.
		zaliczkaProcent.setOgolemProcent(BigDecimal.ZERO);
		zaliczkaProcent.setZaliczkaBudzetProcent(BigDecimal.ZERO);
		zaliczkaProcent.setZaliczkaEfrrProcent(BigDecimal.ZERO);
		return zaliczkaProcent;
	}

	@Override
	public Zaliczka createZaliczka() {
		Zaliczka zaliczka = new Zaliczka();
		// Amounts likewise start at ZERO; zaliczkaBudzet.add(new BigDecimal("100.50")) gives
		// 100.50 with no null check.
		zaliczka.setOgolem(BigDecimal.ZERO);
		zaliczka.setZaliczkaBudzet(BigDecimal.ZERO);
		zaliczka.setZaliczkaEfrr(BigDecimal.ZERO);
		return zaliczka;
	}

	@Override
	public WydatekKwalifikowalny createWydatekKwalifikowalny() {
		WydatekKwalifikowalny wydatekKwalifikowalny = super.createWydatekKwalifikowalny();
		// Each call makes a new Wydatek, so the four totals in KwotaKwalifikowalna never share
		// one.
		wydatekKwalifikowalny.setWydatek(this.createWydatek());
		return wydatekKwalifikowalny;
	}

	@Override
	public KwotaOtrzymanychRefundacji createKwotaOtrzymanychRefundacji() {
		KwotaOtrzymanychRefundacji kwotaOtrzymanychRefundacji = super.createKwotaOtrzymanychRefundacji();
		// The running total and the previous-application value are two distinct Wydatek objects.
		kwotaOtrzymanychRefundacji.setWydatekNarastajaco(this.createWydatek());
		kwotaOtrzymanychRefundacji.setWydatekZPoprzedniegoWniosku(this.createWydatek());
		return kwotaOtrzymanychRefundacji;
	}

	@Override
	public KwotaSrodki createKwotaSrodki() {
		KwotaSrodki kwotaSrodki = super.createKwotaSrodki();
		// Nine separate WydatekZrodlo objects from the base factory, with no nested parts; the two
		// sums and sumaWydatkow are empty holders here and nothing is computed.
		kwotaSrodki.setSrodkiPrywatneEbi(this.createWydatekZrodlo());
		kwotaSrodki.setSrodkiPrywatneInne(this.createWydatekZrodlo());
		kwotaSrodki.setSrodkiPrywatneKredyt(this.createWydatekZrodlo());
		kwotaSrodki.setSrodkiPrywatneSuma(this.createWydatekZrodlo());
		kwotaSrodki.setSrodkiPrywatneWlasne(this.createWydatekZrodlo());
		kwotaSrodki.setSrodkiPubliczneEfrr(this.createWydatekZrodlo());
		kwotaSrodki.setSrodkiPubliczneKrajowe(this.createWydatekZrodlo());
		kwotaSrodki.setSrodkiPubliczneSuma(this.createWydatekZrodlo());
		kwotaSrodki.setSumaWydatkow(this.createWydatekZrodlo());
		return kwotaSrodki;
	}

	@Override
	public PostepZadanie createPostepZadanie() {
		PostepZadanie postepZadanie = super.createPostepZadanie();
		// The attached Postep comes from createPostep, so it already carries its own PostepWydatki
		// and stanRealizacji.
		postepZadanie.setPostep(this.createPostep());
		return postepZadanie;
	}

	@Override
	public Postep createPostep() {
		Postep postep = super.createPostep();
		postep.setPostepWydatki(this.createPostepWydatki());
		// stanRealizacji gets an empty Slownik with key and value unset; createSlownikEntry is the
		// method that fills both.
		postep.setStanRealizacji(this.createSlownik());
		return postep;
	}

	@Override
	public PostepRealizacji createPostepRealizacji() {
		PostepRealizacji postepRealizacji = super.createPostepRealizacji();
		postepRealizacji.setPostepOgolem(this.createPostepOgolem());
		return postepRealizacji;
	}

	@Override
	public PostepOgolem createPostepOgolem() {
		PostepOgolem postepOgolem = super.createPostepOgolem();
		// Only wydatkiOgolem is a full Postep with its own stanRealizacji; the other four are bare
		// PostepWydatki, each a new instance.
		postepOgolem.setWydatkiOgolem(this.createPostep());
		postepOgolem.setWydatkiCrossFinancing(this.createPostepWydatki());
		postepOgolem.setWydatkiMieszkalne(this.createPostepWydatki());
		postepOgolem.setWydatkiNaZakup(this.createPostepWydatki());
		postepOgolem.setWydatkiRyczalt(this.createPostepWydatki());
		return postepOgolem;
	}

	// returns null for a blank key
	public Slownik createSlownikEntry(String key, String value) {
		// isBlank covers null, empty and whitespace-only keys. For example, key " " gives null,
		// while key "A" with a null value gives an entry holding A and null.
		if(StringUtils.isBlank(key)) {
			return null;
		}
		// createSlownik is the base method, so the entry has only the two fields set below.
		Slownik slownik = this.createSlownik();
		slownik.setKlucz(key);
		slownik.setWartosc(value);
		return slownik;
	}

	public String getSlownikKey(Slownik slownik) {
		// The counterpart of createSlownikEntry: a missing entry, such as the null returned for a
		// blank key, reads back as a null key.
		if(slownik == null) return null;		
		return slownik.getKlucz();
	}	

	// strips spaces and underscores from the given NIP
	public EuroNip createEuroNip(String country, String rawNip) {
		// Starts from the empty base EuroNip; the country is stored exactly as passed.
		EuroNip euroNip = this.createEuroNip();
		euroNip.setKraj(country);
		// StringUtils.remove deletes every occurrence and passes null through. For example, "123
		// 45_67" becomes "12345_67" after this line and "1234567" after the next; a null rawNip
		// stores a null nip.
		String nip = StringUtils.remove(rawNip, " ");
		nip = StringUtils.remove(nip, "_");
		euroNip.setNip(nip);		
		return euroNip;
	}

	@Override
	public WskaznikProdukt createWskaznikProdukt() {
		WskaznikProdukt wskaznikProduktu = super.createWskaznikProdukt();
		// Each product indicator gets its own new Wskaznik; createWskaznikRezultat below does the
		// same for result indicators.
		wskaznikProduktu.setWskaznik(this.createWskaznik());
		return wskaznikProduktu;
	}

	@Override
	public WskaznikRezultat createWskaznikRezultat() {
		WskaznikRezultat wskaznikRezultat = super.createWskaznikRezultat();
		wskaznikRezultat.setWskaznik(this.createWskaznik());
		return wskaznikRezultat;
	}

	@Override
	public Dokument createDokument() {
		Dokument dokument = super.createDokument();
		// The seller's EuroNip starts empty; createEuroNip(country, rawNip) is the variant that
		// also fills in and cleans the number.
		dokument.setEuroNipSprzedajacego(this.createEuroNip());
		return dokument;
	}

	public String formatNip(String nip) {
		if(nip == null) {
			return null;
		}
		return nip;
	}
}
