<?xml version="1.0" encoding="UTF-8"?>
<!-- Wydruk oświadczenia o nowych miejscach pracy, w stylu wydruku wniosku (wniosek.xsl). -->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fo="http://www.w3.org/1999/XSL/Format"
    xmlns:w="http://www.vendor.example/DIP_GWOP">

  <xsl:strip-space elements="*"/>

  <xsl:attribute-set name="tabela">
    <xsl:attribute name="table-layout">fixed</xsl:attribute>
    <xsl:attribute name="width">100%</xsl:attribute>
    <xsl:attribute name="border-collapse">collapse</xsl:attribute>
    <xsl:attribute name="space-after">6pt</xsl:attribute>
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

  <xsl:template match="/w:wniosek">
    <fo:root font-family="DejaVu Sans" font-size="8pt">
      <fo:layout-master-set>
        <fo:simple-page-master master-name="A4" page-width="21cm" page-height="29.7cm" margin="1.5cm">
          <fo:region-body/>
        </fo:simple-page-master>
      </fo:layout-master-set>
      <fo:page-sequence master-reference="A4">
        <fo:flow flow-name="xsl-region-body">
          <fo:block font-size="13pt" font-weight="bold" text-align="center" space-after="8pt">Oświadczenie o nowych miejscach pracy</fo:block>
          <fo:table xsl:use-attribute-sets="tabela">
            <fo:table-column column-width="35%"/>
            <fo:table-column column-width="65%"/>
            <fo:table-body>
              <xsl:call-template name="pole"><xsl:with-param name="e">Nazwa beneficjenta</xsl:with-param><xsl:with-param name="w" select="wniosekPlatnosc/beneficjent/nazwaBeneficjenta"/></xsl:call-template>
              <xsl:call-template name="pole"><xsl:with-param name="e">Numer umowy o dofinansowanie</xsl:with-param><xsl:with-param name="w" select="wniosekPlatnosc/program/dofinansowanieProjektu/nrUmowy"/></xsl:call-template>
              <xsl:call-template name="pole"><xsl:with-param name="e">Zatrudnienie w innych formach</xsl:with-param><xsl:with-param name="w" select="noweMiejscaPracy/inneFormyZatrudnienia"/></xsl:call-template>
            </fo:table-body>
          </fo:table>
          <fo:table xsl:use-attribute-sets="tabela" font-size="7pt">
            <fo:table-column column-width="proportional-column-width(1.2)"/>
            <fo:table-column column-width="proportional-column-width(2)" number-columns-repeated="2"/>
            <fo:table-column column-width="proportional-column-width(1.2)"/>
            <fo:table-column column-width="proportional-column-width(2)" number-columns-repeated="2"/>
            <fo:table-column column-width="proportional-column-width(1.2)"/>
            <fo:table-column column-width="proportional-column-width(2)" number-columns-repeated="2"/>
            <fo:table-column column-width="proportional-column-width(1.2)"/>
            <fo:table-column column-width="proportional-column-width(2)" number-columns-repeated="2"/>
            <fo:table-header>
              <fo:table-row>
                <fo:table-cell xsl:use-attribute-sets="kolumna" number-columns-spanned="3"><fo:block>Umowa o pracę</fo:block></fo:table-cell>
                <fo:table-cell xsl:use-attribute-sets="kolumna" number-columns-spanned="3"><fo:block>Umowa cywilnoprawna</fo:block></fo:table-cell>
                <fo:table-cell xsl:use-attribute-sets="kolumna" number-columns-spanned="3"><fo:block>Kontrakt menedżerski</fo:block></fo:table-cell>
                <fo:table-cell xsl:use-attribute-sets="kolumna" number-columns-spanned="3"><fo:block>Inne formy zatrudnienia</fo:block></fo:table-cell>
              </fo:table-row>
              <fo:table-row>
                <xsl:call-template name="liczba-od-do"/>
                <xsl:call-template name="liczba-od-do"/>
                <xsl:call-template name="liczba-od-do"/>
                <xsl:call-template name="liczba-od-do"/>
              </fo:table-row>
            </fo:table-header>
            <fo:table-body>
              <xsl:for-each select="noweMiejscaPracy/noweMiejscePracy">
                <fo:table-row>
                  <xsl:call-template name="komorka"><xsl:with-param name="w" select="uopIlosc"/></xsl:call-template>
                  <xsl:call-template name="komorka"><xsl:with-param name="w" select="uopDataOd"/></xsl:call-template>
                  <xsl:call-template name="komorka"><xsl:with-param name="w" select="uopDataDo"/></xsl:call-template>
                  <xsl:call-template name="komorka"><xsl:with-param name="w" select="ucpIlosc"/></xsl:call-template>
                  <xsl:call-template name="komorka"><xsl:with-param name="w" select="ucpDataOd"/></xsl:call-template>
                  <xsl:call-template name="komorka"><xsl:with-param name="w" select="ucpDataDo"/></xsl:call-template>
                  <xsl:call-template name="komorka"><xsl:with-param name="w" select="klmIlosc"/></xsl:call-template>
                  <xsl:call-template name="komorka"><xsl:with-param name="w" select="klmDataOd"/></xsl:call-template>
                  <xsl:call-template name="komorka"><xsl:with-param name="w" select="klmDataDo"/></xsl:call-template>
                  <xsl:call-template name="komorka"><xsl:with-param name="w" select="ifzIlosc"/></xsl:call-template>
                  <xsl:call-template name="komorka"><xsl:with-param name="w" select="ifzDataOd"/></xsl:call-template>
                  <xsl:call-template name="komorka"><xsl:with-param name="w" select="ifzDataDo"/></xsl:call-template>
                </fo:table-row>
              </xsl:for-each>
              <xsl:if test="not(noweMiejscaPracy/noweMiejscePracy)">
                <fo:table-row>
                  <fo:table-cell xsl:use-attribute-sets="ramka" number-columns-spanned="12"><fo:block>brak</fo:block></fo:table-cell>
                </fo:table-row>
              </xsl:if>
            </fo:table-body>
          </fo:table>
        </fo:flow>
      </fo:page-sequence>
    </fo:root>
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
    <xsl:param name="w"/>
    <fo:table-cell xsl:use-attribute-sets="ramka"><fo:block><xsl:apply-templates select="$w"/></fo:block></fo:table-cell>
  </xsl:template>

  <xsl:template name="liczba-od-do">
    <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>liczba</fo:block></fo:table-cell>
    <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>od</fo:block></fo:table-cell>
    <fo:table-cell xsl:use-attribute-sets="kolumna"><fo:block>do</fo:block></fo:table-cell>
  </xsl:template>

  <xsl:template match="inneFormyZatrudnienia">
    <xsl:choose>
      <xsl:when test=". = 'T'">Tak</xsl:when>
      <xsl:when test=". = 'N'">Nie</xsl:when>
    </xsl:choose>
  </xsl:template>

</xsl:stylesheet>
