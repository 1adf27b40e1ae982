// Stand-in for the installer's interface of an action that it calls for a cluster install.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilActionClusterOps {
    void clusterInstallAction(Vector inputs, Vector outLog) throws OiilActionException;
}
