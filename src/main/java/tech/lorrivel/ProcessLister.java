package tech.lorrivel;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists running processes from /proc, which stays readable where ActivityManager only reports this
 * app's own processes.
 */
public class ProcessLister {

    /**
     * Never null: an unreadable /proc gives an empty list.
     */
    public static List<RunningProcess> getRunningProcesses() {
        List<RunningProcess> processes = new ArrayList<>();
        File[] dirs = new File("/proc").listFiles();
        if (dirs == null) return processes;
        for (File dir : dirs) {
            int pid;
            try {
                pid = Integer.parseInt(dir.getName());
            } catch (NumberFormatException e) {
                continue;
            }
            String name = readCmdline(new File(dir, "cmdline"));
            if (name != null && name.length() > 0) {
                processes.add(new RunningProcess(name, pid));
            }
        }
        return processes;
    }

    /**
     * The command line up to its first NUL byte; null when it cannot be read.
     */
    private static String readCmdline(File file) {
        byte[] buffer = new byte[256];
        try (FileInputStream in = new FileInputStream(file)) {
            int length = in.read(buffer);
            if (length <= 0) return null;
            int end = 0;
            while (end < length && buffer[end] != 0) end++;
            return new String(buffer, 0, end).trim();
        } catch (Throwable e) {
            return null;
        }
    }
}
