/*
 * Declares a SOAP web service contract with one operation that takes two strings, entryString and
 * sealedDigest, and returns a list of byte arrays. JAX-WS uses the annotations to build client
 * proxies and to map calls onto XML request and response wrapper elements.
 */
package velvera;

import com.basis.velvera.server.ObjectFactory;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "JarRegistrationHelperIF", targetNamespace = "http://server.velvera.basis.com/")
@XmlSeeAlso({
    // Listing ObjectFactory adds its classes to the JAXB context, so the wrapper classes named
    // below can be marshalled.
    ObjectFactory.class
})
public interface JarRegistrationHelperIF {


    
    // Each className must name a class the JAXB context can bind, and each localName must match
    // the element the service exchanges.
    @RequestWrapper(localName = "makeRegistrationByteArrayList", targetNamespace = "http://server.velvera.basis.com/", className = "com.basis.velvera.server.MakeRegistrationByteArrayList")
    @ResponseWrapper(localName = "makeRegistrationByteArrayListResponse", targetNamespace = "http://server.velvera.basis.com/", className = "com.basis.velvera.server.MakeRegistrationByteArrayListResponse")
    @Action(input = "http://server.velvera.basis.com/JarRegistrationHelperIF/makeRegistrationByteArrayListRequest", output = "http://server.velvera.basis.com/JarRegistrationHelperIF/makeRegistrationByteArrayListResponse")
    @WebMethod
    @WebResult(targetNamespace = "")
    public List<byte[]> makeRegistrationByteArrayList(
        @WebParam(name = "entryString", targetNamespace = "")
        String entryString,
        @WebParam(name = "sealedDigest", targetNamespace = "")
        String sealedDigest);

}
