// Stand-in for the installer's exception of a failed install action.
package oracle.sysman.oii.oiil;

public class OiilActionException extends Exception {
    public String getExceptionName() {
        return getClass().getName();
    }
}
