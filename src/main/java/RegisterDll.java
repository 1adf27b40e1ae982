/*
 * Registers a DLL by running a batch file with the DLL path as its only argument, on the local
 * host for install and clone, and on each listed remote node for cluster install. Inputs arrive as
 * a vector of named input elements and are read by key. Each run's output lines, or its error
 * string on failure, go to the text log. Every other lifecycle method does nothing.
 */
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionClusterOps;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * @dependency.classes oracle.ops.mgmt.cluster.ClusterCmd
 * @dependency.classes oracle.ops.mgmt.command.util.RunCtlCommand
 * @dependency.classes oracle.sysman.oii.oiix.OiixVectorOps
 * @dependency.classes oracle.sysman.oii.oiil.OiilActionInputElement
 * @dependency.classes oracle.sysman.oii.oiil.OiilAction
 */

public class RegisterDll implements OiilAction, OiilActionCloneCapable, OiilActionClusterOps {

   /**
    * Finds the input element whose name matches param; returns null when the lookup gives -1,
    * otherwise the element's object. Callers cast the result, so a value of the wrong type fails
    * with a ClassCastException.
    */
   private Object retItem(Vector inputs, String param) {
	      int pos = OiixVectorOps.vectIndexOf(inputs, param);
	      if (pos == -1)
	         return null;
	      else {
	         OiilActionInputElement inputElement = (OiilActionInputElement) inputs.elementAt(pos);
	         return inputElement.getObject();
	      }
   }
   public void installAction(Vector inputs, Vector outLogObjects) throws OiilActionException {


           // A missing key yields null here, and the value is passed on without a check.
           String dllToRegister = (String) retItem(inputs, "dllToRegister");
           String batchFileLocation = (String) retItem(inputs, "batchFileLocation");
           // The DLL path is the single argument handed to the batch file.
           String[] args = new String[1];
           args[0] = dllToRegister;

           // The local host's full name picks the node where the command runs.
           String localNode = oracle.sysman.oii.oiix.OiixNetOps.getFullHostName();

           RunCtlCommand command  = new RunCtlCommand(batchFileLocation,args,null,localNode);
           // A failed run is only logged, not thrown, so the install step still completes
           // normally.
           if(command.execute()){
               String[] result = command.getCommandResult().getResultString();
               // A null or empty result logs nothing.
               if(result != null && result.length >0){
                   for (int i = 0; i< result.length; i++)
                       OiiolTextLogger.appendText("On localnode :" + result[i]);
               }
           }
           else
               OiiolTextLogger.appendText("Error when executing regsvr32 command  on localnode.Output is: " +
                                          command.getCommandResult().getErrorString());
   }

  /**
   * Covers only the nodes listed under remoteNodes; the local host is handled by installAction.
   */
  public void clusterInstallAction(Vector inputs, Vector inLogObjects) throws OiilActionException {
               new ClusterCmd();

               String batchFileLocation = (String) retItem(inputs, "batchFileLocation");
               String dllToRegister = (String) retItem(inputs, "dllToRegister");
               // The node list must be stored as a String[]; any other type fails at this cast.
               String[] selectedNodes = (String[]) retItem(inputs, "remoteNodes");
               String[] args = new String[1];
               args[0] = dllToRegister;

               // A null or empty node list means no command runs and nothing is logged.
               if (selectedNodes != null && selectedNodes.length > 0)
               {
                   for(String n : selectedNodes )
                   {

                       // Nodes are handled one after another, and a failure is logged before
                       // moving on. For example, with nodes {a, b} where a fails, the log holds
                       // a's error string followed by b's output lines.
                       RunCtlCommand command  = new RunCtlCommand(batchFileLocation,args,null,n);
                       if(command.execute()){
                           String[] result = command.getCommandResult().getResultString();
                           if(result != null && result.length >0){
                               for (int i = 0; i< result.length; i++)
                                   OiiolTextLogger.appendText("On node: " + n + " " + result[i]);
                           }
                       }
                       else
                           OiiolTextLogger.appendText("Error when executing regsvr32 command  on node: "+n +". Output is: " +
                                                          command.getCommandResult().getErrorString());

                   }
               }
           }
           
    /**
     * Cloning repeats the local install with the same inputs; no remote nodes are touched.
     */
    public void cloneAction(Vector inVect, Vector outLogVector) throws OiilActionException {
    installAction(inVect, outLogVector);
    }

    /**
     * No description is given, and deinstall, undo and commit do nothing, so a registered DLL is
     * never unregistered here.
     */
    public String getDescription(Vector inputs) { return null; }
    public void saveAndInstallAction(Vector inLogVector, Vector outLogVector, Vector outFilesVector) throws OiilActionException { }
    public void deinstallAction (Vector inputs, Vector outLogVector) throws OiilDeinstallException { }
    public void clusterDeinstallAction(Vector inLogVector, Vector outLogVector) throws OiilDeinstallException { }
    public void saveAndDeinstallAction(Vector inputs, Vector outLogVector, Vector inLogVector, Vector inDeinstallVector) throws OiilDeinstallException { }
    public void undoInstallAction(Vector inLogVector, Vector inLogVector2, Vector outFilesVector) throws OiilUndoException { }
    public void undoDeinstallAction(Vector inputs, Vector outLogVector, Vector outUndoVector, Vector inDeinstallVector) throws OiilUndoException { }
    public void commitInstallAction(Vector inFilesVector, Vector inLogVector, Vector inLogVector2, Vector outLogVector) throws OiilCommitException { }
    public void commitDeinstallAction (Vector inFilesVector, Vector inLogVector, Vector inLogVector2) throws OiilCommitException { }
  

    /**
     * Runs a local install with fixed inputs, logging any action exception by its name.
     */
    public static void main (String args[])
    {
       RegisterDll action = new RegisterDll();
       Vector inputs = new Vector();
       Vector outLogObjects= new Vector();
       // These keys must match the ones read through retItem, or the values come back null.
       inputs.addElement(new OiilActionInputElement("batchFileLocation","c:\\app\\appuser\\product\\11.2.0\\dbhome_1\\bin\\registerDll.bat"));
       inputs.addElement(new OiilActionInputElement("dllToRegister","c:\\app\\appuser\\product\\11.2.0\\dbhome_1\\BIN\\OraOLEDB11.dll"));
       try{
            action.installAction(inputs,outLogObjects);
       }catch(OiilActionException aOiilActEx){
            OiiolTextLogger.appendText(aOiilActEx.getExceptionName());
       }

  }

}
