/*
 * Checks a Wniosek model section by section, recording problems through the field checks inherited
 * from AbstractValidator, such as required, pattern, maxLength, equalValuesRequired and
 * percentOfSumRequired. validateInternal calls nine section validators in a fixed order, and each
 * section calls setContext with its form and section constants before checking its fields. The
 * funkcjaWniosku value (Z, SR or other) and the typPlatnosci value decide which sections and which
 * rules run. Several sections compare figures from different parts of the model, such as progress
 * totals against the expenditure statement or payment amounts against contract funding. The
 * ignoreErrorsInColumns flag relaxes the ceiling on the requested amount and the EFRR/budget
 * column checks. validateInternalPartially and validateInternalDocumentDate are separate overrides
 * for those column checks and for payment dates.
 */
package pl.rentera.dip.gwop.validation;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

import pl.rentera.dip.gwop.model.AdresBeneficjenta;
import pl.rentera.dip.gwop.model.AneksDoUmowy;
import pl.rentera.dip.gwop.model.Beneficjent;
import pl.rentera.dip.gwop.model.DaneKontaktowe;
import pl.rentera.dip.gwop.model.Dochod;
import pl.rentera.dip.gwop.model.DofinansowanieProjektu;
import pl.rentera.dip.gwop.model.Dokument;
import pl.rentera.dip.gwop.model.EuroNip;
import pl.rentera.dip.gwop.model.EuroNipUtils;
import pl.rentera.dip.gwop.model.EuroNipWspolnikow;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.HarmonogramWydatek;
import pl.rentera.dip.gwop.model.KryteriumZgodnosci;
import pl.rentera.dip.gwop.model.KwotaKwalifikowalna;
import pl.rentera.dip.gwop.model.KwotaSrodki;
import pl.rentera.dip.gwop.model.NoweMiejscePracy;
import pl.rentera.dip.gwop.model.OsobaKontaktowa;
import pl.rentera.dip.gwop.model.Platnosc;
import pl.rentera.dip.gwop.model.Postep;
import pl.rentera.dip.gwop.model.PostepOgolem;
import pl.rentera.dip.gwop.model.PostepRealizacji;
import pl.rentera.dip.gwop.model.PostepZadanie;
import pl.rentera.dip.gwop.model.Program;
import pl.rentera.dip.gwop.model.RachunekBankowy;
import pl.rentera.dip.gwop.model.TypPlatnosci;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.WniosekPlatnosc;
import pl.rentera.dip.gwop.model.Wskaznik;
import pl.rentera.dip.gwop.model.WskaznikProdukt;
import pl.rentera.dip.gwop.model.WskaznikRezultat;
import pl.rentera.dip.gwop.model.WskaznikiRealizacji;
import pl.rentera.dip.gwop.model.Wydatek;
import pl.rentera.dip.gwop.model.WydatekKwalifikowalny;
import pl.rentera.dip.gwop.model.WydatekNaZadanie;
import pl.rentera.dip.gwop.model.Zaliczka;
import pl.rentera.dip.gwop.model.ZaliczkaProcent;
import pl.rentera.dip.gwop.model.ZestawienieDokumentow;
import pl.rentera.dip.gwop.model.ZestawienieWydatkow;
import pl.rentera.dip.gwop.model.ZgodnoscRealizacji;

/**
 * Waliduje zawartość wniosku o płatność.
 */
public class WniosekValidator extends AbstractValidator<Wniosek> {
	/**
	 * When true, validateWniosekOPlatnosc skips the ceiling on wnioskowanaKwota, and
	 * validateWydatki skips the EFRR/budget percentage rule for KRW and KZPW on KONCOWA and
	 * POSREDNIA payments. Only the constructors set it.
	 */
	private boolean ignoreErrorsInColumns;

	/**
	 * Full validation: ignoreErrorsInColumns stays false, so every column check runs.
	 */
	public WniosekValidator(Wniosek model) {
		super(model);
		this.ignoreErrorsInColumns = false;
	}

	/**
	 * Lets the caller relax the column checks described at the field; passing false behaves like
	 * the one-argument constructor.
	 */
	public WniosekValidator(Wniosek model, boolean ignoreErrorsInColumns) {
		super(model);
		this.ignoreErrorsInColumns = ignoreErrorsInColumns;
	}
	
	/**
	 * Every section is called unconditionally; the callees read funkcjaWniosku or typPlatnosci
	 * themselves and narrow or skip their checks, so the order here only fixes the order in which
	 * sections are examined.
	 */
	@Override
	protected void validateInternal() {
		validateWniosek();
		validateProjekt();
		validateBeneficjent();
		validateFinanse();
		validatePrzebiegRealizacji();
		validateInne();
		validateOswiadczenie();
		validateZalaczniki();
		validateMiejscaPracy();
	}

	/**
	 * Beneficiary identity and bank account data first, then the two contact persons.
	 */
	private void validateBeneficjent() {
		validateDanePodstawowe();
		validateAdresy();
	}

	private void validateMiejscaPracy() {

		// Only KONCOWA payments get this section checked; for any other type, including an unset
		// one, the method adds nothing.
		if (getModel().getWniosekPlatnosc().getPlatnosc().getTypPlatnosci() == TypPlatnosci.KONCOWA) {

			setContext(WniosekValidationConstansts.FORM_MIEJSCA_PRACY, WniosekValidationConstansts.SECTION_MIEJSCA_PRACY);
			
			// Row numbers used in messages start at 1 rather than at the list position 0.
			int index = 1;
			// An absent section counts as no choice.
			KryteriumZgodnosci inneFormyZatrudnienia = getModel().getNoweMiejscaPracy() == null ? null
					: getModel().getNoweMiejscaPracy().getInneFormyZatrudnienia();

			// A choice is required. T means the table must have at least one row and every row is
			// checked; any other non-null value ends the section with no further checks.
			if (inneFormyZatrudnienia == null) {				
				// required receives the null value itself under the "inneFormyZatrudnienia" key.
				required("inneFormyZatrudnienia", inneFormyZatrudnienia);
			} else if (inneFormyZatrudnienia == KryteriumZgodnosci.T) {
				
				// With T chosen, an empty row list is reported once under its own key instead of
				// through per-row checks.
				if (!getModel().getNoweMiejscaPracy().getNoweMiejscePracy().isEmpty()) {
					
					for (NoweMiejscePracy miejsce : getModel().getNoweMiejscaPracy().getNoweMiejscePracy()) {
						
						// Each row holds four employment groups (uop, ucp, klm, ifz), each with a
						// count and a date range. The four blocks below apply the same rules and
						// differ only in the key prefix.
						BigDecimal uopIloscValue = miejsce.getUopIlosc();
						Date uopOdValue = miejsce.getUopDataOd();
						Date uopDoValue = miejsce.getUopDataDo();

						BigDecimal ucpIloscValue = miejsce.getUcpIlosc();
						Date ucpOdValue = miejsce.getUcpDataOd();
						Date ucpDoValue = miejsce.getUcpDataDo();

						BigDecimal klmIloscValue = miejsce.getKlmIlosc();
						Date klmOdValue = miejsce.getKlmDataOd();
						Date klmDoValue = miejsce.getKlmDataDo();

						BigDecimal ifzIloscValue = miejsce.getIfzIlosc();
						Date ifzOdValue = miejsce.getIfzDataOd();
						Date ifzDoValue = miejsce.getIfzDataDo();

						// A row needs at least one count. When all four are null, one "ilosc"
						// error is added for the row and none of the groups is examined further,
						// even if some dates are filled.
						if (uopIloscValue == null &&
								ucpIloscValue == null &&
								klmIloscValue == null &&
								ifzIloscValue == null) {
							requiredIndex("ilosc", index, null);
						} else {
							
							// A group is examined only if any of its three fields is filled, so an
							// untouched group is left alone. Inside it, the count must be present
							// and above zero, and a positive count needs a start date. The end
							// date may stay empty, but when both dates are given the start must
							// not be after the end.
							if (uopIloscValue != null || uopOdValue != null || uopDoValue != null) {
								
								if (uopIloscValue != null) {
									
									// The sign test goes through floatValue: 0 and negative counts
									// such as -1 go to the "uop_iloscMin" key, while 0.5 passes.
									if (uopIloscValue.floatValue() > 0) {
										
										if (uopOdValue != null) {

											if (uopDoValue != null) {

												// Date.after is strict, so a range that starts and
												// ends at the same moment is accepted.
												if (uopOdValue.after(uopDoValue)) {
													
													 dateValidIndex("uop_dataOdDo", index, WniosekValidationConstansts.MSG_DATES_INVALID);
													 requiredIndex("uop_ilosc", index, uopIloscValue);
												}
											}

										} else {

											// A positive count with no start date is reported
											// under "uop_dataOdRequired" even when an end date is
											// filled.
											dateValidIndex("uop_dataOdRequired", index, WniosekValidationConstansts.MSG_DATES_INVALID);
											requiredIndex("uop_ilosc", index, uopIloscValue);
										}

									} else {

										requiredIndex("uop_iloscMin", index, null);
									}

								} else {

									// Dates were filled without a count, so the count is reported
									// missing for this group.
									requiredIndex("uop_ilosc", index, null);
								}
							}

							// Same rules as the uop block, reported under keys with the "ucp_"
							// prefix.
							if (ucpIloscValue != null || ucpOdValue != null || ucpDoValue != null) {
								
								if (ucpIloscValue != null) {
									
									if (ucpIloscValue.floatValue() > 0) {
										
										if (ucpOdValue != null) {

											if (ucpDoValue != null) {

												if (ucpOdValue.after(ucpDoValue)) {
													
													 dateValidIndex("ucp_dataOdDo", index, WniosekValidationConstansts.MSG_DATES_INVALID);
													 requiredIndex("ucp_ilosc", index, ucpIloscValue);
												}
											}

										} else {

											dateValidIndex("ucp_dataOdRequired", index, WniosekValidationConstansts.MSG_DATES_INVALID);
											requiredIndex("ucp_ilosc", index, ucpIloscValue);						
										}

									} else {

										requiredIndex("ucp_iloscMin", index, null);						
									}

								} else {

									requiredIndex("ucp_ilosc", index, null);
								}
							}

							// Same rules as the uop block, reported under keys with the "klm_"
							// prefix.
							if (klmIloscValue != null || klmOdValue != null || klmDoValue != null) {
								
								if (klmIloscValue != null) {
									
									if (klmIloscValue.floatValue() > 0) {
										
										if (klmOdValue != null) {

											if (klmDoValue != null) {

												if (klmOdValue.after(klmDoValue)) {
													
													 dateValidIndex("klm_dataOdDo", index, WniosekValidationConstansts.MSG_DATES_INVALID);
													 requiredIndex("klm_ilosc", index, klmIloscValue);
												}
											}

										} else {

											dateValidIndex("klm_dataOdRequired", index, WniosekValidationConstansts.MSG_DATES_INVALID);
											requiredIndex("klm_ilosc", index, klmIloscValue);
										}

									} else {

										requiredIndex("klm_iloscMin", index, null);
									}

								} else {

									requiredIndex("klm_ilosc", index, null);
								}
							}

							// Same rules as the uop block, reported under keys with the "ifz_"
							// prefix.
							if (ifzIloscValue != null || ifzOdValue != null || ifzDoValue != null) {
								
								if (ifzIloscValue != null) {
									
									if (ifzIloscValue.floatValue() > 0) {
										
										if (ifzOdValue != null) {

											if (ifzDoValue != null) {

												if (ifzOdValue.after(ifzDoValue)) {
													
													 dateValidIndex("ifz_dataOdDo", index, WniosekValidationConstansts.MSG_DATES_INVALID);
													 requiredIndex("ifz_ilosc", index, ifzIloscValue);
												}
											}

										} else {

											dateValidIndex("ifz_dataOdRequired", index, WniosekValidationConstansts.MSG_DATES_INVALID);
											requiredIndex("ifz_ilosc", index, ifzIloscValue);
										}

									} else {

										requiredIndex("ifz_iloscMin", index, null);
									}

								} else {

									requiredIndex("ifz_ilosc", index, null);
								}
							}
						}

						// Advanced for every row, including rows stopped at the all-counts-null
						// check, so message numbers stay aligned with table rows.
						index++;
					}
				} else {
					
					// required receives the empty list itself.
					required("inneFormyZatrudnieniaTablicaNiewypelniona", 
							getModel().getNoweMiejscaPracy().getNoweMiejscePracy());
				} 
			}
		}
	}

