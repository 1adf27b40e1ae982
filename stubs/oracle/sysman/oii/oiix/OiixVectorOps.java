// Stand-in for the installer's look-up of an action's inputs by name.
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps {
    public static int vectIndexOf(Vector inputs, String name) {
        for (int i = 0; i < inputs.size(); i++) {
            if (((OiilActionInputElement) inputs.elementAt(i)).getName().equals(name))
                return i;
        }
        return -1;
    }
}
