/*
 * JAXB-bound request body of the registration call: two strings written as child elements in a
 * fixed order.
 */
package com.basis.velvera.server;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of {@code makeRegistrationByteArrayList}: its two strings, as unqualified
 * elements.
 */
@XmlRootElement(name = "makeRegistrationByteArrayList", namespace = "http://server.velvera.basis.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "makeRegistrationByteArrayList", namespace = "http://server.velvera.basis.com/",
        propOrder = {"entryString", "sealedDigest"})
public class MakeRegistrationByteArrayList {

    // FIELD access makes JAXB read and write these fields directly, not through the accessors; a
    // null field is left out of the XML.
    protected String entryString;
    protected String sealedDigest;

    public String getEntryString() {
        return entryString;
    }

    public void setEntryString(String value) {
        this.entryString = value;
    }

    public String getSealedDigest() {
        return sealedDigest;
    }

    public void setSealedDigest(String value) {
        this.sealedDigest = value;
    }
}
