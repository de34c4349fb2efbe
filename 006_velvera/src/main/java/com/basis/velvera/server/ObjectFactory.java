/*
 * Registry that JAXB scans to learn the request and response wrappers: each gets a plain creator
 * and a creator that wraps an instance as a global element named after the operation.
 */
package com.basis.velvera.server;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the request and response wrappers of the registration service, plain or as elements.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Must equal the namespace in the wrappers' XmlRootElement and XmlType, or the declared
     * elements and the classes name different XML elements.
     */
    private static final String NAMESPACE = "http://server.velvera.basis.com/";
    private static final QName REQUEST_QNAME = new QName(NAMESPACE, "makeRegistrationByteArrayList");
    private static final QName RESPONSE_QNAME = new QName(NAMESPACE, "makeRegistrationByteArrayListResponse");

    /**
     * Plain creators that JAXB may call when it unmarshals; they set no fields.
     */
    public MakeRegistrationByteArrayList createMakeRegistrationByteArrayList() {
        return new MakeRegistrationByteArrayList();
    }

    public MakeRegistrationByteArrayListResponse createMakeRegistrationByteArrayListResponse() {
        return new MakeRegistrationByteArrayListResponse();
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "makeRegistrationByteArrayList")
    public JAXBElement<MakeRegistrationByteArrayList> createMakeRegistrationByteArrayList(
            MakeRegistrationByteArrayList value) {
        // A null scope makes the element global, so the request can be a root element with this
        // QName.
        return new JAXBElement<>(REQUEST_QNAME, MakeRegistrationByteArrayList.class, null, value);
    }

    /**
     * Same pattern as the request: the overload that takes an instance wraps it, and the
     * no-argument one above only creates it.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "makeRegistrationByteArrayListResponse")
    public JAXBElement<MakeRegistrationByteArrayListResponse> createMakeRegistrationByteArrayListResponse(
            MakeRegistrationByteArrayListResponse value) {
        return new JAXBElement<>(RESPONSE_QNAME, MakeRegistrationByteArrayListResponse.class, null, value);
    }
}
