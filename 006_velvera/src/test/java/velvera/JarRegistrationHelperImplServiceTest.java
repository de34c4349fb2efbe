/*
 * Publishes RefusingRegistrationServer on a free local port, builds a client from the WSDL it
 * serves, and checks that each request comes back as a SOAP fault.
 */
package velvera;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URL;

import javax.xml.ws.Endpoint;
import javax.xml.ws.soap.SOAPFaultException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import registration.standin.RefusingRegistrationServer;

class JarRegistrationHelperImplServiceTest {

    private Endpoint endpoint;
    private JarRegistrationHelperIF port;

    @BeforeEach
    void start() throws Exception {
        int free;
        try (ServerSocket socket = new ServerSocket(0)) {
            // Port 0 makes the system choose a free port; the socket closes at the end of the try
            // so the server can bind that port.
            free = socket.getLocalPort();
        }
        endpoint = RefusingRegistrationServer.publish(free);
        // The client reads the WSDL from the running endpoint, so publishing must come first.
        URL wsdl = new URL(RefusingRegistrationServer.address(free) + "?wsdl");
        port = new JarRegistrationHelperImplService(wsdl).getJarRegistrationHelperImplPort();
    }

    @AfterEach
    void stop() {
        // Stopping the endpoint after each test frees its port before the next test starts a new
        // one.
        endpoint.stop();
    }

    @Test
    void everyRequestIsRefusedWithAFault() {
        assertRefused("entry-1", "digest-1");
        // Two different inputs show that the refusal does not depend on what is sent.
        assertRefused("another entry", "another digest");
    }

    private void assertRefused(String entryString, String sealedDigest) {
        // A fault from the server reaches the client as SOAPFaultException, not as a return value.
        SOAPFaultException fault = assertThrows(SOAPFaultException.class,
                () -> port.makeRegistrationByteArrayList(entryString, sealedDigest));
        // The message is also the failure text, so a different fault shows what was received.
        assertTrue(fault.getMessage().contains("Registration refused"), fault.getMessage());
    }
}
