/*
 * JAXB enum of the funkcjaWniosku simple type, where each XML value is the constant's exact name.
 */
package pl.rentera.dip.gwop.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "funkcjaWniosku",
	         namespace = "http://www.rentera.pl/DIP_GWOP/TypyProste")
	@XmlEnum
	public enum FunkcjaWniosku {

	    S,
	    SR,
	    Z;

	    public String value() {
	        return name();
	    }

	    public static FunkcjaWniosku fromValue(String v) {
	        // Text matching no constant, including case differences, throws
	        // IllegalArgumentException.
	        return valueOf(v);
	    }

	}
