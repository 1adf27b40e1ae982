// Stand-in for the installer's exception of a failed deinstall phase.
package oracle.sysman.oii.oiil;

public class OiilDeinstallException extends Exception {
}
