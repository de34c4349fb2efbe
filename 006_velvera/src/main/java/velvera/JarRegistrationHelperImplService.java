/*
 * Builds JAX-WS clients for the registration helper contract, using a WSDL location and service
 * name under the "velvera" namespace. A static block parses the default WSDL URL once. If parsing
 * fails, the error is stored rather than thrown, so it surfaces only when a constructor needs that
 * default. Constructors that take a URL bypass the default. The getPort methods return proxies
 * that implement JarRegistrationHelperIF.
 */
package velvera;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "JarRegistrationHelperImplService", targetNamespace = "velvera", wsdlLocation = "http://registration.example:8889/JarRegistrationService?WSDL")
public class JarRegistrationHelperImplService
    extends Service
{

    /**
     * Stays null when parsing failed; after class initialization, exactly one of this field and
     * the exception field is non-null.
     */
    private final static URL JARREGISTRATIONHELPERIMPLSERVICE_WSDL_LOCATION;
    /**
     * Storing the parse failure here keeps it from breaking class loading.
     */
    private final static WebServiceException JARREGISTRATIONHELPERIMPLSERVICE_EXCEPTION;
    private final static QName JARREGISTRATIONHELPERIMPLSERVICE_QNAME = new QName("velvera", "JarRegistrationHelperImplService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://registration.example:8889/JarRegistrationService?WSDL");
        } catch (MalformedURLException f) {
            e = new WebServiceException(f);
        }
        // Both finals are assigned once, after the try, because assigning a final field in both
        // try and catch would not compile.
        JARREGISTRATIONHELPERIMPLSERVICE_WSDL_LOCATION = url;
        JARREGISTRATIONHELPERIMPLSERVICE_EXCEPTION = e;
    }

    /**
     * Uses the default location, so this throws the stored WebServiceException if that URL failed
     * to parse.
     */
    public JarRegistrationHelperImplService() {
        super(__getWsdlLocation(), JARREGISTRATIONHELPERIMPLSERVICE_QNAME);
    }

    public JarRegistrationHelperImplService(WebServiceFeature... features) {
        super(__getWsdlLocation(), JARREGISTRATIONHELPERIMPLSERVICE_QNAME, features);
    }

    /**
     * A caller-supplied WSDL location avoids the default URL and its stored error, but the service
     * name stays fixed.
     */
    public JarRegistrationHelperImplService(URL wsdlLocation) {
        super(wsdlLocation, JARREGISTRATIONHELPERIMPLSERVICE_QNAME);
    }

    public JarRegistrationHelperImplService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, JARREGISTRATIONHELPERIMPLSERVICE_QNAME, features);
    }

    /**
     * Lets the caller override both the WSDL and the service QName.
     */
    public JarRegistrationHelperImplService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public JarRegistrationHelperImplService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "JarRegistrationHelperImplPort")
    public JarRegistrationHelperIF getJarRegistrationHelperImplPort() {
        // This port name must match a port in the WSDL under the "velvera" namespace, or getPort
        // fails.
        return super.getPort(new QName("velvera", "JarRegistrationHelperImplPort"), JarRegistrationHelperIF.class);
    }

    /**
     * The features apply only to the proxy returned here.
     */
    @WebEndpoint(name = "JarRegistrationHelperImplPort")
    public JarRegistrationHelperIF getJarRegistrationHelperImplPort(WebServiceFeature... features) {
        return super.getPort(new QName("velvera", "JarRegistrationHelperImplPort"), JarRegistrationHelperIF.class, features);
    }

    // Rethrows the error from building the default WSDL URL, if there was one.
    private static URL __getWsdlLocation() {
        // The exception is checked first because the URL is null whenever it is set.
        if (JARREGISTRATIONHELPERIMPLSERVICE_EXCEPTION!= null) {
            throw JARREGISTRATIONHELPERIMPLSERVICE_EXCEPTION;
        }
        return JARREGISTRATIONHELPERIMPLSERVICE_WSDL_LOCATION;
    }

}
