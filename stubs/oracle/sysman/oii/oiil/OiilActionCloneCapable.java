// Stand-in for the installer's interface of an action that it calls when it clones a home.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilActionCloneCapable {
    void cloneAction(Vector inputs, Vector outLog) throws OiilActionException;
}