	private void validateWniosek() {
		setContext(WniosekValidationConstansts.FORM_WNIOSEK, WniosekValidationConstansts.SECTION_FUNKCJA_WNIOSKU_O_PLATNOSC);

		// A null funkcjaWniosku passes this test, so the required check on it below can report it.
		// For Z the whole period section is skipped, including both dates.
		if (getModel().getWniosekPlatnosc().getDanePodstawowe().getFunkcjaWniosku() != FunkcjaWniosku.Z) {
			Date okresDo = getModel().getWniosekPlatnosc().getDanePodstawowe().getOkresDo();
			Date okresOd = getModel().getWniosekPlatnosc().getDanePodstawowe().getOkresOd();

			required("funkcjaWniosku", getModel().getWniosekPlatnosc().getDanePodstawowe().getFunkcjaWniosku());
			required("okresOd", okresOd);
			required("okresDo", okresDo);

			// Ograniczenie dotyczące daty
			if (okresOd != null && okresDo != null) {
				// Date.after is strict, so a period that starts and ends on the same day is
				// allowed.
				if (okresOd.after(okresDo)) {
					addClosedError(new String[] { "okresOd", "okresDo" }, WniosekValidationConstansts.MSG_DATES_INVALID);
				}
				// The period may span at most three months: okresOd plus three months must not
				// fall before okresDo. A period from day 10 of one month to day 10 three months
				// later passes, and one ending a day later fails. DateUtils.addMonths keeps the
				// time of day and moves to the last day of a shorter target month.
				if (DateUtils.addMonths(okresOd, 3).before(okresDo)) {
					addClosedError(new String[] { "okresOd", "okresDo" }, WniosekValidationConstansts.MSG_PERIOD_TOO_LONG);
				}
			}
		} 
	}

	private void validateProjekt() {
		setContext(WniosekValidationConstansts.FORM_PROJEKT, WniosekValidationConstansts.SECTION_PROGRAM);
		Program program = getModel().getWniosekPlatnosc().getProgram();
		required("osPriorytetowa", program.getOsPriorytetowa());
		required("numerDzialania", program.getNumerDzialania());
		// numerSchematu is required when numerDzialania is missing or its key starts with "1". A
		// key "1.3" requires it and "2.1" does not. The null test comes first, so getKlucz is not
		// called on a missing action number.
		if (program.getNumerDzialania() == null || program.getNumerDzialania().getKlucz().substring(0, 1).equals("1")) {
			required("numerSchematu", program.getNumerSchematu());
		}
		maxLengthRequired("nazwaProjektu", WniosekValidationConstansts.LENGTH_PROJEKT_NAZWA, program.getNazwaProjektu());
		patternRequired("numerProjektu", WniosekValidationConstansts.PATTERN_NR_PROJEKTU, program.getNumerProjektu());
		patternRequired("numerUmowy", WniosekValidationConstansts.PATTERN_NR_UMOWY, program.getDofinansowanieProjektu().getNrUmowy());
		required("umowaZDnia", program.getDofinansowanieProjektu().getUmowaZDnia());
		required("kwotaDofinansowania", program.getDofinansowanieProjektu().getKwotaDofinansowania());
		required("procentWydatkowKwalifikowanych", program.getDofinansowanieProjektu().getProcentWydatkowKwalifikowanych());
		required("kwotaEfrr", program.getDofinansowanieProjektu().getKwotaDofinansowaniaEfrr());
		required("kwotaBudzet", program.getDofinansowanieProjektu().getKwotaDofinansowaniaBudzet());
		// The contract date is read once and compared with every annex date below.
		Date umowaZDniaDate = program.getDofinansowanieProjektu().getUmowaZDnia();
		// Annex rows are numbered from 1 for messages.
		int index = 1;
		for (AneksDoUmowy aneks : getModel().getWniosekPlatnosc().getProgram().getDofinansowanieProjektu().getAneksy()) {
			// An annex dated before the contract gets MSG_DATE_LATER_THEN with the contract date
			// as its argument. Equal dates pass because before is strict, and the test is skipped
			// when either date is missing.
			if (aneks.getAneksZDnia() != null && umowaZDniaDate != null && aneks.getAneksZDnia().before(umowaZDniaDate)) {
				addIndexedError("aneksData", index, WniosekValidationConstansts.MSG_DATE_LATER_THEN, umowaZDniaDate);
			}
			// An annex row with neither a number nor a date is treated as empty and skipped. Once
			// either field is filled, both become required.
			if (StringUtils.isNotBlank(aneks.getNrAneksu()) || aneks.getAneksZDnia() != null) {
				requiredIndex("nrAneksu", index, aneks.getNrAneksu());
				requiredIndex("aneksData", index, aneks.getAneksZDnia());
			}
			index++;
		}
	}
	
	/*
	 * Sprawdza, czy wszystkie daty zapłaty dokumentów mieszczą się w okresie objętym wnioskiem.
	 */
	@Override
	public void validateInternalDocumentDate() {
		// Nothing is checked until both period bounds exist; a missing bound is left to the period
		// checks in validateWniosek.
		Date okresDo = getModel().getWniosekPlatnosc().getDanePodstawowe().getOkresDo();
		Date okresOd = getModel().getWniosekPlatnosc().getDanePodstawowe().getOkresOd();
		if (okresDo != null && okresOd != null) {
			ZestawienieDokumentow zestawienieDokumentow = getModel().getWniosekPlatnosc().getZestawienieDokumentow();
			List<WydatekNaZadanie> zadaniaZwykle = zestawienieDokumentow.getWydatkiNaZadania();
			List<WydatekNaZadanie> zadaniaCrossFinancing = zestawienieDokumentow.getWydatkiCrossFinancing();
			// Payment dates of ordinary tasks are checked first and then those of cross-financing
			// tasks. The && stops at the first failing list, and one error under
			// "zadanie.numeryZadan" is added however many dates fall outside. Both bounds are
			// inclusive, so a date equal to okresOd or okresDo passes.
			boolean ok = validateDokumentyZadaniaDataZaplaty(zadaniaZwykle, okresOd, okresDo);
			ok = ok
				&& validateDokumentyZadaniaDataZaplaty(zadaniaCrossFinancing, okresOd, okresDo);
			
			if (!ok) {
				addError("zadanie.numeryZadan", WniosekValidationConstansts.MSG_DATE_LATER_THEN);
			}
		}
	}
	
