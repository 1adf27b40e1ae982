// Stand-in for the installer's action interface: the install phase that the installer calls.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilAction {
    void installAction(Vector inputs, Vector outLog) throws OiilActionException;
}
