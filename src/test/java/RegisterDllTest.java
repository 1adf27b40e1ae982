/*
 * Tests the DLL-registration action by letting a small shell script play the batch file and
 * capturing standard output, where the stub text logger prints each log line. Each test builds the
 * three named inputs, calls one install phase and compares the captured text exactly. setUp must
 * create the script before inputs() reads its path. tearDown puts the real standard output back so
 * later tests print normally.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RegisterDllTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Saved before setUp redirects System.out into log, so tearDown can restore it.
     */
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final RegisterDll action = new RegisterDll();
    private File script;
    private String dll;

    @Before
    public void setUp() throws Exception {
        script = folder.newFile("registerDll.sh");
        // When its argument is not a file, the script prints "no PATH" and exits 3. Otherwise it
        // prints "reg PATH" and then "ok", the two lines each successful run is expected to log.
        Files.write(script.toPath(), "#!/bin/sh\n[ -f $1 ] || { echo no $1; exit 3; }\necho reg $1\necho ok\n".getBytes());
        script.setExecutable(true);
        // A real, empty file, so the script's -f check passes; its content is never read.
        dll = folder.newFile("a.dll").getPath();
        // Autoflush is on so each println lands in log before the assertions read it.
        System.setOut(new PrintStream(log, true));
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
    }

    /** The inputs as the installer builds them. */
    private Vector inputs(String dllPath, String... nodes) {
        Vector inputs = new Vector();
        inputs.addElement(new OiilActionInputElement("batchFileLocation", script.getPath()));
        inputs.addElement(new OiilActionInputElement("dllToRegister", dllPath));
        // remoteNodes holds a String array, which is empty when no nodes are passed.
        inputs.addElement(new OiilActionInputElement("remoteNodes", nodes));
        return inputs;
    }

    private String localLog() {
        return "On localnode :reg " + dll + "\nOn localnode :ok\n";
    }

    @Test
    public void installRunsTheBatchFileHereAndLogsEachLine() throws Exception {
        action.installAction(inputs(dll), new Vector());
        assertEquals(localLog(), log.toString());
    }

    @Test
    public void cloneRepeatsOnlyTheLocalInstall() throws Exception {
        action.cloneAction(inputs(dll, "n1"), new Vector());
        assertEquals(localLog(), log.toString());
    }

    @Test
    public void clusterInstallRunsOnEachNodeInTurn() throws Exception {
        action.clusterInstallAction(inputs(dll, "n1", "n2"), new Vector());
        assertEquals("On node: n1 reg " + dll + "\nOn node: n1 ok\nOn node: n2 reg " + dll + "\nOn node: n2 ok\n",
                log.toString());
    }

    @Test
    public void clusterInstallWithEmptyOrMissingNodesRunsNothing() throws Exception {
        action.clusterInstallAction(inputs(dll), new Vector());
        Vector noNodes = inputs(dll);
        // Index 2 is remoteNodes, so this call has no node input at all, unlike the first call's
        // empty array.
        noNodes.removeElementAt(2);
        action.clusterInstallAction(noNodes, new Vector());
        assertEquals("", log.toString());
    }

    @Test
    public void failedRunIsLoggedWithItsOutputAndThrowsNothing() throws Exception {
        action.installAction(inputs("/missing.dll"), new Vector());
        // The script's exit status 3 marks the run as failed. Only its single output line follows
        // the message, and installAction throws nothing.
        assertEquals("Error when executing regsvr32 command  on localnode.Output is: no /missing.dll\n", log.toString());
    }

    @Test
    public void mainLogsThatItsFixedBatchFileCannotRunHere() {
        RegisterDll.main(new String[0]);
        // Only the prefix is checked, because what follows depends on how running the fixed batch
        // file fails on this machine.
        assertTrue(log.toString().startsWith("Error when executing regsvr32 command  on localnode.Output is: "));
    }
}
