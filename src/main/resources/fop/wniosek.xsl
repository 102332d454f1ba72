<?xml version="1.0" encoding="UTF-8"?>
<!-- Wydruk wniosku o płatność: XML z XmlMarshaller (korzeń w przestrzeni nazw w:, elementy
     potomne bez przestrzeni nazw) zamieniany na XSL-FO dla FOP 1.1. -->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fo="http://www.w3.org/1999/XSL/Format"
    xmlns:w="http://www.vendor.example/DIP_GWOP">

  <xsl:strip-space elements="*"/>

  <xsl:attribute-set name="tabela">
    <xsl:attribute name="table-layout">fixed</xsl:attribute>
    <xsl:attribute name="width">100%</xsl:attribute>
    <xsl:attribute name="border-collapse">collapse</xsl:attribute>
    <xsl:attribute name="space-after">4pt</xsl:attribute>
  </xsl:attribute-set>

  <xsl:attribute-set name="ramka">
    <xsl:attribute name="border">0.5pt solid black</xsl:attribute>
    <xsl:attribute name="padding">1.5pt</xsl:attribute>
  </xsl:attribute-set>

  <xsl:attribute-set name="etykieta" use-attribute-sets="ramka">
    <xsl:attribute name="background-color">#eeeeee</xsl:attribute>
  </xsl:attribute-set>

  <xsl:attribute-set name="kolumna" use-attribute-sets="etykieta">
    <xsl:attribute name="font-size">7pt</xsl:attribute>
    <xsl:attribute name="font-weight">bold</xsl:attribute>
    <xsl:attribute name="text-align">center</xsl:attribute>
  </xsl:attribute-set>

  <xsl:attribute-set name="tytul">
    <xsl:attribute name="font-size">10pt</xsl:attribute>
    <xsl:attribute name="font-weight">bold</xsl:attribute>
    <xsl:attribute name="space-before">8pt</xsl:attribute>
    <xsl:attribute name="space-after">3pt</xsl:attribute>
    <xsl:attribute name="keep-with-next">always</xsl:attribute>
  </xsl:attribute-set>

  <xsl:attribute-set name="podtytul">
    <xsl:attribute name="font-weight">bold</xsl:attribute>
    <xsl:attribute name="space-before">4pt</xsl:attribute>
    <xsl:attribute name="space-after">2pt</xsl:attribute>
    <xsl:attribute name="keep-with-next">always</xsl:attribute>
  </xsl:attribute-set>

  <xsl:attribute-set name="tekst" use-attribute-sets="ramka">
    <xsl:attribute name="linefeed-treatment">preserve</xsl:attribute>
    <xsl:attribute name="space-after">4pt</xsl:attribute>
  </xsl:attribute-set>

  <!-- Szeroka tabela dokumentów drukuje się na stronach poziomych, reszta na pionowych. -->
  <xsl:template match="/w:wniosek">
    <fo:root font-family="DejaVu Sans" font-size="8pt">
      <fo:layout-master-set>
        <fo:simple-page-master master-name="pionowa" page-width="21cm" page-height="29.7cm" margin="1.5cm">
          <fo:region-body/>
        </fo:simple-page-master>
        <fo:simple-page-master master-name="pozioma" page-width="29.7cm" page-height="21cm" margin="1.5cm">
          <fo:region-body/>
        </fo:simple-page-master>
      </fo:layout-master-set>
      <fo:page-sequence master-reference="pionowa">
        <fo:flow flow-name="xsl-region-body">
          <fo:block font-size="13pt" font-weight="bold" text-align="center" space-after="4pt">Wniosek beneficjenta o płatność</fo:block>
          <xsl:if test="naglowek/wydrukProbny = 'true'">
            <fo:block font-size="14pt" font-weight="bold" color="red" text-align="center" border="1pt solid red" padding="2pt" space-after="4pt">WYDRUK PRÓBNY</fo:block>
          </xsl:if>
          <fo:table xsl:use-attribute-sets="tabela">
            <fo:table-column column-width="35%"/>
            <fo:table-column column-width="65%"/>
            <fo:table-body>
              <xsl:call-template name="pole"><xsl:with-param name="e">Wersja</xsl:with-param><xsl:with-param name="w" select="naglowek/wersja"/></xsl:call-template>
              <xsl:call-template name="pole"><xsl:with-param name="e">Data utworzenia</xsl:with-param><xsl:with-param name="w" select="naglowek/dataUtworzenia"/></xsl:call-template>
              <xsl:call-template name="pole"><xsl:with-param name="e">Suma kontrolna</xsl:with-param><xsl:with-param name="w" select="naglowek/sumaKontrolna"/></xsl:call-template>
            </fo:table-body>
          </fo:table>
          <xsl:apply-templates select="wniosekPlatnosc/danePodstawowe | wniosekPlatnosc/beneficjent | wniosekPlatnosc/program | wniosekPlatnosc/platnosc"/>
        </fo:flow>
      </fo:page-sequence>
      <fo:page-sequence master-reference="pozioma">
        <fo:flow flow-name="xsl-region-body">
          <xsl:apply-templates select="wniosekPlatnosc/zestawienieDokumentow"/>
        </fo:flow>
      </fo:page-sequence>
      <fo:page-sequence master-reference="pionowa">
        <fo:flow flow-name="xsl-region-body">
          <xsl:for-each select="wniosekPlatnosc">
            <xsl:apply-templates select="zestawienieDochodow | zestawienieWydatkow | postepRealizacji"/>
            <xsl:call-template name="tekst"><xsl:with-param name="e">Przebieg realizacji rzeczowej projektu</xsl:with-param><xsl:with-param name="w" select="przebiegRzeczowy"/></xsl:call-template>
            <xsl:apply-templates select="wskaznikiRealizacji"/>
            <xsl:call-template name="tekst"><xsl:with-param name="e">Problemy napotkane w trakcie realizacji projektu</xsl:with-param><xsl:with-param name="w" select="opisProblemow"/></xsl:call-template>
            <xsl:apply-templates select="harmonogramWydatkow | zgodnoscRealizacji"/>
            <xsl:call-template name="tekst"><xsl:with-param name="e">Inne podjęte działania</xsl:with-param><xsl:with-param name="w" select="opisDzialan"/></xsl:call-template>
            <xsl:call-template name="tekst"><xsl:with-param name="e">Oświadczenie beneficjenta</xsl:with-param><xsl:with-param name="w" select="oswiadczenieBeneficjenta"/></xsl:call-template>
            <xsl:apply-templates select="zalaczniki"/>
            <fo:block xsl:use-attribute-sets="tytul">Miejsce i data złożenia wniosku</fo:block>
            <fo:table xsl:use-attribute-sets="tabela">
              <fo:table-column column-width="35%"/>
              <fo:table-column column-width="65%"/>
              <fo:table-body>
                <xsl:call-template name="pole"><xsl:with-param name="e">Miejscowość</xsl:with-param><xsl:with-param name="w" select="miejscowoscZlozenia"/></xsl:call-template>
                <xsl:call-template name="pole"><xsl:with-param name="e">Data złożenia</xsl:with-param><xsl:with-param name="w" select="dataZlozenia"/></xsl:call-template>
              </fo:table-body>
            </fo:table>
          </xsl:for-each>
        </fo:flow>
      </fo:page-sequence>
    </fo:root>
  </xsl:template>

  <!-- Sekcje wniosku; kolejność wyznacza szablon główny. -->

  <xsl:template match="danePodstawowe">
    <fo:block xsl:use-attribute-sets="tytul">Dane podstawowe wniosku</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="35%"/>
      <fo:table-column column-width="65%"/>
      <fo:table-body>
        <xsl:call-template name="pole"><xsl:with-param name="e">Funkcja wniosku</xsl:with-param><xsl:with-param name="w" select="funkcjaWniosku"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Okres od</xsl:with-param><xsl:with-param name="w" select="okresOd"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Okres do</xsl:with-param><xsl:with-param name="w" select="okresDo"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Korekta wniosku</xsl:with-param><xsl:with-param name="w" select="korektaWniosku"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
  </xsl:template>

  <xsl:template match="beneficjent">
    <fo:block xsl:use-attribute-sets="tytul">Beneficjent</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="35%"/>
      <fo:table-column column-width="65%"/>
      <fo:table-body>
        <xsl:call-template name="pole"><xsl:with-param name="e">Nazwa beneficjenta</xsl:with-param><xsl:with-param name="w" select="nazwaBeneficjenta"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Województwo</xsl:with-param><xsl:with-param name="w" select="adresBeneficjenta/wojewodztwo"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Powiat</xsl:with-param><xsl:with-param name="w" select="adresBeneficjenta/powiat"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Gmina</xsl:with-param><xsl:with-param name="w" select="adresBeneficjenta/gmina"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Miejscowość</xsl:with-param><xsl:with-param name="w" select="adresBeneficjenta/miejscowosc"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Ulica</xsl:with-param><xsl:with-param name="w" select="adresBeneficjenta/ulica"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Nr domu</xsl:with-param><xsl:with-param name="w" select="adresBeneficjenta/nrDomu"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Nr lokalu</xsl:with-param><xsl:with-param name="w" select="adresBeneficjenta/nrLokalu"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Kod pocztowy</xsl:with-param><xsl:with-param name="w" select="adresBeneficjenta/kodPocztowy"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Telefon</xsl:with-param><xsl:with-param name="w" select="adresBeneficjenta/daneKontaktowe/nrTelefonu"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Telefon komórkowy</xsl:with-param><xsl:with-param name="w" select="adresBeneficjenta/daneKontaktowe/nrTelefonuKom"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Faks</xsl:with-param><xsl:with-param name="w" select="adresBeneficjenta/daneKontaktowe/nrFaxu"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">E-mail</xsl:with-param><xsl:with-param name="w" select="adresBeneficjenta/daneKontaktowe/adresEmail"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">NIP</xsl:with-param><xsl:with-param name="w" select="euroNip"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Posiadacz rachunku bankowego</xsl:with-param><xsl:with-param name="w" select="rachunekBankowy/posiadaczRachunku"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Nazwa banku</xsl:with-param><xsl:with-param name="w" select="rachunekBankowy/nazwaBanku"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Numer rachunku</xsl:with-param><xsl:with-param name="w" select="rachunekBankowy/nrRachunku"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
    <fo:block xsl:use-attribute-sets="podtytul">NIP wspólników</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="65%"/>
      <fo:table-column column-width="35%"/>
      <fo:table-header>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Nazwisko i imię</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>NIP</fo:block></fo:table-cell>
      </fo:table-header>
      <fo:table-body>
        <xsl:for-each select="euroNipWspolnikow">
          <fo:table-row>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="nazwiskoImie"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="euroNip"/></xsl:call-template>
          </fo:table-row>
        </xsl:for-each>
        <xsl:call-template name="brak"><xsl:with-param name="w" select="euroNipWspolnikow"/><xsl:with-param name="n" select="2"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
    <fo:block xsl:use-attribute-sets="podtytul">Osoby do kontaktu</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="18%"/>
      <fo:table-column column-width="22%"/>
      <fo:table-column column-width="13%"/>
      <fo:table-column column-width="13%"/>
      <fo:table-column column-width="13%"/>
      <fo:table-column column-width="21%"/>
      <fo:table-header>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>W sprawie</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Nazwisko i imię</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Telefon</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Telefon komórkowy</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Faks</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>E-mail</fo:block></fo:table-cell>
      </fo:table-header>
      <fo:table-body>
        <xsl:call-template name="wiersz-osoba"><xsl:with-param name="e">postępu realizacji projektu</xsl:with-param><xsl:with-param name="w" select="osobaKontaktowaDotPostepu"/></xsl:call-template>
        <xsl:call-template name="wiersz-osoba"><xsl:with-param name="e">przebiegu realizacji projektu</xsl:with-param><xsl:with-param name="w" select="osobaKontaktowaDotPrzebiegu"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
  </xsl:template>

  <xsl:template match="program">
    <fo:block xsl:use-attribute-sets="tytul">Projekt</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="35%"/>
      <fo:table-column column-width="65%"/>
      <fo:table-body>
        <xsl:call-template name="pole"><xsl:with-param name="e">Oś priorytetowa</xsl:with-param><xsl:with-param name="w" select="osPriorytetowa"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Działanie</xsl:with-param><xsl:with-param name="w" select="numerDzialania"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Schemat</xsl:with-param><xsl:with-param name="w" select="numerSchematu"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Nazwa projektu</xsl:with-param><xsl:with-param name="w" select="nazwaProjektu"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Numer projektu</xsl:with-param><xsl:with-param name="w" select="numerProjektu"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Numer umowy o dofinansowanie</xsl:with-param><xsl:with-param name="w" select="dofinansowanieProjektu/nrUmowy"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Data zawarcia umowy</xsl:with-param><xsl:with-param name="w" select="dofinansowanieProjektu/umowaZDnia"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Kwota dofinansowania</xsl:with-param><xsl:with-param name="w" select="dofinansowanieProjektu/kwotaDofinansowania"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">w tym z EFRR</xsl:with-param><xsl:with-param name="w" select="dofinansowanieProjektu/kwotaDofinansowaniaEfrr"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">w tym z budżetu państwa</xsl:with-param><xsl:with-param name="w" select="dofinansowanieProjektu/kwotaDofinansowaniaBudzet"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Procent wydatków kwalifikowanych</xsl:with-param><xsl:with-param name="w" select="dofinansowanieProjektu/procentWydatkowKwalifikowanych"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Kwota zaliczki w roku</xsl:with-param><xsl:with-param name="w" select="dofinansowanieProjektu/kwotaZaliczkiWRoku"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Kwota wydatkowanej zaliczki w roku</xsl:with-param><xsl:with-param name="w" select="dofinansowanieProjektu/kwotaWydatkowanejZaliczkiWRoku"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Kwota niewydatkowanej zaliczki w roku</xsl:with-param><xsl:with-param name="w" select="dofinansowanieProjektu/kwotaNieWydatkowanejZaliczkiWRoku"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
    <fo:block xsl:use-attribute-sets="podtytul">Aneksy do umowy</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="65%"/>
      <fo:table-column column-width="35%"/>
      <fo:table-header>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Numer aneksu</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Data zawarcia</fo:block></fo:table-cell>
      </fo:table-header>
      <fo:table-body>
        <xsl:for-each select="dofinansowanieProjektu/aneksy">
          <fo:table-row>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="nrAneksu"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="aneksZDnia"/></xsl:call-template>
          </fo:table-row>
        </xsl:for-each>
        <xsl:call-template name="brak"><xsl:with-param name="w" select="dofinansowanieProjektu/aneksy"/><xsl:with-param name="n" select="2"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
  </xsl:template>

  <xsl:template match="platnosc">
    <fo:block xsl:use-attribute-sets="tytul">Płatność</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="35%"/>
      <fo:table-column column-width="65%"/>
      <fo:table-body>
        <xsl:call-template name="pole"><xsl:with-param name="e">Typ płatności</xsl:with-param><xsl:with-param name="w" select="typPlatnosci"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Kwota wydatków</xsl:with-param><xsl:with-param name="w" select="kwotaWydatkow"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Wnioskowana kwota</xsl:with-param><xsl:with-param name="w" select="wnioskowanaKwota"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Całkowita kwota</xsl:with-param><xsl:with-param name="w" select="calkowitaKwota"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
  </xsl:template>

  <xsl:template match="zestawienieDokumentow">
    <fo:block xsl:use-attribute-sets="tytul">Zestawienie dokumentów potwierdzających poniesione wydatki</fo:block>
    <fo:table xsl:use-attribute-sets="tabela" font-size="7pt">
      <fo:table-column column-width="proportional-column-width(2.6)"/>
      <fo:table-column column-width="proportional-column-width(2.2)"/>
      <fo:table-column column-width="proportional-column-width(2)" number-columns-repeated="2"/>
      <fo:table-column column-width="proportional-column-width(2.4)" number-columns-repeated="2"/>
      <fo:table-column column-width="proportional-column-width(3.4)"/>
      <fo:table-column column-width="proportional-column-width(2)" number-columns-repeated="2"/>
      <fo:table-column column-width="proportional-column-width(2.3)"/>
      <fo:table-column column-width="proportional-column-width(1.8)"/>
      <fo:table-column column-width="proportional-column-width(2.2)"/>
      <fo:table-header>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Nr dokumentu</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Nr księgowy lub ewidencyjny</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Data wystawienia</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Data zapłaty</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>NIP sprzedającego</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Kategoria wydatku</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Nazwa towaru lub usługi</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Kwota brutto</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Kwota netto</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wydatki kwalifikowane</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>W tym VAT</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Uwagi</fo:block></fo:table-cell>
      </fo:table-header>
      <fo:table-body>
        <xsl:apply-templates select="wydatkiNaZadania"/>
        <xsl:if test="wydatkiCrossFinancing">
          <fo:table-row>
            <fo:table-cell xsl:use-attribute-sets="kolumna" number-columns-spanned="12"><fo:block>Wydatki w ramach cross-financingu</fo:block></fo:table-cell>
          </fo:table-row>
          <xsl:apply-templates select="wydatkiCrossFinancing"/>
        </xsl:if>
        <fo:table-row font-weight="bold">
          <fo:table-cell xsl:use-attribute-sets="etykieta" number-columns-spanned="7"><fo:block text-align="right">Suma ogółem w PLN</fo:block></fo:table-cell>
          <xsl:call-template name="komorka"><xsl:with-param name="w" select="sumaBrutto"/></xsl:call-template>
          <xsl:call-template name="komorka"><xsl:with-param name="w" select="sumaNetto"/></xsl:call-template>
          <xsl:call-template name="komorka"><xsl:with-param name="w" select="sumaWydatkowKwalifikowanych"/></xsl:call-template>
          <xsl:call-template name="komorka"><xsl:with-param name="w" select="sumaVat"/></xsl:call-template>
          <xsl:call-template name="komorka"/>
        </fo:table-row>
      </fo:table-body>
    </fo:table>
  </xsl:template>

  <xsl:template match="zestawienieDokumentow/wydatkiNaZadania | zestawienieDokumentow/wydatkiCrossFinancing">
    <fo:table-row>
      <fo:table-cell xsl:use-attribute-sets="etykieta" number-columns-spanned="12">
        <fo:block font-weight="bold">Zadanie <xsl:value-of select="numerZadania"/>: <xsl:value-of select="nazwaZadania"/></fo:block>
      </fo:table-cell>
    </fo:table-row>
    <xsl:for-each select="dokumenty">
      <fo:table-row>
        <xsl:call-template name="komorka"><xsl:with-param name="w" select="nrDokumentu"/></xsl:call-template>
        <xsl:call-template name="komorka"><xsl:with-param name="w" select="nrEwidencyjny"/></xsl:call-template>
        <xsl:call-template name="komorka"><xsl:with-param name="w" select="dataWystawienia"/></xsl:call-template>
        <xsl:call-template name="komorka"><xsl:with-param name="w" select="datyZaplaty"/></xsl:call-template>
        <xsl:call-template name="komorka"><xsl:with-param name="w" select="euroNipSprzedajacego"/></xsl:call-template>
        <xsl:call-template name="komorka"><xsl:with-param name="w" select="kategoriaWydatku"/></xsl:call-template>
        <xsl:call-template name="komorka"><xsl:with-param name="w" select="nazwaTowaruLubUslugi"/></xsl:call-template>
        <xsl:call-template name="komorka"><xsl:with-param name="w" select="kwotaBrutto"/></xsl:call-template>
        <xsl:call-template name="komorka"><xsl:with-param name="w" select="kwotaNetto"/></xsl:call-template>
        <xsl:call-template name="komorka"><xsl:with-param name="w" select="kwotaWydatkowKwalifikowanych"/></xsl:call-template>
        <xsl:call-template name="komorka"><xsl:with-param name="w" select="kwotaVat"/></xsl:call-template>
        <xsl:call-template name="komorka"><xsl:with-param name="w" select="uwagi"/></xsl:call-template>
      </fo:table-row>
    </xsl:for-each>
  </xsl:template>

  <xsl:template match="zestawienieDochodow">
    <fo:block xsl:use-attribute-sets="tytul">Dochód uzyskany w projekcie</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="65%"/>
      <fo:table-column column-width="35%"/>
      <fo:table-header>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Rodzaj dochodu</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Kwota</fo:block></fo:table-cell>
      </fo:table-header>
      <fo:table-body>
        <xsl:for-each select="dochod">
          <fo:table-row>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="rodzajDochodu"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="kwota"/></xsl:call-template>
          </fo:table-row>
        </xsl:for-each>
        <xsl:call-template name="pole"><xsl:with-param name="e">Suma dochodów</xsl:with-param><xsl:with-param name="w" select="suma"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Odsetki</xsl:with-param><xsl:with-param name="w" select="odsetki"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
  </xsl:template>

  <xsl:template match="zestawienieWydatkow">
    <fo:block xsl:use-attribute-sets="tytul">Rozliczenie wydatków</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="28%"/>
      <fo:table-column column-width="12%" number-columns-repeated="6"/>
      <fo:table-header>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wydatki kwalifikowalne</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Ogółem</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Refundacja z EFRR</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Refundacja z budżetu państwa</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Cross-financing</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wydatki inwestycyjne</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wydatki na usługi</fo:block></fo:table-cell>
      </fo:table-header>
      <fo:table-body>
        <xsl:call-template name="wiersz-wydatek"><xsl:with-param name="e">Kwota całkowita</xsl:with-param><xsl:with-param name="w" select="kwotaKwalifikowalna/kwotaCalkowita"/></xsl:call-template>
        <xsl:call-template name="wiersz-wydatek"><xsl:with-param name="e">Kwota rozliczana wnioskiem</xsl:with-param><xsl:with-param name="w" select="kwotaKwalifikowalna/kwotaRozliczanaWnioskiem"/></xsl:call-template>
        <xsl:call-template name="wiersz-wydatek"><xsl:with-param name="e">Kwota z poprzednich wniosków</xsl:with-param><xsl:with-param name="w" select="kwotaKwalifikowalna/kwotaZPoprzednichWnioskow"/></xsl:call-template>
        <xsl:call-template name="wiersz-wydatek"><xsl:with-param name="e">Kwota pozostała do rozliczenia</xsl:with-param><xsl:with-param name="w" select="kwotaKwalifikowalna/kwotaDoRozliczenia"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="40%"/>
      <fo:table-column column-width="20%" number-columns-repeated="3"/>
      <fo:table-header>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Otrzymane zaliczki i refundacje</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Ogółem</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>EFRR</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Budżet państwa</fo:block></fo:table-cell>
      </fo:table-header>
      <fo:table-body>
        <xsl:for-each select="kwotaKwalifikowalna/kwotaOtrzymanychZaliczek">
          <fo:table-row>
            <fo:table-cell xsl:use-attribute-sets="etykieta"><fo:block>Kwota otrzymanych zaliczek</fo:block></fo:table-cell>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="kwotaZaliczek/ogolem"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="kwotaZaliczek/zaliczkaEfrr"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="kwotaZaliczek/zaliczkaBudzet"/></xsl:call-template>
          </fo:table-row>
          <fo:table-row>
            <fo:table-cell xsl:use-attribute-sets="etykieta"><fo:block>Procent otrzymanych zaliczek</fo:block></fo:table-cell>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="procentZaliczek/ogolemProcent"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="procentZaliczek/zaliczkaEfrrProcent"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="procentZaliczek/zaliczkaBudzetProcent"/></xsl:call-template>
          </fo:table-row>
        </xsl:for-each>
        <xsl:call-template name="wiersz-refundacja"><xsl:with-param name="e">Refundacja z poprzedniego wniosku</xsl:with-param><xsl:with-param name="w" select="kwotaKwalifikowalna/kwotaOtrzymanychRefundacji/wydatekZPoprzedniegoWniosku"/></xsl:call-template>
        <xsl:call-template name="wiersz-refundacja"><xsl:with-param name="e">Refundacje narastająco</xsl:with-param><xsl:with-param name="w" select="kwotaKwalifikowalna/kwotaOtrzymanychRefundacji/wydatekNarastajaco"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
    <fo:block xsl:use-attribute-sets="podtytul">Źródła finansowania wydatków</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="40%"/>
      <fo:table-column column-width="20%" number-columns-repeated="3"/>
      <fo:table-header>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Źródło</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wydatki w projekcie</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wydatki rozliczane wnioskiem</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wydatki narastająco</fo:block></fo:table-cell>
      </fo:table-header>
      <fo:table-body>
        <xsl:for-each select="kwotaSrodki">
          <xsl:call-template name="wiersz-zrodlo"><xsl:with-param name="e">Środki publiczne</xsl:with-param><xsl:with-param name="w" select="srodkiPubliczneSuma"/></xsl:call-template>
          <xsl:call-template name="wiersz-zrodlo"><xsl:with-param name="e">w tym EFRR</xsl:with-param><xsl:with-param name="w" select="srodkiPubliczneEfrr"/></xsl:call-template>
          <xsl:call-template name="wiersz-zrodlo"><xsl:with-param name="e">w tym krajowe środki publiczne</xsl:with-param><xsl:with-param name="w" select="srodkiPubliczneKrajowe"/></xsl:call-template>
          <xsl:call-template name="wiersz-zrodlo"><xsl:with-param name="e">Środki prywatne</xsl:with-param><xsl:with-param name="w" select="srodkiPrywatneSuma"/></xsl:call-template>
          <xsl:call-template name="wiersz-zrodlo"><xsl:with-param name="e">w tym kredyt</xsl:with-param><xsl:with-param name="w" select="srodkiPrywatneKredyt"/></xsl:call-template>
          <xsl:call-template name="wiersz-zrodlo"><xsl:with-param name="e">w tym środki własne</xsl:with-param><xsl:with-param name="w" select="srodkiPrywatneWlasne"/></xsl:call-template>
          <xsl:call-template name="wiersz-zrodlo"><xsl:with-param name="e">w tym inne: <xsl:value-of select="srodkiPrywatneInneOpis"/></xsl:with-param><xsl:with-param name="w" select="srodkiPrywatneInne"/></xsl:call-template>
          <xsl:call-template name="wiersz-zrodlo"><xsl:with-param name="e">w tym EBI</xsl:with-param><xsl:with-param name="w" select="srodkiPrywatneEbi"/></xsl:call-template>
          <xsl:call-template name="wiersz-zrodlo"><xsl:with-param name="e">Suma wydatków</xsl:with-param><xsl:with-param name="w" select="sumaWydatkow"/></xsl:call-template>
        </xsl:for-each>
      </fo:table-body>
    </fo:table>
  </xsl:template>

  <xsl:template match="postepRealizacji">
    <fo:block xsl:use-attribute-sets="tytul">Postęp rzeczowo-finansowy realizacji projektu</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="22%"/>
      <fo:table-column column-width="13%"/>
      <fo:table-column column-width="13%" number-columns-repeated="5"/>
      <fo:table-header>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Zadanie</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Stan realizacji</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wydatki ogółem</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wydatki kwalifikowalne</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Od początku realizacji ogółem</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Od początku realizacji kwalifikowalne</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Procent realizacji</fo:block></fo:table-cell>
      </fo:table-header>
      <fo:table-body>
        <xsl:for-each select="postepWgZadan">
          <xsl:call-template name="wiersz-postep"><xsl:with-param name="e"><xsl:value-of select="numerZadania"/>. <xsl:value-of select="nazwaZadania"/></xsl:with-param><xsl:with-param name="s" select="postep/stanRealizacji"/><xsl:with-param name="w" select="postep/postepWydatki"/></xsl:call-template>
        </xsl:for-each>
        <xsl:for-each select="postepOgolem">
          <xsl:call-template name="wiersz-postep"><xsl:with-param name="e">OGÓŁEM</xsl:with-param><xsl:with-param name="s" select="wydatkiOgolem/stanRealizacji"/><xsl:with-param name="w" select="wydatkiOgolem/postepWydatki"/></xsl:call-template>
          <xsl:call-template name="wiersz-postep"><xsl:with-param name="e">w tym wydatki poniesione na zakup gruntów</xsl:with-param><xsl:with-param name="w" select="wydatkiNaZakup"/></xsl:call-template>
          <xsl:call-template name="wiersz-postep"><xsl:with-param name="e">w tym cross-financing</xsl:with-param><xsl:with-param name="w" select="wydatkiCrossFinancing"/></xsl:call-template>
          <xsl:call-template name="wiersz-postep"><xsl:with-param name="e">Wydatki związane z kosztami pośrednimi/ogólnymi rozliczanymi ryczałtowo</xsl:with-param><xsl:with-param name="w" select="wydatkiRyczalt"/></xsl:call-template>
          <xsl:call-template name="wiersz-postep"><xsl:with-param name="e">w tym wydatki poniesione na mieszkalnictwo</xsl:with-param><xsl:with-param name="w" select="wydatkiMieszkalne"/></xsl:call-template>
        </xsl:for-each>
      </fo:table-body>
    </fo:table>
  </xsl:template>

  <xsl:template match="wskaznikiRealizacji">
    <fo:block xsl:use-attribute-sets="tytul">Wskaźniki realizacji projektu</fo:block>
    <fo:block xsl:use-attribute-sets="podtytul">Wskaźniki produktu</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="28%"/>
      <fo:table-column column-width="12%" number-columns-repeated="6"/>
      <fo:table-header>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Nazwa wskaźnika</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Jednostka miary</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wartość bazowa</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wartość docelowa</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Od poprzedniego wniosku</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Od początku projektu</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Stopień realizacji</fo:block></fo:table-cell>
      </fo:table-header>
      <fo:table-body>
        <xsl:for-each select="wskaznikiProduktu">
          <fo:table-row>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="wskaznik/nazwaWskaznika"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="wskaznik/jednostkaMiary"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="wskaznik/wartoscBazowa"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="wskaznik/wartoscDocelowa"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="wskaznikOdPoprzedniegoWniosku"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="wskaznikOdPoczatkuProjektu"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="wskaznik/stopienRealizacji"/></xsl:call-template>
          </fo:table-row>
        </xsl:for-each>
        <xsl:call-template name="brak"><xsl:with-param name="w" select="wskaznikiProduktu"/><xsl:with-param name="n" select="7"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
    <fo:block xsl:use-attribute-sets="podtytul">Wskaźniki rezultatu</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="30%"/>
      <fo:table-column column-width="14%" number-columns-repeated="5"/>
      <fo:table-header>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Nazwa wskaźnika</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Jednostka miary</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wartość bazowa</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wartość docelowa</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wartość osiągnięta</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Stopień realizacji</fo:block></fo:table-cell>
      </fo:table-header>
      <fo:table-body>
        <xsl:for-each select="wskaznikiRezultatu">
          <fo:table-row>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="wskaznik/nazwaWskaznika"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="wskaznik/jednostkaMiary"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="wskaznik/wartoscBazowa"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="wskaznik/wartoscDocelowa"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="wskaznikZrealizowania"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="wskaznik/stopienRealizacji"/></xsl:call-template>
          </fo:table-row>
        </xsl:for-each>
        <xsl:call-template name="brak"><xsl:with-param name="w" select="wskaznikiRezultatu"/><xsl:with-param name="n" select="6"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
  </xsl:template>

  <xsl:template match="harmonogramWydatkow">
    <fo:block xsl:use-attribute-sets="tytul">Harmonogram wydatków</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="proportional-column-width(1)" number-columns-repeated="3"/>
      <fo:table-header>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Rok</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Kwartał</fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>Wydatki</fo:block></fo:table-cell>
      </fo:table-header>
      <fo:table-body>
        <xsl:for-each select="harmonogramWydatek">
          <fo:table-row>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="rok"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="kwartal"/></xsl:call-template>
            <xsl:call-template name="komorka"><xsl:with-param name="w" select="wydatki"/></xsl:call-template>
          </fo:table-row>
        </xsl:for-each>
        <xsl:call-template name="brak"><xsl:with-param name="w" select="harmonogramWydatek"/><xsl:with-param name="n" select="3"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
  </xsl:template>

  <xsl:template match="zgodnoscRealizacji">
    <fo:block xsl:use-attribute-sets="tytul">Zgodność realizacji projektu z politykami wspólnotowymi</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="35%"/>
      <fo:table-column column-width="65%"/>
      <fo:table-body>
        <xsl:call-template name="pole"><xsl:with-param name="e">Ochrona środowiska</xsl:with-param><xsl:with-param name="w" select="kryteriumOchronySrodowiska"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Równość szans</xsl:with-param><xsl:with-param name="w" select="kryteriumRownychSzans"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Społeczeństwo informacyjne</xsl:with-param><xsl:with-param name="w" select="kryteriumSpoleczenstwa"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Ochrona konkurencji</xsl:with-param><xsl:with-param name="w" select="kryteriumOchronyKonkurencji"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Zasady polityk wspólnotowych</xsl:with-param><xsl:with-param name="w" select="zasadyPolitykiWspolnoty"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Opis niezgodności</xsl:with-param><xsl:with-param name="w" select="opisNiezgodnosci"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
  </xsl:template>

  <xsl:template match="zalaczniki">
    <fo:block xsl:use-attribute-sets="tytul">Załączniki</fo:block>
    <fo:table xsl:use-attribute-sets="tabela">
      <fo:table-column column-width="35%"/>
      <fo:table-column column-width="65%"/>
      <fo:table-body>
        <xsl:call-template name="pole"><xsl:with-param name="e">Kopie faktur</xsl:with-param><xsl:with-param name="w" select="kopiaFaktur"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Kopie innych dokumentów</xsl:with-param><xsl:with-param name="w" select="kopiaDokumentow"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Dokumenty dotyczące podatku VAT</xsl:with-param><xsl:with-param name="w" select="podatekVat"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Harmonogram płatności</xsl:with-param><xsl:with-param name="w" select="harmonogramPlatnosci"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Korekty wydatków</xsl:with-param><xsl:with-param name="w" select="korektyWydatkow"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Inne załączniki</xsl:with-param><xsl:with-param name="w" select="inneZalaczniki"/></xsl:call-template>
        <xsl:call-template name="pole"><xsl:with-param name="e">Opis innych załączników</xsl:with-param><xsl:with-param name="w" select="inneZalacznikiOpis"/></xsl:call-template>
      </fo:table-body>
    </fo:table>
  </xsl:template>

  <!-- Wiersze i komórki. -->

  <xsl:template name="tekst">
    <xsl:param name="e"/>
    <xsl:param name="w"/>
    <fo:block xsl:use-attribute-sets="tytul"><xsl:value-of select="$e"/></fo:block>
    <fo:block xsl:use-attribute-sets="tekst"><xsl:value-of select="$w"/></fo:block>
  </xsl:template>

  <xsl:template name="pole">
    <xsl:param name="e"/>
    <xsl:param name="w"/>
    <fo:table-row>
      <fo:table-cell xsl:use-attribute-sets="etykieta"><fo:block><xsl:value-of select="$e"/></fo:block></fo:table-cell>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w"/></xsl:call-template>
    </fo:table-row>
  </xsl:template>

  <xsl:template name="komorka">
    <xsl:param name="w" select="/.."/>
    <fo:table-cell xsl:use-attribute-sets="ramka"><fo:block><xsl:apply-templates select="$w"/></fo:block></fo:table-cell>
  </xsl:template>

  <xsl:template name="brak">
    <xsl:param name="w"/>
    <xsl:param name="n"/>
    <xsl:if test="not($w)">
      <fo:table-row>
        <fo:table-cell xsl:use-attribute-sets="ramka" number-columns-spanned="{$n}"><fo:block>brak</fo:block></fo:table-cell>
      </fo:table-row>
    </xsl:if>
  </xsl:template>

  <xsl:template name="wiersz-osoba">
    <xsl:param name="e"/>
    <xsl:param name="w"/>
    <fo:table-row>
      <fo:table-cell xsl:use-attribute-sets="etykieta"><fo:block><xsl:value-of select="$e"/></fo:block></fo:table-cell>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/nazwiskoImie"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/daneKontaktowe/nrTelefonu"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/daneKontaktowe/nrTelefonuKom"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/daneKontaktowe/nrFaxu"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/daneKontaktowe/adresEmail"/></xsl:call-template>
    </fo:table-row>
  </xsl:template>

  <xsl:template name="wiersz-wydatek">
    <xsl:param name="e"/>
    <xsl:param name="w"/>
    <fo:table-row>
      <fo:table-cell xsl:use-attribute-sets="etykieta"><fo:block><xsl:value-of select="$e"/></fo:block></fo:table-cell>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/wydatek/ogolem"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/wydatek/refundacjaEfrr"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/wydatek/refundacjaBudzet"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/crossFinancing"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/wydatkiInwestycyjne"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/wydatkiNaUslugi"/></xsl:call-template>
    </fo:table-row>
  </xsl:template>

  <xsl:template name="wiersz-refundacja">
    <xsl:param name="e"/>
    <xsl:param name="w"/>
    <fo:table-row>
      <fo:table-cell xsl:use-attribute-sets="etykieta"><fo:block><xsl:value-of select="$e"/></fo:block></fo:table-cell>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/ogolem"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/refundacjaEfrr"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/refundacjaBudzet"/></xsl:call-template>
    </fo:table-row>
  </xsl:template>

  <xsl:template name="wiersz-zrodlo">
    <xsl:param name="e"/>
    <xsl:param name="w"/>
    <fo:table-row>
      <fo:table-cell xsl:use-attribute-sets="etykieta"><fo:block><xsl:value-of select="$e"/></fo:block></fo:table-cell>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/wydatekProjektu"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/wydatekRozliczany"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/wydatekNarastajaco"/></xsl:call-template>
    </fo:table-row>
  </xsl:template>

  <xsl:template name="wiersz-postep">
    <xsl:param name="e"/>
    <xsl:param name="s" select="/.."/>
    <xsl:param name="w"/>
    <fo:table-row>
      <fo:table-cell xsl:use-attribute-sets="etykieta"><fo:block><xsl:value-of select="$e"/></fo:block></fo:table-cell>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$s"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/wydatkiOgolem"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/wydatkiKwalifikowalne"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/wydatkiOdPoczatkuOgolem"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/wydatkiOdPoczatkuKwalifikowane"/></xsl:call-template>
      <xsl:call-template name="komorka"><xsl:with-param name="w" select="$w/procentRealizacji"/></xsl:call-template>
    </fo:table-row>
  </xsl:template>

  <!-- Wartości pól: słownik drukuje wartosc, NIP kraj i numer, pola logiczne i wyliczenia słowa. -->

  <xsl:template match="klucz"/>

  <xsl:template match="euroNip | euroNipSprzedajacego">
    <xsl:value-of select="concat(kraj, ' ', nip)"/>
  </xsl:template>

  <xsl:template match="datyZaplaty">
    <fo:block><xsl:value-of select="."/></fo:block>
  </xsl:template>

  <xsl:template match="korektaWniosku | kopiaFaktur | kopiaDokumentow | podatekVat | harmonogramPlatnosci | korektyWydatkow | inneZalaczniki">
    <xsl:choose>
      <xsl:when test=". = 'true'">Tak</xsl:when>
      <xsl:otherwise>Nie</xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="kryteriumOchronySrodowiska | kryteriumRownychSzans | kryteriumSpoleczenstwa | kryteriumOchronyKonkurencji | zasadyPolitykiWspolnoty">
    <xsl:choose>
      <xsl:when test=". = 'T'">Tak</xsl:when>
      <xsl:when test=". = 'N'">Nie</xsl:when>
      <xsl:when test=". = 'O'">Nie dotyczy</xsl:when>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="funkcjaWniosku">
    <xsl:choose>
      <xsl:when test=". = 'S'">sprawozdawcza</xsl:when>
      <xsl:when test=". = 'SR'">sprawozdawcza i rozliczeniowa</xsl:when>
      <xsl:when test=". = 'Z'">wniosek o zaliczkę</xsl:when>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="typPlatnosci">
    <xsl:choose>
      <xsl:when test=". = 'POSREDNIA'">płatność pośrednia</xsl:when>
      <xsl:when test=". = 'KONCOWA'">płatność końcowa</xsl:when>
      <xsl:when test=". = 'ZALICZKOWA'">płatność zaliczkowa</xsl:when>
    </xsl:choose>
  </xsl:template>

</xsl:stylesheet>