	private void validateFinanse() {

		// SR runs the full financial section and Z only the payment part. Any other function,
		// including null, runs none of these, but the schedule below is checked in every case.
		if (getModel().getWniosekPlatnosc().getDanePodstawowe().getFunkcjaWniosku() == FunkcjaWniosku.SR) {

			validateWniosekOPlatnosc();
			validateDokumenty();
			validateDochod();
			validateWydatki();
			validateZrodlaWydatkow();

		} else if (getModel().getWniosekPlatnosc().getDanePodstawowe().getFunkcjaWniosku() == FunkcjaWniosku.Z) {
			validateWniosekOPlatnosc();
		} 

		validateHarmonogram();
	}

	private void validatePrzebiegRealizacji() {
		// Task progress decides for itself which parts apply; indicators and problems are skipped
		// for Z.
		validatePrzebiegRealizacjiPostep();

		if (getModel().getWniosekPlatnosc().getDanePodstawowe().getFunkcjaWniosku() != FunkcjaWniosku.Z) {
			validatePrzebiegRealizacjiWskazniki();
			validateProblemy();
		} 
	}

	private void validateProblemy() {
		setContext(WniosekValidationConstansts.FORM_PRZEBIEG_REALIZACJI_PROBLEMY, WniosekValidationConstansts.SECTION_PROBLEMY);
		// The length limit applies for every payment type.
		maxLength("problemy", WniosekValidationConstansts.LENGTH_INPUT_HUGE, getModel().getWniosekPlatnosc().getOpisProblemow());

		TypPlatnosci typPlatnosci = getModel().getWniosekPlatnosc().getPlatnosc().getTypPlatnosci();

		// The problem description is required unless the type is ZALICZKOWA or unset.
		if (typPlatnosci != null && !typPlatnosci.equals(TypPlatnosci.ZALICZKOWA)) {
			required("problemy", getModel().getWniosekPlatnosc().getOpisProblemow());			
		}
	}

	private void validateInne() {

		// Community policies and actions taken are checked only when funkcjaWniosku is not Z.
		if (getModel().getWniosekPlatnosc().getDanePodstawowe().getFunkcjaWniosku() != FunkcjaWniosku.Z) {
			validatePolitykiWspolnotowe();
			validatePodjeteDzialania();	
		}
	}

	private void validateOswiadczenie() {
		setContext(WniosekValidationConstansts.FORM_DEKLARACJE, WniosekValidationConstansts.SECTION_OSWIADCZENIE_BENEFICJENTA);
		// The declaration text is required for every application, with a length limit.
		maxLengthRequired("oswiadczenie", WniosekValidationConstansts.LENGTH_OSWIADCZENIE_BENEFICJENTA, getModel().getWniosekPlatnosc().getOswiadczenieBeneficjenta());
	}

	private void validateZalaczniki() {

		if (getModel().getWniosekPlatnosc().getDanePodstawowe().getFunkcjaWniosku() != FunkcjaWniosku.Z) {
			setContext(WniosekValidationConstansts.FORM_ZALACZNIKI, WniosekValidationConstansts.SECTION_ZALACZNIKI);
			// The length limit on the description applies whether or not other attachments are
			// declared; the description becomes required only when isInneZalaczniki is true.
			maxLength("inneZalacznikiField", WniosekValidationConstansts.LENGTH_INNE_ZALACZNIKI, getModel().getWniosekPlatnosc().getZalaczniki().getInneZalacznikiOpis());
			if (getModel().getWniosekPlatnosc().getZalaczniki().isInneZalaczniki()) {
				required("inneZalacznikiField", getModel().getWniosekPlatnosc().getZalaczniki().getInneZalacznikiOpis());
			}
		}

	}

	private void validateDanePodstawowe() {
		validateDanePodstawoweDaneBeneficjenta();
		validateDanePodstawoweRachunekBankowy();

	}
	
	private void validateAdresy() {
		// Both contact persons share one form constant but use separate section constants, so the
		// same field keys ("imieNazwisko", phone, fax, email) are checked twice, once in each
		// section.
		validateAdresyOsobaKontaktowa(WniosekValidationConstansts.FORM_BENEFICJENT_ADRESY, WniosekValidationConstansts.SECTION_OSOBA_KONTAKTOWA_POSTEP, getModel().getWniosekPlatnosc().getBeneficjent().getOsobaKontaktowaDotPostepu());
		validateAdresyOsobaKontaktowa(WniosekValidationConstansts.FORM_BENEFICJENT_ADRESY, WniosekValidationConstansts.SECTION_OSOBA_KONTAKTOWA_PRZEBIEG, getModel().getWniosekPlatnosc().getBeneficjent().getOsobaKontaktowaDotPrzebiegu());
	}	
	
	
	private void validatePodjeteDzialania() {
		setContext(WniosekValidationConstansts.FORM_INNE, WniosekValidationConstansts.SECTION_OPIS_DZIALAN);
		required("opisDzialan", getModel().getWniosekPlatnosc().getOpisDzialan());
	}

	private void validatePolitykiWspolnotowe() {
		setContext(WniosekValidationConstansts.FORM_INNE, WniosekValidationConstansts.SECTION_ZGODNOSC_REALIZACJI);
		ZgodnoscRealizacji zgodnoscRealizacji = getModel().getWniosekPlatnosc().getZgodnoscRealizacji();
		required("srodowisko", zgodnoscRealizacji.getKryteriumOchronySrodowiska());
		required("rowneSzanse", zgodnoscRealizacji.getKryteriumRownychSzans());
		required("spoleczenstwoInformacyjne", zgodnoscRealizacji.getKryteriumSpoleczenstwa());
		required("ochronaKonkurencji", zgodnoscRealizacji.getKryteriumOchronyKonkurencji());
		// Any one of the four criteria answered N makes the non-compliance description required.
		// Unanswered criteria, being null, do not trigger this, though they are reported above.
		if (zgodnoscRealizacji.getKryteriumOchronyKonkurencji() == KryteriumZgodnosci.N
				|| zgodnoscRealizacji.getKryteriumOchronySrodowiska() == KryteriumZgodnosci.N
				|| zgodnoscRealizacji.getKryteriumRownychSzans() == KryteriumZgodnosci.N
				|| zgodnoscRealizacji.getKryteriumSpoleczenstwa() == KryteriumZgodnosci.N) {
			required("opisNiezgodnosc", zgodnoscRealizacji.getOpisNiezgodnosci());
		}
	}

	private void validateHarmonogram() {
		setContext(WniosekValidationConstansts.FORM_FINANSE_HARMONOGRAM, WniosekValidationConstansts.SECTION_HARMONOGRAM);
		WniosekPlatnosc wniosekPlatnosc = getModel().getWniosekPlatnosc();
		// Running total of the schedule. Rows with a null amount are reported and left out of the
		// sum, so it never fails on a missing value.
		BigDecimal suma = BigDecimal.ZERO;
		int index = 1;
		for (HarmonogramWydatek wydatek : wniosekPlatnosc.getHarmonogramWydatkow().getHarmonogramWydatek()) {
			requiredIndex("rok", index, wydatek.getRok());
			requiredIndex("kwota", index, wydatek.getWydatki());
			if (wydatek.getWydatki() != null) {
				suma = suma.add(wydatek.getWydatki());
			}
			index++;
		}

		// Only for SR, and only when KC ogolem is known, the schedule may not exceed it. Rows of
		// 400.00 and 700.00 sum to 1100.00, which fails against a total of 1000.00, while an equal
		// sum passes.
		if (getModel().getWniosekPlatnosc().getDanePodstawowe().getFunkcjaWniosku() == FunkcjaWniosku.SR) {
			if (getModel().getWniosekPlatnosc().getZestawienieWydatkow().getKwotaKwalifikowalna().getKwotaCalkowita().getWydatek().getOgolem() != null) {
				if (suma.compareTo(getModel().getWniosekPlatnosc().getZestawienieWydatkow().getKwotaKwalifikowalna().getKwotaCalkowita().getWydatek().getOgolem()) > 0) {
					addClosedError(new String[] { "sumaKwot", "sumaKwot.ref" }, WniosekValidationConstansts.MSG_SUM_TOO_BIG);
				}
			}
		}
	}

