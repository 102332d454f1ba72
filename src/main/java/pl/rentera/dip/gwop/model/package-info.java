/**
 * Puts every JAXB-mapped type in this package into one XML namespace.
 */
@XmlSchema(namespace = "http://www.vendor.example/DIP_GWOP")
package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlSchema;
