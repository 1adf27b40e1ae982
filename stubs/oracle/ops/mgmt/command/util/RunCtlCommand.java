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

    public RunCtlCommand(String program, String[] args, Object unused, String node) {
        commandLine.add(program);
        commandLine.addAll(Arrays.asList(args));
    }

    /** Runs the program and waits for it; true when it exits 0. Never throws. */
    public boolean execute() {
        try {
            if (commandLine.contains(null))
                throw new IllegalArgumentException("cannot run " + commandLine + ": a null path or argument");
            Process process = new ProcessBuilder(commandLine).redirectErrorStream(true).start();
            List<String> lines = new ArrayList<String>();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = reader.readLine()) != null; )
                lines.add(line);
            result.lines = lines.toArray(new String[0]);
            result.error = String.join("\n", lines);
            return process.waitFor() == 0;
        } catch (Exception e) {
            result.error = e.getMessage();
            return false;
        }
    }

    public Result getCommandResult() {
        return result;
    }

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