	private void validatePrzebiegRealizacjiPostep() {
		// Task-level progress is checked only when funkcjaWniosku is not Z. The planned-progress
		// part after this block runs for every application.
		if (getModel().getWniosekPlatnosc().getDanePodstawowe().getFunkcjaWniosku() != FunkcjaWniosku.Z) {
			WniosekPlatnosc wniosekPlatnosc = getModel().getWniosekPlatnosc();
			PostepRealizacji postepRealizacji = wniosekPlatnosc.getPostepRealizacji();
			PostepOgolem postepOgolem = postepRealizacji.getPostepOgolem();
			Postep wydatkiOgolem = postepOgolem.getWydatkiOgolem();		
	
			setContext(WniosekValidationConstansts.FORM_PRZEBIEG_REALIZACJI_POSTEP_RFP, WniosekValidationConstansts.SECTION_POSTEP);
			// Messages are keyed by numerZadania rather than by list position, so they name the
			// task number; a null number is handed on as the index.
			for (PostepZadanie postepZadanie : postepRealizacji.getPostepWgZadan()) {
				BigInteger numerZadania = postepZadanie.getNumerZadania();
				requiredIndex("zadanie.nazwa", numerZadania, postepZadanie.getNazwaZadania());
				Postep postep = postepZadanie.getPostep();
				requiredIndex("zadanie.stanRealizacji", numerZadania, postep.getStanRealizacji());
				requiredIndex("zadanie.aktualne.ogolem", numerZadania, postep.getPostepWydatki().getWydatkiOgolem());
				requiredIndex("zadanie.aktualne.kwalifikowane", numerZadania, postep.getPostepWydatki().getWydatkiKwalifikowalne());
				requiredIndex("zadanie.odPoczatku.ogolem", numerZadania, postep.getPostepWydatki().getWydatkiOdPoczatkuOgolem());
				requiredIndex("zadanie.odPoczatku.kwalifikowane", numerZadania, postep.getPostepWydatki().getWydatkiOdPoczatkuKwalifikowane());
	
			}
	
			// The overall state of realisation is required even when the task list is empty.
			required("ogolem.stanRealizacji", wydatkiOgolem.getStanRealizacji());
	
			// The progress totals are compared with the expenditure statement only for SR
			// applications.
			if (wniosekPlatnosc.getDanePodstawowe().getFunkcjaWniosku() == FunkcjaWniosku.SR) {
	
				validatePostepWithZestawienieWydatkow(wniosekPlatnosc, postepOgolem, wydatkiOgolem);
			} 
			
		}

		// Runs for every function. The "stanRealizacji" key here is backed by getPrzebiegRzeczowy
		// and is required unless the type is KONCOWA or unset.
		setContext(WniosekValidationConstansts.FORM_PRZEBIEG_REALIZACJI_POSTEP_RFP, WniosekValidationConstansts.SECTION_PLANOWANY);
		maxLength("przebiegRzeczowy", WniosekValidationConstansts.LENGTH_PRZEBIEG_RZECZOWY, getModel().getWniosekPlatnosc().getPrzebiegRzeczowy());

		TypPlatnosci typPlatnosci = getModel().getWniosekPlatnosc().getPlatnosc().getTypPlatnosci();

		if (typPlatnosci != null && !typPlatnosci.equals(TypPlatnosci.KONCOWA)) {
			required("stanRealizacji", getModel().getWniosekPlatnosc().getPrzebiegRzeczowy());	
		}
	}

	private void validatePostepWithZestawienieWydatkow(
			WniosekPlatnosc wniosekPlatnosc, PostepOgolem postepOgolem,
			Postep wydatkiOgolem) {
		// Each equalValuesRequired call below pairs a progress total with the matching
		// expenditure-statement total; the key ending in ".ref1" names the second field of each
		// pair.
		ZestawienieWydatkow zestawienieWydatkow = wniosekPlatnosc.getZestawienieWydatkow();
		KwotaKwalifikowalna kwotaKwalifikowalna = zestawienieWydatkow.getKwotaKwalifikowalna();
		WydatekKwalifikowalny kwotaCalkowita = kwotaKwalifikowalna.getKwotaCalkowita();
		
		
		
		//t.14(a) = t.15
		//==================
		BigDecimal t14aKwalifikowanaOgolem = kwotaCalkowita.getWydatek().getOgolem();
		// The current eligible total from progress must equal KC ogolem.
		BigDecimal t15KwalifikowaneOgolem = wydatkiOgolem.getPostepWydatki().getWydatkiKwalifikowalne();
		equalValuesRequired(new String[] {"ogolem.aktualne.kwalifikowane", "ogolem.aktualne.kwalifikowane.ref1"}, t14aKwalifikowanaOgolem, t15KwalifikowaneOgolem);

		
		//t.14(b) = t.15
		//==================
		BigDecimal t14bWydatekNarastajaco = zestawienieWydatkow.getKwotaSrodki().getSumaWydatkow().getWydatekNarastajaco();
		// The cumulative eligible progress must equal the cumulative total from the sources
		// statement.
		BigDecimal t15OdPoczatkuKwalifikowalna = wydatkiOgolem.getPostepWydatki().getWydatkiOdPoczatkuKwalifikowane();
		equalValuesRequired(new String[] {"ogolem.odPoczatku.kwalifikowane", "ogolem.odPoczatku.kwalifikowane.ref1"}, t15OdPoczatkuKwalifikowalna, t14bWydatekNarastajaco);
			
		//t.14(a) = t.15 (CF)
		//===================
		BigDecimal t14aCrossFinancing = kwotaCalkowita.getCrossFinancing();
		// Current cross-financing in progress must equal cross-financing in KC.
		BigDecimal t15CrossFinancing = postepOgolem.getWydatkiCrossFinancing().getWydatkiKwalifikowalne();
		equalValuesRequired(new String[] {"crossFinancing.aktualne.kwalifikowane", "crossFinancing.aktualne.kwalifikowane.ref1"}, t15CrossFinancing, t14aCrossFinancing);

		//t.14(b) = t.15 (CF)
		//===================
		BigDecimal t14aKwotaRozliczanaWnioskiemCrossFinancing = kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem().getCrossFinancing();
		// The cumulative cross-financing figure is derived, not stored: the amount settled in this
		// application plus earlier applications, for example 200.00 + 300.00 = 500.00, which the
		// cumulative progress value must match. If either part is null, the comparison is skipped.
		BigDecimal t14aKwotaZPoprzednichWnioskowCrossFinancing = kwotaKwalifikowalna.getKwotaZPoprzednichWnioskow().getCrossFinancing();
		if (t14aKwotaRozliczanaWnioskiemCrossFinancing != null && t14aKwotaZPoprzednichWnioskowCrossFinancing != null) {
			BigDecimal t14aCrossFinancingOdPoczatku = t14aKwotaRozliczanaWnioskiemCrossFinancing.add(t14aKwotaZPoprzednichWnioskowCrossFinancing);
			BigDecimal t15CrossFinancingOdPoczatku = postepOgolem.getWydatkiCrossFinancing().getWydatkiOdPoczatkuKwalifikowane();
			equalValuesRequired(new String[] {"crossFinancing.odPoczatku.kwalifikowane", "crossFinancing.odPoczatku.kwalifikowane.ref1"}, t15CrossFinancingOdPoczatku, t14aCrossFinancingOdPoczatku);
		}
	}

	
	private void validatePrzebiegRealizacjiWskazniki() {
		WskaznikiRealizacji wskaznikiRealizacji = getModel().getWniosekPlatnosc().getWskaznikiRealizacji();

		// Product indicators are numbered from 1 for messages; each row also needs both achieved
		// values.
		setContext(WniosekValidationConstansts.FORM_PRZEBIEG_REALIZACJI_WSKAZNIKI, WniosekValidationConstansts.SECTION_WSKAZNIKI_PRODUKTU);
		List<WskaznikProdukt> wskaznikiProduktu = wskaznikiRealizacji.getWskaznikiProduktu();
		for (int index = 0; index < wskaznikiProduktu.size(); index++) {
			WskaznikProdukt wskaznikProduktu = wskaznikiProduktu.get(index);
			Integer realIndex = index + 1;
			validateWskaznik(realIndex, wskaznikProduktu.getWskaznik());
			requiredIndex("wartoscOsiagnietaOdPoprzedniego", realIndex, wskaznikProduktu.getWskaznikOdPoprzedniegoWniosku());
			requiredIndex("wartoscOsiagnietaOdPoczatku", realIndex, wskaznikProduktu.getWskaznikOdPoczatkuProjektu());
		}

		TypPlatnosci typPlatnosci = getModel().getWniosekPlatnosc().getPlatnosc().getTypPlatnosci();

		// At least one product indicator is required unless the type is ZALICZKOWA or unset.
		// Result indicators may be an empty list.
		if (typPlatnosci != null && !typPlatnosci.equals(TypPlatnosci.ZALICZKOWA)) {
			if(wskaznikiProduktu.size() <= 0) {
				addError("wskazniki", "emptyList");
			}
		}

		setContext(WniosekValidationConstansts.FORM_PRZEBIEG_REALIZACJI_WSKAZNIKI, WniosekValidationConstansts.SECTION_WSKAZNIKI_REZULTATU);
		List<WskaznikRezultat> wskaznikiRezultatu = wskaznikiRealizacji.getWskaznikiRezultatu();
		for (int index = 0; index < wskaznikiRezultatu.size(); index++) {
			WskaznikRezultat wskaznikRezultatu = wskaznikiRezultatu.get(index);
			Integer realIndex = index + 1;
			validateWskaznik(realIndex, wskaznikRezultatu.getWskaznik());
			requiredIndex("wartoscWWynikuZrealizowania", realIndex, wskaznikRezultatu.getWskaznikZrealizowania());
		}
	}

