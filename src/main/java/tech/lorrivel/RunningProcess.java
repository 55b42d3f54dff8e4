package tech.lorrivel;

/**
 * One running process: its name (the command line) and pid.
 */
public class RunningProcess {
    public String name;
    public int pid;

    public RunningProcess(String name, int pid) {
        this.name = name;
        this.pid = pid;
    }
}
