/*
 * JAXB-bound response body of the registration call, holding a list of byte arrays read from
 * repeated return elements.
 */
package com.basis.velvera.server;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of {@code makeRegistrationByteArrayList}: the returned byte arrays, each an
 * unqualified {@code return} element.
 */
@XmlRootElement(name = "makeRegistrationByteArrayListResponse", namespace = "http://server.velvera.basis.com/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "makeRegistrationByteArrayListResponse", namespace = "http://server.velvera.basis.com/",
        propOrder = {"_return"})
public class MakeRegistrationByteArrayListResponse {

    // Each array is its own return element, written as base64 text; the leading underscore is
    // needed because return is a Java keyword.
    @XmlElement(name = "return")
    protected List<byte[]> _return;

    // Created on first use and handed out live, with no setter, so JAXB and callers fill the
    // response by adding to this list.
    public List<byte[]> getReturn() {
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return _return;
    }
}