	private void validateWskaznik(Object index, Wskaznik wskaznik) {
		// These are the common fields of product and result indicators; the index comes from the
		// caller, so both lists report their own row numbers.
		maxLengthRequiredIndex("nazwaWskaznika", index, WniosekValidationConstansts.LENGTH_WSKAZNIK_NAZWA, wskaznik.getNazwaWskaznika());
		maxLengthRequiredIndex("jednostkaMiaryWskaznika", index, WniosekValidationConstansts.LENGTH_JEDNOSTKA_MIARY, wskaznik.getJednostkaMiary());
		requiredIndex("wartoscBazowa", index, wskaznik.getWartoscBazowa());
		requiredIndex("wartoscDocelowa", index, wskaznik.getWartoscDocelowa());
	}

	private void validateDochod() {
		setContext(WniosekValidationConstansts.FORM_FINANSE_DOCHOD, WniosekValidationConstansts.SECTION_DOCHOD_UZYSKANY);
		// Income rows are numbered from 1; each needs a kind within the length limit and an
		// amount.
		for (int i = 0; i < getModel().getWniosekPlatnosc().getZestawienieDochodow().getDochod().size(); i++) {
			Dochod dochod = getModel().getWniosekPlatnosc().getZestawienieDochodow().getDochod().get(i);
			maxLengthRequiredIndex("zrodloDochodu", i + 1, WniosekValidationConstansts.LENGTH_RODZAJ_DOCHODU, dochod.getRodzajDochodu());
			requiredIndex("zrodloDochodu.wartosc", i + 1, dochod.getKwota());
		}
		// Interest must be given even when there are no income rows.
		required("zrodloDochodu.odsetki", getModel().getWniosekPlatnosc().getZestawienieDochodow().getOdsetki());
	}

	private void validateWniosekOPlatnosc() {
		setContext(WniosekValidationConstansts.FORM_FINANSE_PLATNOSC, WniosekValidationConstansts.SECTION_PLATNOSC);
		WniosekPlatnosc wniosekPlatnosc = getModel().getWniosekPlatnosc();
		Platnosc platnosc = wniosekPlatnosc.getPlatnosc();
		DofinansowanieProjektu dofinansowanieProjektu = wniosekPlatnosc.getProgram().getDofinansowanieProjektu();
		ZestawienieDokumentow dokumenty = getModel().getWniosekPlatnosc().getZestawienieDokumentow();

		// All amounts are read once; any of them may be null, and each rule below checks for the
		// nulls it needs.
		BigDecimal wnioskowanaKwota = platnosc.getWnioskowanaKwota();
		BigDecimal kwotaWydatkow = platnosc.getKwotaWydatkow();
		BigDecimal calkowitaKwota = platnosc.getCalkowitaKwota();
		BigDecimal sumaBrutto = dokumenty.getSumaBrutto();
		BigDecimal procentCalkowitychWydatkowKwalifikowalnych = dofinansowanieProjektu.getProcentWydatkowKwalifikowanych();

		required("typPlatnosci", platnosc.getTypPlatnosci());
		required("wnioskowanaKwota", wnioskowanaKwota);
		// calkowitaKwota is required only outside Z. Z applications reach this method too, but for
		// them only the type and the requested amount are required.
		if (getModel().getWniosekPlatnosc().getDanePodstawowe().getFunkcjaWniosku() != FunkcjaWniosku.Z) {
			required("calkowitaKwota", calkowitaKwota);
		}

		// Runs for every function: the total may not be below the sum of gross document amounts.
		// The comparison goes through doubleValue, so equal values pass regardless of scale, such
		// as 100.0 against 100.00.
		if (calkowitaKwota != null && sumaBrutto != null && calkowitaKwota.doubleValue() < sumaBrutto.doubleValue()) {
			addError("calkowitaKwota", WniosekValidationConstansts.MSG_VALUE_IS_SMALLER_THEN_PRICE);
		}

		if (getModel().getWniosekPlatnosc().getDanePodstawowe().getFunkcjaWniosku() != FunkcjaWniosku.Z) {

			// wnioskowana kwota nie może przekroczyć kwoty wydatków pomnożonej przez procent wydatków kwalifikowalnych z dofinansowania
			if (wnioskowanaKwota != null && kwotaWydatkow != null && procentCalkowitychWydatkowKwalifikowalnych != null) {
				// The ceiling is the expenditure times the eligible percentage divided by 100,
				// rounded half-up to 2 places. 1000.00 at 85 gives 850.00, so a request of 850.01
				// fails. Dividing by 100 always terminates, so divide needs no rounding mode.
				BigDecimal maxWnioskowanaKwota = kwotaWydatkow
						.multiply(procentCalkowitychWydatkowKwalifikowalnych.divide(BigDecimal.valueOf(100)))
								.setScale(2, BigDecimal.ROUND_HALF_UP);
				// Skipped entirely when ignoreErrorsInColumns is set.
				if (!ignoreErrorsInColumns && wnioskowanaKwota.compareTo(maxWnioskowanaKwota) > 0) {
					addClosedError(new String[] { "wnioskowanaKwota" }, WniosekValidationConstansts.MSG_VALUE_TOO_BIG);
				}
			}

			// weryfikacja, czy pole "wnioskowana kwota" posiada tę samą wartość, co wydatek rozliczany ze środków publicznych
			BigDecimal wydatekRozliczany = wniosekPlatnosc.getZestawienieWydatkow().getKwotaSrodki().getSrodkiPubliczneSuma().getWydatekRozliczany();
			// A null on either side skips the equality check; missing values are reported
			// elsewhere.
			if (wnioskowanaKwota != null && wydatekRozliczany != null) {
				equalValuesRequired(new String[] {"wnioskowanaKwota", "wnioskowanaKwota.ref"}, wnioskowanaKwota, wydatekRozliczany);
			}
		} 
	}

	private void validateDokumenty() {
		setContext(WniosekValidationConstansts.FORM_FINANSE_DOKUMENTY, WniosekValidationConstansts.SECTION_DOKUMENTY);
		ZestawienieDokumentow zestawienieDokumentow = getModel().getWniosekPlatnosc().getZestawienieDokumentow();
		List<WydatekNaZadanie> zadaniaZwykle = zestawienieDokumentow.getWydatkiNaZadania();
		List<WydatekNaZadanie> zadaniaCrossFinancing = zestawienieDokumentow.getWydatkiCrossFinancing();
		// Task numbers on both lists are checked first, because the detailed messages use the
		// number as the index. If any task lacks a number, no document is checked and one
		// MSG_ALL_VALUES_REQUIRED error is added. The && also means the cross-financing list is
		// not examined when the ordinary list has already failed.
		if (validateDokumentyZadaniaNumer(zadaniaZwykle)
			&& validateDokumentyZadaniaNumer(zadaniaCrossFinancing)) {
			validateDokumentyZadania(zadaniaZwykle);
			validateDokumentyZadania(zadaniaCrossFinancing);
		} else {
			addError("zadanie.numeryZadan", MSG_ALL_VALUES_REQUIRED);
		}
		
	}
	
	private void validateDokumentyNipDuplication(List<WydatekNaZadanie> zadania) {
		// Sprawdza, czy NIP sprzedającego w dokumentach nie jest równy NIP-owi beneficjenta
		EuroNip beneficjentEuroNip = getModel().getWniosekPlatnosc().getBeneficjent().getEuroNip();
		for (WydatekNaZadanie zadanie : zadania) {
			List<Dokument> dokumenty = zadanie.getDokumenty();
			for (int dokumentIndex = 0; dokumentIndex < dokumenty.size(); dokumentIndex++) {
				Dokument dokument = dokumenty.get(dokumentIndex);
				
				if (EuroNipUtils.equals(beneficjentEuroNip, dokument.getEuroNipSprzedajacego())) {
					addClosedIndexedError(
							new String[] {"zadanie.dokument.nipBeneficjenta",
										  "zadanie.dokument.nipSprzedajacego"}, 
							new Object[] {null, dokumentIndex + 1 + " zadania nr " + zadanie.getNumerZadania()}, 
							MSG_FIELDS_EQUAL);
				}
			}
		}
	}

	private boolean validateDokumentyZadaniaNumer(List<WydatekNaZadanie> zadania) {
		// Returns false at the first task without a number; an empty list yields true.
		for (WydatekNaZadanie zadanie : zadania) {
			if (zadanie.getNumerZadania() == null) {
				return false;
			}
		}
		return true;
	}
	
