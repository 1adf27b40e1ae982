// Stand-in for the installer's network helpers: the name of this host.
package oracle.sysman.oii.oiix;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class OiixNetOps {
    public static String getFullHostName() {
        try {
            return InetAddress.getLocalHost().getCanonicalHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }
}
