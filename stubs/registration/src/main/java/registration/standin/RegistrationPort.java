// STAND-IN for the registration (licence) server of part 006: it always refuses. See README.
package registration.standin;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Stand-in for the licence (registration) server, which always refuses: the port type it serves,
 * with the names and namespace the registration client expects.
 */
@WebService(name = "JarRegistrationHelperIF", targetNamespace = "http://server.velvera.basis.com/")
public interface RegistrationPort {

    /**
     * Asks for a registration; the stand-in refuses every request.
     *
     * @param entryString the entry to register
     * @param sealedDigest the digest that goes with it
     * @return never returns normally here
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    List<byte[]> makeRegistrationByteArrayList(
            @WebParam(name = "entryString", targetNamespace = "") String entryString,
            @WebParam(name = "sealedDigest", targetNamespace = "") String sealedDigest);
}