	private boolean validateDokumentyZadaniaDataZaplaty(List<WydatekNaZadanie> zadania, Date okresOd, Date okresDo) {
		// Returns false at the first payment date outside okresOd to okresDo, inclusive at both
		// ends. Lists with no tasks, documents or dates yield true. Each date is dereferenced, so
		// the lists must not contain null.
		for (WydatekNaZadanie zadanie : zadania) {
			for (Dokument dok : zadanie.getDokumenty()) {
				for (Date dataZaplaty : dok.getDatyZaplaty()) {
					if (dataZaplaty.before(okresOd) || dataZaplaty.after(okresDo)) {
						return false;
					}
				}
			}
		}
		return true;
	}

	private void validateDokumentyZadania(List<WydatekNaZadanie> zadania) {
		for (int zadanieIndex = 0; zadanieIndex < zadania.size(); zadanieIndex++) {
			WydatekNaZadanie zadanie = zadania.get(zadanieIndex);
			BigInteger numerZadania = zadanie.getNumerZadania();
			// The task name is keyed by task number; numbers are known to be non-null here because
			// validateDokumenty checked them first.
			maxLengthRequiredIndex("zadanie.nazwaZadania", numerZadania, WniosekValidationConstansts.LENGTH_ZADANIE_NAZWA, zadanie.getNazwaZadania());
			List<Dokument> dokumenty = zadanie.getDokumenty();
			for (int dokumentIndex = 0; dokumentIndex < dokumenty.size(); dokumentIndex++) {
				Dokument dokument = dokumenty.get(dokumentIndex);
				// The document index text combines the 1-based position with the task number, for
				// example "2 zadania nr 5" for the second document of task 5.
				String index = dokumentIndex + 1 + " zadania nr " + numerZadania;
				requiredIndex("zadanie.dokument.nrDokumentu", index, dokument.getNrDokumentu());
				requiredIndex("zadanie.dokument.nrKsiegowyLubEwidencyjny", index, dokument.getNrEwidencyjny());
				requiredIndex("zadanie.dokument.dataWystawienia", index, dokument.getDataWystawienia());
				// The whole list of payment dates is handed to requiredIndex, not each date.
				requiredIndex("zadanie.dokument.dataZaplaty", index, dokument.getDatyZaplaty());
				// getEuroNipSprzedajacego must not return null here, since getNip is called on its
				// result directly.
				patternRequiredIndex("zadanie.dokument.nipSprzedajacego", index, WniosekValidationConstansts.PATTERN_NIP, dokument.getEuroNipSprzedajacego().getNip());
				requiredIndex("zadanie.dokument.kategoriaWydatku", index, dokument.getKategoriaWydatku());
				requiredIndex("zadanie.dokument.nazwaTowaruLubUslugi", index, dokument.getNazwaTowaruLubUslugi());
				requiredIndex("zadanie.dokument.kwotaDokumentuBrutto", index, dokument.getKwotaBrutto());
				requiredIndex("zadanie.dokument.kwotaDokumentuNetto", index, dokument.getKwotaNetto());
				requiredIndex("zadanie.dokument.kwotaWydatkowKwalifikowanych", index, dokument.getKwotaWydatkowKwalifikowanych());
				requiredIndex("zadanie.dokument.wTymVat", index, dokument.getKwotaVat());
			}
		}
	}

	private void validateZrodlaWydatkow() {
		setContext(WniosekValidationConstansts.FORM_FINANSE_ZRODLA, WniosekValidationConstansts.SECTION_ZRODLA);
		KwotaSrodki kwotaSrodki = getModel().getWniosekPlatnosc().getZestawienieWydatkow().getKwotaSrodki();
		KwotaKwalifikowalna kwotaKwalifikowalna = getModel().getWniosekPlatnosc().getZestawienieWydatkow().getKwotaKwalifikowalna();
		
		// validateConnectedFields makes the source-side value required and, when both sides exist,
		// equal to the matching KC or KRW value. The checks run EFRR first, then national budget,
		// then private funds.
		validateConnectedFields(kwotaSrodki.getSrodkiPubliczneEfrr().getWydatekProjektu(), "kwotaWydatkowEfrr", kwotaKwalifikowalna.getKwotaCalkowita().getWydatek().getRefundacjaEfrr());
		validateConnectedFields(kwotaSrodki.getSrodkiPubliczneEfrr().getWydatekRozliczany(), "kwotaRozliczanaEfrr", kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem().getWydatek().getRefundacjaEfrr());
		
		// The cumulative EFRR value is required on its own. Its equality check needs both KRW and
		// KZPW EFRR parts, summed, for example 700.00 + 1400.00 = 2100.00; when that sum exists,
		// required runs again inside validateConnectedFields.
		required("kwotaNarastajacoEfrr", kwotaSrodki.getSrodkiPubliczneEfrr().getWydatekNarastajaco());
		if (kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem().getWydatek().getRefundacjaEfrr() != null
				&& kwotaKwalifikowalna.getKwotaZPoprzednichWnioskow().getWydatek().getRefundacjaEfrr() != null) {
			validateConnectedFields(kwotaSrodki.getSrodkiPubliczneEfrr().getWydatekNarastajaco(), 
					"kwotaNarastajacoEfrr", 
					kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem().getWydatek().getRefundacjaEfrr().add(
							kwotaKwalifikowalna.getKwotaZPoprzednichWnioskow().getWydatek().getRefundacjaEfrr())
			);
		}
		
		validateConnectedFields(kwotaSrodki.getSrodkiPubliczneKrajowe().getWydatekProjektu(), "kwotaWydatkowKrajowe", kwotaKwalifikowalna.getKwotaCalkowita().getWydatek().getRefundacjaBudzet());
		validateConnectedFields(kwotaSrodki.getSrodkiPubliczneKrajowe().getWydatekRozliczany(), "kwotaRozliczanaKrajowe", kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem().getWydatek().getRefundacjaBudzet());

		required("kwotaNarastajacoKrajowe", kwotaSrodki.getSrodkiPubliczneKrajowe().getWydatekNarastajaco());
		// Unlike the EFRR block, this condition also tests the cumulative value itself, so when it
		// is null only the required check above runs.
		if (kwotaSrodki.getSrodkiPubliczneKrajowe().getWydatekNarastajaco() != null
				&& kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem().getWydatek().getRefundacjaBudzet() != null
				&& kwotaKwalifikowalna.getKwotaZPoprzednichWnioskow().getWydatek().getRefundacjaBudzet() != null) {
			validateConnectedFields(kwotaSrodki.getSrodkiPubliczneKrajowe().getWydatekNarastajaco(),
					"kwotaNarastajacoKrajowe",
					kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem().getWydatek().getRefundacjaBudzet().add(
							kwotaKwalifikowalna.getKwotaZPoprzednichWnioskow().getWydatek().getRefundacjaBudzet())
					);
		}
		
		// The private share is derived as ogolem minus (budget + EFRR). With ogolem 1000.00,
		// budget 150.00 and EFRR 700.00, the private project value must be 150.00. All three parts
		// must be present or the comparison is skipped.
		Wydatek kwotaCalkowita = kwotaKwalifikowalna.getKwotaCalkowita().getWydatek();
		if (kwotaCalkowita.getOgolem() != null
				&& kwotaCalkowita.getRefundacjaBudzet() != null && kwotaCalkowita.getRefundacjaEfrr() != null) {
			validateConnectedFields(kwotaSrodki.getSrodkiPrywatneSuma().getWydatekProjektu(),
					"kwotaWydatkowPrywatne",
					kwotaCalkowita.getOgolem().subtract(kwotaCalkowita.getRefundacjaBudzet().add(kwotaCalkowita.getRefundacjaEfrr())));
		}

		// The private amount settled in this application is derived the same way from KRW. The
		// cumulative private value adds the same derivation from KZPW, so KZPW is examined only
		// when KRW is complete.
		Wydatek kwotaRozliczana = kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem().getWydatek();
		if (kwotaRozliczana.getOgolem() != null && kwotaRozliczana.getRefundacjaBudzet() != null && kwotaRozliczana.getRefundacjaEfrr() != null) {
			BigDecimal kwotaWydatkowCalculated = kwotaRozliczana.getOgolem().subtract(kwotaRozliczana.getRefundacjaBudzet().add(kwotaRozliczana.getRefundacjaEfrr()));
			validateConnectedFields(kwotaSrodki.getSrodkiPrywatneSuma().getWydatekRozliczany(), "kwotaRozliczanaPrywatne", kwotaWydatkowCalculated);
			
			Wydatek kwotaZPoprzednichWnioskow = kwotaKwalifikowalna.getKwotaZPoprzednichWnioskow().getWydatek();
			if (kwotaZPoprzednichWnioskow.getOgolem() != null
					&& kwotaZPoprzednichWnioskow.getRefundacjaBudzet() != null && kwotaZPoprzednichWnioskow.getRefundacjaEfrr() != null) {
				BigDecimal kwotaWydatkowNarastajacoCalculated = kwotaZPoprzednichWnioskow.getOgolem().subtract(kwotaZPoprzednichWnioskow.getRefundacjaBudzet().add(kwotaZPoprzednichWnioskow.getRefundacjaEfrr()));
				validateConnectedFields(kwotaSrodki.getSrodkiPrywatneSuma().getWydatekNarastajaco(),
						"kwotaNarastajacoPrywatne",
						kwotaWydatkowNarastajacoCalculated.add(kwotaWydatkowCalculated));
			}
		}

		// Only a length limit applies; the description of other private sources is optional.
		maxLength("inneZrodlaFinansowania", WniosekValidationConstansts.LENGTH_INPUT_HUGE, kwotaSrodki.getSrodkiPrywatneInneOpis());
	}
	
