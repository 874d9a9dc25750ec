package com.taltaro.module_mine.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;

/**
 * Runs a shell command and reports its exit code and output.
 */
public final class ShellUtils {

    private ShellUtils() {
    }

    /**
     * Runs command in sh (or su when isRooted); result is -1 when the shell could not be started.
     */
    public static CommandResult execCmd(String command, boolean isRooted) {
        int result = -1;
        StringBuilder success = new StringBuilder();
        StringBuilder error = new StringBuilder();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(isRooted ? "su" : "sh");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.write(command.getBytes());
            os.writeBytes("\nexit\n");
            os.flush();
            os.close();
            // Both outputs are drained while the command runs, the errors on their own thread, so
            // a command that writes more than a pipe holds doesn't block before it exits.
            Process running = process;
            Thread errors = new Thread(() -> {
                try {
                    read(new BufferedReader(new InputStreamReader(running.getErrorStream(), "UTF-8")), error);
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            });
            errors.start();
            read(new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8")), success);
            errors.join();
            result = process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return new CommandResult(result, success.toString(), error.toString());
    }

    private static void read(BufferedReader reader, StringBuilder out) throws java.io.IOException {
        String line;
        while ((line = reader.readLine()) != null) {
            if (out.length() > 0) out.append('\n');
            out.append(line);
        }
        reader.close();
    }

    public static class CommandResult {
        public int result;
        public String successMsg;
        public String errorMsg;

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }
}
