// STAND-IN for the registration (licence) server of part 006: it always refuses. See README.
package registration.standin;

import java.util.List;

import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

/**
 * Stand-in for the licence (registration) server, which always refuses: a local JAX-WS endpoint
 * with the service and port names the registration client expects. It keeps no key and grants
 * nothing; every request is answered with a SOAP fault.
 */
@WebService(serviceName = "JarRegistrationHelperImplService", portName = "JarRegistrationHelperImplPort",
        targetNamespace = "velvera", endpointInterface = "registration.standin.RegistrationPort")
public class RefusingRegistrationServer implements RegistrationPort {

    /** The fault string of every answer. */
    public static final String REFUSAL = "Registration refused: this stand-in grants no registrations";

    /** Port used by {@link #main} when none is given. */
    public static final int DEFAULT_PORT = 8889;

    @Override
    public List<byte[]> makeRegistrationByteArrayList(String entryString, String sealedDigest) {
        try {
            throw new SOAPFaultException(SOAPFactory.newInstance().createFault(REFUSAL,
                    new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, "Server")));
        } catch (SOAPException e) {
            throw new WebServiceException(REFUSAL, e);
        }
    }

    /**
     * Publishes the stand-in on the loopback interface; its WSDL is at the address plus
     * {@code ?wsdl}.
     *
     * @param port the local port
     * @return the running endpoint, to be stopped by the caller
     */
    public static Endpoint publish(int port) {
        return Endpoint.publish(address(port), new RefusingRegistrationServer());
    }

    /**
     * Returns the endpoint address for a local port.
     *
     * @param port the local port
     * @return {@code http://127.0.0.1:<port>/JarRegistrationService}
     */
    public static String address(int port) {
        return "http://127.0.0.1:" + port + "/JarRegistrationService";
    }

    /**
     * Starts the stand-in on port {@code args[0]}, or {@value #DEFAULT_PORT}, until the process
     * ends.
     *
     * @param args an optional port
     * @throws InterruptedException if interrupted while serving
     */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        publish(port);
        System.out.println("Registration stand-in (always refuses): " + address(port) + "?wsdl");
        Thread.currentThread().join();
    }
}