	/**
	 * Field A is always required. Equality with B is checked only when both are non-null, so a
	 * missing derived value B skips the comparison without any error.
	 */
	private void validateConnectedFields(BigDecimal fieldAValue, String fieldAId, BigDecimal fieldBValue) {
		required(fieldAId, fieldAValue);
		if (fieldAValue != null && fieldBValue != null) {
			equalValuesRequired(new String[] {fieldAId, fieldAId + ".ref"}, fieldAValue, fieldBValue);
		}
	}

	private void validateWydatki() {
		setContext(WniosekValidationConstansts.FORM_FINANSE_WYDATKI, WniosekValidationConstansts.SECTION_ROZLICZENIE_WYDATKOW);
		KwotaKwalifikowalna kwotaKwalifikowalna = getModel().getWniosekPlatnosc().getZestawienieWydatkow().getKwotaKwalifikowalna();
	
		TypPlatnosci typPlatnosci = getModel().getWniosekPlatnosc().getPlatnosc().getTypPlatnosci();
		// True only for KONCOWA or POSREDNIA with ignoreErrorsInColumns set. It is passed for KRW
		// and KZPW, while KC is always checked in full and without the percentage rule.
		final boolean ignoreEfrrBPColumns = typPlatnosci != null
				&& ((typPlatnosci.equals(TypPlatnosci.KONCOWA)
					|| typPlatnosci.equals(TypPlatnosci.POSREDNIA))
						&& ignoreErrorsInColumns);
	
		validateWydatekKwalifikowalny(kwotaKwalifikowalna.getKwotaCalkowita(), "KC", false, false);
		validateWydatekKwalifikowalny(kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem(), "KRW", true, ignoreEfrrBPColumns);
		validateWydatekKwalifikowalny(kwotaKwalifikowalna.getKwotaZPoprzednichWnioskow(), "KZPW", true, ignoreEfrrBPColumns);
		// The ogolem values of KRW, KZPW and KDR may not exceed KC ogolem.
		validateOgolemValue(kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem().getWydatek().getOgolem(), "KRW");
		validateOgolemValue(kwotaKwalifikowalna.getKwotaZPoprzednichWnioskow().getWydatek().getOgolem(), "KZPW");
		validateOgolemValue(kwotaKwalifikowalna.getKwotaDoRozliczenia().getWydatek().getOgolem(), "KDR");
	
		// kwoty otrzymanych refundacji (narastająco i z poprzedniego wniosku) muszą być uzupełnione
		validateWydatek(kwotaKwalifikowalna.getKwotaOtrzymanychRefundacji().getWydatekNarastajaco(), "WN");
		validateWydatek(kwotaKwalifikowalna.getKwotaOtrzymanychRefundacji().getWydatekZPoprzedniegoWniosku(), "WZPW");
	
		// refundacja z budżetu państwa zgodna z dofinansowaniem projektu
		equalValuesRequired(new String[] {"refundacjaBudzetKC", "refundacjaBudzetKC.projektRef"}, 
				getModel().getWniosekPlatnosc().getProgram().getDofinansowanieProjektu().getKwotaDofinansowaniaBudzet(),
				kwotaKwalifikowalna.getKwotaCalkowita().getWydatek().getRefundacjaBudzet());
	
		// refundacja z EFRR zgodna z dofinansowaniem projektu
		equalValuesRequired(new String[] {"refundacjaEfrrKC", "refundacjaEfrrKC.projektRef"}, 
				getModel().getWniosekPlatnosc().getProgram().getDofinansowanieProjektu().getKwotaDofinansowaniaEfrr(),
				kwotaKwalifikowalna.getKwotaCalkowita().getWydatek().getRefundacjaEfrr());
	
		// Sumaryczna wartość kolumny "ogólem" = suma wartości kolumn: crossfinancing, wydatki inwestycyjne, na usługi
		validateWydatekKwalifikowalny(kwotaKwalifikowalna.getKwotaCalkowita(), "ogolemKC");
		validateWydatekKwalifikowalny(kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem(), "ogolemKRW");
		validateWydatekKwalifikowalny(kwotaKwalifikowalna.getKwotaZPoprzednichWnioskow(), "ogolemKZPW");
		validateWydatekKwalifikowalny(kwotaKwalifikowalna.getKwotaDoRozliczenia(), "ogolemKDR");
	}

	
	/**
	 * Two-argument overload: sums cross-financing, investment and services, treating null parts as
	 * zero. With 10.00, 50.00 and null, the sum is 60.00; a null ogolem skips the check.
	 */
	private void validateWydatekKwalifikowalny(WydatekKwalifikowalny wydatek, String fieldAId) {
		BigDecimal wartosc = wydatek.getWydatek().getOgolem();
		BigDecimal suma = new BigDecimal("0.00");
		if (wydatek.getCrossFinancing() != null) {
			suma = suma.add(wydatek.getCrossFinancing());
		}
		if (wydatek.getWydatkiInwestycyjne() != null) {
			suma = suma.add(wydatek.getWydatkiInwestycyjne());
		}
		if (wydatek.getWydatkiNaUslugi() != null) {
			suma = suma.add(wydatek.getWydatkiNaUslugi());
		}
		// BigDecimal.equals also compares scale, and the sum starts at scale 2 from "0.00". An
		// ogolem of 60.0 against a sum of 60.00 is therefore not screened out here and is passed
		// to equalValuesRequired.
		if (wartosc != null && !wartosc.equals(suma)) {
			equalValuesRequired(new String[] {fieldAId, fieldAId + ".sum"}, wartosc, suma);
		}
	}

	private void validateZaliczkaProcent(ZaliczkaProcent procentZaliczek) {
		maxValueRequired("zaliczek.ogolemProcent", BigDecimal.valueOf(100), procentZaliczek.getOgolemProcent());
		maxValueRequired("zaliczek.budzetProcent", BigDecimal.valueOf(100), procentZaliczek.getZaliczkaBudzetProcent());
		maxValueRequired("zaliczek.efrrProcent", BigDecimal.valueOf(100), procentZaliczek.getZaliczkaEfrrProcent());
	}

	private void validateZaliczka(Zaliczka kwotaZaliczek) {
		required("zaliczek.ogolem", kwotaZaliczek.getOgolem());
		required("zaliczek.budzet", kwotaZaliczek.getZaliczkaBudzet());
		required("zaliczek.efrr", kwotaZaliczek.getZaliczkaEfrr());
	}

	private void validateWydatek(Wydatek wydatek, String appendix) {
		// Keys are built by appending the suffix, for example "ogolemWN", "budzetWN" and "efrrWN".
		required("ogolem" + appendix, wydatek.getOgolem());
		required("budzet" + appendix, wydatek.getRefundacjaBudzet());
		required("efrr" + appendix, wydatek.getRefundacjaEfrr());
	}

	private void validateOgolemValue(BigDecimal kwota, String appendix) {
		// KC ogolem is read afresh on each call. A null on either side skips the check, and a
		// value equal to KC passes.
		BigDecimal kwotaCalkowita = getModel().getWniosekPlatnosc().getZestawienieWydatkow().getKwotaKwalifikowalna().getKwotaCalkowita().getWydatek().getOgolem();
		if (kwota != null && kwotaCalkowita != null && kwota.compareTo(kwotaCalkowita) > 0) {
			addError("ogolem" + appendix, WniosekValidationConstansts.MSG_VALUE_BIGGER_THEN_KC);
		}
	}

	/**
	 * Four-argument overload: EFRR, budget and ogolem are always required under keys with the
	 * suffix, such as "refundacjaEfrrKRW". Only the percentage rule can be switched off, through
	 * ignoreEfrrBPColumns.
	 */
	private void validateWydatekKwalifikowalny(WydatekKwalifikowalny wydatek,
			String appendix, boolean validatePercentage, boolean ignoreEfrrBPColumns) {
		BigDecimal refundacjaEfrr = wydatek.getWydatek().getRefundacjaEfrr();
		required("refundacjaEfrr" + appendix, refundacjaEfrr);
		BigDecimal refundacjaBudzet = wydatek.getWydatek().getRefundacjaBudzet();
		required("refundacjaBudzet" + appendix, refundacjaBudzet);
		BigDecimal ogolem = wydatek.getWydatek().getOgolem();
		required("ogolem" + appendix, ogolem);
		
		if (!ignoreEfrrBPColumns) {
			validateEfrrAndBudzetPanstwaValues(appendix, validatePercentage, refundacjaEfrr, refundacjaBudzet, ogolem);
		}
	}

	private void validateEfrrAndBudzetPanstwaValues(
			String appendix, boolean validatePercentage,
			BigDecimal refundacjaEfrr, BigDecimal refundacjaBudzet,
			BigDecimal ogolem) {
		// The percentage rule runs only when all three values are present and validatePercentage
		// is true. 0.85f is passed to percentOfSumRequired together with the EFRR and budget keys
		// and values; ogolem is tested for null but not passed on.
		if (refundacjaBudzet != null && refundacjaEfrr != null && ogolem != null) {
			if (validatePercentage) {
				percentOfSumRequired("refundacjaEfrr" + appendix, "refundacjaBudzet" + appendix, refundacjaEfrr, refundacjaBudzet, 0.85f);
			}
		}
	}
	
