// Stand-in for the cluster tools' remote command: runs the program on this machine, whatever the node.
package oracle.ops.mgmt.command.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RunCtlCommand {
    private final List<String> commandLine = new ArrayList<String>();
    private final Result result = new Result();

    /** The third argument is always null at the callers and is not used. */
    public RunCtlCommand(String program, String[] args, Object unused, String node) {
        commandLine.add(program);
        commandLine.addAll(Arrays.asList(args));
    }

    /** Runs the program and waits for it; true when it exits 0. Never throws. */
    public boolean execute() {
        if (commandLine.contains(null)) {
            result.error = "cannot run " + commandLine + ": the path or an argument is null";
            return false;
        }
        try {
            Process process = new ProcessBuilder(commandLine).redirectErrorStream(true).start();
            List<String> lines = new ArrayList<String>();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = reader.readLine()) != null; )
                lines.add(line);
            result.lines = lines.toArray(new String[0]);
            if (process.waitFor() == 0)
                return true;
            result.error = String.join("\n", lines);
        } catch (Exception e) {
            result.error = e.getMessage();
        }
        return false;
    }

    public Result getCommandResult() {
        return result;
    }

    /** What a run printed, and why it failed. */
    public static class Result {
        private String[] lines = new String[0];
        private String error;

        public String[] getResultString() {
            return lines;
        }

        public String getErrorString() {
            return error;
        }
    }
}
