// Stand-in for the installer's exception of a failed commit phase.
package oracle.sysman.oii.oiil;

public class OiilCommitException extends Exception {
}