	@Override
	protected void validateInternalPartially() {
		// Runs only for KONCOWA and POSREDNIA, the types for which validateWydatki can skip the
		// EFRR/budget rule. It applies that rule, with the percentage check, to KRW, KZPW and KDR;
		// validateWydatki never applies it to KDR.
		if (getModel().getWniosekPlatnosc().getPlatnosc().getTypPlatnosci() != null
				&& (getModel().getWniosekPlatnosc().getPlatnosc().getTypPlatnosci().equals(TypPlatnosci.KONCOWA)
					|| getModel().getWniosekPlatnosc().getPlatnosc().getTypPlatnosci().equals(TypPlatnosci.POSREDNIA)
				)
		) {
			KwotaKwalifikowalna kwotaKwalifikowalna = getModel().getWniosekPlatnosc().getZestawienieWydatkow().getKwotaKwalifikowalna();
			
			validateEfrrAndBudzetPanstwaValues("KRW", true, 
					kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem().getWydatek().getRefundacjaEfrr(), 
					kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem().getWydatek().getRefundacjaBudzet(), 
					kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem().getWydatek().getOgolem());
			validateEfrrAndBudzetPanstwaValues("KZPW", true, 
					kwotaKwalifikowalna.getKwotaZPoprzednichWnioskow().getWydatek().getRefundacjaEfrr(), 
					kwotaKwalifikowalna.getKwotaZPoprzednichWnioskow().getWydatek().getRefundacjaBudzet(), 
					kwotaKwalifikowalna.getKwotaZPoprzednichWnioskow().getWydatek().getOgolem());
			validateEfrrAndBudzetPanstwaValues("KDR", true, 
					kwotaKwalifikowalna.getKwotaDoRozliczenia().getWydatek().getRefundacjaEfrr(), 
					kwotaKwalifikowalna.getKwotaDoRozliczenia().getWydatek().getRefundacjaBudzet(), 
					kwotaKwalifikowalna.getKwotaDoRozliczenia().getWydatek().getOgolem());
		}
	}


	private void validateDanePodstawoweDaneBeneficjenta() {
		setContext(WniosekValidationConstansts.FORM_BENEFICJENT_DANE_PODSTAWOWE, WniosekValidationConstansts.SECTION_DANE_BENEFICJENTA);
		Beneficjent beneficjent = getModel().getWniosekPlatnosc().getBeneficjent();
		String nazwaBeneficjenta = beneficjent.getNazwaBeneficjenta();
		AdresBeneficjenta adresBeneficjenta = beneficjent.getAdresBeneficjenta();

		// The beneficiary name and every address field except nrLokalu are required, each with its
		// own length limit.
		maxLengthRequired("nazwaBeneficjenta", WniosekValidationConstansts.LENGTH_BENEFICJENT_NAZWA, nazwaBeneficjenta);
		required("wojewodztwo", adresBeneficjenta.getWojewodztwo());
		maxLengthRequired("powiat", WniosekValidationConstansts.LENGTH_DEFAULT, adresBeneficjenta.getPowiat());
		maxLengthRequired("gmina", WniosekValidationConstansts.LENGTH_DEFAULT, adresBeneficjenta.getGmina());
		maxLengthRequired("miejscowosc", WniosekValidationConstansts.LENGTH_DEFAULT, adresBeneficjenta.getMiejscowosc());
		maxLengthRequired("ulica", WniosekValidationConstansts.LENGTH_DEFAULT, adresBeneficjenta.getUlica());
		maxLengthRequired("nrBudynku", WniosekValidationConstansts.LENGTH_BUDYNEK_LOKAL_NR, adresBeneficjenta.getNrDomu());
		maxLength("nrLokalu", WniosekValidationConstansts.LENGTH_BUDYNEK_LOKAL_NR, adresBeneficjenta.getNrLokalu());
		patternRequired("kodPocztowy", WniosekValidationConstansts.PATTERN_POSTAL_CODE, adresBeneficjenta.getKodPocztowy());

		// Contact data of the beneficiary address is checked in the same form and section.
		validateDaneKontaktowe(WniosekValidationConstansts.FORM_BENEFICJENT_DANE_PODSTAWOWE, WniosekValidationConstansts.SECTION_DANE_BENEFICJENTA, adresBeneficjenta.getDaneKontaktowe());	
		patternRequired("nipBeneficjenta", WniosekValidationConstansts.PATTERN_NIP, beneficjent.getEuroNip().getNip());
		// The beneficiary's country code may be blank or PL in any letter case. Any other code
		// gets MSG_COUNTRY_CODE_INVALID with that code as its argument.
		if (!StringUtils.isBlank(beneficjent.getEuroNip().getKraj()) && !beneficjent.getEuroNip().getKraj().equalsIgnoreCase("PL")) {
			addError("kodKraju", WniosekValidationConstansts.MSG_COUNTRY_CODE_INVALID, beneficjent.getEuroNip().getKraj());
		}
		
		// Partner NIPs are numbered from 1. For them a country code is required, but any non-blank
		// code is accepted.
		int index = 1;
		for (EuroNipWspolnikow euroNipWspolnikow : beneficjent.getEuroNipWspolnikow()) {
			EuroNip euroNip = euroNipWspolnikow.getEuroNip();
			patternRequiredIndex("nipBeneficjentaTabela", index, WniosekValidationConstansts.PATTERN_NIP, euroNip.getNip());
			if (StringUtils.isBlank(euroNip.getKraj())) {
				addIndexedError("nipBeneficjentaTabela", index, WniosekValidationConstansts.MSG_COUNTRY_CODE_INVALID, euroNip.getKraj());
			}
			index++;
		}
	}

	private void validateDanePodstawoweRachunekBankowy() {
		setContext(WniosekValidationConstansts.FORM_BENEFICJENT_DANE_PODSTAWOWE, WniosekValidationConstansts.SECTION_RACHUNEK_BANKOWY);
		RachunekBankowy rachunekBankowy = getModel().getWniosekPlatnosc().getBeneficjent().getRachunekBankowy();
		// The account holder, bank name and account number are all required; the number must also
		// match PATTERN_BANK_ACCOUNT.
		maxLengthRequired("posiadacz", WniosekValidationConstansts.LENGTH_POSIADACZ_RACHUNKU, rachunekBankowy.getPosiadaczRachunku());
		maxLengthRequired("nazwaRachunku", WniosekValidationConstansts.LENGTH_BANK_NAZWA, rachunekBankowy.getNazwaBanku());
		patternRequired("numerRachunku", WniosekValidationConstansts.PATTERN_BANK_ACCOUNT, rachunekBankowy.getNrRachunku());
	}	

	private void validateAdresyOsobaKontaktowa(String form, String section, OsobaKontaktowa osobaKontaktowa) {
		// Sets the context, then hands the same form and section to validateDaneKontaktowe, which
		// sets it again.
		setContext(form, section);
		maxLengthRequired("imieNazwisko", WniosekValidationConstansts.LENGTH_DEFAULT, osobaKontaktowa.getNazwiskoImie());
		validateDaneKontaktowe(form, section, osobaKontaktowa.getDaneKontaktowe());
	}

	private void validateDaneKontaktowe(String form, String section, DaneKontaktowe daneKontaktowe) {
		// Sets the context itself because it is called from both the beneficiary data section and
		// the contact-person sections.
		setContext(form, section);
		pattern("nrTelefonu", WniosekValidationConstansts.PATTERN_PHONE_NR, daneKontaktowe.getNrTelefonu());
		pattern("nrTelefonuKomorkowego", WniosekValidationConstansts.PATTERN_CELL_NR, daneKontaktowe.getNrTelefonuKom());
		// At least one of the two phone numbers must be given; each number is also checked against
		// its pattern above.
		if (StringUtils.isBlank(daneKontaktowe.getNrTelefonu()) && StringUtils.isBlank(daneKontaktowe.getNrTelefonuKom())) {
			anyRequired("nrTelefonu", "nrTelefonuKomorkowego");
		}
		pattern("nrFaksu", WniosekValidationConstansts.PATTERN_PHONE_NR, daneKontaktowe.getNrFaxu());
		pattern("email", WniosekValidationConstansts.PATTERN_MAIL, daneKontaktowe.getAdresEmail());
		// Likewise at least one of fax and email must be given.
		if (StringUtils.isBlank(daneKontaktowe.getAdresEmail()) && StringUtils.isBlank(daneKontaktowe.getNrFaxu())) {
			anyRequired("nrFaksu", "email");
		}
	}
	
	private void maxValueRequired(String fieldId, BigDecimal maxValue, BigDecimal value) {
		required(fieldId, value);
		if (value != null && value.compareTo(maxValue) > 0) {
			addError(fieldId, WniosekValidationConstansts.MSG_VALUE_TOO_BIG);
		}
	}

}
