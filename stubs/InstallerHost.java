// Stand-in for the installer: builds RegisterDll's inputs and calls one of its phases, from the command line.
import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionClusterOps;
import oracle.sysman.oii.oiil.OiilActionInputElement;

public class InstallerHost {
    public static void main(String[] args) throws Exception {
        String phase = args.length < 3 ? "" : args[0];
        if (!Arrays.asList("install", "clusterInstall", "clone").contains(phase)) {
            System.err.println("usage: InstallerHost install|clusterInstall|clone BATCHFILE DLL [NODE...]");
            System.exit(2);
        }
        Vector inputs = new Vector();
        inputs.addElement(new OiilActionInputElement("batchFileLocation", args[1]));
        inputs.addElement(new OiilActionInputElement("dllToRegister", args[2]));
        inputs.addElement(new OiilActionInputElement("remoteNodes", Arrays.copyOfRange(args, 3, args.length)));
        Object action = new RegisterDll();
        if (phase.equals("install"))
            ((OiilAction) action).installAction(inputs, new Vector());
        else if (phase.equals("clusterInstall"))
            ((OiilActionClusterOps) action).clusterInstallAction(inputs, new Vector());
        else
            ((OiilActionCloneCapable) action).cloneAction(inputs, new Vector());
    }
}
