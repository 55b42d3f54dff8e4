package tech.lorrivel;

/**
 * Trace points of the loaders. The numbers carry no meaning and nothing is written.
 */
public class AdLog {

    public static void trace(int... codes) {
    }

    public static void log(int... codes) {
    }
}
