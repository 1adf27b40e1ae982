// Stand-in for the installer's exception of a failed undo phase.
package oracle.sysman.oii.oiil;

public class OiilUndoException extends Exception {
}
